package unnamed

/** A click or effect body of no arguments (Kotlin's Function0). */
interface VoidCallback : () -> Any?
