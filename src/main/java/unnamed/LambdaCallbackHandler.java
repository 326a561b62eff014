/*
 * Implements a single Kotlin one-argument function whose invoke picks its behaviour from the
 * opcode fixed at construction. It reads the three stored objects and the argument as the types
 * that opcode expects. The branches fill lazy lists, constrain a layout, add player or lifecycle
 * listeners and return objects for their disposal, react to selections, drop a pending job, and
 * register navigation routes. The constructor used must put each object into the slot its opcode
 * reads. An opcode with no branch makes invoke throw IllegalArgumentException.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.textclassifier.TextClassification;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.State;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import com.ramcosta.composedestinations.manualcomposablecalls.ManualComposableCallsBuilder;
import com.ramcosta.composedestinations.navigation.DestinationsNavigator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import co.eltemex.domain.models.ui.MatchEventType;
import co.eltemex.domain.models.ui.UserTeamsByClub;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import zendesk.configurations.Configuration;
import zendesk.support.guide.HelpCenterActivity;
import zendesk.support.guide.ViewArticleActivity;

// Single callback class whose behaviour is selected by the opcode passed at construction
public final class LambdaCallbackHandler implements Function1 {
  /**
   * The three slots are untyped, and each branch of invoke casts them. A handler built with
   * objects in the wrong slots fails with ClassCastException only when it is invoked, not when it
   * is built.
   */
  public final java.lang.Object primary;
  public final java.lang.Object secondary;
  public final java.lang.Object tertiary;
  public final int opcode;

  /**
   * Puts the callback in primary and the other two objects in secondary and tertiary, in argument
   * order.
   */
  public LambdaCallbackHandler(java.lang.Object param1, java.lang.Object param2, Callback callback, int param3) {
    this.opcode = param3;
    this.secondary = param1;
    this.tertiary = param2;
    this.primary = callback;
  }

  /**
   * Gives the same slot layout as the constructor above; only the parameter order differs.
   */
  public LambdaCallbackHandler(java.lang.Object param1, Callback callback, java.lang.Object param2, int param3) {
    this.opcode = param3;
    this.primary = callback;
    this.secondary = param1;
    this.tertiary = param2;
  }

  /**
   * The context goes to tertiary and the second object to secondary, which is where the help
   * branch reads its Context and navigator.
   */
  public LambdaCallbackHandler(java.lang.Object param1, android.content.Context context, java.lang.Object param2, int param3) {
    this.opcode = param3;
    this.primary = param1;
    this.tertiary = context;
    this.secondary = param2;
  }

  /**
   * Stores the objects in declaration order: primary, secondary, tertiary.
   */
  public LambdaCallbackHandler(int param1, java.lang.Object param2, java.lang.Object param3, java.lang.Object param4) {
    this.opcode = param1;
    this.primary = param2;
    this.secondary = param3;
    this.tertiary = param4;
  }


  @Override
  public java.lang.Object invoke(java.lang.Object arg) {
    // Each branch returns Unit, a disposal object, or null after a failed check.
    switch (this.opcode) {
    case 2:
    {
      final var previousSections = (ArrayList) primary;
      final var currentSections = (ArrayList) secondary;
      final var isDarkTheme = (MutableState) tertiary;
      final var scope = (LazyListScope) arg;

      // Builds the list as: leading item, previous sections, an after-previous item, a spacer, the
      // current header, a spacer, then the current sections. Each spacer is added only when its
      // list is non-empty.
      LazyItemsScope.addItem(scope, null, SectionSlots.leadingItem, 3);
      final var previousSectionCount = previousSections.size();
      // One item per previous section. The same list is passed twice to the content, with variant
      // 0, while the current sections below use variant 1.
      scope.items(previousSectionCount,
        null,
        new ContentTypeMapper(0, previousSections),
        new ComposeSlot(new SectionItemContent(previousSections, previousSections, isDarkTheme, 0), 2039820996, true));

      LazyItemsScope.addItem(scope, null, SectionSlots.afterPreviousItem, 3);
      // With an empty previous list, the leading item is followed directly by the after-previous
      // item and then the current header, with no spacer.
      if (!previousSections.isEmpty()) {
        LazyItemsScope.addItem(scope, null, SectionSlots.previousSpacerItem, 3);
      }

      LazyItemsScope.addItem(scope, null, SectionSlots.currentHeaderItem, 3);
      if (!currentSections.isEmpty()) {
        LazyItemsScope.addItem(scope, null, SectionSlots.currentSpacerItem, 3);
      }

      final var currentSectionCount = currentSections.size();
      scope.items(currentSectionCount,
        null,
        new ContentTypeMapper(1, currentSections),
        new ComposeSlot(new SectionItemContent(currentSections, currentSections, isDarkTheme, 1), 2039820996, true));

      return Unit.INSTANCE;
    }
    case 3:
    {
      final var topHolder = (ConstrainedLayoutReference) primary;
      final var bottomHolder = (ConstrainedLayoutReference) secondary;
      final var throwHolder = (ConstrainedLayoutReference) tertiary;
      ConstrainScope scope = (ConstrainScope) arg;
      // Links this element to the three references first, so that setting the width to fill
      // constraints spans the space those links define.
      LinkScope.linkTo(scope, topHolder, bottomHolder, throwHolder, 0x3ff0);
      scope.setWidth(androidx.constraintlayout.compose.Dimension.Companion.getFillToConstraints());
      return Unit.INSTANCE;
    }
    case 9:
    {
      final var exoPlayer = (ExoPlayer) primary;
      final var playWhenReadyState = (MutableState) secondary;
      final var playbackState = (MutableState) tertiary;

      // The listener writes into the two states. The returned DisposeAction keeps both the player
      // and this listener for the effect's disposal.
      PlayerStateListener observer = new PlayerStateListener(playWhenReadyState, playbackState);
      exoPlayer.addListener(observer);

      return new DisposeAction(2, exoPlayer, observer);
    }
    case 11:
    {
      final var source = (List) primary;
      final var key = (CoroutineScope) secondary;
      final var window = (LazyListState) tertiary;

      final var item = (MatchEventType) arg;

      // Throws NullPointerException on a null item before any lookup.
      item.getClass();
      // indexOf uses equals, so an item found at position 4 launches a scroll to index 4. An item
      // that is absent gives -1, and nothing is launched.
      int index = source.indexOf(item);
      if (index >= 0) {
        LaunchHelper.launch(key, null, null, new ScrollToIndexTask(window, index, null, 1), 3);
      }
      return Unit.INSTANCE;
    }
    case 12:
    {
      final var operation = (EventLoader) primary;
      final var builder = (MatchEventType) secondary;
      final var token = (Job) tertiary;
      final var transaction = (Throwable) arg;

      // The throwable argument is not used. The entry is removed using both the event type and
      // this specific job.
      operation.pendingJobs.remove(builder, token);
      return Unit.INSTANCE;
    }
    case 13:
    {
      final var events = (List) secondary;
      final var itemId = (MatchEventType) tertiary;
      final var callback = (Function1) primary;
      final var composer = (LazyListScope) arg;

      final var eventCount = events.size();
      // One lazy item per event. The content gets the event list, the current event type and the
      // callback.
      composer.items(
        eventCount,
        null,
        new IndexContentType(5, events),
        new ComposeSlot(new EventItemContent(events, itemId, callback, 2), 802480018, true));

      return Unit.INSTANCE;
    }
    case 14:
    {

      // A fresh token is created on every invocation and shared by the observer and the returned
      // handle.
      final var initialized = new TimeoutToken();
      final var onResume = (Function1) primary;
      final var currentTreeNode = (State) tertiary;
      final var lifecycleOwner = (LifecycleOwner) secondary;
      final var disposableEffectScope = (DisposableEffectScope) arg;

      // Variant 1 of the adapter; the branch below uses variant 0 with the same inputs.
      final var observer = new LifecycleObserverAdapter(currentTreeNode, initialized, onResume, 1);
      lifecycleOwner.getLifecycle().addObserver(observer);

      // The handle keeps the owner, observer and token so that disposal can act on that same
      // registration.
      return new DisposeHandle(2, lifecycleOwner, observer, initialized);
    }
    case 15:
    {
      final var initialized = new TimeoutToken();
      final var onEvent = (Function1) primary;
      final var currentNode = (State) tertiary;
      final var owner = (LifecycleOwner) secondary;

      final var scope = (DisposableEffectScope) arg;

      final var lifecycleObserver = new LifecycleObserverAdapter(currentNode, initialized, onEvent, 0);
      owner.getLifecycle().addObserver(lifecycleObserver);

      return new DisposeHandle(3, owner, lifecycleObserver, initialized);
    }
    case 16:
    {
      final var context = (DestinationsNavigator) primary;
      final var navGraph = (HomeViewModel) secondary;
      final var launcher = (UserViewModel) tertiary;

      final var scope = (ManualComposableCallsBuilder) arg;

      // Both routes are written into the same destination map taken from the builder.
      final Map entries = ComposableDestination.entries(scope);
      var contentLambda = new ComposeContentLambda(3, context, navGraph);

      final var homeSlot = new ComposeSlot(contentLambda, 316663411, true);
      final var mode = scope.getEngineType();

      // The engine type is checked before each route is added. Any engine other than the default
      // stops registration and returns null.
      if (mode != EngineType.DEFAULT) {
        ErrorHelpers.illegalState("'composable' can only be called with a 'NavHostEngine'");
        return null;
      }
      // The home route's content uses the navigator and HomeViewModel. The profile route below
      // uses the navigator and UserViewModel.
      entries.put("home_screen", new ComposableDestination(homeSlot));
      contentLambda = new ComposeContentLambda(4, context, launcher);
      final var contentSlot = new ComposeSlot(contentLambda, 30719708, true);
      if (mode != EngineType.DEFAULT) {
        ErrorHelpers.illegalState("'composable' can only be called with a 'NavHostEngine'");
        return null;
      }
      entries.put("profile_screen", new ComposableDestination(contentSlot));
      return Unit.INSTANCE;
    }
    case 17:
    {
      final var config = (FocusConfig) secondary;
      final var searchState = (SearchState) tertiary;
      final var focusEvent = (Function1) primary;
      final var value = (String) arg;

      // A null value does nothing.
      if (value != null) {
        // In inline mode the value is only stored. Otherwise a focus event is sent before the
        // select event, in that order.
        if (config.inlineMode) {
          searchState.pendingValue.setValue(value);
        } else {
          focusEvent.invoke(new FocusEvent(FocusTarget.FOCUS_CARD));
          focusEvent.invoke(new SelectEvent(value, null));
        }
      }
      return Unit.INSTANCE;
    }
    case 18:
    {
      final var previousValue = (MatchEventType) secondary;
      final var valueChangedCallback = (Function1) primary;
      final var currentValue = (MutableState) tertiary;

      final var newValue = (MatchEventType) arg;

      // A null argument throws here, before the state is changed.
      newValue.getClass();
      // The state is always updated, but the callback runs only for a real change. For example,
      // previous A and new B sends the change (A, B); new A sends nothing. A null previous value
      // also sends nothing.
      currentValue.setValue(newValue);
      if (previousValue != null && previousValue != newValue) {
        valueChangedCallback.invoke(new EventTypeChange(previousValue, newValue));
      }
      return Unit.INSTANCE;
    }
    case 19:
    {
      final var playerView = (ExoPlayer) secondary;
      final var targetView = (android.view.View) tertiary;
      final var block = (Function1) primary;

      final var scope = (DisposableEffectScope) arg;

      java.lang.Object progressListener = null;
      // With a null player, no listener is added, and the DisposeAction still receives a null
      // listener and a null player.
      if (playerView != null) {
        progressListener = new PlaybackViewListener(block, targetView);
        playerView.addListener((Player.Listener) progressListener);
      }
      return new DisposeAction(11, progressListener, playerView);
    }
    case 20:
    {
      final var clubRef = (ClubRef) arg;
      final var onShowClubSearch = (Function1) primary;
      final var showSeasonsBottomSheet = (MutableState) tertiary;
      final var previouslySelectedClubId = (Long) secondary;

      clubRef.getClass();
      // A season reference opens the bottom sheet only when a club was selected before. Every
      // other case passes the reference to the club search callback.
      if (clubRef instanceof SeasonClubRef && previouslySelectedClubId != null) {
        showSeasonsBottomSheet.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
      }
      onShowClubSearch.invoke(clubRef);
      return Unit.INSTANCE;
    }
    case 21:
    {
      final var state = (ClubPickerState) secondary;
      final var onSelectClub = (Function1) primary;
      final var onSelectTeam = (ClubCallback) tertiary;

      final var content = (LazyListScope) arg;
      final var innerSlot = new ComposeSlot(new ClubHeaderContent(3, state, onSelectClub), -650041603, true);
      content.stickyHeader(null, null, innerSlot);

      Iterable clubs;
      // Mode ordinal 0 lists the primary clubs and ordinal 1 the secondary ones. Any other ordinal
      // reports no match and returns null.
      final int ordinal = state.mode.ordinal();
      if (ordinal == 0) {
        clubs = state.primaryClubs;
      } else if (ordinal == 1) {
        clubs = state.secondaryClubs;
      } else {
        Branches.noMatch();
        return null;
      }

      for (final UserTeamsByClub.UserClub club : (Iterable<UserTeamsByClub.UserClub>) clubs) {
        final var title = club.getName();
        final var rawCountry = club.getCountry();
        String countryName = null;
        if (rawCountry != null) {
          // The club's country string is used as a region code to obtain a display name.
          Locale locale = new Locale.Builder().setRegion(rawCountry).build();
          String displayName = locale.getDisplayCountry();
          // Fall back to English when the region has no localized display name
          boolean noLocalizedName = StringsKt.equals(displayName, rawCountry, true);
          countryName = noLocalizedName ? locale.getDisplayCountry(Locale.ENGLISH) : displayName;
        }
        final Iterable teams = club.getTeams();
        // The capacity comes from the team collection's size, or 10 when the size is not known.
        final var listCopy = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(teams, 10));
        for (final UserTeamsByClub.UserClub.UserTeam team : (Iterable<UserTeamsByClub.UserClub.UserTeam>) teams) {
          listCopy.add(new TeamRow(team.getId(), team.getName()));
        }
        // Each club becomes one section with its name, country name, team rows and crest. Its
        // selection handler, code 27, is bound to onSelectTeam and this club.
        ClubListSections.addSectionItems(content, title, countryName, listCopy,
          new DispatchingFunction(27, onSelectTeam, club), club.getCrest());
      }
      // Added after all clubs, so the list ends with this item even when there are no clubs.
      LazyItemsScope.addItem(content, null, ClubListSections.DEFAULT_CONFIG, 3);
      return Unit.INSTANCE;
    }
    case 25:
    {
      final var destination = (HelpDestination) arg;
      final var settings = (ZendeskController) primary;
      final var context = (android.content.Context) tertiary;
      final var deepLinker = (DestinationsNavigator) secondary;

      destination.getClass();
      final int ordinal = destination.ordinal();
      // Ordinal 0 navigates up and ordinal 1 opens the help center. Any other ordinal reports no
      // match and returns null.
      if (ordinal == 0) {
        deepLinker.navigateUp();
      } else if (ordinal == 1) {
        // The controller and the context are checked for null before the screens are built.
        settings.getClass();
        context.getClass();
        // The article configuration hides the contact button and is passed to show together with
        // the help center settings, which hide it as well.
        Configuration config = ViewArticleActivity.builder()
          .withContactUsButtonVisible(false)
          .config();
        config.getClass();
        HelpCenterActivity.builder()
          .withLabelNames("Liveapp")
          .withContactUsButtonVisible(false)
          .show(context, config);
      } else {
        Branches.noMatch();
        return null;
      }
      return Unit.INSTANCE;
    }
    default:
      // The other opcodes are library copies (LambdaCallbackHandlerLibrary, left out).
      throw new IllegalArgumentException("LambdaCallbackHandler " + this.opcode);
    }
  }
}
