package unnamed

/** Told when its host starts and stops. */
interface LifecycleCallbacks {
    fun onStart()

    fun onStop()
}
