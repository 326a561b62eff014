/*
 * Maps one argument to a result chosen by the kind fixed at construction, casting obj to whatever
 * that branch expects. Depending on the kind, the branch reads a field, builds a new value,
 * changes the passed object in place or throws. Kinds 3 to 6 each return one slot of an
 * EntryRecord. Kinds 27 and 28 rebuild paragraph styles and annotated text from lists, and kind 12
 * filters text-processing activities. Kinds on the delegating case go to a SwitchFunction2 of the
 * same kind, and every other unlisted kind, negatives included, reads obj as an Integer.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import co.eltemex.core_ui.cast.ChromecastMiniControllerFragment;
import co.eltemex.domain.models.ui.PlayerStat;
import co.eltemex.domain.models.ui.PlayerStatsCategory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/* SwitchFunction2's library cases (Firebase components, Compose's text savers and text-processing activities, accessibility defaults, gesture options) and cases 16 and 19 (a slide transition for a changing number, which build the left-out SwitchFunction), left out: the real libraries stand for them. */
public final class SwitchFunction2Library implements Function1 {
    public final int kind;

    public SwitchFunction2Library(int i) {
        this.kind = i;
    }

    /**
     * The source is not stored. This constructor only fixes kind 2, whose branch turns the
     * argument given to invoke into a throwable and throws it.
     */
    public SwitchFunction2Library(ErrorSource source) {
        this.kind = 2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 21 and 22 only change their argument, so they return this Unit.
        Unit unit = Unit.INSTANCE;
        // Starts as null so that a null fourth value in kind 27 also gives a null style, like the
        // first three slots.
        ParagraphStyleSpec fourthStyle = null;
        switch (this.kind) {
            case 0:
                Component it = (Component) obj;
                return ClassRefs.of(it.getClass());
            case 2:
                throw ErrorFactory.toThrowable(obj);
            case 3:
                return ((EntryRecord) obj).third;
            case 4:
                return ((EntryRecord) obj).fourth;
            case 5:
                return ((EntryRecord) obj).second;
            case 6:
                return ((EntryRecord) obj).first;
            case 11:
                return ContextDefaults.DEFAULT;
            case 12:
                Context ctx = (Context) obj;
                Intent intent = new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain");
                PackageManager packageManager = ctx.getPackageManager();
                List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(intent, 0);
                // Sized to all matches, since filtering can only remove entries.
                ArrayList filtered = new ArrayList(queryIntentActivities.size());
                // Own activities are always kept; others only when exported and permitted.
                for (ResolveInfo resolveInfo : queryIntentActivities) {
                    if (!ctx.getPackageName().equals(resolveInfo.activityInfo.packageName)) {
                        ActivityInfo activityInfo = resolveInfo.activityInfo;
                        if (!activityInfo.exported) {
                            continue;
                        }
                        String permission = activityInfo.permission;
                        // Zero is PackageManager.PERMISSION_GRANTED, so a foreign activity guarded
                        // by a permission this app lacks is dropped.
                        if (permission != null && ctx.checkSelfPermission(permission) != 0) {
                            continue;
                        }
                    }
                    filtered.add(resolveInfo);
                }
                return filtered;
            case 16:
                TransitionStates range = (TransitionStates) obj;
                // For example, initial 2 and target 5 take the first pair. Equal values, or target
                // 3 from initial 7, take the second pair.
                int target = ((Number) range.target()).intValue();
                int initial = ((Number) range.initial()).intValue();
                // The slide direction depends on whether the value grew.
                if (target > initial) {
                    return StoreReader.combine(SlideTransitions.slideIn(null, new SwitchFunction(27), 1), SlideTransitions.slideOut(new SwitchFunction2(17), 1));
                }
                return StoreReader.combine(SlideTransitions.slideIn(null, new SwitchFunction2(18), 1), SlideTransitions.slideOut(new SwitchFunction(27), 1));
            case 19:
                return StoreReader.combine(SlideTransitions.slideIn(null, new SwitchFunction(27), 1), SlideTransitions.slideOut(new SwitchFunction2(20), 1));
            case 21:
                DeviceDefaults deviceDefaults = (DeviceDefaults) obj;
                AccessibilityPrefs accessibilityPrefs = AccessibilityPrefs.DEFAULT;
                ContextCallback[] properties = PropertyTable.entries;
                AccessibilityKey key = StateKeysRegistry.ACCESSIBILITY;
                ContextCallback value = PropertyTable.entries[1];
                // The defaults object receives the default accessibility prefs under the
                // accessibility key, changed in place.
                deviceDefaults.put(key, accessibilityPrefs);
                return unit;
            case 22:
                GestureOptions gesture = (GestureOptions) obj;
                // All three flags are set on the passed options object itself, and nothing new is
                // returned.
                gesture.firstEnabled = true;
                gesture.secondEnabled = true;
                gesture.thirdEnabled = true;
                return unit;
            case 23:
                return new SwitchAction(5);
            case 25:
                Map map = (Map) obj;
                return new MapHolder(map);
            case 27:
                List list = (List) obj;
                // The list must hold at least four entries, or get throws. In every slot,
                // Boolean.FALSE and null both give a null style, and any other value goes through
                // the paragraph-style converter.
                Object firstValue = list.get(0);
                Function1 fromProto = (Function1) ConverterRegistry.paragraphStyles.fromProto;
                ParagraphStyleSpec firstStyle = EqualityUtil.areEqual(firstValue, Boolean.FALSE) ? null : firstValue != null ? (ParagraphStyleSpec) fromProto.invoke(firstValue) : null;
                Object secondValue = list.get(1);
                ParagraphStyleSpec secondStyle = EqualityUtil.areEqual(secondValue, Boolean.FALSE) ? null : secondValue != null ? (ParagraphStyleSpec) fromProto.invoke(secondValue) : null;
                Object thirdValue = list.get(2);
                ParagraphStyleSpec thirdStyle = EqualityUtil.areEqual(thirdValue, Boolean.FALSE) ? null : thirdValue != null ? (ParagraphStyleSpec) fromProto.invoke(thirdValue) : null;
                Object fourthValue = list.get(3);
                if (EqualityUtil.areEqual(fourthValue, Boolean.FALSE)) {
                    fourthStyle = null;
                } else if (fourthValue != null) {
                    fourthStyle = (ParagraphStyleSpec) fromProto.invoke(fourthValue);
                }
                return new ParagraphStyles(firstStyle, secondStyle, thirdStyle, fourthStyle);
            case 28:
                List items = (List) obj;
                // The annotations come from index 1 and the text from index 0. The same
                // FALSE-or-null rule yields null annotations, and a non-String at index 0 throws
                // ClassCastException.
                Object annotationsValue = items.get(1);
                Function1 annotationsFromProto = (Function1) ConverterRegistry.annotations.fromProto;
                List annotations = EqualityUtil.areEqual(annotationsValue, Boolean.FALSE) ? null : annotationsValue != null ? (List) annotationsFromProto.invoke(annotationsValue) : null;
                Object textValue = items.get(0);
                String text = (String) textValue;
                return new AnnotatedText(annotations, text);
            case 1: case 7: case 8: case 9: case 10: case 13: case 14: case 15: case 17: case 18: case 20: case 24: case 26:
                // The app's kinds stand in SwitchFunction2.
                return new SwitchFunction2(this.kind).invoke(obj);
            default:
                // A null argument throws NullPointerException at intValue, and a non-Integer
                // throws ClassCastException.
                Integer decoration = (Integer) obj;
                return new TextDecorationSpec(decoration.intValue());
        }
    }
}
