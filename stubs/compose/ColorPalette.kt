/*
 * Holds each colour as the Long bits of Color.value, read once from lightColorScheme() when the
 * object is first used, whereas the material3 tokens object exposes Color properties.
 */
package compose

import androidx.compose.material3.lightColorScheme

/**
 * Bridge for androidx.compose.material3.tokens.ColorLightTokens (the colours the program's scheme
 * leaves at material3's light defaults), which Java cannot reach: the object is internal and its
 * getters are mangled for Color. Read from the real lightColorScheme(), whose defaults are these tokens.
 */
object ColorPalette {
    private val light = lightColorScheme()

    @JvmField val primaryContainer: Long = light.primaryContainer.value.toLong()
    @JvmField val onPrimaryContainer: Long = light.onPrimaryContainer.value.toLong()
    @JvmField val inversePrimary: Long = light.inversePrimary.value.toLong()
    @JvmField val onSecondary: Long = light.onSecondary.value.toLong()
    @JvmField val secondaryContainer: Long = light.secondaryContainer.value.toLong()
    @JvmField val onSecondaryContainer: Long = light.onSecondaryContainer.value.toLong()
    @JvmField val tertiary: Long = light.tertiary.value.toLong()
    @JvmField val onTertiary: Long = light.onTertiary.value.toLong()
    @JvmField val tertiaryContainer: Long = light.tertiaryContainer.value.toLong()
    @JvmField val onTertiaryContainer: Long = light.onTertiaryContainer.value.toLong()
    @JvmField val surfaceVariant: Long = light.surfaceVariant.value.toLong()
    @JvmField val onSurfaceVariant: Long = light.onSurfaceVariant.value.toLong()
    @JvmField val inverseSurface: Long = light.inverseSurface.value.toLong()
    @JvmField val inverseOnSurface: Long = light.inverseOnSurface.value.toLong()
    @JvmField val error: Long = light.error.value.toLong()
    @JvmField val onError: Long = light.onError.value.toLong()
    @JvmField val errorContainer: Long = light.errorContainer.value.toLong()
    @JvmField val onErrorContainer: Long = light.onErrorContainer.value.toLong()
    @JvmField val outlineVariant: Long = light.outlineVariant.value.toLong()
    @JvmField val scrim: Long = light.scrim.value.toLong()
    @JvmField val surfaceBright: Long = light.surfaceBright.value.toLong()
    @JvmField val surfaceContainer: Long = light.surfaceContainer.value.toLong()
    @JvmField val surfaceContainerHigh: Long = light.surfaceContainerHigh.value.toLong()
    @JvmField val surfaceContainerHighest: Long = light.surfaceContainerHighest.value.toLong()
    @JvmField val surfaceContainerLow: Long = light.surfaceContainerLow.value.toLong()
    @JvmField val surfaceContainerLowest: Long = light.surfaceContainerLowest.value.toLong()
    @JvmField val surfaceDim: Long = light.surfaceDim.value.toLong()
}
