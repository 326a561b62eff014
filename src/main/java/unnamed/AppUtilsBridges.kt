@file:JvmName("AppUtilsBridges")

package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration
import kotlinx.serialization.modules.SerializersModule

// Compose and material3 calls of AppUtils whose Kotlin names Java can't call (colors packed as
// longs), with the parameters the compiled calls pass.

/** Json with [configuration] and [module] (kotlinx's Json factory, as JsonBuilder builds it). */
@OptIn(ExperimentalSerializationApi::class)
fun json(configuration: JsonConfiguration, module: SerializersModule): Json = Json {
    encodeDefaults = configuration.encodeDefaults
    ignoreUnknownKeys = configuration.ignoreUnknownKeys
    isLenient = configuration.isLenient
    allowStructuredMapKeys = configuration.allowStructuredMapKeys
    prettyPrint = configuration.prettyPrint
    explicitNulls = configuration.explicitNulls
    prettyPrintIndent = configuration.prettyPrintIndent
    coerceInputValues = configuration.coerceInputValues
    useArrayPolymorphism = configuration.useArrayPolymorphism
    classDiscriminator = configuration.classDiscriminator
    allowSpecialFloatingPointValues = configuration.allowSpecialFloatingPointValues
    useAlternativeNames = configuration.useAlternativeNames
    namingStrategy = configuration.namingStrategy
    decodeEnumsCaseInsensitive = configuration.decodeEnumsCaseInsensitive
    allowTrailingComma = configuration.allowTrailingComma
    allowComments = configuration.allowComments
    classDiscriminatorMode = configuration.classDiscriminatorMode
    serializersModule = module
}

/** A span of [color] (packed) in [fontFamily]. */
fun spanStyle(color: Long, fontFamily: FontFamily?): SpanStyle = SpanStyle(color = Color(color.toULong()), fontFamily = fontFamily)

/** material3's Text of an annotated string (links and spans). */
@Composable
fun annotatedText(text: AnnotatedString, modifier: Modifier, style: TextStyle) {
    Text(text, modifier, style = style)
}

/** material3's Scaffold with a top bar. */
@Composable
fun scaffold(modifier: Modifier, topBar: @Composable () -> Unit, content: @Composable (PaddingValues) -> Unit) {
    Scaffold(modifier, topBar = topBar, content = content)
}

/** material3's Icon of [painter] tinted [tint] (packed). */
@Composable
fun icon(painter: Painter, contentDescription: String?, modifier: Modifier, tint: Long) {
    Icon(painter, contentDescription, modifier, Color(tint.toULong()))
}

/** material3's DropdownMenu in [shape]. */
@Composable
fun menu(expanded: Boolean, onDismissRequest: () -> Unit, modifier: Modifier, shape: Shape, content: @Composable ColumnScope.() -> Unit) {
    DropdownMenu(expanded, onDismissRequest, modifier, shape = shape, content = content)
}

/** material3's DropdownMenuItem with a leading icon. */
@Composable
fun menuItem(text: @Composable () -> Unit, onClick: () -> Unit, modifier: Modifier, leadingIcon: @Composable () -> Unit, enabled: Boolean) {
    DropdownMenuItem(text, onClick, modifier, leadingIcon = leadingIcon, enabled = enabled)
}
