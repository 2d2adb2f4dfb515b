/*
 * Forwards Java calls to the material3 ColorScheme constructor and, through a method handle, to
 * the mangled AlertDialog, with a defaults mask built from null and zero arguments.
 */
@file:JvmName("MaterialBridge")

package compose

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.DialogProperties
import java.lang.invoke.MethodHandle

/*
 * The material3 members Java cannot call by name (mangled for the value classes Color and Dp, or a
 * synthetic constructor):
 *   ColorScheme  = the 36-colour ColorScheme constructor, in its order
 *   AlertDialog  = AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text,
 *                  shape, containerColor, iconContentColor, titleContentColor, textContentColor,
 *                  tonalElevation, properties, composer, changed) with the icon left out; null, 0 and
 *                  0f arguments take their defaults.
 */

@JvmName("ColorScheme")
fun ColorScheme(
    primary: Color, onPrimary: Color, primaryContainer: Color, onPrimaryContainer: Color, inversePrimary: Color,
    secondary: Color, onSecondary: Color, secondaryContainer: Color, onSecondaryContainer: Color, tertiary: Color,
    onTertiary: Color, tertiaryContainer: Color, onTertiaryContainer: Color, background: Color, onBackground: Color,
    surface: Color, onSurface: Color, surfaceVariant: Color, onSurfaceVariant: Color, surfaceTint: Color,
    inverseSurface: Color, inverseOnSurface: Color, error: Color, onError: Color, errorContainer: Color,
    onErrorContainer: Color, outline: Color, outlineVariant: Color, scrim: Color, surfaceBright: Color,
    surfaceContainer: Color, surfaceContainerHigh: Color, surfaceContainerHighest: Color, surfaceContainerLow: Color,
    surfaceContainerLowest: Color, surfaceDim: Color,
): ColorScheme = androidx.compose.material3.ColorScheme(
    primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary,
    secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary,
    onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground,
    surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint,
    inverseSurface, inverseOnSurface, error, onError, errorContainer,
    onErrorContainer, outline, outlineVariant, scrim, surfaceBright,
    surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow,
    surfaceContainerLowest, surfaceDim,
)

private val ALERT_DIALOG: MethodHandle = MangledNames.find(
    Class.forName("androidx.compose.material3.AndroidAlertDialog_androidKt"), "AlertDialog-Oix01E0",
    Void.TYPE, Function0::class.java, Function2::class.java, Modifier::class.java, Function2::class.java,
    Function2::class.java, Function2::class.java, Function2::class.java, Shape::class.java, java.lang.Long.TYPE,
    java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Float.TYPE,
    DialogProperties::class.java, Composer::class.java, Integer.TYPE, Integer.TYPE, Integer.TYPE,
)

@JvmName("AlertDialog")
fun AlertDialog(
    onDismissRequest: Function0<*>,
    confirmButton: Function2<*, *, *>,
    m: Modifier?,
    dismissButton: Function2<*, *, *>?,
    title: Function2<*, *, *>?,
    text: Function2<*, *, *>?,
    shape: Shape?,
    containerColor: Long,
    iconContentColor: Long,
    titleContentColor: Long,
    textContentColor: Long,
    tonalElevation: Float,
    properties: DialogProperties?,
    composer: Composer,
    changed: Int,
) {
    // Unlike the library AlertDialog, which uses an explicit zero tonal elevation or a content
    // colour packed as 0L as given, these bits turn such values into the defaults; containerColor
    // gets no bit and is passed as given.
    val defaults = (if (m == null) 1 shl 2 else 0) or (1 shl 4) or (if (shape == null) 1 shl 7 else 0) or
        (if (iconContentColor == 0L) 1 shl 9 else 0) or (if (titleContentColor == 0L) 1 shl 10 else 0) or
        (if (textContentColor == 0L) 1 shl 11 else 0) or (if (tonalElevation == 0f) 1 shl 12 else 0) or
        (if (properties == null) 1 shl 13 else 0)
    ALERT_DIALOG.invokeWithArguments(
        onDismissRequest, confirmButton, m ?: Modifier, dismissButton, null,
        title, text, shape, containerColor, iconContentColor, titleContentColor, textContentColor,
        tonalElevation, properties, composer, changed, 0, defaults,
    )
}
