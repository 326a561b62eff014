package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Measures children and derives intrinsic sizes from that measurement.
 */
public interface IntrinsicMeasurePolicy {

    /**
     * Computes the width of the intrinsic max-width measurement.
     */
    default int maxIntrinsicWidth(lk3 intrinsicMeasureScope, List<? extends gj4> measurables, int height) {
        // Each child is wrapped in ql1 with Max and Width, so measure sees intrinsic queries
        // rather than real children. An empty list gives an empty proxy list.
        List measurablesProxy = new ArrayList(measurables.size());
        int i = 0;
        for (int size = measurables.size(); i < size; i++) {
            gj4 gj4Var = (gj4) measurables.get(i);
            measurablesProxy.add(new ql1(gj4Var,mk3.Max, qk3.Width, 0));
        }
        // Width queries pass height as the second argument of k61.b and read d() from the result.
        // Height queries pass width first and read c().
        long constraints = k61.b(0, height, 7);
        // The scope must be a t75, because E.P is read through that cast. Any other lk3 throws
        // ClassCastException.
        return measure(new zk3(intrinsicMeasureScope, ((t75) intrinsicMeasureScope).E.P), measurablesProxy, constraints).d();
    }

    /**
     * Measures the layout.
     *
     * @param scope The scope of the measure block.
     * @param measurables The children to measure.
     */
    mj4 measure(nj4 scope, List<gj4> measurables, long constraints);

    /**
     * Computes the width of the intrinsic min-width measurement.
     */
    default int minIntrinsicWidth(lk3 intrinsicMeasureScope, List<? extends gj4> measurables, int height) {
        List measurablesProxy = new ArrayList(measurables.size());
        int i = 0;
        for (int size = measurables.size(); i < size; i++) {
            gj4 gj4Var = (gj4) measurables.get(i);
            measurablesProxy.add(new ql1(gj4Var,mk3.Min, qk3.Width, 0));
        }
        long constraints = k61.b(0, height, 7);
        return measure(new zk3(intrinsicMeasureScope, ((t75) intrinsicMeasureScope).E.P), measurablesProxy, constraints).d();
    }

    /**
     * Computes the height of the intrinsic max-height measurement.
     */
    default int maxIntrinsicHeight(lk3 intrinsicMeasureScope, List<? extends gj4> measurables, int width) {
        List measurablesProxy = new ArrayList(measurables.size());
        int i = 0;
        for (int size = measurables.size(); i < size; i++) {
            gj4 gj4Var = (gj4) measurables.get(i);
            measurablesProxy.add(new ql1(gj4Var,mk3.Max, qk3.Height, 0));
        }
        long constraints = k61.b(width, 0, 13);
        return measure(new zk3(intrinsicMeasureScope, ((t75) intrinsicMeasureScope).E.P), measurablesProxy, constraints).c();
    }

    /**
     * Computes the height of the intrinsic min-height measurement.
     */
    default int minIntrinsicHeight(lk3 intrinsicMeasureScope, List<? extends gj4> measurables, int width) {
        List measurablesProxy = new ArrayList(measurables.size());
        int i = 0;
        for (int size = measurables.size(); i < size; i++) {
            gj4 gj4Var = (gj4) measurables.get(i);
            measurablesProxy.add(new ql1(gj4Var,mk3.Min, qk3.Height, 0));
        }
        long constraints = k61.b(width, 0, 13);
        return measure(new zk3(intrinsicMeasureScope, ((t75) intrinsicMeasureScope).E.P), measurablesProxy, constraints).c();
    }
}
