/*
 * Builds three font families once, in the static initializer, and provides AppTheme, which wraps
 * composable content in a Material 3 theme. barlowFamily pairs two barlow_sc resource fonts, at
 * bold and semibold. weightedFamily holds three variable-font instances at weights 400, 500 and
 * 600. monoFamily pairs the plex_mono and plex_mono_medium resources, at normal and medium weight.
 * Typography reads these families, and reading one triggers this class's initializer first.
 * AppTheme builds a colour scheme from PanelColors and ColorPalette on each composition and
 * registers a ScreenSectionLambda so Compose can call it again.
 */
package app.quaralor.ui;

import com.callavel.rytmmobile.R;

import app.ui.compose.TextComposables;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontVariation;
import androidx.compose.ui.text.font.FontFamilyKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import compose.ColorPalette;
import compose.MaterialBridge;

import java.util.Arrays;
import java.util.List;

public abstract class Fonts {

    public static final FontFamily barlowFamily;

    public static final FontFamily weightedFamily;

    public static final FontFamily monoFamily;

    public static final void AppTheme(ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(1322587931);
        // The body is skipped only when the low two bits equal 2 and the composer allows skipping.
        // ScreenSectionLambda replays with updateChangedFlags(7), which sets both low bits (7 & 3
        // = 3), so a replay never takes this branch.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CompositionLocal shapesLocal = ShapesKt.getLocalShapes();
            // The scheme is filled in parameter order. PanelColors.accent, background and text
            // each fill two slots, and every other slot comes from ColorPalette or another
            // PanelColors value.
            ColorScheme colorScheme = MaterialBridge.ColorScheme(PanelColors.accent, PanelColors.background,
                    ColorPalette.primaryContainer, ColorPalette.onPrimaryContainer, ColorPalette.inversePrimary,
                    PanelColors.secondaryAccent, ColorPalette.onSecondary, ColorPalette.secondaryContainer,
                    ColorPalette.onSecondaryContainer, ColorPalette.tertiary, ColorPalette.onTertiary,
                    ColorPalette.tertiaryContainer, ColorPalette.onTertiaryContainer, PanelColors.background,
                    PanelColors.text, PanelColors.surface, PanelColors.text, ColorPalette.surfaceVariant,
                    ColorPalette.onSurfaceVariant, PanelColors.accent, ColorPalette.inverseSurface,
                    ColorPalette.inverseOnSurface, ColorPalette.error, ColorPalette.onError,
                    ColorPalette.errorContainer, ColorPalette.onErrorContainer, PanelColors.outline,
                    ColorPalette.outlineVariant, ColorPalette.scrim, ColorPalette.surfaceBright,
                    ColorPalette.surfaceContainer, ColorPalette.surfaceContainerHigh,
                    ColorPalette.surfaceContainerHighest, ColorPalette.surfaceContainerLow,
                    ColorPalette.surfaceContainerLowest, ColorPalette.surfaceDim);
            // The default mask 6 (binary 110) marks the second and third parameters as defaulted,
            // so the two nulls are replaced by MaterialTheme's own shapes and typography.
            MaterialThemeKt.MaterialTheme(colorScheme, null, null, (kotlin.jvm.functions.Function2) content, composer, 3072, 6);
        }
        // A restart block is registered only when the composer returns a scope. Variant 1 of
        // ScreenSectionLambda calls AppTheme again with the same content.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenSectionLambda(content, changed, 1));
        }
    }

    static {
        // Two static fonts from resources, each tagged with the weight it should match when text
        // asks for that weight.
        Font[] barlowFonts = new Font[2];
        barlowFonts[0] = TextComposables.createFont(R.font.barlow_sc_bold, FontWeight.Companion.getBold());
        FontWeight semiBold = FontWeight.Companion.getSemiBold();
        barlowFonts[1] = TextComposables.createFont(R.font.barlow_sc_semibold, semiBold);
        List list = Arrays.asList(barlowFonts);
        Intrinsics.checkNotNullExpressionValue(list, "asList(...)");
        barlowFamily = FontFamilyKt.FontFamily(list);
        Font[] monoFonts = new Font[2];
        FontWeight normal = FontWeight.Companion.getNormal();
        // Each variable-font instance gets a weight axis setting equal to its declared weight (400
        // normal, 500 medium, 600 semibold), so each declared weight is drawn at the matching axis
        // value.
        FontVariation.Setting[] normalSettings = {FontVariation.INSTANCE.weight(400)};
        Font normalFont = TextComposables.createVariableFont(normal, new FontVariation.Settings(normalSettings));
        FontWeight medium = FontWeight.Companion.getMedium();
        FontVariation.Setting[] mediumSettings = {FontVariation.INSTANCE.weight(500)};
        Font mediumFont = TextComposables.createVariableFont(medium, new FontVariation.Settings(mediumSettings));
        FontVariation.Setting[] semiBoldSettings = {FontVariation.INSTANCE.weight(600)};
        List list2 = Arrays.asList(new Font[]{normalFont, mediumFont,
                TextComposables.createVariableFont(semiBold, new FontVariation.Settings(semiBoldSettings))});
        Intrinsics.checkNotNullExpressionValue(list2, "asList(...)");
        weightedFamily = FontFamilyKt.FontFamily(list2);
        // monoFonts is filled only after weightedFamily is built, but nothing here depends on that
        // order.
        monoFonts[0] = TextComposables.createFont(R.font.plex_mono, normal);
        monoFonts[1] = TextComposables.createFont(R.font.plex_mono_medium, medium);
        List list3 = Arrays.asList(monoFonts);
        Intrinsics.checkNotNullExpressionValue(list3, "asList(...)");
        monoFamily = FontFamilyKt.FontFamily(list3);
    }
}
