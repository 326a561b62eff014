/*
 * Rebuilds parcelable values from an Android Parcel. One creator class serves 29 record kinds, and
 * the integer fixed at construction picks both the layout createFromParcel reads and the element
 * type newArray allocates. Each branch reads primitives, strings, parcelables or serializables in
 * a fixed order that must match how the value was written, so changing a branch's read sequence
 * breaks reading of existing parcels. Types 0 to 28 each have their own branch, and every other
 * value, negative ones included, falls through to the CountedEntry layout.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.RatingCompat;

import co.eltemex.domain.models.ui.Reaction;
import co.eltemex.domain.models.ui.Stream;
import co.eltemex.domain.models.ui.Team;
import co.eltemex.domain.models.values.OverlayType;

import com.google.firebase.perf.metrics.Trace;

import java.util.ArrayList;

public final class ParcelCreator implements Parcelable.Creator {
     /**
      * Set once in the constructor and never changed, so one instance always builds the same kind
      * of record and arrays of that same kind.
      */
     public final int type;
    public ParcelCreator(int n) {
        this.type = n;
    }
    @Override
    public final Object createFromParcel(Parcel in1) {
        // Java evaluates constructor arguments left to right, so in every branch below the reads
        // happen in parameter order. Swapping two arguments of the same type silently swaps their
        // values instead of failing.
        switch(this.type){
            case 0: {
                return new RatingCompat(in1.readInt(), in1.readFloat());
            }
            case 1: {
                // The returned value is used as the end position of this record: fields are read
                // until the parcel position reaches it, and then the end is checked.
                int saved = CompositionHelper.readHeader(in1);
                Bundle internalValue = null;
                while(in1.dataPosition() < saved) {
                    int key = in1.readInt();
                    // Casting to char keeps only the low 16 bits of the header int, and those bits
                    // are compared as the field id. For example, a header of 0x00040002 selects
                    // field 2.
                    switch((char)key) {
                        case 2: {
                            internalValue = CompositionHelper.readBundle(in1, key);
                            break;
                        }
                        // Unknown fields are handed to skipField so that the loop moves past them.
                        // Without this the position would not reach the end and later fields would
                        // be misread.
                        default: {
                            CompositionHelper.skipField(in1, key);
                            break;
                        }
                 }
            }
            CompositionHelper.ensureAtEnd(in1, saved);
            // If no field 2 appeared before the end, the holder is built with a null bundle.
            return new BundleHolder(internalValue);
            }
            case 2: {
                RemoteHolder holder = new RemoteHolder();
                IBinder binder = in1.readStrongBinder();
                int stubVersion = RemoteStub.version;
                RemoteInterface service = null;
                // A null binder leaves the service null rather than failing.
                if (binder != null) {
                    // Use the local implementation when the binder lives in this process, otherwise wrap it in a proxy
                    IInterface local = binder.queryLocalInterface(RemoteInterface.DESCRIPTOR);
                    if (local != null && local instanceof RemoteInterface) {
                        service = (RemoteInterface) local;
                    } else {
                        RemoteInterfaceProxy proxy = new RemoteInterfaceProxy();
                        service = proxy;
                        proxy.remote = binder;
                    }
                }
                holder.service = service;
                return holder;
            }
            case 3: {
                // Dereferences the parcel so that a null parcel fails here with a
                // NullPointerException before anything is read. The same call opens most of the
                // branches below.
                in1.getClass();
                return new FlagPair(in1.readInt() != 0, in1.readInt() != 0);
            }
            case 4: {
                in1.getClass();
                // The leading int is a presence flag. Zero gives a null Long and no long is read;
                // any other value means a long follows. For example, ints 1 then long 5 give 5L.
                Long valueOf = in1.readInt() != 0 ? in1.readLong() : null;
                return new ScoreUpdate(valueOf, in1.readLong(), in1.readInt(), in1.readInt());
            }
            case 5: {
                in1.getClass();
                return new NamedFlag(in1.readInt() != 0, in1.readString(), (ParcelableItem) in1.readParcelable(NamedFlag.class.getClassLoader()));
            }
            case 6: {
                in1.getClass();
                // The element count comes first and the string follows the elements. A negative
                // count makes the ArrayList constructor throw IllegalArgumentException.
                int readInt = in1.readInt();
                ArrayList arrayList = new ArrayList(readInt);
                for (int i = 0; i != readInt; i++) {
                    arrayList.add(in1.readParcelable(ItemList.class.getClassLoader()));
                }
                return new ItemList(arrayList, in1.readString());
            }
            case 7: {
                in1.getClass();
                return new ErrorHolder((Throwable) in1.readSerializable());
            }
            case 8: {
                in1.getClass();
                // The int is read only to move past it, because its value is ignored. The shared
                // instance is returned, so no new object is created.
                in1.readInt();
                return NoneState.INSTANCE;
            }
            case 9: {
                 in1.getClass();
                in1.readInt();
                return EmptyState.INSTANCE;
            }
            case 10: {
                in1.getClass();
                in1.readInt();
                return ClosedState.INSTANCE;
            }
            case 11: {
                in1.getClass();
                // The team parcelable comes before the count and elements of the member list,
                // which are read as in branch 6.
                Team team = (Team) in1.readParcelable(TeamRoster.class.getClassLoader());
                int readInt2 = in1.readInt();
                ArrayList arrayList3 = new ArrayList(readInt2);
                for (int i2 = 0; i2 != readInt2; i2++) {
                    arrayList3.add(in1.readParcelable(TeamRoster.class.getClassLoader()));
                }
                return new TeamRoster(team, arrayList3);
            }
            case 12: {
                in1.getClass();
                return new BoolHolder(in1.readInt() != 0);
            }
            case 13: {
                in1.getClass();
                return new StatusResult(in1.readInt() != 0, in1.readInt() != 0, in1.readString(), in1.readString(), (Exception) in1.readSerializable());
            }
            case 14: {
                in1.getClass();
                return new DetailedStatusResult(in1.readInt() != 0, in1.readInt() != 0, in1.readString(), in1.readString(), in1.readString(), in1.readString(), in1.readString(), in1.readString(), in1.readString(), in1.readString(), (Exception) in1.readSerializable());
            }
            case 15: {
                in1.getClass();
                in1.readInt();
                return UnitValue.INSTANCE;
            }
            case 16: {
                 in1.getClass();
                return new LongValue2(in1.readLong());
            }
            case 17: {
                RangeInfo savedState = new RangeInfo();
                savedState.first = in1.readInt();
                savedState.last = in1.readInt();
                // Only the exact value 1 counts as true; 0, 2 or -1 all give false.
                savedState.inclusive = in1.readInt() == 1;
                int len = in1.readInt();
                // The array is allocated only for a positive length; otherwise indices is left
                // unassigned here. readIntArray reads its own length prefix and throws if that
                // length differs from the array, so the parcel holds the count twice.
                if ( len > 0) {
                    savedState.indices = new int[len];
                    in1.readIntArray(savedState.indices);
                }
                return savedState;
            }
            case 18: {
                LayoutSavedState ret = new LayoutSavedState();
                ret.scrollPosition = in1.readInt();
                ret.offset = in1.readInt();
                ret.selectionCount = in1.readInt();
                // Each of the two int arrays follows the same count-then-array pattern as branch
                // 17, and a count of zero or less reads no array.
                if ( ret.selectionCount > 0) {
                    ret.selections = new int[ret.selectionCount];
                    in1.readIntArray(ret.selections);
                }
                ret.otherCount = in1.readInt();
                if ( ret.otherCount > 0) {
                    ret.others = new int[ret.otherCount];
                    in1.readIntArray(ret.others);
                }
                ret.flagA = in1.readInt() == 1;
                ret.flagB = in1.readInt() == 1;
                ret.flagC = in1.readInt() == 1;
                // The trailing list is read with the class loader of RangeInfo, so its elements
                // can include RangeInfo values.
                ret.items = in1.readArrayList(RangeInfo.class.getClassLoader());
                return ret;
            }
            case 19: {
                // The constructor consumes the parcel itself, so its read order is defined there.
                return new ParcelReader(in1);
            }
            case 20: {
                return new LongPair(in1.readLong(), in1.readLong());
            }
            case 21: {
                return new Trace(in1, false);
            }
            case 22: {
                in1.getClass();
                return new VideoPlayerDataState((Uri) in1.readParcelable(VideoPlayerDataState.class.getClassLoader()), (Stream) in1.readParcelable(VideoPlayerDataState.class.getClassLoader()), (Exception) in1.readSerializable());
            }
            case 23: {
                in1.getClass();
                boolean boolValue = in1.readInt() != 0;
                String readString = in1.readString();
                String readString1 = in1.readString();
                // Each optional Boolean takes one presence int and, only when that int is
                // non-zero, a second int for the value. For example, 1,0 gives FALSE, 1,7 gives
                // TRUE, and 0 gives null with no second int consumed.
                Boolean sb1 = in1.readInt() == 0 ? null : Boolean.valueOf(in1.readInt() != 0);
                return new OptionalFlags(boolValue, readString, readString1, sb1, in1.readInt() != 0 ? Boolean.valueOf(in1.readInt() != 0) : null);
            }
            case 24: {
                in1.getClass();
                return new TimestampedTag(in1.readLong(), in1.readLong(), in1.readString());
            }
            case 25: {
                in1.getClass();
                in1.readInt();
                return EmptyMarker.INSTANCE;
            }
            case 26: {
                in1.getClass();
                return new TypedTagList(ElementKind.valueOf(in1.readString()), in1.createStringArrayList());
            }
            case 27: {
                in1.getClass();
                return new ReactionWrapper((Reaction) in1.readSerializable());
            }
            case 28: {
                in1.getClass();
                return new OverlayEntry(in1.readLong(), (OverlayType) in1.readParcelable(OverlayEntry.class.getClassLoader()), in1.readInt() != 0, in1.readString());
            }
            default: {
                in1.getClass();
                // The long comes first on the wire but is the third constructor argument, so the
                // fields are read into locals first to keep the wire order.
                long value = in1.readLong();
                int readInt = in1.readInt();
                int readInt1 = in1.readInt();
                return new CountedEntry(readInt, readInt1, value, in1.readString());
            }
            }
    }

    @Override
    public final Object[] newArray(int i1) {
               
             

        	// Each case must name the same class as the matching createFromParcel branch, since
        	// callers store those objects in these arrays. The default likewise pairs with the
        	// CountedEntry fallback.
        	switch(this.type) {
                case 0:{
                   return new RatingCompat[i1];
                        }
                   case 1:{
                   return new BundleHolder[i1];
                        }
                   case 2:{
                   return new RemoteHolder[i1];
                        }
                   case 3:{
                   return new FlagPair[i1];
                        }
                  case 4:{
                   return new ScoreUpdate[i1];
                        }
                   case 5:{
                   return new NamedFlag[i1];
                        }
                   case 6:{
                   return new ItemList[i1];
                        }
                   case 7:{
                   return new ErrorHolder[i1];
                        }
                   case 8:{
                   return new NoneState[i1];
                        }
                   case 9:{
                   return new EmptyState[i1];
                       }
                   case 10:{
                   return new ClosedState[i1];
                        }
                   case 11:{
                   return new TeamRoster[i1];
                        }
                   case 12:{
                   return new BoolHolder[i1];
                        }
                   case 13:{
                   return new StatusResult[i1];
                        }
                   case 14:{
                   return new DetailedStatusResult[i1];
                      }
                   case 15:{
                  return new UnitValue[i1];
                      }
                   case 16:         {
              return new LongValue2[i1];
                            }
                   case 17:{
                 return new RangeInfo[i1];
                        }
                   case 18:{
              return new LayoutSavedState[i1];
                        }
                   case 19:{
              return new ParcelReader[i1];
                        }
                   case 20:{
              return new LongPair[i1];
                        }
                   case 21:{
              return new Trace[i1];
                        }
                   case 22: {
                         return new VideoPlayerDataState[i1];
                   }
                   case 23:{
                            return new OptionalFlags[i1];
                        }
                   case 24:{
                       return new TimestampedTag[i1];
                      }
                   case 25:{
               return new EmptyMarker[i1];
                        }   
                   case 26:{
               return new TypedTagList[i1];
                        }
                   case 27: {
               return new ReactionWrapper[i1];
                        }
                   case 28:{
               return new OverlayEntry[i1];
               }
                   default: {
               return new CountedEntry[i1];
                      }
    }
    }
 }
