package unnamed

/**
 * The cast view model's load result callback (kind 3); the view model keeps it but registers it
 * nowhere.
 */
class ResultCallback(val kind: Int, val owner: Any)
