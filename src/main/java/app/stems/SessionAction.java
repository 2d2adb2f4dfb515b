/*
 * Each nested class is one asynchronous body that keeps the values it works on in fields. All of
 * them follow the same steps: d hands its receiver and completion to l, l builds a fresh instance
 * with the same captured values and the new completion, and d then runs o on that instance with
 * p3.l_2.a. o does the work in one pass and returns p3.l_2.a; Parking alone returns the result of
 * its second l4.y_2.n call.
 */
package app.stems;

import app.recorder.ui.RytmScreensKt;

import android.view.View;

import java.io.File;
import java.util.List;

/**
 * Coroutine bodies used by the stems screens and view model.
 */
public final class SessionAction {
    /** Plays the extract unless a recording is running or starting. */
    public static final class PlayExtract extends v3.i_2 implements b4.e_2 {
        private final StemViewModel viewModel;
        private final AudioClip extract;
        private final Take take;

        public PlayExtract(StemViewModel viewModel, AudioClip extract, Take take, t3.d_2 completion) {
            super(2, completion);
            this.viewModel = viewModel;
            this.extract = extract;
            this.take = take;
        }

        @Override
        public final Object o(Object result) {
            a.a_2.b0(result);
            StemViewModel $this = viewModel;
            // Playback needs both conditions: the view model must report no connection, and the
            // RecModel read from uiState must be neither recording nor finalizing.
            if (!$this.isConnected() && !((RecModel) $this.uiState.d.getValue()).isLive()) {
                SampleCodec.PLAYER.play(extract, new ViewModelAction($this, 0));
                $this.midiConnected.setValue(Boolean.TRUE);
                $this.setStatus("Playing ".concat(take.takeId));
            } else {
                // Reached when either condition fails, so a connected view model also lands here.
                $this.setStatus("Not played: recording started.");
            }
            return p3.l_2.a;
        }

        @Override
        public final t3.d_2 l(Object receiver, t3.d_2 completion) {
            return new PlayExtract(
                viewModel,
                extract,
                take,
                completion
            );
        }

        @Override
        public final Object d(Object receiver, Object completion) {
            // The receiver is cast and passed to l, which ignores it for this class.
            return ((PlayExtract) l((l4.w_2) receiver, (t3.d_2) completion)).o(p3.l_2.a);
        }
    }

    /** Opens the share sheet for a saved file. */
    public static final class ShareFile extends v3.i_2 implements b4.e_2 {
        private final StemViewModel viewModel;
        private final File file;
        private final String name;

        public ShareFile(StemViewModel viewModel, File file, String name, t3.d_2 completion) {
            super(2, completion);
            this.viewModel = viewModel;
            this.file = file;
            this.name = name;
        }

        @Override
        public final Object o(Object result) {
            a.a_2.b0(result);
            StemViewModel $this = viewModel;
            // The view model's context, the file, the type audio/wav and a title are passed on;
            // e.g. a name of take1.wav gives the title "Share take1.wav".
            RecordingUtils.shareFile(
                $this.context,
                file,
                "audio/wav",
                "Share " + name
            );
            return p3.l_2.a;
        }

        @Override
        public final t3.d_2 l(Object receiver, t3.d_2 completion) {
            return new ShareFile(
                viewModel,
                file,
                name,
                completion
            );
        }

        @Override
        public final Object d(Object receiver, Object completion) {
            return ((ShareFile) l((l4.w_2) receiver, (t3.d_2) completion)).o(p3.l_2.a);
        }
    }

    /** Announces the current notice to accessibility services unless it has the previous sequence number. */
    public static final class TalkBackSpeech extends v3.i_2 implements b4.e_2 {
        /**
         * Sequence number to stay silent for; null means no notice is skipped.
         */
        private final Integer previousSeq;
        private final View view;
        private final e0.b1_2 noticeState;

        public TalkBackSpeech(
            Integer previousSeq,
            View view,
            e0.b1_2 noticeState,
            t3.d_2 completion
        ) {
            super(2, completion);
            this.previousSeq = previousSeq;
            this.view = view;
            this.noticeState = noticeState;
        }

        @Override
        public final Object o(Object result) {
            a.a_2.b0(result);
            // The notice is read when o runs rather than when the body is built, so the latest
            // value is used.
            Notice notice = (Notice) noticeState.getValue();
            if (notice != null) {
                int seq = notice.seq;
                Integer old = previousSeq;
                // Example: previousSeq 4 with a notice of seq 5 announces it, seq 4 stays silent,
                // and a null notice announces nothing.
                boolean shouldAnnounce = old == null || seq != old.intValue();
                if (shouldAnnounce) view.announceForAccessibility(notice.text);
            }
            return p3.l_2.a;
        }

        @Override
        public final t3.d_2 l(Object receiver, t3.d_2 completion) {
            return new TalkBackSpeech(
                previousSeq,
                view,
                noticeState,
                completion
            );
        }

        @Override
        public final Object d(Object receiver, Object completion) {
            return ((TalkBackSpeech) l((l4.w_2) receiver, (t3.d_2) completion)).o(p3.l_2.a);
        }
    }

