/*
 * Composes the overlays of a match details screen from an OverlayState and a
 * MatchDetailsViewState: a filters sheet, an options sheet, a performance sheet, an analytics
 * what's new sheet and a confirm dialog, each shown only when its state field or flag calls for
 * it. matchDetailsOverlays is the entry point and passes shifted change flags down to
 * performanceSheet and analyticsWhatsNewSheet. Each function opens a restart group, packs
 * per-argument change bits, caches its callbacks in composition slots and registers a restart
 * block that calls it again with its original arguments and flags. Remembered slots are read by
 * position, so the order of rememberedValue calls in each function must stay fixed.
 */
package unnamed;

import co.eltemex.domain.models.ui.JerseyClaiming;
import co.eltemex.domain.models.ui.PlayStream;
import co.eltemex.domain.models.ui.TeamSide;
import co.eltemex.live.R;

import java.util.List;

public abstract class FilterScreens {

    /**
     * Shows a feature sheet with a title, a subtitle, three feature rows and a button label, all
     * taken from string resources, and sends both of its actions to one callback built from the
     * handler.
     */
    public static final void analyticsWhatsNewSheet(final ActionHandler function1, AppComposer composer, final int i) {
        int i2;
        composer.startRestartGroup(1396367433);
        // When the caller gave no state for the handler (bits 6 clear), changedInstance fills in 4
        // or 2; the body is skipped only when (i2 & 3) equals 2.
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(function1) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            // The cached ActionCallback is rebuilt only when the handler changed, which the flags
            // show as 4 under mask 14, or when the slot is still empty.
            boolean changed = (i2 & 14) == 4;
            Object remembered = composer.rememberedValue();
            Object emptyMarker = ComposerEmpty.EMPTY;
            if (changed || remembered == emptyMarker) {
                remembered = new ActionCallback(function1, 7);
                composer.updateRememberedValue(remembered);
            }
            VoidCallback voidCallback = (VoidCallback) remembered;
            IntroSheets.featureSheet(StringResources.getString(2131952741, composer), StringResources.getString(2131952740, composer), Lists.listOf(new FeatureItem[]{new FeatureItem(R.drawable.ic_course, StringResources.getString(2131952734, composer), StringResources.getString(2131952733, composer)), new FeatureItem(R.drawable.ic_download_video, StringResources.getString(2131952739, composer), StringResources.getString(2131952738, composer)), new FeatureItem(R.drawable.ic_mapping, StringResources.getString(2131952736, composer), StringResources.getString(2131952735, composer))}), StringResources.getString(2131951661, composer), voidCallback, voidCallback, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block re-enters with the original flags i rather than the computed i2.
            scope.block = new ActionRestart(i, 3, function1);
        }
    }

    /**
     * Shows an alert dialog whose two buttons wrap the confirm and dismiss callbacks; the dismiss
     * callback is also the dialog's dismiss request.
     */
    public static final void confirmDialog(final VoidCallback voidCallback, final VoidCallback voidCallback2, AppComposer composer, final int i) {
        composer.startRestartGroup(-355531655);
        // Unlike the other functions, both callbacks are always checked, giving 4 or 2 for the
        // first and 32 or 16 for the second; the body is skipped only when both are unchanged,
        // which is 18 under mask 19.
        int i2 = i | (composer.changedInstance(voidCallback) ? 4 : 2) | (composer.changedInstance(voidCallback2) ? 32 : 16);
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            // ((i2 >> 3) & 14) moves the dismiss callback's bits into alertDialog's first-argument
            // slot, because that callback is passed first; for example 32 becomes 4.
            AlertDialogs.alertDialog(voidCallback2, ComposableLambdas.lambda(-1681705679, new DialogButton(6, voidCallback), composer), null, ComposableLambdas.lambda(-1263816977, new DialogButton(7, voidCallback2), composer), null, DialogContents.TITLE, DialogContents.TEXT, null, 0L, 0L, 0L, 0L, null, composer, ((i2 >> 3) & 14) | 1772592, 0, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DialogRestart(voidCallback, voidCallback2, i);
        }
    }

