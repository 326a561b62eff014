/*
 * One Parcelable creator serving seven result types, chosen by the type number given at
 * construction. Both createFromParcel overloads and newArray switch on that number the same way,
 * so a creator reads and allocates arrays of one class. Any type outside 0 to 5 falls to
 * SavedInputState. The one-argument overload behaves like the class-loader overload called with a
 * null loader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SwitchingParcelableCreator implements Parcelable.ClassLoaderCreator {
   public final int type;

   @Override
   public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
      Object result;
      switch(this.type) {
      case 0:
         result = readValues(parcel, loader);
         break;
      case 1:
         result = new SavedViewState(parcel, loader);
         break;
      case 2:
         result = new SavedWidgetState(parcel, loader);
         break;
      case 3:
         result = new SavedLayoutState(parcel, loader);
         break;
      case 4:
         result = new SavedPanelState(parcel, loader);
         break;
      case 5:
         result = new SavedScrollState(parcel, loader);
         break;
      default:
         result = new SavedInputState(parcel, loader);
      }

      return result;
   }

   public SwitchingParcelableCreator(int type) {
      this.type = type;
   }

   /**
    * Reads a count, then that many values with parcel.readValue. A null loader is replaced by this
    * class's loader, so values still have a loader to resolve with. A count of 0 gives an
    * EventSink built with no arguments. Any other count goes through the list builder; for
    * example, count 2 reads two values into the list, while a negative count reads nothing and
    * builds an empty list.
    */
   public static EventSink readValues(Parcel parcel, ClassLoader loader) {
      if(loader == null) {
         loader = SwitchingParcelableCreator.class.getClassLoader();
      }

      int count = parcel.readInt();
      if(count == 0) {
         return new EventSink();
      } else {
         ValueListBuilder builder = ValueLists.DEFAULT.newBuilder();

         for(int i = 0; i < count; ++i) {
            builder.add(parcel.readValue(loader));
         }

         return new EventSink(builder.build());
      }
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      Object result;
      switch(this.type) {
      case 0:
         result = readValues(parcel, null);
         break;
      case 1:
         result = new SavedViewState(parcel, null);
         break;
      case 2:
         result = new SavedWidgetState(parcel, null);
         break;
      case 3:
         result = new SavedLayoutState(parcel, null);
         break;
      case 4:
         result = new SavedPanelState(parcel, null);
         break;
      case 5:
         result = new SavedScrollState(parcel, null);
         break;
      default:
         result = new SavedInputState(parcel, null);
      }

      return result;
   }

   @Override
   public final Object[] newArray(int size) {
      Object[] array;
      switch(this.type) {
      case 0:
         array = new EventSink[size];
         break;
      case 1:
         array = new SavedViewState[size];
         break;
      case 2:
         array = new SavedWidgetState[size];
         break;
      case 3:
         array = new SavedLayoutState[size];
         break;
      case 4:
         array = new SavedPanelState[size];
         break;
      case 5:
         array = new SavedScrollState[size];
         break;
      default:
         array = new SavedInputState[size];
      }

      return array;
   }
}
