package app.quaralor.ui;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.TextStyle;
import app.ui.compose.TextComposables;
import compose.TextBridge;
import kotlin.collections.SetsKt;
import app.quaralor.AudioData;
import app.quaralor.RytmStateSink;
import app.quaralor.JobStatus;
import app.quaralor.RytmController;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Panel bodies: the sample editor (kind 0: name, range, readouts, toggles, Play/Stop)
 * and the stem list (kind 1: one row per stem with Play and Chop).
 */
public final class SamplePanel implements a4.f {
    public final int kind;
    public final RytmController state;
    public final Object params;

    public SamplePanel(RytmController state, AudioData audio) {
        this.kind = 0;
        this.state = state;
        this.params = audio;
    }

    @Override
    public final Object c(Object object1, Object object2, Object object3) {
        int kind = this.kind;
        kotlin.Unit unit = o3.l_2.a;
        p0.o_2 fillMaxWidth = androidx.compose.foundation.layout.a_2.a;
        p0.l_2 baseModifier = p0.l_2.a;
        RytmController state = this.state;
        Object params = this.params;
        d0.v0_2 empty = d0.l_2.a;
        switch (kind) {
            case 0: {
                r.x_2 scope = (r.x_2) object1;
                d0.p_2 composer = (d0.p_2) object2;
                int dirty = ((Number) object3).intValue();
                AudioData audio = (AudioData) params;
                d0.e1_2 rangeEnd = new d0.e1_2(state.maxLevel);
                d0.e1_2 rangeStart = new d0.e1_2(state.minLevel);
                b4.i_2.e(scope, "$this$Panel");
                // The body is skipped only when bit 4 of dirty is set, bit 0 is clear, and
                // composer.x() is true.
                if ((dirty & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    String sampleName = (String) state.input.getValue();
                    composer.Q(-1071140884);
                    boolean nameChanged = composer.h(state);
                    Object nameCache = composer.G();
                    // The RytmStateSink is rebuilt only when state changes or the slot holds
                    // the empty marker. Otherwise the stored one is reused.
                    if (nameChanged || nameCache == empty) {
                        nameCache = new RytmStateSink(state, 4);
                        composer.Z(nameCache);
                    }
                    kotlin.jvm.functions.Function1 onNameChange = (kotlin.jvm.functions.Function1) nameCache;
                    composer.p(false);
                    TextComposables.LabeledTextField("Name on Rytm", sampleName, onNameChange, null, false, composer, 6, 24);
                    // gap (14) is used for both the spacer after the name field and the spacer
                    // before the toggle row.
                    float gap = 14;
                    r.c_2.b(composer, androidx.compose.foundation.layout.a_2.c(baseModifier, gap));
                    float start = rangeStart.h();
                    float end = rangeEnd.h();
                    composer.Q(-1071137332);
                    boolean rangeChanged = composer.h(state);
                    Object rangeCache = composer.G();
                    if (rangeChanged || rangeCache == empty) {
                        rangeCache = new ModelUpdateContent(state);
                        composer.Z(rangeCache);
                    }
                    kotlin.jvm.functions.Function2 onRangeChange = (kotlin.jvm.functions.Function2) rangeCache;
                    composer.p(false);
                    DeviceScreensKt.showWaveform(audio, start, end, onRangeChange, composer, 8);
                    r.c_2.b(composer, androidx.compose.foundation.layout.a_2.c(baseModifier, 12));
                    // The range values are fractions of the whole sample. With a 10 s sample and a
                    // range of 0.25 to 0.75, span is 0.5 and durationS is 5.0.
                    double span = rangeEnd.h() - rangeStart.h();
                    double durationS = audio.durationSeconds() * span;
                    r.b_2 rowArrangement = r.j_2.a;
                    p0.f rowAlignment = p0.b_2.m;

                    // Readout row: Start / End / Length / Size
                    r.q0_2 readoutPolicy = r.p0_2.a(rowArrangement, rowAlignment, composer, 0);
                    // The key hash is read before the node is started. It is compared with the
                    // stored value below and written again only on a mismatch.
                    int readoutKeyHash = composer.P;
                    d0.m1_2 readoutLocals = composer.m();
                    p0.o_2 readoutModifier = p0.a_2.c(composer, fillMaxWidth);
                    n1.h_2.c.getClass();
                    n1.l_2 nodeFactory = n1.g_2.b;
                    composer.T();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.c0();
                    }
                    n1.f setMeasurePolicy = n1.g_2.e;
                    d0.d_2.N(setMeasurePolicy, composer, readoutPolicy);
                    n1.f setLocals = n1.g_2.d;
                    d0.d_2.N(setLocals, composer, readoutLocals);
                    n1.f setKeyHash = n1.g_2.f_2;
                    // This runs when composer.O is true or the stored value differs from
                    // readoutKeyHash, so an unchanged hash is not written again.
                    if (composer.O || !b4.i_2.a(composer.G(), readoutKeyHash)) {
                        b.b_2.i(readoutKeyHash, composer, readoutKeyHash, setKeyHash);
                    }
                    n1.f setModifier = n1.g_2.c;
                    d0.d_2.N(setModifier, composer, readoutModifier);
                    Object[] startArgs = new Object[1];
                    double startFraction = rangeStart.h();
                    startArgs[0] = audio.durationSeconds() * startFraction;
                    // The same 10 s sample at start 0.25 shows "2.500". The three decimals follow
                    // the default locale's separator.
                    String startText = String.format("%.3f", Arrays.copyOf(startArgs, 1));
                    p0.o_2 startModifier = r.r0_2.a();
                    Object[] endArgs = new Object[1];
                    DeviceScreensKt.showLabeledText("Start", startText, startModifier, composer, 6);
                    float endFraction = rangeEnd.h();
                    endArgs[0] = audio.durationSeconds() * endFraction;
                    DeviceScreensKt.showLabeledText("End", String.format("%.3f", Arrays.copyOf(endArgs, 1)), r.r0_2.a(), composer, 6);
                    // Length uses two decimals with an "s" suffix, so 5.0 shows "5.00s". Size is
                    // durationS × 96 with no decimals, so 5.0 shows "480K".
                    DeviceScreensKt.showLabeledText("Length", String.format("%.2fs", Arrays.copyOf(new Object[]{Double.valueOf(durationS)}, 1)),
                            r.r0_2.a(), composer, 6);
                    DeviceScreensKt.showLabeledText("Size", String.format("%.0fK", Arrays.copyOf(new Object[]{Double.valueOf(durationS * 96)}, 1)),
                            r.r0_2.a(), composer, 6);
                    composer.p(true);

                    // Toggle row: Normalize / Fades
                    r.c_2.b(composer, androidx.compose.foundation.layout.a_2.c(baseModifier, gap));
                    float spacing = 8;
                    // spacing (8) also sets the width of the spacer between Play and Stop further
                    // down.
                    r.q0_2 togglePolicy = r.p0_2.a(new r.g_2(spacing), rowAlignment, composer, 6);
                    int toggleKeyHash = composer.P;
                    d0.m1_2 toggleLocals = composer.m();
                    p0.o_2 toggleModifier = p0.a_2.c(composer, baseModifier);
                    composer.T();
                    // The toggle and button rows reuse nodeFactory and the four setters fetched
                    // for the readout row. Those fetches must stay before this point.
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.c0();
                    }
                    d0.d_2.N(setMeasurePolicy, composer, togglePolicy);
                    d0.d_2.N(setLocals, composer, toggleLocals);
                    if (composer.O || !b4.i_2.a(composer.G(), toggleKeyHash)) {
                        b.b_2.i(toggleKeyHash, composer, toggleKeyHash, setKeyHash);
                    }
                    d0.d_2.N(setModifier, composer, toggleModifier);
                    // A fresh RytmStateSink kind is used per control: 4 for the name, 5 for
                    // Normalize and 6 for Fades.
                    boolean normalize = (Boolean) state.stemsEnabled.getValue();
                    composer.Q(459551772);
                    boolean normalizeChanged = composer.h(state);
                    Object normalizeCache = composer.G();
                    if (normalizeChanged || normalizeCache == empty) {
                        normalizeCache = new RytmStateSink(state, 5);
                        composer.Z(normalizeCache);
                    }
                    kotlin.jvm.functions.Function1 onNormalize = (kotlin.jvm.functions.Function1) normalizeCache;
                    composer.p(false);
                    TextComposables.LabeledToggle("Normalize", normalize, onNormalize, null, composer, 6);
                    boolean fades = (Boolean) state.metronomeEnabled.getValue();
                    composer.Q(459553720);
                    boolean fadesChanged = composer.h(state);
                    Object fadesCache = composer.G();
                    if (fadesChanged || fadesCache == empty) {
                        fadesCache = new RytmStateSink(state, 6);
                        composer.Z(fadesCache);
                    }
                    kotlin.jvm.functions.Function1 onFades = (kotlin.jvm.functions.Function1) fadesCache;
                    composer.p(false);
                    TextComposables.LabeledToggle("Fades", fades, onFades, null, composer, 6);
                    composer.p(true);

                    // Button row: Play / Stop
                    r.c_2.b(composer, androidx.compose.foundation.layout.a_2.c(baseModifier, 16));
                    r.q0_2 buttonPolicy = r.p0_2.a(rowArrangement, p0.b_2.n, composer, 48);
                    int buttonKeyHash = composer.P;
                    d0.m1_2 buttonLocals = composer.m();
                    p0.o_2 buttonModifier = p0.a_2.c(composer, baseModifier);
                    composer.T();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.c0();
                    }
                    d0.d_2.N(setMeasurePolicy, composer, buttonPolicy);
                    d0.d_2.N(setLocals, composer, buttonLocals);
                    if (composer.O || !b4.i_2.a(composer.G(), buttonKeyHash)) {
                        b.b_2.i(buttonKeyHash, composer, buttonKeyHash, setKeyHash);
                    }
                    d0.d_2.N(setModifier, composer, buttonModifier);
                    long playColor = PanelColors.playColor;
                    composer.Q(459558890);
                    boolean playChanged = composer.h(state);
                    Object playCache = composer.G();
                    if (playChanged || playCache == empty) {
                        playCache = new ViewModelActionRunner(state, 3);
                        composer.Z(playCache);
                    }
                    kotlin.jvm.functions.Function0 onPlay = (kotlin.jvm.functions.Function0) playCache;
                    composer.p(false);
                    // Play uses a ViewModelActionRunner cached on state only, so it is rebuilt when
                    // state changes.
                    TextComposables.ClickableCard("Play", onPlay, null, playColor, 0L, false, true, composer, 1572870, 52);
                    r.c_2.b(composer, androidx.compose.foundation.layout.a_2.q(baseModifier, spacing));
                    composer.Q(459563319);
                    Object stopCache = composer.G();
                    // StopPlayback captures nothing, so it is created once and never rebuilt. No
                    // input check precedes it.
                    if (stopCache == empty) {
                        stopCache = new StopPlayback();
                        composer.Z(stopCache);
                    }
                    a4.a_2 onStop = (a4.a_2) stopCache;
                    composer.p(false);
                    TextComposables.ClickableLabel("Stop", onStop, null, 0L, false, composer, 54, 28);
                    composer.p(true);
                }
                return unit;
            }
            default: {
                r.x_2 scope = (r.x_2) object1;
                d0.p_2 composer = (d0.p_2) object2;
                int dirty = ((Number) object3).intValue();
                b4.i_2.e(scope, "$this$Panel");
                if ((dirty & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // One row is emitted per entry of stems. An empty list draws nothing, and a
                    // null list throws.
                    for (String stem : (List<String>) ((JobStatus) params).stems) {
                        p0.o_2 rowModifier = androidx.compose.foundation.layout.a_2.i(fillMaxWidth, 0.0F, 7, 1);
                        p0.f centerVertically = p0.b_2.n;
                        r.q0_2 rowPolicy = r.p0_2.a(r.j_2.a, centerVertically, composer, 48);
                        int keyHash = composer.P;
                        d0.m1_2 locals = composer.m();
                        p0.o_2 materialized = p0.a_2.c(composer, rowModifier);
                        n1.h_2.c.getClass();
                        n1.l_2 nodeFactory = n1.g_2.b;
                        composer.T();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.c0();
                        }
                        d0.d_2.N(n1.g_2.e, composer, rowPolicy);
                        d0.d_2.N(n1.g_2.d, composer, locals);
                        n1.f setKeyHash = n1.g_2.f_2;
                        if (composer.O || !b4.i_2.a(composer.G(), keyHash)) {
                            b.b_2.i(keyHash, composer, keyHash, setKeyHash);
                        }
                        d0.d_2.N(n1.g_2.c, composer, materialized);
                        // This row's indicator colour comes from exact matches on kick, snare,
                        // toms, hh, ride and crash, the "drum" check, exact "bass", and the
                        // "vocal" prefix. Any other stem gets the fixed fallback colour.
                        List modes = DeviceScreensKt.modes;
                        // Indicator color by stem kind: drums, bass, vocals, other
                        TextComposables.Indicator(!j4.j_2.V(stem, "drum") && !SetsKt.setOf(new String[]{"kick", "snare", "toms", "hh",
                                "ride", "crash"}).contains(stem)
                                ? stem.equals("bass") ? PanelColors.bassColor : stem.startsWith("vocal") ? PanelColors.vocalColor : ColorKt.Color(4290356978L)
                                : PanelColors.drumColor, true, 20, null, composer, 432);
                        r.c_2.b(composer, androidx.compose.foundation.layout.a_2.q(baseModifier, 12));
                        // Underscores become spaces before uppercasing with Locale.ROOT, so
                        // "lead_vocal" shows "LEAD VOCAL" whatever the device locale.
                        String spaced = stem.replace('_', ' ');
                        b4.i_2.d(spaced, "replace(...)");
                        String title = spaced.toUpperCase(Locale.ROOT);
                        b4.i_2.d(title, "toUpperCase(...)");
                        TextStyle textStyle = TextBridge.copy(PanelStyles.base, 0L, TextComposables.packInt(19), null, null, 0L, 0L, null, 16777213);
                        TextBridge.Text(title, r.r0_2.a(), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65532);
                        composer.Q(378368442);
                        // The non-short-circuit | runs both checks. Keying on stem keeps each
                        // row's handler bound to its own stem.
                        boolean playChanged = composer.h(state) | composer.f(stem);
                        Object playCache = composer.G();
                        if (playChanged || playCache == empty) {
                            // SetConfigAction kind 1 backs Play and kind 2 backs Chop. Both are
                            // disabled while the controller is busy.
                            playCache = new SetConfigAction(state, stem, 1);
                            composer.Z(playCache);
                        }
                        kotlin.jvm.functions.Function0 onPlay = (kotlin.jvm.functions.Function0) playCache;
                        composer.p(false);
                        TextComposables.ClickableLabel("Play", onPlay, null, 0L, !state.isBusy(), composer, 6, 12);
                        r.c_2.b(composer, androidx.compose.foundation.layout.a_2.q(baseModifier, 6));
                        composer.Q(378373515);
                        boolean chopChanged = composer.h(state) | composer.f(stem);
                        Object chopCache = composer.G();
                        if (chopChanged || chopCache == empty) {
                            chopCache = new SetConfigAction(state, stem, 2);
                            composer.Z(chopCache);
                        }
                        kotlin.jvm.functions.Function0 onChop = (kotlin.jvm.functions.Function0) chopCache;
                        composer.p(false);
                        // Chop reuses the bass colour as its label colour.
                        TextComposables.ClickableLabel("Chop", onChop, null, PanelColors.bassColor, !state.isBusy(), composer, 6, 4);
                        composer.p(true);
                    }
                }
                return unit;
            }
        }
    }

    public SamplePanel(JobStatus params, RytmController state) {
        this.kind = 1;
        this.params = params;
        this.state = state;
    }
}
