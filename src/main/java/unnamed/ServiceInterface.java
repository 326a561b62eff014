/*
 * Marker for a binder-backed interface; it adds nothing beyond IInterface.
 */
package unnamed;

import android.os.IInterface;

public interface ServiceInterface extends IInterface {}
