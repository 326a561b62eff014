package unnamed;

import androidx.compose.runtime.MutableState;

/** A Compose MutableState as the merged lambdas hold it (ContinuationFunction 11, 13, 19). */
public interface MutableValue extends MutableState<Object>, ValueHolder {
    @Override
    Object getValue();
}
