/*
 * Draws the level meter section from per-channel levels and peaks, a status string, the RecModel
 * input, the controller and a MeterReading. It stacks one MeterBar per channel, a dB scale row,
 * then a stats row of Peak, Hold and Clips. In stereo it adds L+R, L only and R only choices; the
 * checked one comes from the controller's pendingUpload value or, when that is null, from
 * ChannelModes.fromPeaks. It ends with at most one warning line, chosen in priority order: mic
 * silenced, long silence, clipping, hot, then low.
 */
package app.recorder.ui;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import app.meter.MeterWidgets;
import app.stems.AudioInputInfo;
import app.stems.ChannelMode;
import app.stems.ChannelModes;
import app.stems.MeterReading;
import app.stems.RecModel;
import app.stems.RytmStemController;
import app.stems.Take;
import app.stems.UiCallback;
import app.ui.ComposeWidgets;

public final class LevelMeterPanel implements b4.f_2 {
    /**
     * Bounds the bar loop; levels and peaks must each hold at least this many entries, or List.get
     * throws.
     */
    public final int channelCount;
    public final List levels;
    public final List peaks;
    /**
     * Passed to each MeterBar and compared with "hot" and "low" when picking the warning.
     */
    public final String levelStatus;
    public final RecModel input;
    public final RytmStemController recorder;
    public final MeterReading levelStats;

    public LevelMeterPanel(int channelCount, List levels, List peaks, String levelStatus, RecModel input, RytmStemController recorder, MeterReading levelStats) {
        this.channelCount = channelCount;
        this.levels = levels;
        this.peaks = peaks;
        this.levelStatus = levelStatus;
        this.input = input;
        this.recorder = recorder;
        this.levelStats = levelStats;
    }

