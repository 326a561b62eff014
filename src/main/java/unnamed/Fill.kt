package unnamed

import androidx.compose.ui.Modifier

/** The empty Modifier (Modifier's companion) under the name the compiled chips give it. */
class Fill private constructor() : Modifier by Modifier {
    companion object {
        @JvmField
        val DEFAULT = Fill()

        @JvmField
        val INSTANCE = DEFAULT
    }
}
