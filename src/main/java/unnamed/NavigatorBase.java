/*
 * Base for navigators that work on a NavState, which must be set before use. pushEntries and
 * popBackStack both reach the state through getState, so calling them while state is null runs
 * into the illegal-state report there.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

public abstract class NavigatorBase {
   public NavState state;
   public boolean attached;

   public abstract NavDestination createDestination();

   /**
    * With no state set, Logger3.illegalState is called with the attach message.
    */
   public final NavState getState() {
      NavState current = this.state;
      if(current != null) {
         return current;
      }

      Logger3.illegalState("You cannot access the Navigator's state until the Navigator is attached");
      return null;
   }

   /**
    * By default the destination passes through unchanged; subclasses may return a different one.
    */
   public NavDestination onDestinationAdded(NavDestination destination) {
      return destination;
   }

   public void pushEntries(List entries, NavOptions options) {
      // entries are mapped and filtered lazily, then pushed one by one
      ListWrapper source = new ListWrapper(1, entries);
      BoundFunction transform = new BoundFunction(13, this, options);
      MappedSequence mapped = new MappedSequence(source, transform);
      SelectorPredicate predicate = new SelectorPredicate(10);
      FilteredSequence filtered = new FilteredSequence(0, predicate, mapped);
      FilteredIterator iterator = new FilteredIterator(filtered);

      // Each entry that survives the filter is pushed in list order.
      while(iterator.hasNext()) {
         NavEntry entry = (NavEntry)iterator.next();
         this.getState().push(entry);
      }

   }

   /**
    * Walks the back stack from its end toward entry, checking isPopAllowed before each step, and
    * pops starting at the last entry reached. With the default isPopAllowed, that entry is the
    * given one. If isPopAllowed is false before the first step, nothing is popped. An entry
    * missing from the stack goes to Failures.fail instead.
    */
   public void popBackStack(NavEntry entry, boolean saveState) {
      List backStack = (List)this.getState().backStack.flow.getValue();
      if(backStack.contains(entry)) {
         ListIterator iterator = backStack.listIterator(backStack.size());
         NavEntry popUpTo = null;

         while(this.isPopAllowed()) {
            popUpTo = (NavEntry)iterator.previous();
            if(Equality.areEqual(popUpTo, entry)) {
               break;
            }
         }

         if(popUpTo != null) {
            this.getState().pop(popUpTo, saveState);
         }

         return;
      }

      Failures.fail("popBackStack was called with ", entry, " which does not exist in back stack ", backStack);
   }

   public boolean isPopAllowed() {
      return true;
   }
}
