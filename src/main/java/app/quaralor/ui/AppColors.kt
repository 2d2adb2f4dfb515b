package app.quaralor.ui

import androidx.compose.ui.graphics.Color

/**
 * The pages' names for the colours of PanelColors: Compose colours for DeviceScreens.kt, and plain
 * fields for the Java pages. The two sides read muted and surface as different slots, so the Java
 * pages use PanelColors for those two.
 */
object AppColors {
    val background = Color(PanelColors.panelColorA.toULong())
    val panel = Color(PanelColors.panelColorB.toULong())
    val surface = Color(PanelColors.panelColorC.toULong())
    val outline = Color(PanelColors.panelColorD.toULong())
    val text = Color(PanelColors.panelColorE.toULong())
    val textDim = Color(PanelColors.panelColorF.toULong())
    val muted = Color(PanelColors.panelColorG.toULong())
    val accent = Color(PanelColors.panelColorH.toULong())
    val teal = Color(PanelColors.panelColorI.toULong())

    @JvmField val sampleAccent = PanelColors.panelColorG
    @JvmField val deviceAccent = PanelColors.panelColorH
    @JvmField val stemAccent = PanelColors.panelColorI
    @JvmField val selected = PanelColors.panelColorE
    @JvmField val PRIMARY_TEXT = PanelColors.panelColorE
    @JvmField val ACCENT = PanelColors.panelColorI
    @JvmField val CODE_BACKGROUND = PanelColors.panelColorA
}

/** The styles of Typography under the names DeviceScreens.kt uses. */
object AppType {
    val title get() = Typography.displayStyle
    val heading get() = Typography.headingStyle
    val label get() = Typography.monoStyle
    val mono get() = Typography.accentStyle
    val body get() = Typography.accentBoldStyle
    val caption get() = Typography.accentLightStyle
}

/** The font families of Fonts under the names DeviceScreens.kt uses. */
object AppFonts {
    val heading get() = Fonts.barlowFamily
    val body get() = Fonts.weightedFamily
}
