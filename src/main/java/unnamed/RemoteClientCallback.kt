package unnamed

/**
 * The cast view model's remote media client callback (kind 0), which Wrapper's cast role registers
 * on a started session's media client.
 */
class RemoteClientCallback(val kind: Int, val owner: Any) : MediaClientCallback()
