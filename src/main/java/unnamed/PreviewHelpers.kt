@file:JvmName("PreviewHelpers")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A title over a text. */
@Composable
fun titledText(title: String, text: String, modifier: Modifier) {
    Column(modifier.padding(16.dp)) {
        Text(title, style = MaterialTheme.typography.titleSmall)
        Text(text, style = MaterialTheme.typography.bodyMedium)
    }
}

/**
 * Composes the composable [methodName] of [className] by its compiled form (its arguments, the
 * composer and change flags 0), as a preview host does.
 */
fun invokeComposable(className: String, methodName: String, composer: Composer, vararg args: Any?) {
    val method = Class.forName(className).declaredMethods.first {
        it.name == methodName && it.parameterCount == args.size + 2 && it.parameterTypes[args.size] == Composer::class.java
    }
    method.isAccessible = true
    method.invoke(null, *args, composer, 0)
}
