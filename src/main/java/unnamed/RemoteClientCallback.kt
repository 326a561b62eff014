package unnamed

/**
 * The cast view model's remote media client callback (kind 0); the view model keeps it but
 * registers it nowhere.
 */
class RemoteClientCallback(val kind: Int, val owner: Any)