    /**
     * Shows the performance sheet for one SheetRequest. The style is picked by sheet type, and the
     * team side, team name, date and claim option come from the request and the view state.
     */
    public static final void performanceSheet(final SheetRequest request, final OverlayState state, final MatchDetailsViewState matchDetailsViewState, final MatchStyle style, final ActionHandler function1, AppComposer composer, final int i) {
        int i2;
        composer.startRestartGroup(1841453147);
        // Each of the five arguments gets three flag bits, in slots 6, 48, 384, 3072 and 24576;
        // the body is skipped only when all report unchanged, 2 + 16 + 128 + 1024 + 8192 = 9362.
        if ((i & 6) == 0) {
            i2 = (composer.changed(request) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(state) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedInstance(matchDetailsViewState) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changed(style) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.changedInstance(function1) ? 16384 : 8192;
        }
        if (composer.shouldExecute(i2 & 1, (i2 & 9363) != 9362)) {
            SheetType sheetType = request.type;
            boolean z = request.isOwnTeam;
            // YOUR_PERFORMANCE sheets use performanceStyle, and every other type uses
            // defaultStyle.
            SheetStyle sheetStyle = sheetType == SheetType.YOUR_PERFORMANCE ? style.performanceStyle : style.defaultStyle;
            String str = request.reference;
            // z2, z3 and z4 record whether the request, the handler and the overlay state changed;
            // they key the cached callbacks below.
            boolean z2 = (i2 & 14) == 4;
            boolean z3 = (57344 & i2) == 16384;
            boolean z4 = (i2 & 112) == 32;
            Object remembered = composer.rememberedValue();
            Object emptyMarker = ComposerEmpty.EMPTY;
            // The block for sheetEffect is rebuilt when the handler or the request changes, so a
            // new request gets a fresh block.
            if (z3 || z2 || remembered == emptyMarker) {
                remembered = new EffectBlock(function1, request, null, 18);
                composer.updateRememberedValue(remembered);
            }
            Effects.sheetEffect(sheetType, str, (SuspendCallback) remembered, composer);
            Object remembered2 = composer.rememberedValue();
            // This effect block depends only on the handler.
            if (z3 || remembered2 == emptyMarker) {
                remembered2 = new ActionEffect(function1, 6);
                composer.updateRememberedValue(remembered2);
            }
            EffectRunner.run((SuspendCallback) remembered2, composer, 0);
            // The stream is read only when its state holds a success value; otherwise the team
            // name and date stay null.
            LoadedState loadedState = StateUtils.successValue(matchDetailsViewState.streamState);
            PlayStream playStream = loadedState != null ? loadedState.value : null;
            TeamSide teamSide = z ? TeamSide.OWN : TeamSide.OPPONENT;
            // The name follows isOwnTeam: the own team name for the own side and the opponent team
            // name otherwise.
            String opponentTeamName = !z ? playStream != null ? playStream.getOpponentTeamName() : null : playStream != null ? playStream.getOwnTeamName() : null;
            String date = playStream != null ? playStream.getDate() : null;
            JerseyClaiming jerseyClaiming = matchDetailsViewState.jerseyClaiming();
            // Claiming is only offered for the own team while no jersey is assigned and claiming is available
            boolean canClaim = z && style.claimingEnabled && !(jerseyClaiming instanceof JerseyClaiming.Unavailable) && !(jerseyClaiming instanceof JerseyClaiming.AssignedJersey);
            SheetConfig sheetConfig = style.sheetConfig;
            Object remembered3 = composer.rememberedValue();
            // Each callback is keyed on the inputs it captures: SheetAction on request, state and
            // handler; SheetSelection also on the chosen style; OverlayAction on handler and
            // state.
            if (z2 || z4 || z3 || remembered3 == emptyMarker) {
                remembered3 = new SheetAction(request, state, function1, 17);
                composer.updateRememberedValue(remembered3);
            }
            boolean z5 = z4 | z3 | composer.changed(sheetStyle) | z2;
            Object remembered4 = composer.rememberedValue();
            if (z5 || remembered4 == emptyMarker) {
                remembered4 = new SheetSelection(function1, state, sheetStyle, request);
                composer.updateRememberedValue(remembered4);
            }
            Object remembered5 = composer.rememberedValue();
            if (z3 || z4 || remembered5 == emptyMarker) {
                remembered5 = new OverlayAction(function1, state, 2);
                composer.updateRememberedValue(remembered5);
            }
            PerformanceSheets.sheet(0, (VoidCallback) remembered5, (ActionHandler) remembered3, (ActionHandler) remembered4, composer, null, sheetConfig, sheetStyle, teamSide, opponentTeamName, date, canClaim);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block passes the same five arguments with the original flags i.
            scope.block = new SheetRestart(request, state, matchDetailsViewState, style, function1, i, 3);
        }
    }

    /**
     * Entry point for the overlays: checks each OverlayState flag or value in turn and composes
     * the matching sheet, dialog or effect.
     */
    public static final void matchDetailsOverlays(final OverlayState state, final MatchDetailsViewState matchDetailsViewState, final MatchStyle style, final ActionHandler function1, AppComposer composer, final int i) {
        int i2;
        composer.startRestartGroup(-1880293041);
        // Four arguments use slots 6, 48, 384 and 3072; skipping needs all of them unchanged, 2 +
        // 16 + 128 + 1024 = 1170.
        if ((i & 6) == 0) {
            i2 = (composer.changed(state) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(matchDetailsViewState) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changed(style) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changedInstance(function1) ? 2048 : 1024;
        }
        if (composer.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {
            Object emptyMarker = ComposerEmpty.EMPTY;
            // Every conditional below opens its own replace group, even when it shows nothing, so
            // the shown and hidden cases keep distinct group keys.
            if (((Boolean) state.showFilters.getValue()).booleanValue()) {
                composer.startReplaceGroup(-846209018);
                List items = matchDetailsViewState.timeRange().items;
                JerseyClaiming jerseyClaiming = matchDetailsViewState.jerseyClaiming();
                // When the user has an assigned jersey, the time-range items are narrowed through
                // StateUtils.filterList with a JerseyFilter on that number; otherwise all items
                // are passed on.
                JerseyClaiming.AssignedJersey assignedJersey = jerseyClaiming instanceof JerseyClaiming.AssignedJersey ? (JerseyClaiming.AssignedJersey) jerseyClaiming : null;
                String jerseyNumber = assignedJersey != null ? assignedJersey.getJerseyNumber() : null;
                List spans = jerseyNumber != null ? StateUtils.filterList(items, new JerseyFilter(jerseyNumber, 2)) : items;
                List startMillis = matchDetailsViewState.timeRange().startMillis;
                List endMillis = matchDetailsViewState.timeRange().endMillis;
                // The filters sheet is told it is loading while filtersState is a FiltersLoading.
                boolean z = matchDetailsViewState.filtersState instanceof FiltersLoading;
                Integer eventCount = matchDetailsViewState.eventCount;
                // Bits 7168 hold the handler's state, and 2048 means changed. The four
                // ActionForwarder instances, which differ only by their int, and the
                // ActionCallback are rebuilt only in that case or when their slot is empty.
                boolean z2 = (i2 & 7168) == 2048;
                Object remembered = composer.rememberedValue();
                if (z2 || remembered == emptyMarker) {
                    remembered = new ActionForwarder(function1, 1);
                    composer.updateRememberedValue(remembered);
                }
                ActionFunction forwardFirst = (ActionFunction) remembered;
                boolean z3 = (i2 & 7168) == 2048;
                Object remembered2 = composer.rememberedValue();
                if (z3 || remembered2 == emptyMarker) {
                    remembered2 = new ActionForwarder(function1, 2);
                    composer.updateRememberedValue(remembered2);
                }
                ActionFunction forwardSecond = (ActionFunction) remembered2;
                boolean z4 = (i2 & 7168) == 2048;
                Object remembered3 = composer.rememberedValue();
                if (z4 || remembered3 == emptyMarker) {
                    remembered3 = new ActionForwarder(function1, 3);
                    composer.updateRememberedValue(remembered3);
                }
                ActionFunction forwardThird = (ActionFunction) remembered3;
                boolean z5 = (i2 & 7168) == 2048;
                Object remembered4 = composer.rememberedValue();
                if (z5 || remembered4 == emptyMarker) {
                    remembered4 = new ActionForwarder(function1, 4);
                    composer.updateRememberedValue(remembered4);
                }
                ActionFunction forwardFourth = (ActionFunction) remembered4;
                boolean z6 = (i2 & 7168) == 2048;
                Object remembered5 = composer.rememberedValue();
                if (z6 || remembered5 == emptyMarker) {
                    remembered5 = new ActionCallback(function1, 8);
                    composer.updateRememberedValue(remembered5);
                }
                VoidCallback voidCallback = (VoidCallback) remembered5;
                // The sheet's dismiss callback works through the overlay state, so it is keyed on
                // the state alone.
                boolean changedState = (i2 & 14) == 4;
                Object remembered6 = composer.rememberedValue();
                if (changedState || remembered6 == emptyMarker) {
                    remembered6 = new OverlayDismiss(state, 2);
                    composer.updateRememberedValue(remembered6);
                }
                FilterSync.filtersSheet(null, spans, startMillis, endMillis, eventCount, z, forwardFirst, forwardSecond, forwardThird, forwardFourth, voidCallback, (VoidCallback) remembered6, composer.composer, 0, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-844253197);
                composer.endGroup(false);
            }
            if (((Boolean) state.showOptions.getValue()).booleanValue()) {
                composer.startReplaceGroup(-844188376);
                // The options callbacks capture both the state and the handler, so a change to
                // either rebuilds them.
                boolean z7 = (i2 & 14) == 4 | (i2 & 7168) == 2048;
                Object remembered7 = composer.rememberedValue();
                if (z7 || remembered7 == emptyMarker) {
                    remembered7 = new OptionsAction(13, state, function1);
                    composer.updateRememberedValue(remembered7);
                }
                boolean f2 = (i2 & 14) == 4 | (i2 & 7168) == 2048;
                Object remembered8 = composer.rememberedValue();
                if (f2 || remembered8 == emptyMarker) {
                    remembered8 = new OverlayAction(state, function1, 3);
                    composer.updateRememberedValue(remembered8);
                }
                boolean f3 = (i2 & 14) == 4 | (i2 & 7168) == 2048;
                Object remembered9 = composer.rememberedValue();
                if (f3 || remembered9 == emptyMarker) {
                    remembered9 = new OverlayAction(state, function1, 1);
                    composer.updateRememberedValue(remembered9);
                }
                OptionsSheets.optionsSheet(style.optionsStyle, (ActionHandler) remembered7, (VoidCallback) remembered8, (VoidCallback) remembered9, null, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-843285997);
                composer.endGroup(false);
            }
            JerseyClaiming jerseyClaiming2 = matchDetailsViewState.jerseyClaiming();
            // The claiming effect block is rebuilt when the overlay state or the view state
            // instance changes, and it runs against the current jersey claim.
            boolean z8 = (i2 & 14) == 4 | composer.changedInstance(matchDetailsViewState);
            Object remembered10 = composer.rememberedValue();
            if (z8 || remembered10 == emptyMarker) {
                remembered10 = new EffectBlock(state, matchDetailsViewState, null, 19);
                composer.updateRememberedValue(remembered10);
            }
            Effects.claimingEffect((SuspendCallback) remembered10, composer, jerseyClaiming2);
            // A non-null activeSheet is the request that the performance sheet shows.
            SheetRequest request = (SheetRequest) state.activeSheet.getValue();
            if (request == null) {
                composer.startReplaceGroup(-842669625);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-842669624);
                // Shifting left by 3 moves each flag set one slot right, because performanceSheet
                // takes the request first; for example, state changed (4) becomes 32, its state
                // slot. Masking with 65520 clears the request slot to 0, so performanceSheet
                // checks the request itself.
                performanceSheet(request, state, matchDetailsViewState, style, function1, composer, (i2 << 3) & 65520);
                composer.endGroup(false);
            }
            if (matchDetailsViewState.showAnalyticsWhatsNewSheet) {
                composer.startReplaceGroup(-842395336);
                // The handler's bits, 1024 or 2048, shift right by 9 into 2 or 4, the first slot
                // of analyticsWhatsNewSheet.
                analyticsWhatsNewSheet(function1, composer, (i2 >> 9) & 14);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-842338637);
                composer.endGroup(false);
            }
            // A pending string opens the confirm dialog. Its confirm callback captures the
            // handler, the string and the state, while the dismiss callback captures only the
            // state.
            String str = (String) state.pendingDialog.getValue();
            if (str != null) {
                composer.startReplaceGroup(-842282775);
                boolean f4 = (i2 & 7168) == 2048 | composer.changed(str) | (i2 & 14) == 4;
                Object remembered11 = composer.rememberedValue();
                if (f4 || remembered11 == emptyMarker) {
                    remembered11 = new DialogConfirm(13, function1, str, state);
                    composer.updateRememberedValue(remembered11);
                }
                VoidCallback voidCallback2 = (VoidCallback) remembered11;
                boolean changedState2 = (i2 & 14) == 4;
                Object remembered12 = composer.rememberedValue();
                if (changedState2 || remembered12 == emptyMarker) {
                    remembered12 = new OverlayDismiss(state, 1);
                    composer.updateRememberedValue(remembered12);
                }
                // Flags of 0 make confirmDialog compare both callbacks itself.
                confirmDialog(voidCallback2, (VoidCallback) remembered12, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-842282776);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block re-enters with the original flags i.
            scope.block = new ScreenRestart(state, matchDetailsViewState, style, function1, i, 11);
        }
    }
}
