/*
 * Builds the recorder screen's layout from the size the surrounding BoxWithConstraints scope
 * offers. It reads the maximum width and height from the scope's constraints and converts them
 * with density.i0. A width of at least 600 counts as wide, and a height under 520 counts as short.
 * It then wraps six section lambdas with m0.g_2.b before branching. A wide result gives a row with
 * a scrolling left column and a right column that holds a scrolling column and a footer box;
 * otherwise everything sits in one column with the same footer box below. The stored fields are
 * only handed on to the section lambdas and nothing here changes them.
 */
package app.recorder.ui;

import androidx.compose.foundation.layout.FillElement;

import app.stems.RecModel;
import app.stems.RecorderState;
import app.stems.StemController;

/**
 * Captured inputs for one call of c. The wide field feeds only the state section and does not pick
 * the layout, which comes from the live constraints instead.
 */
public final class BoxWithConstraintsContent implements b4.f_2 {
    public final boolean expanded;
    public final StemController viewModel;
    public final RecModel uiState;
    public final b4.a_2 onOpen;
    public final b4.a_2 onClose;
    public final boolean wide;
    public final RecorderState sidePanel;
    public final boolean showPreview;
    public final e0.r2_2 pendingAction;
    public final e0.r2_2 progress;
    public final e0.r2_2 playback;
    public final boolean loading;

    /**
     * pendingAction, progress and playback arrive as e0.b1_2 and are stored in e0.r2_2 fields.
     * pendingAction later reaches both the preview section and the gated footer section.
     */
    public BoxWithConstraintsContent(boolean expanded, StemController viewModel, RecModel uiState, b4.a_2 onOpen, b4.a_2 onClose, boolean wide, RecorderState sidePanel, boolean showPreview, e0.b1_2 pendingAction, e0.b1_2 progress, e0.b1_2 playback, boolean loading) {
        this.expanded = expanded;
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.wide = wide;
        this.sidePanel = sidePanel;
        this.showPreview = showPreview;
        this.pendingAction = pendingAction;
        this.progress = progress;
        this.playback = playback;
        this.loading = loading;
    }

