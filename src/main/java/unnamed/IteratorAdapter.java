/*
 * Iterator with two modes chosen by the constructor. Mode 0 walks a MappedSource's items and
 * returns each one through its transform. Mode 1 walks a tree of Views depth-first, returning each
 * view before its children. It keeps the iterators of unfinished parent levels on a stack held in
 * source.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;

public final class IteratorAdapter implements Iterator, Entry {
   public final int kind;
   public final Object source;
   /**
    * In mode 1 this is the iterator for the level being walked; next swaps it when descending into
    * children or climbing back up.
    */
   public Iterator current;

   public IteratorAdapter(MappedSource source) {
      this.kind = 0;
      this.source = source;
      this.current = source.items.iterator();
   }

   /**
    * Throws NullPointerException for a null iterator; the list becomes the stack of parent-level
    * iterators.
    */
   public IteratorAdapter(Iterator iterator) {
      this.kind = 1;
      iterator.getClass();
      this.source = new ArrayList<>();
      this.current = iterator;
   }

   @Override
   public final boolean hasNext() {
      switch(this.kind) {
         case 0:
            return this.current.hasNext();
         default:
            return this.current.hasNext();
      }
   }

   @Override
   public final Object next() {
      int kind = this.kind;
      Object source = this.source;
      switch (kind) {
         case 0:
            return ((MappedSource)source).transform.invoke(this.current.next());
         default: {
            Object item = this.current.next();
            ArrayList stack = (ArrayList) source;
            View view = (View) item;
            view.getClass();
            Iterator children = null;
            ViewGroup group;
            if (view instanceof ViewGroup) {
               group = (ViewGroup) view;
            } else {
               group = null;
            }

            if (group != null) {
               children = new ViewChildIterator(8, group);
            }

            // Descends only into a ViewGroup that has children, pushing the current level first.
            // Otherwise it pops exhausted levels until one has items left or the stack is empty,
            // so hasNext stays accurate. For a root A with children B and C: next returns A and
            // pushes the root level, then returns B, then C. On C it pops the exhausted root level
            // and hasNext becomes false.
            if (children != null && children.hasNext()) {
               stack.add(this.current);
               this.current = children;
            } else {
               while(!this.current.hasNext() && !stack.isEmpty()) {
                  this.current = (Iterator)ListHelper.last(stack);
                  ListMutators.removeLast(stack);
               }
            }

            return item;
         }
      }
   }

   /**
    * Both modes are read-only.
    */
   @Override
   public final void remove() {
      switch(this.kind) {
         case 0:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         default:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
   }
}
