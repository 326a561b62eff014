/*
 * Tracks the viewer's reactions. The reaction state shown by the panel lives in the saved-state
 * handle, allReactions holds every known reaction with its count, and queuedReactions starts
 * empty. The constructor starts five collectors after all fields are set. findReaction and
 * setReactionCount look reactions up by name in allReactions, and refreshSelectedReactions copies
 * the current instances from that list back into the reaction state, so counts set later show in
 * the panel.
 */
package co.eltemex.featurevideoplayer.player.reactions;

import analytics.Analytics;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import checks.Checks;

import co.eltemex.domain.models.ui.Reaction;

import collections.CollectionConversions;

import coroutines.Coroutines;

import session.CurrentSessionRepository;
import repository.SettingsDataStoreRepository;

import kotlinx.coroutines.flow.StateFlow;

import java.util.ArrayList;
import java.util.Iterator;

import reactions.PreferencesCollector;
import reactions.QueuedReactionsSender;
import reactions.ReactionCountsCollector;
import reactions.ReactionEventsCollector;
import reactions.ReactionState;
import reactions.SessionCollector;

import scopes.ViewModelScopes;

import ui.ExpansionState;

public final class ReactionsViewModel extends ViewModel {
   public final SavedStateHandle savedStateHandle;
   public final SettingsDataStoreRepository localPreferences;
   public final CurrentSessionRepository currentSessionRepository;
   public final StateFlow reactionState;
   public final ArrayList<Reaction> allReactions;
   public final ArrayList queuedReactions;
   public final Analytics analytics;

   public ReactionsViewModel(SavedStateHandle savedStateHandle, SettingsDataStoreRepository localPreferences, CurrentSessionRepository currentSessionRepository) {
      super();
      this.savedStateHandle = savedStateHandle;
      this.localPreferences = localPreferences;
      this.currentSessionRepository = currentSessionRepository;
      this.analytics = Analytics.INSTANCE;
      // The default applies only when the handle holds no stored value: no selection, Clap as
      // primary and Heart as secondary with count 0, and the panel expanded.
      this.reactionState = savedStateHandle.getStateFlow("REACTION_STATE_HANDLE",
         new ReactionState(true, (Reaction) null, (Reaction) (new Reaction.Clap(0)), (Reaction) (new Reaction.Heart(0)), ExpansionState.EXPANDED, null, false, null, 0, null));
      // This is a mutable copy, so setReactionCount can replace a reaction with one of the new count.
      this.allReactions = CollectionConversions.toMutableList(Reaction.Companion.getAllReactions());
      this.queuedReactions = (ArrayList)(new ArrayList());
      // Each collector is launched in the scope ViewModelScopes gives this model, after every
      // field above is assigned.
      Coroutines.launch(
              ViewModelScopes.scopeOf((ViewModel)this), null, 0, new ReactionCountsCollector(this, null), 3);
      Coroutines.launch(
              ViewModelScopes.scopeOf((ViewModel)this), null, 0, new SessionCollector(this, null), 3);
      Coroutines.launch(
              ViewModelScopes.scopeOf((ViewModel)this), null, 0, new QueuedReactionsSender(this, null), 3);
      Coroutines.launch(
              ViewModelScopes.scopeOf((ViewModel)this), null, 0, new PreferencesCollector(this, null), 3);
      Coroutines.launch(ViewModelScopes.scopeOf((ViewModel)this), null, 0, new ReactionEventsCollector(this, null), 3);
   }

   /**
    * Linear scan that returns the first reaction whose name matches reactionName under
    * Checks.areEqual. It returns null when nothing matches or the list is empty.
    */
   public final Reaction findReaction(String reactionName) {
      Iterable reactions = (Iterable)this.allReactions;
      Iterator iterator = reactions.iterator();

      Object candidate;
      do {
         if (!iterator.hasNext()) {
            candidate = null;
            break;
         }

         candidate = iterator.next();
      } while(!Checks.areEqual(((Reaction)candidate).getName(), reactionName));

      return (Reaction)candidate;
   }

   public final void refreshSelectedReactions() {
      // Each of the three updates reads the state again, so it builds on the write before it
      // instead of undoing it. A name not found in allReactions leaves that slot as it was.
      Reaction secondaryMatch = this.findReaction(((ReactionState)this.reactionState.getValue()).secondaryReaction.getName());
      if (secondaryMatch != null) {
         this.savedStateHandle.set("REACTION_STATE_HANDLE",
                 ReactionState.copy((ReactionState)this.reactionState.getValue(), false, (Reaction)null, (Reaction)null, secondaryMatch, null, null, false, null, 0, 1015));
      }

      Reaction primaryMatch = this.findReaction(((ReactionState)this.reactionState.getValue()).primaryReaction.getName());
      if (primaryMatch != null) {
         this.savedStateHandle.set("REACTION_STATE_HANDLE",
                 ReactionState.copy((ReactionState)this.reactionState.getValue(), false, (Reaction)null, primaryMatch, (Reaction)null, null, null, false, null, 0, 1019));
      }

      // The selected reaction is optional, so a null selection or a null name skips the lookup.
      Reaction selected = ((ReactionState)this.reactionState.getValue()).selectedReaction;
      if (selected != null) {
         String selectedName = selected.getName();
         if (selectedName != null) {
            Reaction reaction = this.findReaction(selectedName);
            if (reaction != null) {
               this.savedStateHandle.set("REACTION_STATE_HANDLE",
                       ReactionState.copy((ReactionState)this.reactionState.getValue(), false, reaction, (Reaction)null, (Reaction)null, null, null, false, null, 0, 1021));
            }
         }
      }

   }

   /**
    * Uses the same scan as findReaction, and an unknown name changes nothing. Setting a count of 5
    * for a listed name replaces that entry with the reaction getReactionFromIdentifier builds with
    * 5, and refreshSelectedReactions then carries it into the state.
    */
   public final void setReactionCount(String reactionName, int count) {
      Iterable reactions = (Iterable)this.allReactions;
      Iterator iterator = reactions.iterator();

      Object candidate;
      do {
         if (!iterator.hasNext()) {
            candidate = null;
            break;
         }

         candidate = iterator.next();
      } while(!Checks.areEqual(((Reaction)candidate).getName(), reactionName));

      Reaction reaction = (Reaction)candidate;
      if (reaction != null) {
         // A new instance, so the state that holds the old one changes and shows the count.
         this.allReactions.set(this.allReactions.indexOf(reaction), Reaction.Companion.getReactionFromIdentifier(reactionName, count));
      }

   }
}
