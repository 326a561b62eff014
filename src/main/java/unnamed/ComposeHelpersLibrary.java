// ComposeHelpers' library members (Compose text offsets, Guava's lenientFormat, TypefaceCompat's
// mmap, Firebase's google_app_id lookup ...), moved unchanged; left out of the build, the real
// libraries stand for them. Its app composables (showRemotePlaybackButton, styledLabel) are
// ComposeHelpers.java.
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.Layout;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.mediarouter.app.MediaRouteButton;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.text.Bidi;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * These are static helpers with no shared state; each method works only on its arguments.
 */
public abstract class ComposeHelpersLibrary {


    /**
     * The edge array holds two floats per character, counted from the line start: the left edge at
     * the even index and the right edge at the odd one. For example, i=5 and i2=3 read fArr[5],
     * the right edge of the line's third character.
     */
    public static final float getEdgeRight(int i, int i2, float[] fArr) {
        return fArr[(i - i2) * 2 + 1];
    }

    /**
     * Returns the first character offset on line i (when z10 is true) or the last one (when false)
     * whose segment box, spanning the full line height, is accepted by launchHelper against rectF.
     * Bidi runs are walked in that direction, and -1 means no match or an empty line.
     */
    public static final int findOffsetInRect(LayoutInfo layoutInfo, Layout layout, ContentHolder contentHolder, int i, RectF rectF, RunNavigator runNavigator, LaunchHelper launchHelper, boolean z10) {
        int lineTop = layout.getLineTop(i);
        int lineBottom = layout.getLineBottom(i);
        int lineStart = layout.getLineStart(i);
        int lineEnd = layout.getLineEnd(i);
        if (lineStart != lineEnd) {
            // Two horizontal edges per character of the line
            int size = (lineEnd - lineStart) * 2;
            float[] fArr = new float[size];
            Layout layout2 = layoutInfo.layout;
            int i2 = layout2.getLineStart(i);
            int lineEndOffset = layoutInfo.getLineEndOffset(i);
            // The array, sized from the layout's line end, must hold two edges for every character
            // up to layoutInfo's own line end offset.
            if (size < (lineEndOffset - i2) * 2) {
                Checks.require("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2");
            }
            RangeMeasurer rangeMeasurer = new RangeMeasurer(layoutInfo);
            // Paragraph direction 1 is Layout's left-to-right value.
            boolean z12 = layout2.getParagraphDirection(i) == 1;
            int i5 = 0;
            // Each character's left and right edges are measured with flags chosen from the four
            // combinations of paragraph direction and character direction, then stored as a pair
            // at i5 and i5+1.
            for (; i2 < lineEndOffset; i2++) {
                boolean isRtl = layout2.isRtlCharAt(i2);
                float leftEdge;
                float rightEdge;
                if (z12 && !isRtl) {
                    leftEdge = rangeMeasurer.measure(false, false, true, i2);
                    rightEdge = rangeMeasurer.measure(true, true, true, i2 + 1);
                } else if (z12 && isRtl) {
                    rightEdge = rangeMeasurer.measure(false, false, false, i2);
                    leftEdge = rangeMeasurer.measure(true, true, false, i2 + 1);
                } else if (isRtl) {
                    rightEdge = rangeMeasurer.measure(false, false, true, i2);
                    leftEdge = rangeMeasurer.measure(true, true, true, i2 + 1);
                } else {
                    leftEdge = rangeMeasurer.measure(false, false, false, i2);
                    rightEdge = rangeMeasurer.measure(true, true, false, i2 + 1);
                }
                fArr[i5] = leftEdge;
                fArr[i5 + 1] = rightEdge;
                i5 += 2;
            }

            Layout contentLayout = (Layout) contentHolder.layout;
            int lineStart2 = contentLayout.getLineStart(i);
            int lineEnd2 = contentLayout.getLineEnd(i);
            int paragraphIndex = contentHolder.getParagraphIndex(lineStart2, false);
            int paragraphStart = contentHolder.getParagraphStart(paragraphIndex);
            Bidi bidi = contentHolder.getBidi(paragraphIndex);
            Bidi bidiLine;
            RunSegment[] runSegmentArr;
            // The line is split into bidi runs relative to the paragraph start, then shifted back
            // to absolute offsets; an odd level (for example 1) marks a right-to-left run. Without
            // bidi data, the whole line is one run with the direction of its first character.
            if (bidi != null && (bidiLine = bidi.createLineBidi(lineStart2 - paragraphStart, lineEnd2 - paragraphStart)) != null) {
                int runCount = bidiLine.getRunCount();
                runSegmentArr = new RunSegment[runCount];
                for (int i6 = 0; i6 < runCount; i6++) {
                    runSegmentArr[i6] = new RunSegment(bidiLine.getRunStart(i6) + lineStart2, bidiLine.getRunLimit(i6) + lineStart2,
                            bidiLine.getRunLevel(i6) % 2 == 1);
                }
            } else {
                runSegmentArr = new RunSegment[]{new RunSegment(lineStart2, lineEnd2, contentLayout.isRtlCharAt(lineStart2))};
            }

            Progression progression;
            // Forward search walks the runs from first to last, and backward search from last to
            // first.
            if (z10) {
                progression = new ForwardProgression(0, runSegmentArr.length - 1, 1);
            } else {
                int lastIndex = runSegmentArr.length - 1;
                progression = new Progression(lastIndex, 0, -1);
            }
            int i8 = progression.first;
            int i10 = progression.last;
            int i11 = progression.step;
            if (i11 > 0 && i8 <= i10 || i11 < 0 && i10 <= i8) {
                while (true) {
                    RunSegment runSegment = runSegmentArr[i8];
                    boolean isRtl = runSegment.isRtl;
                    int start = runSegment.start;
                    int end = runSegment.end;
                    float f;
                    // f is the run's leftmost edge and f10 its rightmost. For a right-to-left run,
                    // the leftmost edge belongs to its last character.
                    if (isRtl) {
                        f = fArr[(end - 1 - lineStart) * 2];
                    } else {
                        f = fArr[(start - lineStart) * 2];
                    }
                    float f10;
                    if (isRtl) {
                        f10 = getEdgeRight(start, lineStart, fArr);
                    } else {
                        f10 = getEdgeRight(end - 1, lineStart, fArr);
                    }
                    float left = rectF.left;
                    found: {
                        if (z10) {
                            // A run is considered only if it overlaps the rectangle horizontally:
                            // its right edge is at or past rect.left and its left edge at or
                            // before rect.right.
                            if (f10 >= left) {
                                float right = rectF.right;
                                if (f <= right) {
                                    int offset;
                                    // If the run's leading edge is already inside the rectangle,
                                    // the search starts at the run start; otherwise it uses the
                                    // binary search.
                                    if (!isRtl && left <= f || isRtl && right >= f10) {
                                        offset = start;
                                    } else {
                                        // Binary search for the first character inside the rectangle
                                        int high = end;
                                        int low = start;
                                        // Low stays outside the rectangle's leading side and high
                                        // stays inside, so the loop ends with two adjacent
                                        // offsets. For example, start 10 and end 14 test mid 12
                                        // first, then 11 or 13.
                                        while (high - low > 1) {
                                            int mid = (high + low) / 2;
                                            float edge = fArr[(mid - lineStart) * 2];
                                            if (!isRtl && edge > rectF.left || isRtl && edge < rectF.right) {
                                                high = mid;
                                                continue;
                                            }
                                            low = mid;
                                        }
                                        offset = isRtl ? high : low;
                                    }
                                    // The segment containing the offset is found and then clamped
                                    // to this bidi run; -1 or a segment starting past the run ends
                                    // the search in this run.
                                    int runEnd = runNavigator.runIndexAt(offset);
                                    if (runEnd != -1) {
                                        int runStart = runNavigator.runStartAt(runEnd);
                                        if (runStart < end) {
                                            if (runStart >= start) {
                                                start = runStart;
                                            }
                                            if (runEnd > end) {
                                                runEnd = end;
                                            }
                                            RectF rectF2 = new RectF(0.0F, lineTop, 0.0F, lineBottom);
                                            while (true) {
                                                rectF2.left = isRtl ? fArr[(runEnd - 1 - lineStart) * 2] : fArr[(start - lineStart) * 2];
                                                float rightEdge2;
                                                if (isRtl) {
                                                    rightEdge2 = getEdgeRight(start, lineStart, fArr);
                                                } else {
                                                    // For left-to-right runs, runEnd steps back to the
                                                    // segment's last character before its right edge is
                                                    // read; it is recomputed for the next segment.
                                                    runEnd--;
                                                    rightEdge2 = getEdgeRight(runEnd, lineStart, fArr);
                                                }
                                                rectF2.right = rightEdge2;
                                                if ((Boolean) launchHelper.invoke(rectF2, rectF)) {
                                                    break found;
                                                }
                                                // Moves on to the next segment and stops once none
                                                // is left inside this run.
                                                start = runNavigator.nextRunAfter(start);
                                                if (start == -1 || start >= end) {
                                                    break;
                                                }
                                                runEnd = runNavigator.runIndexAt(start);
                                                if (runEnd > end) {
                                                    runEnd = end;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // No segment in this run was accepted, so this run yields -1.
                            start = -1;
                        } else {
                            foundBackward: {
                                if (f10 >= left) {
                                    float right = rectF.right;
                                    if (f <= right) {
                                        int offset;
                                        // Mirrors the forward search: if the run's trailing edge
                                        // lies inside the rectangle, the candidate is the run's
                                        // last character.
                                        if (!isRtl && right >= f10 || isRtl && left <= f) {
                                            offset = end - 1;
                                        } else {
                                            // Binary search for the last character inside the rectangle
                                            int high = end;
                                            int low = start;
                                            while (high - low > 1) {
                                                int mid = (high + low) / 2;
                                                float edge = fArr[(mid - lineStart) * 2];
                                                if (!isRtl && edge > rectF.right || isRtl && edge < rectF.left) {
                                                    high = mid;
                                                    continue;
                                                }
                                                low = mid;
                                            }
                                            offset = isRtl ? high : low;
                                        }
                                        // offset+1 is used because segment ends are exclusive, so
                                        // this finds the segment that ends just after the
                                        // candidate character.
                                        int runStart = runNavigator.runStartAt(offset + 1);
                                        if (runStart != -1) {
                                            int runEnd = runNavigator.runIndexAt(runStart);
                                            if (runEnd > start) {
                                                if (runStart < start) {
                                                    runStart = start;
                                                }
                                                if (runEnd <= end) {
                                                    end = runEnd;
                                                }
                                                RectF rectF3 = new RectF(0.0F, lineTop, 0.0F, lineBottom);
                                                while (true) {
                                                    rectF3.left = isRtl ? fArr[(end - 1 - lineStart) * 2] : fArr[(runStart - lineStart) * 2];
                                                    rectF3.right = isRtl ? getEdgeRight(runStart, lineStart, fArr) : getEdgeRight(end - 1, lineStart, fArr);
                                                    if ((Boolean) launchHelper.invoke(rectF3, rectF)) {
                                                        break foundBackward;
                                                    }
                                                    // Steps back to the previous segment and stops at
                                                    // the run start.
                                                    end = runNavigator.prevRunBefore(end);
                                                    if (end == -1 || end <= start) {
                                                        break;
                                                    }
                                                    runStart = runNavigator.runStartAt(end);
                                                    if (runStart < start) {
                                                        runStart = start;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                end = -1;
                            }
                            // Copying end into start lets one check below handle both directions.
                            start = end;
                        }
                    }
                    // A found offset is returned at once; otherwise the next run is tried, and -1
                    // is returned after the last one.
                    if (start >= 0) {
                        return start;
                    }
                    if (i8 == i10) {
                        return -1;
                    }
                    i8 += i11;
                }
            }
        }
        return -1;
    }

    /**
     * Converts every argument to a string in place, which overwrites the caller's array, then
     * fills each %s in order. Extra arguments are appended in brackets, and any %s left without an
     * argument stays as written. For example, ("a %s b", 1, 2) gives "a 1 b [2]", and a null
     * template becomes "null".
     */
    public static String lenientFormat(String str, Object... objArr) {
        String valueOf = String.valueOf(str);
        int i = 0;
        for (int i3 = 0; i3 < objArr.length; i3++) {
            Object obj = objArr[i3];
            if (obj == null) {
                obj = "null";
            } else {
                try {
                    obj = obj.toString();
                } catch (Exception e) {
                    String string = obj.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(obj));
                    Logger.getLogger("com.google.common.base.Strings").log(Level.WARNING, "Exception during lenientFormat for ".concat(string), e);
                    obj = AnchorTypes.concat("<", string, " threw ").append(e.getClass().getName()).append(">").toString();
                }
            }
            objArr[i3] = obj;
        }

        int length = valueOf.length();
        // The capacity guesses 16 characters per argument on top of the template length.
        StringBuilder sb = new StringBuilder(objArr.length * 16 + length);
        int i4 = 0;
        for (; i < objArr.length; i++) {
            int indexOf = valueOf.indexOf("%s", i4);
            if (indexOf == -1) {
                break;
            }
            sb.append(valueOf, i4, indexOf);
            sb.append(objArr[i]);
            i4 = indexOf + 2;
        }
        sb.append(valueOf, i4, valueOf.length());
        if (i < objArr.length) {
            sb.append(" [");
            sb.append(objArr[i]);
            for (int i7 = i + 1; i7 < objArr.length; i7++) {
                sb.append(", ");
                sb.append(objArr[i7]);
            }
            sb.append(']');
        }
        return sb.toString();
    }

    /**
     * Maps the whole content behind the uri read-only. It returns null when the resolver gives no
     * descriptor or any IOException occurs. The descriptor and stream are closed on exit, while
     * the returned mapping stays usable.
     */
    public static MappedByteBuffer mapFileToBuffer(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        try (ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(uri, "r", null)) {
            if (descriptor == null) {
                return null;
            }
            FileDescriptor fileDescriptor = descriptor.getFileDescriptor();
            try (FileInputStream stream = io.sentry.config.a.d(new FileInputStream(fileDescriptor), fileDescriptor)) {
                FileChannel channel = stream.getChannel();
                long size = channel.size();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
            }
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Copies the four settings fields across in the order the constructor takes them.
     */
    public static final ConvertedSettings convertSettings(SettingsSource source) {
        return new ConvertedSettings(source.hintsHidden, source.watch, source.observe, source.insert);
    }

    public static String readGoogleAppId(Context context, String packageName) {
        NullChecks.checkNotNull(context);
        Resources res = context.getResources();
        // An empty or null packageName falls back to the context's resource package; an identifier
        // of 0 means the string resource does not exist.
        int appIdResourceId = res.getIdentifier("google_app_id", "string", TextUtils.isEmpty(packageName) ? ResourceUtils.resourcePackageName(context) : packageName);
        if (appIdResourceId == 0) {
            return null;
        }
        try {
            // A resource removed between the lookup and the read also yields null.
            return res.getString(appIdResourceId);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    /**
     * Scans the two arrays in parallel, up to the shorter length only, and returns the value
     * paired with the first key equal to key; a null key matches a null entry. For example, key
     * "b" with keys {"a","b"} and values {"1"} checks only index 0 and returns null.
     */
    public static String findMappedValue(String key, String[] keys, String[] values) {
        int index = Math.min(keys.length, values.length);
        for (int i = 0; i < index; i++) {
            String thisKey = keys[i];
            if ((key == null && thisKey == null) || key != null && key.equals(thisKey)) {
                return values[i];
            }
        }
        return null;
    }
}
