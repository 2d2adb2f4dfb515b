/*
 * Builds panel-style UI pieces for Jetpack Compose: a labelled text field, text and card buttons,
 * indicator lights, a titled panel, a selectable row with a moving highlight, a step meter and a
 * toggle. Every composable follows one protocol: it opens a restart group, packs per-parameter
 * change results into an int with three bits per parameter, and skips its body when every slot
 * reports no change and the composer allows skipping. Otherwise it emits layout nodes straight
 * through the Composer and registers a restart lambda that calls it again with the same arguments.
 * Remembered slots hold click lambdas, draw lambdas and interaction state between compositions,
 * and drawContent is the shared sink for every custom drawing.
 */
package app.ui.compose;

import compose.TextBridge;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.animation.core.Spring;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import compose.Modifiers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontVariation;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import com.callavel.rytmmobile.R;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import compose.PressedStateEffect;
import compose.MangledNames;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import compose.UnitBridge;
import compose.GraphicsBridge;
import compose.FoundationBridge;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import compose.AnimationBridges;

import kotlin.jvm.internal.FloatCompanionObject;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.graphics.SolidColor;

import androidx.compose.ui.text.TextStyle;
import kotlin.ranges.RangesKt;

import app.quaralor.ui.ActionContent;
import app.quaralor.ui.ActionRowLambda;
import app.quaralor.ui.BooleanCallbackAction;
import app.quaralor.ui.CircleDrawer;
import app.quaralor.ui.ClickableCardContent;
import app.quaralor.ui.IndicatorContent;
import app.quaralor.ui.ListContent;
import app.quaralor.ui.IntCallbackAction;
import app.quaralor.ui.PanelColors;
import app.quaralor.ui.BlinkIndicatorContent;
import app.quaralor.ui.ProgressBarContent;
import app.quaralor.ui.SelectionDrawer;
import app.quaralor.ui.StepMeterDraw;
import app.quaralor.ui.TextContent;
import app.quaralor.ui.TitledRowLambda;
import app.quaralor.ui.ToggleContent;
import app.quaralor.ui.Typography;

/**
 * Holds only static members. Being abstract, it cannot be instantiated directly.
 */
public abstract class TextComposables {
    /**
     * Widens value to float and tags it with 1L << 32. For example, packInt(20) packs 20.0f, whose
     * bits are 0x41A00000, into 0x1_41A0_0000. This packed long is what ClickableCard and
     * SectionHeader pass to TextBridge.copy for their font sizes.
     */
    public static final long packInt(int value) {
        return packFloats(4294967296L, value);
    }

