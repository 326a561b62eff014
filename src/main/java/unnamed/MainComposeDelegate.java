package unnamed;

import co.eltemex.ui.main.MainComposeActivity;

public final class MainComposeDelegate implements ActivityInjector, FactoryEntryPoint, ViewEntryPoint, FragmentEntryPoint {
    public final RetainedComponent navigator;
    public final ServiceModule viewModel;

    public final MainComposeActivity activity;
    public final Lazy configHandler$delegate;
    public final Lazy managerHandler$delegate;

    public MainComposeDelegate(ServiceModule viewModel, RetainedComponent navigator, MainComposeActivity activity) {
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.activity = activity;
        this.managerHandler$delegate = LazyDelegates.create(new DependencyFactory2(viewModel, this, 1, 0));
        this.configHandler$delegate = LazyDelegates.create(new DependencyFactory2(viewModel, this, 0, 0));
    }

    public LazyKeyMap buildSettings() {
        Typography2.checkNonNegative(22, "expectedSize");
        Handler3 builder = new Handler3(22, 9);
        int adSettingsAppId = AdSettingsApp.ID;
        Boolean enabled = Boolean.TRUE;
        builder.put("", enabled);
        int billingCheckerId = BillingChecker.ID;
        builder.put("", enabled);
        int echoCancelerId = EchoCanceler.ID;
        builder.put("", enabled);
        int launchHelperId = LaunchHelper.ID;
        builder.put("", enabled);
        int stageSwitchDetectorId = DspStageSwitchDetector.ID;
        builder.put("", enabled);
        int duckingPlanId = DspSwitchDuckingPlan.ID;
        builder.put("", enabled);
        int adDisplayProviderId = AdDisplayProvider.ID;
        builder.put("", enabled);
        int flagTypeManagerId = FlagTypeManager.ID;
        builder.put("", enabled);
        int restoreRepositoryId = RestoreRepository.ID;
        builder.put("", enabled);
        int userStatusId = UserStatus.ID;
        builder.put("", enabled);
        int topicsId = Topics.ID;
        builder.put("", enabled);
        int comparisonUtilsId = ComparisonUtils.ID;
        builder.put("", enabled);
        int adSettingsAppId2 = AdSettingsApp.ID;
        builder.put("", enabled);
        int billingDialogId = BillingUnavailableDialog.ID;
        builder.put("", enabled);
        int echoCancelerConfigId = EchoCancelerConfig.ID;
        builder.put("", enabled);
        int cellId = Cell.ID;
        builder.put("", enabled);
        int topicsId2 = Topics.ID;
        builder.put("", enabled);
        int stageConfigId = DspStageConfig.ID;
        builder.put("", enabled);
        builder.put("", enabled);
        builder.put("", enabled);
        builder.put("", enabled);
        builder.put("", enabled);
        CompactImmutableMap map = builder.build(true);
        return new LazyKeyMap(map);
    }
}
