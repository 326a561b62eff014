package unnamed

import androidx.compose.ui.Modifier

/** The empty Modifier (Modifier.Companion) under the name the chart code gives it. */
object EmptyModifier : Modifier by Modifier