    /**
     * Returns an immutable one-element list. add or remove on it throws
     * UnsupportedOperationException, and a null element is accepted.
     */
    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }

    /**
     * The caller must keep the low 32 bits of type zero. Any set bit there would merge into the
     * float's bits through the OR.
     */
    public static final long packFloats(long type, float value) {
        // The type sits in the high 32 bits and the float's bits in the low 32. The 0xffffffffL
        // mask stops sign extension of a negative float from overwriting the type bits. & binds
        // tighter than |, so the mask is applied before the OR. packInt(16) gives 0x1_4180_0000.
        return type | Float.floatToIntBits(value) & 0xffffffffL;
    }

    // Spacer-based canvas that runs the given draw block.
    public static final void drawContent(Modifier modifier, kotlin.jvm.functions.Function1 drawer, Composer composer, int changed) {
        // Every start here is paired with endRestartGroup below. The body between them can then be
        // re-run on its own when something it read changes.
        composer.startRestartGroup(-932836462);
        int dirty;
        // If the caller already filled the modifier slot (bits 1-2), that value is kept. Otherwise
        // composer.changed fills the slot with 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 0x13 keeps bit 0 and the low bit of the first two slots. A result of 18 means both slots
        // hold 2 and bit 0 is clear. Only then may the body be skipped, and only if composer.getSkipping()
        // also returns true.
        if ((((changed & 0x30) == 0 ? dirty | (composer.changedInstance(drawer) ? 32 : 16) : dirty) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The Spacer has no children, so drawBehind paints onto an empty box. Its size comes
            // only from modifier, which is why every caller passes a size, height or
            // matchParentSize.
            SpacerKt.Spacer(DrawModifierKt.drawBehind(modifier, drawer), composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart passes changed | 1. With bit 0 set, the masked test above can never
            // equal 18, so a restarted call always runs its body instead of skipping.
            scope.updateScope((restartComposer, restartChanged) -> { drawContent(modifier, drawer, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return kotlin.Unit.INSTANCE; });
        }
    }

    // Uppercase label above a bordered single-line text field.
    public static final void LabeledTextField(String label, String value, kotlin.jvm.functions.Function1 onChange, Modifier modifier,
            boolean password, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1102538524);
        // Only value and onChange are compared here. label's slot (bits 1-3) comes only from the
        // caller's changed. The skip test needs that slot's bit 1 set, so skipping happens only if
        // the caller reported label as unchanged (2) or static (6).
        int dirty = (composer.changed(value) ? 32 : 16) | changed;
        if ((changed & 0x180) == 0) {
            // changedInstance compares by identity. A new lambda instance passed on each
            // composition therefore always counts as changed.
            dirty |= composer.changedInstance(onChange) ? 256 : 128;
        }
        // Bit n of defaults marks parameter n as omitted: 8 is modifier and 0x10 is password. An
        // omitted parameter's slot is set to 6 (0xc00, 0x6000) without checking its value.
        int modifierDefault = defaults & 8;
        int dirty1;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty1 = dirty | 0xc00;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            dirty1 = dirty | (composer.changed(modifier) ? 2048 : 1024);
        }
        int passwordDefault = defaults & 0x10;
        if (passwordDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty1 |= composer.changed(password) ? 16384 : 8192;
        }
        // The mask keeps bit 3n+1 of each of the five slots plus bit 0. A slot value of 2 (same)
        // or 6 (static) has that bit set, while 4 (changed) clears it. So one changed parameter,
        // or bit 0, makes the test fail and the body runs.
        if ((dirty1 & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            if (modifierDefault != 0) {
                currentModifier = modifierCompanion;
            }
            // An omitted password flag becomes false here, so the field shows its text in the clear.
            if (passwordDefault != 0) {
                password = false;
            }
            // A top-arranged, start-aligned column stacks the label, a 4-unit gap and the field
            // vertically.
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier combinedModifier = ComposedModifierKt.materializeModifier(composer, currentModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Node emission: the factory goes to composer.createNode only while composer.getInserting() is set. The
            // setters run in this order: policy, locals, compound key (only when it differs or
            // composer.getInserting() is set), modifier. Every node opened this way is closed by
            // composer.endNode().
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            MangledNames.updaterSet(composer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            MangledNames.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            MangledNames.updaterSet(composer, combinedModifier, ComposeUiNode.Companion.getSetModifier());
            // Locale.ROOT keeps the upper-casing the same on every device, whatever the user's
            // locale. The same choice is made for every label in the class.
            String upper = label.toUpperCase(Locale.ROOT);
            TextBridge.Text(upper, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, Typography.monoMediumStyle, composer, 0, 1572864, 65534);
            SpacerKt.Spacer(Modifiers.height(modifierCompanion, 4), composer, 0);
            TextStyle style = Typography.accentStyle;
            // This brush goes in BasicTextField's cursorBrush position, so it colours the caret
            // rather than the text.
            SolidColor fieldColors = GraphicsBridge.SolidColor(PanelColors.panelColorG);
            // The transformation only changes what is drawn. onChange still receives the real
            // typed text, and a new PasswordVisualTransformation is created on each run of the
            // body.
            VisualTransformation transformation = password ? new PasswordVisualTransformation() : VisualTransformation.Companion.getNone();
            float cornerRadius = 3;
            RoundedCornerShape mediumShape = FoundationBridge.RoundedCornerShape(cornerRadius);
            // Order matters: fill width, clip to the 3-unit rounded shape, paint panelColorA, then
            // draw a 1-unit panelColorD border. Clipping first keeps the rectangular background
            // inside the rounded corners.
            Modifier fieldModifier = FoundationBridge.border(Modifiers.background(
                    ClipKt.clip(SizeKt.fillMaxWidth(Modifier.Companion, 1f), mediumShape), PanelColors.panelColorA, RectangleShapeKt.getRectangleShape()), 1,
                    PanelColors.panelColorD, FoundationBridge.RoundedCornerShape(cornerRadius));
            float padding = 10;
            Modifier padded = Modifiers.padding(fieldModifier, padding, padding);
            // Shifting by 3 moves value's slot (0x70) to 0xe and onChange's slot (0x380) to 0x70.
            // These are BasicTextField's first two slots. For example, a changed value stored as
            // 0x40 arrives there as 0x8, which is 4, meaning changed.
            int fieldChanged = dirty1 >> 3;
            // The true in BasicTextField's singleLine position keeps the input to one line.
            // Padding of 10 on both axes separates the text from the border.
            BasicTextFieldKt.BasicTextField(value, onChange, padded, true, false, style, null, null, true, 0, 0, transformation,
                    null, null, fieldColors, null, composer, fieldChanged & 0xe | 0x6030000 | fieldChanged & 0x70, 0, 46792);
            // This closes the column node started above. The label, spacer and field are its
            // children.
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps the original changed and defaults. Omitted modifier and
            // password are therefore treated as omitted again on every restart.
            scope.updateScope(new ActionContent(label, value, onChange, currentModifier, password, changed, defaults));
        }
    }

    /**
     * The font resource is fixed. Only the weight and variation axes change from call to call.
     */
    public static Font createVariableFont(FontWeight weight, FontVariation.Settings variationSettings) {
        return TextBridge.Font(R.font.plex_sans, weight, variationSettings);
    }

    /**
     * Loads any font resource at the given weight with an empty variation list, so no axis is
     * overridden.
     */
    public static Font createFont(int resId, FontWeight weight) {
        // A fresh FontVariation.Settings is passed on every call.
        return TextBridge.Font(resId, weight, new FontVariation.Settings());
    }

    // Small bordered text button.
    public static final void ClickableLabel(String text, kotlin.jvm.functions.Function0 onClick, Modifier modifier, long textColor,
            boolean enabled, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1380314882);
        int dirty;
        if ((changed & 0x30) == 0) {
            dirty = changed | (composer.changedInstance(onClick) ? 32 : 16);
        } else {
            dirty = changed;
        }
        // 0x180 writes 6, meaning static, into the modifier slot, so modifier is never compared.
        int dirtyWithModifier = dirty | 0x180;
        // Bit 8 of defaults is textColor. An omitted textColor becomes PanelColors.panelColorE, and an
        // omitted enabled becomes true.
        int colorDefault = defaults & 8;
        int dirty1;
        if (colorDefault != 0) {
            // 0xd80 is 0x180 | 0xc00. It marks both the modifier slot and the omitted textColor
            // slot as static. That is why it starts from dirty rather than dirtyWithModifier.
            dirty1 = dirty | 0xd80;
        } else {
            dirty1 = (composer.changed(textColor) ? 2048 : 1024) | dirtyWithModifier;
        }
        int enabledDefault = defaults & 0x10;
        int dirty2;
        if (enabledDefault != 0) {
            dirty2 = dirty1 | 0x6000;
        } else {
            dirty2 = dirty1 | (composer.changed(enabled) ? 16384 : 8192);
        }
        Modifier currentModifier;
        // As in LabeledTextField, text's slot is filled only by the caller. Skipping needs that
        // slot to report unchanged, together with onClick, modifier, textColor and enabled.
        if ((dirty2 & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            currentModifier = modifier;
        } else {
            if (colorDefault != 0) {
                textColor = PanelColors.panelColorE;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            float cornerRadius = 3;
            RoundedCornerShape buttonShape = FoundationBridge.RoundedCornerShape(cornerRadius);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // When enabled, the border uses the text color at 0.55 alpha; when disabled it uses
            // PanelColors.panelColorD.
            Modifier outerMod = Modifiers.padding(Modifiers.clickable(FoundationBridge.border(
                    ClipKt.clip(modifierCompanion, buttonShape), 1,
                    enabled ? GraphicsBridge.copy(textColor, 0.55F) : PanelColors.panelColorD, FoundationBridge.RoundedCornerShape(cornerRadius)), enabled, null,
                    FoundationBridge.Role(0), onClick), 10, 6);
            // Top-start box alignment with propagateMinConstraints false lets the single text
            // child keep its own size.
            MeasurePolicy layoutPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int cpKey = composer.getCompoundKeyHash();
            CompositionLocalMap componentMap = composer.getCurrentCompositionLocalMap();
            Modifier combinedMod = ComposedModifierKt.materializeModifier(composer, outerMod);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            MangledNames.updaterSet(composer, layoutPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            MangledNames.updaterSet(composer, componentMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 compoundHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), cpKey)) {
                composer.updateRememberedValue(cpKey); composer.apply(cpKey, compoundHashSetter);
            }
            MangledNames.updaterSet(composer, combinedMod, ComposeUiNode.Companion.getSetModifier());
            String upper = text.toUpperCase(Locale.ROOT);
            // The text colour follows the same rule as the border: textColor when enabled,
            // panelColorD when disabled.
            TextBridge.Text(upper, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    TextBridge.copy(Typography.monoMediumStyle, enabled ? textColor : PanelColors.panelColorD, 0L, null, null, 0L, 0L, null, 16777214),
                    composer, 0, 0, 65534);
            composer.endNode();
            // currentModifier feeds the restart lambda below. After a full run it holds
            // Modifier.Companion.
            currentModifier = modifierCompanion;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionRowLambda(text, onClick, currentModifier, textColor, enabled, changed, defaults));
        }
    }

    // Raised card button whose face sinks into its shadow while pressed.
    public static final void ClickableCard(String text, kotlin.jvm.functions.Function0 onClick, Modifier modifier, long borderColor,
            long textColor, boolean enabled, boolean selected, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1643423625);
        // text's slot is filled only when the caller left it empty. onClick is always compared by
        // identity, whatever the caller's bits say.
        int dirty = ((changed & 6) == 0 ? changed | (composer.changed(text) ? 4 : 2) : changed)
                | (composer.changedInstance(onClick) ? 32 : 16);
        int dirtyWithModifier = dirty | 0x180;
        int colorDefault = defaults & 8;
        int dirty1;
        if (colorDefault != 0) {
            dirty1 = dirty | 0xd80;
        } else {
            dirty1 = (composer.changed(borderColor) ? 2048 : 1024) | dirtyWithModifier;
        }
        // 0x6000 marks textColor as static, so textColor is never compared.
        int dirtyWithTextColor = dirty1 | 0x6000;
        int enabledDefault = defaults & 0x20;
        int dirty2;
        if (enabledDefault != 0) {
            // 0x36000 marks textColor (0x6000) and the omitted enabled (0x30000) as static in one
            // step.
            dirty2 = dirty1 | 0x36000;
        } else {
            dirty2 = dirtyWithTextColor | (composer.changed(enabled) ? 131072 : 65536);
        }
        int selectedDefault = defaults & 0x40;
        if (selectedDefault != 0) {
            dirty2 |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty2 |= composer.changed(selected) ? 1048576 : 524288;
        }
        Modifier currentModifier;
        // The mask covers bit 0 and the low bit of all seven slots, from text to selected. 599186
        // is 0x92492, so every slot must report same or static before the body is skipped.
        if ((dirty2 & 0x92493) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            currentModifier = modifier;
        } else {
            borderColor = colorDefault != 0 ? PanelColors.panelColorG : borderColor;
            textColor = PanelColors.panelColorA;
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (selectedDefault != 0) {
                selected = false;
            }
            // The replace group gives the remembered interaction source a fixed slot. Later
            // remembered reads then line up on each run.
            composer.startReplaceGroup(-2031363524);
            Object interactionsState = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Composer.Companion.getEmpty() is returned only when the slot has never been written.
            // The source is therefore created once and kept as long as this card stays in
            // composition. The same instance feeds both clickable and the press effect.
            if (interactionsState == empty) {
                interactionsState = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(interactionsState);
            }
            MutableInteractionSource interactions = (MutableInteractionSource) interactionsState;
            composer.endReplaceGroup();
            Object pressedState = composer.rememberedValue();
            if (pressedState == empty) {
                // Starts unpressed. Structural equality means writing the same Boolean again does
                // not trigger recomposition.
                pressedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(pressedState);
            }
            State pressState = (MutableState) pressedState;
            Object pressEffect = composer.rememberedValue();
            if (pressEffect == empty) {
                // The effect is built once, from the remembered source and the pressed state.
                // LaunchedEffect is keyed on interactions, which never changes here, so the effect
                // starts once and is cancelled when the card leaves composition.
                pressEffect = PressedStateEffect.create(interactions, pressState);
                composer.updateRememberedValue(pressEffect);
            }
            EffectsKt.LaunchedEffect(interactions, (Function2) pressEffect, composer, 0);
            float padding;
            // Depth of the shadow layer: 3 units for a selected card and 4 otherwise. It also sets
            // how far the face can travel when pressed.
            if (selected) {
                padding = 3;
            } else {
                padding = 4;
            }
            // The target is 0 only while pressed and enabled, and otherwise the full depth. A
            // disabled card therefore never animates, even if the interaction source reports a
            // press.
            float pressOffset = ((Boolean) pressState.getValue()).booleanValue() && enabled ? 0 : padding;
            TweenSpec tween = AnimationSpecKt.tween(60, 0, EasingKt.getFastOutSlowInEasing());
            SpringSpec defaultSpring = AnimationSpecKt.spring(Spring.DampingRatioNoBouncy, Spring.StiffnessMedium, null);
            // The Dp value animates over a 60 ms fast-out-slow-in tween, labelled press. Each
            // change of pressOffset starts from the current animated value, so quick taps reverse
            // mid-way.
            State clickTransition = AnimateAsStateKt.animateValueAsState(UnitBridge.box(pressOffset), VectorConvertersKt.getVectorConverter(Dp.Companion), tween, null, "press", null, composer, 24960, 40);
            RoundedCornerShape cardShape = FoundationBridge.RoundedCornerShape(3);
            // Padding of the full depth in the last two positions reserves room for the shadow
            // layer. That layer is shifted by the same depth.
            Modifier outerMod = Modifiers.padding(Modifier.Companion, 0.0F, 0.0F, padding, padding);
            MeasurePolicy layoutPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int cpKey = composer.getCompoundKeyHash();
            CompositionLocalMap componentMap = composer.getCurrentCompositionLocalMap();
            Modifier combinedMod = ComposedModifierKt.materializeModifier(composer, outerMod);
            Function0 ctorFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ctorFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            MangledNames.updaterSet(composer, layoutPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            MangledNames.updaterSet(composer, componentMap, setLocals);
            Function2 compoundHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), cpKey)) {
                composer.updateRememberedValue(cpKey); composer.apply(cpKey, compoundHashSetter);
            }
            Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
            MangledNames.updaterSet(composer, combinedMod, modifierSetter);
            // The shadow layer matches the outer box's size, is shifted by the depth on both axes
            // and is filled with panelColorJ. It is emitted first so the face draws over it.
            Modifier clippedOffset = ClipKt.clip(Modifiers.offset(
                    BoxScopeInstance.INSTANCE.matchParentSize(Modifier.Companion), padding, padding), cardShape);
            long edgeColor = PanelColors.panelColorJ;
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            BoxKt.Box(Modifiers.background(clippedOffset, edgeColor, rectangle), composer, 0);
            // The face offset is depth minus the animated value. Unpressed and unselected: 4 - 4 =
            // 0, so the face sits top-left with the shadow peeking out by 4. Pressed: 4 - 0 = 4,
            // so the face slides onto the shadow and hides it.
            float bodyStart = padding - ((Dp) clickTransition.getValue()).getValue();
            float bodyEnd = padding - ((Dp) clickTransition.getValue()).getValue();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier clippedBody = ClipKt.clip(Modifiers.offset(modifierCompanion, bodyStart, bodyEnd),
                    cardShape);
            long fillColor;
            // A disabled card uses panelColorC for the face and panelColorD for the border. An
            // enabled card fills with borderColor and outlines in panelColorJ.
            if (enabled) {
                fillColor = borderColor;
            } else {
                fillColor = PanelColors.panelColorC;
            }
            Modifier filledBody = Modifiers.background(clippedBody, fillColor, rectangle);
            float strokeWidth = 2;
            if (!enabled) {
                edgeColor = PanelColors.panelColorD;
            }
            // clickable gets the remembered interactions, so its presses reach the press effect.
            // Selected cards get tighter inner padding (14 by 7, against 22 by 12) and a smaller
            // font (15 against 19), so they look smaller.
            Modifier paddedContent = Modifiers.padding(Modifiers.clickable(
                    FoundationBridge.border(filledBody, strokeWidth, edgeColor, cardShape), interactions, null, enabled, null,
                    FoundationBridge.Role(0), onClick), selected ? 14 : 22, selected ? 7 : 12);
            MeasurePolicy contentPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int valueCp = composer.getCompoundKeyHash();
            CompositionLocalMap contentMap = composer.getCurrentCompositionLocalMap();
            Modifier contentMod = ComposedModifierKt.materializeModifier(composer, paddedContent);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ctorFactory);
            } else {
                composer.useNode();
            }
            MangledNames.updaterSet(composer, contentPolicy, setPolicy);
            MangledNames.updaterSet(composer, contentMap, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), valueCp)) {
                composer.updateRememberedValue(valueCp); composer.apply(valueCp, compoundHashSetter);
            }
            MangledNames.updaterSet(composer, contentMod, modifierSetter);
            String upper = text.toUpperCase(Locale.ROOT);
            TextBridge.Text(upper, null, 0L, 0L, 0L, null, 0L, 0, false, 1, 0,
                    TextBridge.copy(Typography.bodyStyle, enabled ? textColor : PanelColors.panelColorF,
                            packInt(selected ? 15 : 19), null, null, 0L, 0L, null, 16777212),
                    composer, 0, 3072, 57342);
            // The first endNode closes the centred content box and the second closes the outer
            // box. The shadow Box manages its own node.
            composer.endNode();
            composer.endNode();
            currentModifier = modifierCompanion;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ClickableCardContent(text, onClick, currentModifier, borderColor, textColor, enabled,
                    selected, changed, defaults));
        }
    }

    // Colored indicator circle of the given size.
    public static final void Indicator(long color, boolean isActive, float size, Modifier modifier, Composer composer,
            int changed) {
        composer.startRestartGroup(-661259881);
        int dirty = changed | (composer.changed(color) ? 4 : 2);
        // 0xc00 marks the modifier slot as static. The mask 0x493 tests color, isActive and
        // modifier together with bit 0.
        int dirty1 = ((changed & 0x30) == 0 ? dirty | (composer.changed(isActive) ? 32 : 16) : dirty) | 0xc00;
        Modifier currentModifier;
        if ((dirty1 & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            currentModifier = modifier;
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier sizedModifier = Modifiers.size(modifierCompanion, size);
            composer.startReplaceGroup(460898515);
            // A slot value of 4 means the caller or composer saw a change. Only a change to color
            // or isActive rebuilds the CircleDrawer. Otherwise the remembered instance is reused,
            // so drawContent's identity check can let it skip.
            int isDirty = ((dirty1 & 0xe) == 4 ? 1 : 0) | ((dirty1 & 0x70) != 32 ? 0 : 1);
            Object drawerCache = composer.rememberedValue();
            if (isDirty != 0 || drawerCache == Composer.Companion.getEmpty()) {
                drawerCache = new CircleDrawer(color, isActive);
                composer.updateRememberedValue(drawerCache);
            }
            kotlin.jvm.functions.Function1 drawer = (kotlin.jvm.functions.Function1) drawerCache;
            composer.endReplaceGroup();
            // Passing 0 leaves both of drawContent's slots empty, so it compares the modifier and
            // drawer itself.
            drawContent(sizedModifier, drawer, composer, 0);
            currentModifier = modifierCompanion;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IndicatorContent(color, isActive, size, currentModifier, changed));
        }
    }

    public static final void Heading(String text, long color, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-253191694);
        Modifier textModifier;
        // 0x180 marks the modifier slot as static. Mask 0x93 (expected 0x92) therefore decides
        // skipping on text and color alone.
        if (((changed | (composer.changed(text) ? 4 : 2) | (composer.changed(color) ? 32 : 16) | 0x180) & 0x93) == 146
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
            textModifier = modifier;
        } else {
            String upperTitle = text.toUpperCase(Locale.ROOT);
            TextStyle style = TextBridge.copy(Typography.monoStyle, color, 0L, null, null, 0L, 0L, null, 16777214);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // 48 is 0x30, which marks Text's modifier argument as static. That argument is always
            // Modifier.Companion here.
            TextBridge.Text(upperTitle, modifierCompanion, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0,
                    65532);
            textModifier = modifierCompanion;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextContent(text, color, textModifier, changed));
        }
    }

    // Indicator circle that blinks while both active and triggered.
    public static final void BlinkIndicator(boolean isActive, long color, boolean isTrigger, float size,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-182728674);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(isActive) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(color) ? 32 : 16;
        }
        int triggerDefault = defaults & 4;
        if (triggerDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(isTrigger) ? 256 : 128;
        }
        // OR-ing in 0xc00 marks size's slot as static before the mask is tested, so size never
        // blocks skipping.
        if (((dirty | 0xc00) & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (triggerDefault != 0) {
                isTrigger = false;
            }
            size = 8;
            // Alpha animates between 1.0 and 0.25 on a 450 ms tween. It is used only while the
            // light is both active and triggered. An inactive light is filled with PanelColors.panelColorC
            // whatever color is passed.
            State flash = InfiniteTransitionKt.animateFloat(InfiniteTransitionKt.rememberInfiniteTransition("led", composer, 0, 0), 1.0F, 0.25F, AnimationBridges.infiniteRepeatable(AnimationSpecKt.tween(450, 0, EasingKt.getFastOutSlowInEasing()), RepeatMode.Reverse), "blink",
                    composer, 0, 0);
            Modifier sizedModifier = Modifiers.size(Modifier.Companion, size);
            RoundedCornerShape circle = RoundedCornerShapeKt.getCircleShape();
            // The box is clipped to a circle, filled, then outlined with a 1-unit panelColorJ
            // border. The outline stays visible even when the fill is the inactive panelColorC.
            BoxKt.Box(FoundationBridge.border(Modifiers.background(ClipKt.clip(sizedModifier, circle),
                    isActive ? GraphicsBridge.copy(color, isTrigger ? ((Number) flash.getValue()).floatValue() : 1.0F)
                            : PanelColors.panelColorC,
                    RectangleShapeKt.getRectangleShape()), 1, PanelColors.panelColorJ, circle), composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BlinkIndicatorContent(isActive, color, isTrigger, size, changed, defaults));
        }
    }

    // Bordered panel with an optional title row above its content.
    public static final void SectionHeader(String title, String subtitle, Modifier modifier, long accentColor,
            Function2 icon, ComposableLambda content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-413841945);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 0x180 marks the modifier slot as static.
        int dirty1 = ((changed & 0x30) == 0 ? dirty | (composer.changed(subtitle) ? 32 : 16) : dirty) | 0x180;
        if ((changed & 0xc00) == 0) {
            dirty1 |= composer.changed(accentColor) ? 2048 : 1024;
        }
        int iconDefault = defaults & 0x10;
        Function2 currentIcon;
        if (iconDefault != 0) {
            dirty1 |= 0x6000;
            currentIcon = icon;
        } else if ((changed & 0x6000) == 0) {
            currentIcon = icon;
            dirty1 |= composer.changedInstance(icon) ? 16384 : 8192;
        } else {
            currentIcon = icon;
        }
        // content is the sixth parameter, so its slot is 0x70000. It is compared by identity
        // unless the caller already filled the slot.
        int dirty2 = (0x30000 & changed) == 0 ? dirty1 | (composer.changedInstance(content) ? 131072 : 65536) : dirty1;
        Modifier currentModifier;
        // The mask covers bit 0 and the low bit of six slots, title through content. The expected
        // value is 0x12492.
        if ((dirty2 & 0x12493) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            currentModifier = modifier;
        } else {
            // An omitted icon becomes null, and the icon branch below then draws nothing.
            currentIcon = iconDefault != 0 ? null : currentIcon;
            float cornerRadius = 6;
            RoundedCornerShape shape = FoundationBridge.RoundedCornerShape(cornerRadius);
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
            Modifier containerMod = ClipKt.clip(fillMaxWidth, shape);
            long rowBg = PanelColors.panelColorB;
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            Modifier backgrounded = Modifiers.background(containerMod, rowBg, rectangle);
            float borderWidth = 1;
            long borderColor = PanelColors.panelColorD;
            Modifier bordered = FoundationBridge.border(backgrounded, borderWidth, borderColor, FoundationBridge.RoundedCornerShape(cornerRadius));
            Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal startAlign = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement, startAlign, composer, 0);
            int cpKey = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier combinedModifier = ComposedModifierKt.materializeModifier(composer, bordered);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            MangledNames.updaterSet(composer, columnPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            MangledNames.updaterSet(composer, localMap, setLocals);
            Function2 setToken = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), cpKey)) {
                composer.updateRememberedValue(cpKey); composer.apply(cpKey, setToken);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            MangledNames.updaterSet(composer, combinedModifier, setModifier);
            // The replace group around the optional title row keeps later slots stable when title
            // switches between null and non-null.
            composer.startReplaceGroup(1941769220);
            Modifier.Companion companion = Modifier.Companion;
            // A null title removes the header row and its divider line. subtitle and icon are only
            // shown inside this branch, so they need a title to appear.
            if (title != null) {
                Modifier bgModifier = Modifiers.background(fillMaxWidth, PanelColors.panelColorC, rectangle);
                float verticalPadding = 10;
                Modifier vPadded = Modifiers.padding(bgModifier, 14, verticalPadding);
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                int innerCpKey = composer.getCompoundKeyHash();
                CompositionLocalMap innerMap = composer.getCurrentCompositionLocalMap();
                Modifier innerModifier = ComposedModifierKt.materializeModifier(composer, vPadded);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                MangledNames.updaterSet(composer, rowPolicy, setPolicy);
                MangledNames.updaterSet(composer, innerMap, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), innerCpKey)) {
                    composer.updateRememberedValue(innerCpKey); composer.apply(innerCpKey, setToken);
                }
                MangledNames.updaterSet(composer, innerModifier, setModifier);
                // A 3 by 18 accent bar in accentColor marks the start of the title row.
                BoxKt.Box(Modifiers.background(Modifiers.size(companion, 3, 18),
                        accentColor, rectangle), composer, 0);
                SpacerKt.Spacer(Modifiers.width(companion, verticalPadding), composer, 0);
                String headerText = title.toUpperCase(Locale.ROOT);
                // The heading style is copied with size packInt(20) and its colour left at 0L.
                TextBridge.Text(headerText, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                        TextBridge.copy(Typography.headingStyle, 0L, packInt(20), null, null, 0L, 0L, null, 16777213),
                        composer, 0, 0, 65534);
                composer.startReplaceGroup(-992601170);
                if (subtitle != null) {
                    SpacerKt.Spacer(Modifiers.width(companion, 8), composer, 0);
                    TextStyle subStyle = Typography.monoMediumStyle;
                    if (!(1.0F > 0.0)) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                    }
                    // dirty2 >> 3 & 0xe moves subtitle's slot (0x70) into Text's first slot. The
                    // subtitle has weight 1 without fill, and the spacer after it has weight 1
                    // with fill. They share the leftover row width, which pushes the icon to the
                    // end.
                    TextBridge.Text(subtitle, new LayoutWeightElement(1.0F, false), 0L, 0L, 0L, null, 0L, 2, false, 1, 0,
                            subStyle, composer, dirty2 >> 3 & 0xe, 1575984, 55292);
                }
                composer.endReplaceGroup();
                SpacerKt.Spacer(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true), composer, 0);
                composer.startReplaceGroup(-992593806);
                if (currentIcon != null) {
                    // dirty2 >> 12 & 0xe moves icon's slot (0xe000) to the lowest slot before the
                    // icon is invoked.
                    currentIcon.invoke(composer, dirty2 >> 12 & 0xe);
                }
                composer.endReplaceGroup();
                composer.endNode();
                // The full-width divider uses the panel's border width and colour. The 6 marks its
                // modifier argument as static.
                BoxKt.Box(Modifiers.background(
                        Modifiers.height(fillMaxWidth, borderWidth), borderColor, rectangle),
                        composer, 6);
            }
            composer.endReplaceGroup();
            Modifier contentPadding = Modifiers.padding(companion, 14);
            // content's slot (0x70000) moves down by 6 to 0x1c00 here, and by 6 again at the next
            // shift to 0x70. That is the second slot of content.invoke. The first slot, for ColumnScopeInstance.INSTANCE, is
            // set to 6.
            int contentChanged = dirty2 >> 6 & 0x1c00 | 6;
            MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(arrangement, startAlign, composer, 0);
            int contentCpKey = composer.getCompoundKeyHash();
            CompositionLocalMap contentMap = composer.getCurrentCompositionLocalMap();
            Modifier contentModifier = ComposedModifierKt.materializeModifier(composer, contentPadding);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            MangledNames.updaterSet(composer, contentPolicy, setPolicy);
            MangledNames.updaterSet(composer, contentMap, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), contentCpKey)) {
                composer.updateRememberedValue(contentCpKey); composer.apply(contentCpKey, setToken);
            }
            MangledNames.updaterSet(composer, contentModifier, setModifier);
            Integer contentFlags = contentChanged >> 6 & 0x70 | 6;
            content.invoke(ColumnScopeInstance.INSTANCE, composer, contentFlags);
            // The first endNode closes the padded content column and the second closes the outer
            // bordered column.
            composer.endNode();
            composer.endNode();
            currentModifier = companion;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // currentIcon is passed as it is, null when omitted. defaults is kept, so on restart
            // the icon is still treated as omitted.
            scope.updateScope(new TitledRowLambda(title, subtitle, currentModifier, accentColor, currentIcon, content, changed,
                    defaults));
        }
    }

    // Row of selectable items with an animated highlight drawn over the selection.
    public static final void SelectableList(List items, int selectedIndex, kotlin.jvm.functions.Function1 onSelect, List enabledStates,
            Composer composer, int changed) {
        composer.startRestartGroup(1895056146);
        // All four parameters are compared on every call, whatever the caller's bits say. The
        // lists are compared by identity, so a list changed in place keeps the same identity and
        // is not seen as changed.
        int dirty = changed | (composer.changedInstance(items) ? 4 : 2) | (composer.changed(selectedIndex) ? 32 : 16)
                | (composer.changedInstance(onSelect) ? 256 : 128) | (composer.changedInstance(enabledStates) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            // The highlight position animates through the index as a float. Moving from 0 to 2
            // passes through 1.0, so the highlight glides across the middle item.
            float target = selectedIndex;
            SpringSpec spec = AnimationSpecKt.spring(Spring.DampingRatioNoBouncy, 260.0F, null);
            SpringSpec animSpec = AnimationSpecKt.spring(Spring.DampingRatioNoBouncy, Spring.StiffnessMedium, null);
            Object empty = Composer.Companion.getEmpty();
            if (spec == animSpec) {
                composer.startReplaceGroup(1125598679);
                boolean dirtyThreshold = composer.changed(0.01F);
                Object current = composer.rememberedValue();
                if (dirtyThreshold || current == empty) {
                    current = AnimationSpecKt.spring(Spring.DampingRatioNoBouncy, Spring.StiffnessMedium, 0.01F);
                    composer.updateRememberedValue(current);
                }
                spec = (SpringSpec) current;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1125708605);
                composer.endReplaceGroup();
            }
            // The visibility threshold of 0.01 ends the spring once it is within a hundredth of an
            // item of the target index.
            State offset = AnimateAsStateKt.animateValueAsState(target, VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE), spec, 0.01F, "patch", null, composer, 24576, 32);
            // Each item must be a kotlin.Pair of label String and Color. selectedIndex must lie in
            // 0..items.size-1, or get throws IndexOutOfBoundsException. An empty list therefore
            // always throws here.
            long initColor = GraphicsBridge.unbox((Color) ((kotlin.Pair) items.get(selectedIndex)).getSecond());
            SpringSpec colorSpec = AnimationSpecKt.spring(Spring.DampingRatioNoBouncy, Spring.StiffnessMedium, null);
            // The converter is rebuilt only when the selected colour's colour space changes.
            // Otherwise the remembered converter is reused.
            boolean isColorChanged = composer.changed(GraphicsBridge.getColorSpace(initColor));
            Object anim = composer.rememberedValue();
            if (isColorChanged || anim == empty) {
                ColorSpace colorSpace = GraphicsBridge.getColorSpace(initColor);
                kotlin.jvm.functions.Function1 toVector = AnimationBridges.colorToVector;
                kotlin.jvm.functions.Function1 fromVector = AnimationBridges.colorFromVector(colorSpace);
                TwoWayConverter conv = VectorConvertersKt.TwoWayConverter(toVector, fromVector);
                composer.updateRememberedValue(conv);
                anim = conv;
            }
            TwoWayConverter animConverter = (TwoWayConverter) anim;
            // The highlight colour animates toward the selected item's colour on the same
            // medium-stiffness spring.
            State colorAnim = AnimateAsStateKt.animateValueAsState(GraphicsBridge.box(initColor), animConverter, colorSpec, null, "col", null, composer, 24576, 40);
            long background = PanelColors.panelColorB;
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            Modifier contentModifier = Modifiers.background(fillMaxWidth, background, rectangle);
            MeasurePolicy viewPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int cpKey = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, contentModifier);
            Function0 nodeCons = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeCons);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            MangledNames.updaterSet(composer, viewPolicy, setPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            MangledNames.updaterSet(composer, localMap, setLocalMap);
            Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), cpKey)) {
                composer.updateRememberedValue(cpKey); composer.apply(cpKey, setKey);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            MangledNames.updaterSet(composer, boxModifier, setModifier);
            // A 1-unit panelColorD line runs across the top of the bar.
            BoxKt.Box(Modifiers.background(Modifiers.height(fillMaxWidth, 1),
                    PanelColors.panelColorD, rectangle), composer, 6);
            // Padding for the navigation bar is applied before the 78-unit height, so the item row
            // sits above the system navigation bar.
            Modifier slideMod = Modifiers.height(WindowInsetsPadding_androidKt.navigationBarsPadding(fillMaxWidth), 78);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            int baseCpKey = composer.getCompoundKeyHash();
            CompositionLocalMap outerMap = composer.getCurrentCompositionLocalMap();
            Modifier baseMod = ComposedModifierKt.materializeModifier(composer, slideMod);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeCons);
            } else {
                composer.useNode();
            }
            MangledNames.updaterSet(composer, rowPolicy, setPolicy);
            MangledNames.updaterSet(composer, outerMap, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), baseCpKey)) {
                composer.updateRememberedValue(baseCpKey); composer.apply(baseCpKey, setKey);
            }
            MangledNames.updaterSet(composer, baseMod, setModifier);
            composer.startReplaceGroup(1777919677);
            Iterator iterator = items.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // index only goes negative after passing Integer.MAX_VALUE. The check turns that
                // overflow into an exception.
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                kotlin.Pair pair = (kotlin.Pair) item;
                String opt = (String) pair.getFirst();
                long optColor = GraphicsBridge.unbox((Color) pair.getSecond());
                // Each item takes an equal share of the row width, through weight 1 with fill, and
                // the full row height.
                Modifier optModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true).then(SizeKt.fillMaxHeight(Modifier.Companion, 1f));
                Role role = FoundationBridge.Role(4);
                composer.startReplaceGroup(-2044285930);
                // A slot value of 256 in 0x380 means onSelect changed. The click lambda for this
                // item is rebuilt when onSelect or this item's index changes, and kept otherwise.
                boolean clickDirty = ((dirty & 0x380) == 256) | composer.changed(index);
                Object click = composer.rememberedValue();
                if (clickDirty || click == empty) {
                    click = new IntCallbackAction(onSelect, index);
                    composer.updateRememberedValue(click);
                }
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) click;
                composer.endReplaceGroup();
                Modifier clickable = Modifiers.clickable(optModifier, true, null, role, onClick);
                Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                MeasurePolicy itemPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerHorizontally, composer, 54);
                int reqHash = composer.getCompoundKeyHash();
                CompositionLocalMap ctxMap = composer.getCurrentCompositionLocalMap();
                Modifier itemModifier = ComposedModifierKt.materializeModifier(composer, clickable);
                Function0 rowCons = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowCons);
                } else {
                    composer.useNode();
                }
                MangledNames.updaterSet(composer, itemPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                MangledNames.updaterSet(composer, ctxMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setOptKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), reqHash)) {
                    composer.updateRememberedValue(reqHash); composer.apply(reqHash, setOptKey);
                }
                MangledNames.updaterSet(composer, itemModifier, ComposeUiNode.Companion.getSetModifier());
                // The light is on when enabledStates marks the item or the item is selected.
                // enabledStates needs at least items.size entries, and a null entry throws on
                // unboxing. 384 marks the fixed size 26 as static.
                Indicator(optColor, (Boolean) enabledStates.get(index) || index == selectedIndex, 26, null, composer,
                        384);
                Modifier.Companion companion = Modifier.Companion;
                SpacerKt.Spacer(Modifiers.height(companion, 6), composer, 0);
                String label = opt.toUpperCase(Locale.ROOT);
                // The selected item's label uses panelColorE and the others use panelColorF.
                TextBridge.Text(label, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                        TextBridge.copy(Typography.monoMediumStyle, index == selectedIndex ? PanelColors.panelColorE : PanelColors.panelColorF, 0L, null, null,
                                0L, 0L, null, 16777214), composer, 0, 0, 65534);
                SpacerKt.Spacer(Modifiers.height(companion, 10), composer, 0);
                composer.endNode();
                index = nextIndex;
            }
            composer.endReplaceGroup();
            composer.endNode();
            // The overlay matches the box and takes the same navigation bar padding, so its
            // drawing lines up with the item row beneath.
            Modifier overlayModifier = WindowInsetsPadding_androidKt.navigationBarsPadding(BoxScopeInstance.INSTANCE.matchParentSize(Modifier.Companion));
            composer.startReplaceGroup(-2056142580);
            // The State holders themselves are passed and compared, not their current values. A
            // new drawer is built only when items, density or either holder changes.
            boolean drawDirty = composer.changedInstance(items) | composer.changed(density) | composer.changed(offset) | composer.changed(colorAnim);
            Object drawer = composer.rememberedValue();
            if (drawDirty || drawer == empty) {
                SelectionDrawer selectionDrawer = new SelectionDrawer(items, density, offset, colorAnim, 0);
                composer.updateRememberedValue(selectionDrawer);
                drawer = selectionDrawer;
            }
            kotlin.jvm.functions.Function1 onDraw = (kotlin.jvm.functions.Function1) drawer;
            composer.endReplaceGroup();
            // It is emitted after the row, so the selection drawing appears on top of the items.
            drawContent(overlayModifier, onDraw, composer, 0);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ListContent(items, selectedIndex, onSelect, enabledStates, changed));
        }
    }

    // Meter of 16 steps, filled according to the ratio clamped to 0..1.
    public static final void StepIndicator(float ratio, Modifier modifier, long color, Composer composer, int changed) {
        composer.startRestartGroup(1495153831);
        // 0x30 marks modifier as static, so skipping depends on ratio and color.
        int dirty = changed | (composer.changed(ratio) ? 4 : 2) | 0x30 | (composer.changed(color) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The result is truncated toward zero. For example, 0.5 gives 8, 0.99 gives 15
            // (15.84), 1.3 clamps to 16 and -0.2 clamps to 0. A NaN ratio passes coerceIn
            // unchanged and becomes 0 when cast.
            int filledSteps = (int) (RangesKt.coerceIn(ratio, 0.0F, 1.0F) * 16);
            // Pulses between 1.0 and 0.2 on 300 ms legs, labelled b. The current value goes to
            // StepMeterDraw through the State holder.
            State transition = InfiniteTransitionKt.animateFloat(InfiniteTransitionKt.rememberInfiniteTransition("steps", composer, 0, 0), 1.0F, 0.2F, AnimationBridges.infiniteRepeatable(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), RepeatMode.Reverse), "b",
                    composer, 0, 0);
            Modifier meterModifier = Modifiers.height(SizeKt.fillMaxWidth(Modifier.Companion, 1f),
                    22);
            composer.startReplaceGroup(1630002626);
            // The drawer is rebuilt when the step count, ratio (slot value 4), color (slot value
            // 256) or transition holder changes.
            boolean anyChange = composer.changed(filledSteps) | ((dirty & 0xe) == 4) | ((dirty & 0x380) == 256)
                    | composer.changed(transition);
            Object remembered = composer.rememberedValue();
            if (anyChange || remembered == Composer.Companion.getEmpty()) {
                StepMeterDraw meterDraw = new StepMeterDraw(filledSteps, ratio, color, transition);
                composer.updateRememberedValue(meterDraw);
                remembered = meterDraw;
            }
            kotlin.jvm.functions.Function1 drawer = (kotlin.jvm.functions.Function1) remembered;
            composer.endReplaceGroup();
            drawContent(meterModifier, drawer, composer, 0);
            modifier = Modifier.Companion;
        }
        Modifier currentModifier = modifier;
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProgressBarContent(ratio, currentModifier, color, changed));
        }
    }

    // Bordered toggle with a status light and an uppercase label.
    public static final void LabeledToggle(String label, boolean currentValue, kotlin.jvm.functions.Function1 onChange, Modifier modifier,
            Composer composer, int changed) {
        composer.startRestartGroup(1991081059);
        // label's slot is filled only by the caller, and 0xc00 marks modifier as static.
        int dirty = changed | (composer.changed(currentValue) ? 32 : 16) | (composer.changedInstance(onChange) ? 256 : 128) | 0xc00;
        Modifier currentModifier;
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            currentModifier = modifier;
        } else {
            float cornerRadius = 3;
            RoundedCornerShape shape = FoundationBridge.RoundedCornerShape(cornerRadius);
            Modifier.Companion companion = Modifier.Companion;
            // The toggle is filled with panelColorC. Its border is panelColorG at 0.6 alpha when
            // on and panelColorD when off.
            Modifier border = FoundationBridge.border(Modifiers.background(ClipKt.clip(companion, shape), PanelColors.panelColorC,
                    RectangleShapeKt.getRectangleShape()), 1, currentValue ? GraphicsBridge.copy(PanelColors.panelColorG, 0.6F) : PanelColors.panelColorD,
                    FoundationBridge.RoundedCornerShape(cornerRadius));
            Role role = FoundationBridge.Role(2);
            composer.startReplaceGroup(1416482877);
            // The click lambda captures currentValue and onChange. It is rebuilt when either is
            // reported changed, so a tap never works from a stale value.
            int dirtyFlags = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object clickCache = composer.rememberedValue();
            if (dirtyFlags != 0 || clickCache == Composer.Companion.getEmpty()) {
                clickCache = new BooleanCallbackAction(onChange, currentValue);
                composer.updateRememberedValue(clickCache);
            }
            kotlin.jvm.functions.Function0 click = (kotlin.jvm.functions.Function0) clickCache;
            composer.endReplaceGroup();
            Modifier clickableBorder = Modifiers.clickable(border, true, null, role, click);
            float spacing = 8;
            // The click area includes the padding of 10 and 8, so taps anywhere inside the border
            // count.
            Modifier layout = Modifiers.padding(clickableBorder, 10, spacing);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int baseKey = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, layout);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            MangledNames.updaterSet(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            MangledNames.updaterSet(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 hashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), baseKey)) {
                composer.updateRememberedValue(baseKey); composer.apply(baseKey, hashSetter);
            }
            MangledNames.updaterSet(composer, rowModifier, ComposeUiNode.Companion.getSetModifier());
            // dirty >> 3 & 0xe moves currentValue's slot into the first slot. 0x30 marks the
            // constant color as 6. defaults 12 (4 | 8) marks isTrigger and size as omitted.
            BlinkIndicator(currentValue, PanelColors.panelColorG, false, 0.0F, composer, dirty >> 3 & 0xe | 0x30, 12);
            // The gap between light and label reuses the 8-unit spacing.
            SpacerKt.Spacer(Modifiers.width(companion, spacing), composer, 0);
            String upper = label.toUpperCase(Locale.ROOT);
            TextBridge.Text(upper, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    TextBridge.copy(Typography.monoMediumStyle, currentValue ? PanelColors.panelColorE : PanelColors.panelColorF, 0L, null, null, 0L, 0L, null,
                            16777214), composer, 0, 0, 65534);
            composer.endNode();
            currentModifier = companion;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ToggleContent(label, currentValue, onChange, currentModifier, changed));
        }
    }

    /**
     * Wraps the throwable in the failure marker that kotlin.Result uses. Results built from this
     * return value report isFailure and rethrow the exception on getOrThrow.
     */
    public static final Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