    /** Records the last seen mode in the history (at most 8 entries) when the mode has changed. */
    public static final class RecordMode extends v3.i_2 implements b4.e_2 {
        private final StemViewModel viewModel;
        private final o0.r_2 modeHistory;
        private final e0.f1_2 lastSeenMode;

        public RecordMode(
            StemViewModel viewModel,
            o0.r_2 modeHistory,
            e0.f1_2 lastSeenMode,
            t3.d_2 completion
        ) {
            super(2, completion);
            this.viewModel = viewModel;
            this.modeHistory = modeHistory;
            this.lastSeenMode = lastSeenMode;
        }

        @Override
        public final Object o(Object result) {
            List modes;
            a.a_2.b0(result);
            StemViewModel $this = viewModel;
            // modeHistory and lastSeenMode are captured at construction, while mode is read from
            // the view model on each run.
            e0.f1_2 mode = $this.mode;
            int v = mode.h();
            e0.f1_2 modeState = lastSeenMode;
            modes = RytmScreensKt.modes;
            // On a difference, the older value lastSeenMode.h() goes into the history, not
            // mode.h(). lastSeenMode is then given mode.h(), so a later run with no change adds
            // nothing.
            if (v != modeState.h()) {
                int newMode = modeState.h();
                modeHistory.add(newMode);
                // Removing index 0 after each add keeps the history at 8 entries at most; a ninth
                // add drops the first entry.
                if (modeHistory.size() > 8) modeHistory.remove(0);
                modeState.i(mode.h());
            }
            return p3.l_2.a;
        }

        @Override
        public final t3.d_2 l(Object receiver, t3.d_2 completion) {
            return new RecordMode(
                viewModel,
                modeHistory,
                lastSeenMode,
                completion
            );
        }

        @Override
        public final Object d(Object receiver, Object completion) {
            return ((RecordMode) l((l4.w_2) receiver, (t3.d_2) completion)).o(p3.l_2.a);
        }
    }

    /** Posts a controller task when both the UI state and the controller's state for the moment are the default. */
    public static final class ActionRunnable extends v3.i_2 implements b4.e_2 {
        private final UiState uiState;
        private final NagController controller;
        private final NagMoment moment;

        public ActionRunnable(UiState uiState, NagController controller, NagMoment moment, t3.d_2 completion) {
            super(2, completion);
            this.uiState = uiState;
            this.controller = controller;
            this.moment = moment;
        }

        @Override
        public final Object o(Object result) {
            a.a_2.b0(result);
            UiState state = uiState;
            // The controller is asked about moment only after the UI state itself equals
            // SampleCodec.DEFAULT.
            if (state.equals(SampleCodec.DEFAULT)) {
                NagController recheck = controller;
                // A NagControllerTask built with 0 is posted with the flag true only when the
                // controller's state for moment also equals SampleCodec.DEFAULT.
                if (recheck.stateOf(moment).equals(SampleCodec.DEFAULT)) {
                    recheck.post(new NagControllerTask(recheck, 0), true);
                }
            }
            return p3.l_2.a;
        }

        @Override
        public final t3.d_2 l(Object receiver, t3.d_2 completion) {
            return new ActionRunnable(
                uiState,
                controller,
                moment,
                completion
            );
        }

        @Override
        public final Object d(Object receiver, Object completion) {
            return ((ActionRunnable) l((l4.w_2) receiver, (t3.d_2) completion)).o(p3.l_2.a);
        }
    }

    /** Launches two child jobs in the receiving scope and returns the second. */
    public static final class Parking extends v3.i_2 implements b4.e_2 {
        /**
         * receiver is set only in l, so o must run on an instance built by l, as d does; a
         * directly constructed one keeps it null.
         */
        private l4.w_2 receiver;
        private final i1.b0_2 layoutSize;
        private final v.v0_2 count;

        public Parking(i1.b0_2 layoutSize, v.v0_2 count, t3.d_2 completion) {
            super(2, completion);
            this.layoutSize = layoutSize;
            this.count = count;
        }

        @Override
        public final Object o(Object result) {
            a.a_2.b0(result);
            l4.w_2 scope = receiver;
            // l4.y_2.n is called twice on the same scope, once with a v.d0_2 built with 1 and once
            // with 2. The first result is dropped and only the second is returned.
            l4.y_2.n(
                scope,
                null,
                new v.d0_2(layoutSize, count, null, 1),
                1
            );
            return l4.y_2.n(scope, null, new v.d0_2(layoutSize, count, null, 2), 1);
        }

        @Override
        public final t3.d_2 l(Object receiver, t3.d_2 completion) {
            Parking action = new Parking(layoutSize, count, completion);
            action.receiver = (l4.w_2) receiver;
            return action;
        }

        @Override
        public final Object d(Object receiver, Object completion) {
            return ((Parking) l((l4.w_2) receiver, (t3.d_2) completion)).o(p3.l_2.a);
        }
    }
}
