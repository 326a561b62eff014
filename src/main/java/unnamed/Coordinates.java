package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

/** A text field's layout coordinates (ui's LayoutCoordinates). */
public interface Coordinates extends LayoutCoordinates {
}