    @Override
    public final Object c(Object scopeObj, Object composerObj, Object changedObj) {
        r.w_2 panelScope = (r.w_2) scopeObj;
        e0.p_2 composer = (e0.p_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        q0.f_2 top = q0.b_2.m;
        RytmStemController recorder = this.recorder;
        // Read later as a ChannelMode, where null means no mode has been chosen yet.
        e0.i1_2 uploadState = recorder.pendingUpload;
        c4.i_2.e(panelScope, "$this$Panel");
        // The panel is built unless the change flags equal 16 and composer.x() holds; in that case
        // only composer.L() runs.
        if ((changed & 0x11) != 16 || !composer.x()) {
            composer.Q(1588796142);
            q0.l_2 modifier = q0.l_2.a;
            // Draws channels 0 to channelCount-1, and nothing when channelCount is 0. Example:
            // stereo gives bar L, a 6 spacer, then bar R, with no spacer after the last bar.
            int channel = 0;
            while (true) {
                String side = null;
                if (channel >= this.channelCount) {
                    break;
                }
                float level = ((Number) this.levels.get(channel)).floatValue();
                float peak = ((Number) this.peaks.get(channel)).floatValue();
                // Side letters appear only in stereo; mono, or three or more channels, passes a
                // null side.
                if (this.channelCount == 2) {
                    side = channel == 0 ? "L" : "R";
                }
                MeterWidgets.MeterBar(level, peak, side, this.levelStatus, androidx.compose.foundation.layout.a_2.a, composer, 24576);
                composer.Q(1588801092);
                if (channel < this.channelCount - 1) {
                    r.c_2.b(composer, androidx.compose.foundation.layout.a_2.c(modifier, 6));
                }
                composer.p(false);
                channel++;
            }
            composer.p(false);
            r.c_2.b(composer, androidx.compose.foundation.layout.a_2.c(modifier, 4));
            // Scale labels line up with the bars, past the L/R labels in stereo
            float scaleOffset = this.channelCount == 2 ? (float) 22 : 0;
            q0.o_2 scaleMod = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.a_2.a, scaleOffset, 0.0F,
                    0.0F, 0.0F, 14);
            r.p0_2 scaleRowPolicy = r.o0_2.a(r.j_2.e, top, composer, 6);
            int scaleKeyHash = composer.P;
            e0.m1_2 scaleLocals = composer.m();
            q0.o_2 scaleMaterialized = q0.a_2.c(composer, scaleMod);
            o1.h_2.c.getClass();
            o1.l_2 scaleFactory = o1.g_2.b;
            composer.T();
            if (composer.O) {
                composer.l(scaleFactory);
            } else {
                composer.c0();
            }
            e0.d_2.P(o1.g_2.e, composer, scaleRowPolicy);
            e0.d_2.P(o1.g_2.d, composer, scaleLocals);
            o1.f_2 setScaleKeyHash = o1.g_2.f;
            if (composer.O || !c4.i_2.a(composer.G(), scaleKeyHash)) {
                b.b_2.j(scaleKeyHash, composer, scaleKeyHash, setScaleKeyHash);
            }
            e0.d_2.P(o1.g_2.c, composer, scaleMaterialized);
            composer.Q(-1701529358);
            // Five fixed tick labels from −48 to 0, set out by the row's r.j_2.e arrangement and
            // drawn at size 10.
            Iterator ticks = q3.j_2.d0(new String[]{"\u221248", "\u221236", "\u221224", "\u221212", "0"}).iterator();
            while (ticks.hasNext()) {
                b0.l0_2.b((String) ticks.next(), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                        x1.f0_2.a(SupportTextStyles.labelStyle, 0L, ComposeWidgets.toSp(10), null, null, 0L, 0L, null, 16777213), composer, 0, 0, 65534);
            }
            composer.p(false);
            composer.p(true);
            float gap = 10;
            r.c_2.b(composer, androidx.compose.foundation.layout.a_2.c(modifier, gap));
            // Each x0 result is null-checked; a null result leaves -90 in place, so in that case
            // Peak or Hold reads "-90.0 dB".
            Float maxLevel = q3.k_2.x0(this.levels);
            float holdDb = -90.0F;
            float peakDb = maxLevel != null ? maxLevel.floatValue() : -90.0F;
            Float maxPeak = q3.k_2.x0(this.peaks);
            if (maxPeak != null) {
                holdDb = maxPeak;
            }
            r.p0_2 statsRowPolicy = r.o0_2.a(r.j_2.a, top, composer, 0);
            int statsKeyHash = composer.P;
            e0.m1_2 statsLocals = composer.m();
            q0.o_2 statsMaterialized = q0.a_2.c(composer, androidx.compose.foundation.layout.a_2.a);
            o1.h_2.c.getClass();
            o1.l_2 factory = o1.g_2.b;
            composer.T();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.c0();
            }
            o1.f_2 setPolicy = o1.g_2.e;
            e0.d_2.P(setPolicy, composer, statsRowPolicy);
            o1.f_2 setLocals = o1.g_2.d;
            e0.d_2.P(setLocals, composer, statsLocals);
            o1.f_2 setKeyHash = o1.g_2.f;
            if (composer.O || !c4.i_2.a(composer.G(), statsKeyHash)) {
                b.b_2.j(statsKeyHash, composer, statsKeyHash, setKeyHash);
            }
            o1.f_2 setModifier = o1.g_2.c;
            e0.d_2.P(setModifier, composer, statsMaterialized);
            // String.format here uses the default locale, so the decimal separator can differ
            // between devices.
            RecorderScreens.labelStyle("Peak", String.format("%.1f dB", Arrays.copyOf(new Object[]{Float.valueOf(peakDb)}, 1)), r.q0_2.a(), composer,
                    6);
            RecorderScreens.labelStyle("Hold", String.format("%.1f dB", Arrays.copyOf(new Object[]{Float.valueOf(holdDb)}, 1)), r.q0_2.a(), composer,
                    6);
            MeterReading levelStats = this.levelStats;
            RecorderScreens.labelStyle("Clips", String.valueOf(levelStats.clipCount), r.q0_2.a(), composer, 6);
            composer.p(true);
            composer.Q(1588826446);
            RecModel input = this.input;
            // The channel choices and their note appear only when there are exactly two channels.
            if (this.channelCount == 2) {
                r.c_2.b(composer, androidx.compose.foundation.layout.a_2.c(modifier, 12));
                Take last;
                // While the input is live, the last take is ignored, so any suggestion follows the
                // live readings.
                if (!input.isLive()) {
                    last = input.lastTake;
                } else {
                    last = null;
                }
                ChannelMode current = (ChannelMode) uploadState.getValue();
                Object takePeaks;
                if (last != null) {
                    takePeaks = last.peakDb;
                } else {
                    takePeaks = null;
                }
                Object livePeaks = levelStats.holdDb;
                ChannelMode.Companion.getClass();
                // Without a chosen mode, suggest one from the last take or the live level
                if (current == null) {
                    // The suggestion changes only what is shown; nothing here writes it back into
                    // pendingUpload.
                    current = ChannelModes.fromPeaks(takePeaks == null ? (List) livePeaks : (List) takePeaks);
                }
                q0.o_2 choicesMod = v1.k_2.a(modifier, t.a_2.e);
                r.p0_2 choicesPolicy = r.o0_2.a(new r.g_2(8), top, composer, 6);
                int choicesKeyHash = composer.P;
                e0.m1_2 choicesLocals = composer.m();
                q0.o_2 choicesMaterialized = q0.a_2.c(composer, choicesMod);
                composer.T();
                if (composer.O) {
                    composer.l(factory);
                } else {
                    composer.c0();
                }
                e0.d_2.P(setPolicy, composer, choicesPolicy);
                e0.d_2.P(setLocals, composer, choicesLocals);
                if (composer.O || !c4.i_2.a(composer.G(), choicesKeyHash)) {
                    b.b_2.j(choicesKeyHash, composer, choicesKeyHash, setKeyHash);
                }
                e0.d_2.P(setModifier, composer, choicesMaterialized);
                boolean mixSelected;
                // Each box is checked only when current equals its mode, so at most one of the
                // three shows as checked.
                if (current == ChannelMode.MIX) {
                    mixSelected = true;
                } else {
                    mixSelected = false;
                }
                composer.Q(-1701499242);
                boolean mixChanged = composer.h(recorder);
                Object rememberedMix = composer.G();
                e0.v0_2 empty = e0.l_2.a;
                // UiCallback codes 5, 6 and 7 belong to the L+R, L only and R only boxes, and each
                // one is remembered separately, keyed on recorder.
                if (mixChanged || rememberedMix == empty) {
                    rememberedMix = new UiCallback(recorder, 5);
                    composer.Z(rememberedMix);
                }
                b4.c_2 onMix = (b4.c_2) rememberedMix;
                composer.p(false);
                ComposeWidgets.CheckboxWithLabel("L+R", mixSelected, onMix, null, true, composer, 24582, 8);
                boolean leftSelected = current == ChannelMode.LEFT;
                composer.Q(-1701495689);
                boolean leftChanged = composer.h(recorder);
                Object rememberedLeft = composer.G();
                if (leftChanged || rememberedLeft == empty) {
                    rememberedLeft = new UiCallback(recorder, 6);
                    composer.Z(rememberedLeft);
                }
                b4.c_2 onLeft = (b4.c_2) rememberedLeft;
                composer.p(false);
                ComposeWidgets.CheckboxWithLabel("L only", leftSelected, onLeft, null, true, composer, 24582, 8);
                boolean rightSelected = current == ChannelMode.RIGHT;
                composer.Q(-1701492072);
                boolean rightChanged = composer.h(recorder);
                Object rememberedRight = composer.G();
                if (rightChanged || rememberedRight == empty) {
                    rememberedRight = new UiCallback(recorder, 7);
                    composer.Z(rememberedRight);
                }
                b4.c_2 onRight = (b4.c_2) rememberedRight;
                composer.p(false);
                ComposeWidgets.CheckboxWithLabel("R only", rightSelected, onRight, null, true, composer, 24582, 8);
                composer.p(true);
                r.c_2.b(composer, androidx.compose.foundation.layout.a_2.c(modifier, 6));
                // This reads uploadState again instead of using current, because current may now
                // hold the suggestion. The suggestion wording shows only when no mode is chosen
                // and there is no non-live last take.
                b0.l0_2.b(last == null && (ChannelMode) uploadState.getValue() == null
                        ? "Suggested from the live level; each take is checked again when you chop or listen. The take keeps both channels."
                        : "Used when you chop or listen. The take keeps both channels.", null, 0L, 0L, 0L, null, 0L, 0,
                        false, 0, 0, SupportTextStyles.errorStyle, composer, 0, 0, 65534);
            }
            composer.p(false);
            p3.f_2 warning;
            // Only the first condition that matches produces a warning, so a silenced mic hides
            // any silence, clipping or level message.
            if (input.silenced) {
                long color = SupportColors.colorError;
                x0.s_2 warningColor = new x0.s_2(color);
                warning = new p3.f_2("Another app or a call has the mic. You'd be recording silence.", warningColor);
            } else if (levelStats.silentMs >= 3000L) {
                AudioInputInfo source = input.currentInput();
                String sourceName;
                if (source != null) {
                    String deviceName = source.name;
                    // Ordinals 1 and 2 both give the USB label, followed by t0 of the device name
                    // with 16, or "audio" when h0 is true for it. Any ordinal outside 0 to 6
                    // throws k3.c_2.
                    switch (source.type.ordinal()) {
                        case 0:
                            sourceName = "Phone mic";
                            break;
                        case 1:
                        case 2:
                            sourceName = "USB \u00b7 ".concat(k4.c_2.h0(deviceName) ? "audio" : k4.c_2.t0(deviceName, 16));
                            break;
                        case 3:
                            sourceName = "Line in";
                            break;
                        case 4:
                            sourceName = "Headset mic";
                            break;
                        case 5:
                            sourceName = "Bluetooth";
                            break;
                        case 6:
                            sourceName = "Other input";
                            break;
                        default:
                            throw new k3.c_2(0);
                    }
                    if (sourceName == null) {
                        sourceName = "the input";
                    }
                } else {
                    sourceName = "the input";
                }
                String message = b.b_2.e("No signal from ", sourceName,
                        ". Check its cable and level, and that microphone access is on in Quick Settings.");
                long color = SupportColors.colorButton;
                x0.s_2 warningColor = new x0.s_2(color);
                warning = new p3.f_2(message, warningColor);
            } else if (levelStats.clipped) {
                long color = SupportColors.colorButton;
                x0.s_2 warningColor = new x0.s_2(color);
                warning = new p3.f_2("Clipped. Turn the source down and take it again.", warningColor);
            } else if (this.levelStatus.equals("hot")) {
                long color = SupportColors.colorButton;
                x0.s_2 warningColor = new x0.s_2(color);
                warning = new p3.f_2("Hot. Back the source off a little.", warningColor);
            } else if (this.levelStatus.equals("low")) {
                long color = SupportColors.colorButton;
                x0.s_2 warningColor = new x0.s_2(color);
                warning = new p3.f_2("Low. Turn the source up or move closer.", warningColor);
            } else {
                warning = null;
            }
            // The pair carries the text in d and the color in e; the color is applied over
            // errorStyle, and the same gap of 10 comes before it.
            if (warning != null) {
                String text = (String) warning.d;
                long color = ((x0.s_2) warning.e).a;
                r.c_2.b(composer, androidx.compose.foundation.layout.a_2.c(modifier, gap));
                b0.l0_2.b(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                        x1.f0_2.a(SupportTextStyles.errorStyle, color, 0L, null, null, 0L, 0L, null, 16777214), composer, 0, 0, 65534);
            }
        } else {
            composer.L();
        }
        return p3.l_2.a;
    }
}
