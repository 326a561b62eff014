package unnamed

/** The bucket DeviceOrientationListener puts the sensor's angle in. */
sealed class DeviceOrientation

/** Outside the buckets below, and before the first reading. */
object OrientationNone : DeviceOrientation()

/** 0-10, 170-190 and 350-360 degrees. */
object OrientationLandscape : DeviceOrientation()

/** 80-100 and 260-280 degrees. */
object OrientationPortrait : DeviceOrientation()