    /**
     * Receives the scope, the composer and the changed bit mask as untyped arguments, and returns
     * p3.l_2.a on every path.
     */
    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        r.s_2 boxWithConstraintsScope = (r.s_2) obj;
        e0.p_2 composer = (e0.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        q0.g_2 boxAlignment = q0.b_2.d;
        q0.e_2 columnAlignment = q0.b_2.p;
        c4.i_2.e(boxWithConstraintsScope, "$this$BoxWithConstraints");
        long constraints = boxWithConstraintsScope.b;
        j2.b_2 density = boxWithConstraintsScope.a;
        // Every section below is invoked with this same value 6 as its second argument, in both
        // layouts.
        Integer sectionChanged = 6;
        // When bits 2 and 4 of changed are both clear, the mask gets 4 if composer.f(scope)
        // returns true and 2 otherwise. Only composer.L() runs when the masked value (bits 1, 2
        // and 16) equals 18 and composer.x() returns true. For example, changed 0 with f false
        // gives 2, which is not 18, so the layout is built.
        if ((((changed & 6) == 0 ? changed | (composer.f(boxWithConstraintsScope) ? 4 : 2) : changed) & 0x13) == 18 && composer.x()) {
            composer.L();
        } else {
            // A bounded width (j2.a_2.d true) is converted with density.i0 and compared with 600.
            // An unbounded width becomes positive infinity and so always counts as wide. Example:
            // a converted width of 720 gives the two-column branch, and 480 gives the single
            // column.
            boolean isWide = Float.compare(j2.a_2.d(constraints) ? density.i0(j2.a_2.h(constraints)) : Float.POSITIVE_INFINITY, 600) >= 0;
            // Height uses the same scheme against 520, but infinity means an unbounded height
            // never counts as short. isShort only reaches the gated footer section.
            boolean isShort = Float.compare(j2.a_2.c(constraints) ? density.i0(j2.a_2.g(constraints)) : Float.POSITIVE_INFINITY, 520) < 0;
            b4.a_2 onOpen = this.onOpen;
            b4.a_2 onClose = this.onClose;
            boolean expanded = this.expanded;
            StemController viewModel = this.viewModel;
            RecModel uiState = this.uiState;
            // All six sections are wrapped here before the branch, each under its own fixed
            // integer key. Both layouts therefore call the same section objects and differ only in
            // where they place them.
            m0.b_2 headerSection = m0.g_2.b(1194478310, new SectionLambda(expanded, viewModel, uiState, onOpen, onClose), composer);
            RecorderState sidePanel = this.sidePanel;
            boolean wide = this.wide;
            // The state and preview sections share ListContentLambda and differ in the trailing 0
            // or 1 as well as their first flag and fourth value.
            m0.b_2 stateSection = m0.g_2.b(1782620831, new ListContentLambda(wide, viewModel, uiState, sidePanel, 0), composer);
            e0.r2_2 pendingAction = this.pendingAction;
            boolean showPreview = this.showPreview;
            m0.b_2 previewSection = m0.g_2.b(-1429416539, new ListContentLambda(showPreview, viewModel, uiState, pendingAction, 1), composer);
            e0.r2_2 progress = this.progress;
            m0.b_2 progressSection = m0.g_2.b(-648237919, new SectionLambda(sidePanel, uiState, showPreview, viewModel, progress), composer);
            e0.r2_2 playback = this.playback;
            m0.b_2 buttonRow = m0.g_2.b(1178631705, new ButtonRowLambda(viewModel, uiState, playback, 0), composer);
            boolean loading = this.loading;
            m0.b_2 gatedSection = m0.g_2.b(458926048, new GatedContent(loading, viewModel, uiState, isShort, pendingAction), composer);
            FillElement fillWidth = androidx.compose.foundation.layout.a_2.a;
            FillElement fillSize = androidx.compose.foundation.layout.a_2.c;
            q0.l_2 modifierCompanion = q0.l_2.a;
            // isWide comes from the constraints measured now, not from the wide field.
            if (isWide) {
                // Wide screens: a scrolling column on the left and the remaining sections on the right.
                composer.Q(1355834535);
                // Five composer.T() calls in this branch are each closed by a composer.p(true),
                // and composer.Q is closed by the final composer.p(false). They nest as the row,
                // then the left column, then the right column holding the scroll column and the
                // footer box. Adding or removing a node must keep these pairs balanced.
                r.p0_2 rowPolicy = r.o0_2.a(r.j_2.a, q0.b_2.m, composer, 0);
                int rowHash = composer.P;
                e0.m1_2 rowLocals = composer.m();
                q0.o_2 rowModifier = q0.a_2.c(composer, fillSize);
                o1.h_2.c.getClass();
                o1.l_2 nodeFactory = o1.g_2.b;
                // Each node repeats this sequence: composer.l(nodeFactory) when composer.O is
                // true, composer.c0() otherwise, then the policy, locals and modifier setters. The
                // hash setter runs only when composer.O is true or composer.G() does not match the
                // stored hash.
                composer.T();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.c0();
                }
                o1.f_2 setPolicy = o1.g_2.e;
                e0.d_2.P(setPolicy, composer, rowPolicy);
                o1.f_2 setLocals = o1.g_2.d;
                e0.d_2.P(setLocals, composer, rowLocals);
                o1.f_2 setHash = o1.g_2.f;
                if (composer.O || !c4.i_2.a(composer.G(), rowHash)) {
                    b.b_2.j(rowHash, composer, rowHash, setHash);
                }
                o1.f_2 setModifier = o1.g_2.c;
                e0.d_2.P(setModifier, composer, rowModifier);
                q0.o_2 weighted = r.q0_2.a();
                FillElement fillHeight = androidx.compose.foundation.layout.a_2.b;
                q0.o_2 leftScroll = g1.c_2.S(weighted.e(fillHeight), g1.c_2.L(composer));
                // gap (9) is also the right column's first padding value in the later a_2.k call,
                // so changing it moves both columns. top and bottom are reused for the right
                // scroll column.
                float gap = 9;
                float top = 4;
                float bottom = 12;
                q0.o_2 leftPadded = androidx.compose.foundation.layout.a_2.j(leftScroll, 34, top, gap, bottom);
                float spacing = 14;
                // Sections in the left column are spaced 14 apart, the same spacing the right
                // scroll column and the narrow layout's scroll column use.
                r.v_2 leftPolicy = r.t_2.a(new r.g_2(spacing), columnAlignment, composer, 6);
                int leftHash = composer.P;
                e0.m1_2 leftLocals = composer.m();
                q0.o_2 leftModifier = q0.a_2.c(composer, leftPadded);
                composer.T();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.c0();
                }
                e0.d_2.P(setPolicy, composer, leftPolicy);
                e0.d_2.P(setLocals, composer, leftLocals);
                if (composer.O || !c4.i_2.a(composer.G(), leftHash)) {
                    b.b_2.j(leftHash, composer, leftHash, setHash);
                }
                e0.d_2.P(setModifier, composer, leftModifier);
                // In this layout the button row follows the header and state sections in the left
                // column, instead of closing the list as it does in the narrow layout.
                headerSection.d(composer, sectionChanged);
                stateSection.d(composer, sectionChanged);
                buttonRow.d(composer, sectionChanged);
                composer.p(true);
                q0.o_2 rightPadded = androidx.compose.foundation.layout.a_2.k(r.q0_2.a().e(fillHeight), gap, 0.0F, 18, 0.0F, 10);
                r.v_2 rightPolicy = r.t_2.a(r.j_2.c, columnAlignment, composer, 0);
                int rightHash = composer.P;
                e0.m1_2 rightLocals = composer.m();
                q0.o_2 rightModifier = q0.a_2.c(composer, rightPadded);
                composer.T();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.c0();
                }
                e0.d_2.P(setPolicy, composer, rightPolicy);
                e0.d_2.P(setLocals, composer, rightLocals);
                if (composer.O || !c4.i_2.a(composer.G(), rightHash)) {
                    b.b_2.j(rightHash, composer, rightHash, setHash);
                }
                e0.d_2.P(setModifier, composer, rightModifier);
                // Only top and bottom padding are applied here; the horizontal inset comes from
                // the enclosing right column.
                q0.o_2 rightScroll = androidx.compose.foundation.layout.a_2.k(g1.c_2.S(r.w_2.a().e(fillWidth), g1.c_2.L(composer)), 0.0F, top,
                        0.0F, bottom, 5);
                r.v_2 scrollPolicy = r.t_2.a(new r.g_2(spacing), columnAlignment, composer, 6);
                int scrollHash = composer.P;
                e0.m1_2 scrollLocals = composer.m();
                q0.o_2 scrollModifier = q0.a_2.c(composer, rightScroll);
                composer.T();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.c0();
                }
                e0.d_2.P(setPolicy, composer, scrollPolicy);
                e0.d_2.P(setLocals, composer, scrollLocals);
                if (composer.O || !c4.i_2.a(composer.G(), scrollHash)) {
                    b.b_2.j(scrollHash, composer, scrollHash, setHash);
                }
                e0.d_2.P(setModifier, composer, scrollModifier);
                // Preview and progress are the only sections in the right scroll column.
                previewSection.d(composer, sectionChanged);
                progressSection.d(composer, sectionChanged);
                composer.p(true);
                // The footer box adds only the value 8 in its fourth padding slot. It sits inside
                // the right column and so shares that column's horizontal padding.
                q0.o_2 footerPadded = androidx.compose.foundation.layout.a_2.k(modifierCompanion, 0.0F, 0.0F, 0.0F, 8, 7);
                m1.e0_2 boxPolicy = r.o_2.e(boxAlignment, false);
                int boxHash = composer.P;
                e0.m1_2 boxLocals = composer.m();
                q0.o_2 boxModifier = q0.a_2.c(composer, footerPadded);
                composer.T();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.c0();
                }
                e0.d_2.P(setPolicy, composer, boxPolicy);
                e0.d_2.P(setLocals, composer, boxLocals);
                if (composer.O || !c4.i_2.a(composer.G(), boxHash)) {
                    b.b_2.j(boxHash, composer, boxHash, setHash);
                }
                e0.d_2.P(setModifier, composer, boxModifier);
                // The gated section always comes last and sits alone in the footer box, outside
                // any scrolling column.
                gatedSection.d(composer, sectionChanged);
                // These three calls close, in order, the footer box, the right column and the
                // outer row.
                composer.p(true);
                composer.p(true);
                composer.p(true);
                composer.p(false);
            } else {
                // Narrow screens: every section in one scrolling column.
                composer.Q(1355313797);
                // This branch makes three composer.T() calls, for the outer column, the scroll
                // column and the footer box, and each is closed by one composer.p(true).
                // composer.Q is closed by the final composer.p(false).
                r.v_2 outerPolicy = r.t_2.a(r.j_2.c, columnAlignment, composer, 0);
                int outerHash = composer.P;
                e0.m1_2 outerLocals = composer.m();
                q0.o_2 outerModifier = q0.a_2.c(composer, fillSize);
                o1.h_2.c.getClass();
                o1.l_2 nodeFactory = o1.g_2.b;
                composer.T();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.c0();
                }
                o1.f_2 setPolicy = o1.g_2.e;
                e0.d_2.P(setPolicy, composer, outerPolicy);
                o1.f_2 setLocals = o1.g_2.d;
                e0.d_2.P(setLocals, composer, outerLocals);
                o1.f_2 setHash = o1.g_2.f;
                if (composer.O || !c4.i_2.a(composer.G(), outerHash)) {
                    b.b_2.j(outerHash, composer, outerHash, setHash);
                }
                o1.f_2 setModifier = o1.g_2.c;
                e0.d_2.P(setModifier, composer, outerModifier);
                // The scroll column fills the width and gets g1.c_2.S with g1.c_2.L(composer), the
                // same pairing the wide layout's scroll columns use.
                q0.o_2 scroll = g1.c_2.S(r.w_2.a().e(fillWidth), g1.c_2.L(composer));
                float startPadding = 34;
                float endPadding = 18;
                q0.o_2 scrollPadded = androidx.compose.foundation.layout.a_2.j(scroll, startPadding, 4, endPadding, 12);
                r.v_2 scrollPolicy = r.t_2.a(new r.g_2(14), columnAlignment, composer, 6);
                int scrollHash = composer.P;
                e0.m1_2 scrollLocals = composer.m();
                q0.o_2 scrollModifier = q0.a_2.c(composer, scrollPadded);
                composer.T();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.c0();
                }
                e0.d_2.P(setPolicy, composer, scrollPolicy);
                e0.d_2.P(setLocals, composer, scrollLocals);
                if (composer.O || !c4.i_2.a(composer.G(), scrollHash)) {
                    b.b_2.j(scrollHash, composer, scrollHash, setHash);
                }
                e0.d_2.P(setModifier, composer, scrollModifier);
                // All five non-footer sections go here in order: header, state, preview, progress,
                // then the button row.
                headerSection.d(composer, sectionChanged);
                stateSection.d(composer, sectionChanged);
                previewSection.d(composer, sectionChanged);
                progressSection.d(composer, sectionChanged);
                buttonRow.d(composer, sectionChanged);
                composer.p(true);
                // The footer repeats startPadding 34 and endPadding 18 so its content lines up
                // with the scroll column above it.
                q0.o_2 footerPadded = androidx.compose.foundation.layout.a_2.k(modifierCompanion, startPadding, 0.0F, endPadding, 8, 2);
                m1.e0_2 boxPolicy = r.o_2.e(boxAlignment, false);
                int boxHash = composer.P;
                e0.m1_2 boxLocals = composer.m();
                q0.o_2 boxModifier = q0.a_2.c(composer, footerPadded);
                composer.T();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.c0();
                }
                e0.d_2.P(setPolicy, composer, boxPolicy);
                e0.d_2.P(setLocals, composer, boxLocals);
                if (composer.O || !c4.i_2.a(composer.G(), boxHash)) {
                    b.b_2.j(boxHash, composer, boxHash, setHash);
                }
                e0.d_2.P(setModifier, composer, boxModifier);
                gatedSection.d(composer, sectionChanged);
                // Closes the footer box and then the outer column.
                composer.p(true);
                composer.p(true);
                composer.p(false);
            }
        }
        return p3.l_2.a;
    }
}
