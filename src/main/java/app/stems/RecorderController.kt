/*
 * Runs a microphone recorder as a reducer over RecModel. `dispatch` queues events onto one
 * scheduler thread. `reduce` turns the previous model and the event into a new model plus a list
 * of commands, publishes the model, then runs the commands in order. Opening an input is handed to
 * a second executor; the result comes back as an `Opened` or `OpenFailed` event. During a take,
 * captured audio flows through a bounded queue to a separate writer thread. `jobCounter` numbers
 * each open and stop so that a stale open releases its source instead of becoming the session.
 */
package app.stems

import android.content.Context
import android.content.SharedPreferences
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.recording.TaggedHolder
import app.writer.WriterLoop
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.io.File
import java.io.IOException
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

class RecorderController(val context: Context, val prefs: SharedPreferences) {
    /**
     * Written by `openInput` on the writer executor and by `stopCapture`, and read by the meter
     * poll, hence volatile; null means no input is capturing.
     */
    @Volatile private var session: RecordingWorker? = null
    private val stateFlow = MutableStateFlow(RecModel())
    val state: StateFlow<RecModel> = stateFlow
    private val levelFlow = MutableStateFlow(MeterReading.EMPTY)
    val levelState: StateFlow<MeterReading> = levelFlow
    private val spectrumFlow = MutableStateFlow(FloatArray(0))
    val spectrumState: StateFlow<FloatArray> = spectrumFlow
    private val takesFlow = MutableStateFlow<List<Take>>(emptyList())
    val takesState: StateFlow<List<Take>> = takesFlow
    /**
     * Each SayEvent bumps `eventSeq`, so consecutive notices carry distinct sequence numbers even
     * when their text repeats.
     */
    private val messageFlow = MutableStateFlow<Notice?>(null)
    val messageState: StateFlow<Notice?> = messageFlow

    private val takesDir = File(context.filesDir, "takes")
    val takeStore = TaggedHolder(takesDir)
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * A single thread runs every reduce, the startup recovery and the meter poll, so these never
     * overlap one another.
     */
    private val scheduler = Executors.newSingleThreadScheduledExecutor { runnable -> Thread(runnable, "rytm-rec") }
    /**
     * Opening an input can block, so it runs here rather than on the scheduler, which keeps
     * `reduce` free to handle other events meanwhile.
     */
    private val writerExecutor = Executors.newSingleThreadExecutor { runnable -> Thread(runnable, "rytm-rec-io") }
    /**
     * Serves as the open generation number and as the lock that pairs `stopCapture`'s bump with
     * `openInput`'s final check.
     */
    private val jobCounter = AtomicInteger()
    /**
     * Set by StartTake and cleared by EndTake; while it is null the meter poll publishes nothing.
     */
    @Volatile private var currentTake: RecordingQueue? = null
    /**
     * Only touched inside `reduce`, so it stays consistent when events arrive through `dispatch`.
     */
    private var eventSeq = 0
    /**
     * The repeating 250 ms meter poll, alive only between StartTake and EndTake.
     */
    private var meterTask: ScheduledFuture<*>? = null
    var callbackRegistered = false
    private val audioListener = DeviceChangeListener(this)

    init {
        // Queued on the scheduler, so orphan recovery and the first take listing finish before any
        // event dispatched after construction is reduced.
        scheduler.execute {
            RecorderRules.recoverOrphans(takesDir)
            refreshTakes()
        }
    }

    /**
     * Every branch yields a pair of the next model and the commands to run. A guard that does not
     * match returns the previous model with no commands, so stale or out-of-order events change
     * nothing. Because `stateFlow.value` is read at the start and written later without a lock,
     * reduce relies on running one call at a time, which `dispatch` provides.
     */
    fun reduce(event: RecordResult) {
        val previous = stateFlow.value
        val inputs = previous.inputs
        val capture = previous.state
        val (next, commands) = when (event) {
            is Show -> {
                // The sheet opens only from a closed, Listening state; a repeated Show while the
                // sheet is open is ignored.
                if (previous.open || capture != Listening) {
                    previous to emptyList()
                } else {
                    // Inputs are rebuilt from an empty list and `userPicked` is cleared, so
                    // choices from an earlier opening do not carry over.
                    val opened = previous.copy(
                        open = true,
                        selectedKey = event.savedKey,
                        userPicked = false,
                        inputs = mergeInputs(emptyList(), event.inputs)
                    )
                    // With permission granted an input is chosen at once; otherwise the state
                    // records whether to show a rationale or to ask.
                    if (event.granted) {
                        nextRecorderState(opened, opened.inputs)
                    } else if (event.rationale) {
                        opened.copy(state = PermissionNeeded(PermissionState.RATIONALE)) to emptyList()
                    } else {
                        opened.copy(state = PermissionNeeded(PermissionState.ASKING)) to emptyList()
                    }
                }
            }
            PermissionAsked -> {
                if (capture !is PermissionNeeded) {
                    previous to emptyList()
                } else {
                    previous.copy(state = PermissionNeeded(PermissionState.ASKING)) to emptyList()
                }
            }
            is PermissionResult -> {
                // Only a pending permission prompt accepts the result; a denial becomes RATIONALE
                // or BLOCKED depending on whether a rationale may be shown.
                if (capture !is PermissionNeeded) {
                    previous to emptyList()
                } else if (event.granted) {
                    val merged = mergeInputs(emptyList(), event.inputs)
                    nextRecorderState(previous.copy(inputs = merged), merged)
                } else {
                    previous.copy(
                        state = PermissionNeeded(if (event.rationale) PermissionState.RATIONALE else PermissionState.BLOCKED)
                    ) to emptyList()
                }
            }
            is Devices -> {
                val available = event.inputs
                // While only Listening, device lists are not tracked at all; every other state
                // stores the merged list.
                if (capture == Listening) {
                    previous to emptyList()
                } else {
                    val merged = mergeInputs(inputs, available)
                    val kept = previous.copy(inputs = merged)
                    // The cast on the right cannot fail, because the left operand already limited
                    // `capture` to Opening or ArmedState.
                    val sourceGone = (capture is Opening || capture is ArmedState) &&
                        (available.isEmpty() || available.none { info ->
                            info.id == (capture as? Opening)?.input?.id ?: (capture as ArmedState).input.id
                        })
                    val unplugged = (capture as? Opening)?.input ?: (capture as? ArmedState)?.input
                    when {
                        // When the open or armed input disappears, it falls back to the selected
                        // key's input with a notice; with nothing left, it goes to NoInput and
                        // stops capture.
                        sourceGone && unplugged != null -> {
                            val fresh = pickInput(merged, previous.selectedKey)
                            if (fresh != null) {
                                nextRecorderState(kept, fresh, SayEvent("${inputLabel(unplugged)} unplugged. Using ${inputLabel(fresh)}."))
                            } else {
                                kept.copy(state = NoInput, note = null) to listOf(
                                    StopCapture,
                                    SayEvent("${inputLabel(unplugged)} unplugged.")
                                )
                            }
                        }
                        capture is Opening || capture is ArmedState -> {
                            val current = (capture as? Opening)?.input ?: (capture as ArmedState).input
                            // Automatic switching happens only when the user has not picked. It
                            // takes the lowest (rank, order) input and switches only if that input
                            // is new, is USB or line-in, and differs from the current one.
                            // Example: armed on the phone mic, a new USB device ranked lowest
                            // appears, so capture reopens on it with "Using …".
                            val switchTo = if (!previous.userPicked) {
                                merged.minWithOrNull(compareBy({ it.rank }, { it.order }))
                                    ?.takeIf {
                                        it.isNew &&
                                            (it.kind == InputKind.USB_DEVICE || it.kind == InputKind.USB_HEADSET || it.kind == InputKind.LINE_IN) &&
                                            it.id != current.id
                                    }
                            } else {
                                null
                            }
                            if (switchTo != null) {
                                nextRecorderState(kept, switchTo, SayEvent("Using ${inputLabel(switchTo)}."))
                            } else {
                                kept to emptyList()
                            }
                        }
                        capture is Recording -> {
                            // A take in progress ends with UNPLUGGED once its device id leaves the
                            // list; the open session is carried into FinalizingState.
                            val gone = available.isEmpty() || available.none { info -> info.id == capture.input.id }
                            if (gone) {
                                val reason = StopReason.UNPLUGGED
                                kept.copy(state = FinalizingState(capture.input, capture.open, capture.takeId, reason)) to
                                    listOf(EndTake(reason))
                            } else {
                                kept to emptyList()
                            }
                        }
                        // From NoInput, any newly usable input is picked up automatically.
                        capture == NoInput -> {
                            val reselected = pickInput(merged, previous.selectedKey)
                            if (reselected != null) nextRecorderState(kept, reselected) else kept to emptyList()
                        }
                        else -> kept to emptyList()
                    }
                }
            }
            is Pick -> {
                // Picking is refused while recording or finalizing, so a take's input never
                // changes under it.
                if (capture !is Opening && capture !is ArmedState && capture !is FailedState && capture != NoInput) {
                    previous to emptyList()
                } else {
                    // The key must name a known input. `pickInput` may resolve it to a preferred
                    // match, with the exact entry as the fallback.
                    val selectedInfo = inputs.firstOrNull { info -> info.key() == event.key }
                    if (selectedInfo == null) {
                        previous to emptyList()
                    } else {
                        val selected = previous.copy(selectedKey = event.key, userPicked = true)
                        val target = pickInput(inputs, event.key) ?: selectedInfo
                        nextRecorderState(selected, target)
                    }
                }
            }
            RetryFailed -> {
                if (capture !is FailedState) {
                    previous to emptyList()
                } else {
                    val failed = capture.input
                    // If the failed input is unknown or no longer present, a fresh choice is made
                    // from the whole list; otherwise the same input is retried.
                    if (failed == null || inputs.isEmpty() || inputs.none { info -> info.id == failed.id }) {
                        nextRecorderState(previous, inputs)
                    } else {
                        nextRecorderState(previous, failed)
                    }
                }
            }
            RetryInput -> {
                when (capture) {
                    is Opening -> nextRecorderState(previous, capture.input)
                    is ArmedState -> nextRecorderState(previous, capture.input)
                    is FailedState -> {
                        val failed = capture.input
                        if (failed != null) nextRecorderState(previous, failed) else previous to emptyList()
                    }
                    else -> previous to emptyList()
                }
            }
            is Opened -> {
                val pending = capture as? Opening
                // Only a result for the input currently being opened is accepted; a late result
                // for another input leaves the state untouched.
                if (pending == null || event.inputId != pending.input.id) {
                    previous to emptyList()
                } else {
                    val routed = event.open
                    previous.copy(
                        state = ArmedState(pending.input, routed),
                        note = sourceMismatchNote(routed.routedName, pending.input, routed.routedMatches)
                    ) to emptyList()
                }
            }
            is OpenFailed -> {
                if (capture is Opening && event.inputId == capture.input.id) {
                    previous.copy(state = FailedState(capture.input, event.message)) to emptyList()
                } else {
                    previous to emptyList()
                }
            }
            is Rec -> {
                if (capture !is ArmedState) {
                    previous to emptyList()
                } else if (event.budgetSeconds < 10) {
                    previous to listOf(SayEvent("Phone storage is full. Free some space to record."))
                } else {
                    val take = event.takeId
                    // The budget is capped at 1800 seconds. Example: a budget of 5000 becomes
                    // 1800, while 600 stays 600.
                    val seconds = minOf(event.budgetSeconds, 1800)
                    val session = capture.open
                    val source = capture.input
                    previous.copy(state = Recording(source, session, take, seconds)) to
                        listOf(StartTake(take, seconds), SayEvent("Recording from ${session.routedName}."))
                }
            }
            StopRequested -> {
                if (capture !is Recording) {
                    previous to emptyList()
                } else {
                    val reason = StopReason.USER
                    previous.copy(
                        state = FinalizingState(capture.input, capture.open, capture.takeId, reason)
                    ) to listOf(EndTake(reason))
                }
            }
            is Interrupt -> {
                // A recording ends with the given reason. A read error while armed fails the input
                // and stops capture. A read error while finalizing only marks `inputLost`. Any
                // other combination, such as DISK_FULL while armed, is ignored.
                when {
                    capture is Recording -> {
                        previous.copy(
                            state = FinalizingState(capture.input, capture.open, capture.takeId, event.reason)
                        ) to listOf(EndTake(event.reason))
                    }
                    capture is ArmedState && event.reason == StopReason.READ_ERROR -> {
                        val failed = capture.input
                        previous.copy(
                            state = FailedState(failed, "Lost ${inputLabel(failed)}. Tap Try again or pick another input.")
                        ) to listOf(StopCapture)
                    }
                    capture is FinalizingState && event.reason == StopReason.READ_ERROR -> {
                        previous.copy(inputLost = true) to emptyList()
                    }
                    else -> previous to emptyList()
                }
            }
            is RouteChanged -> {
                when {
                    // A take ends only when a non-null routed id differs from the one it opened
                    // on; a null id or the same id keeps recording.
                    capture is Recording && event.routedId != null && event.routedId != capture.open.routedId -> {
                        val reason = StopReason.ROUTE_CHANGED
                        previous.copy(
                            state = FinalizingState(capture.input, capture.open, capture.takeId, reason)
                        ) to listOf(EndTake(reason))
                    }
                    capture is Recording -> previous to emptyList()
                    capture is ArmedState -> {
                        // While armed, a route is good when no id is reported or it equals the
                        // input's `routingId`; the note is recomputed from that result.
                        val good = event.routedId == null || event.routedId == capture.input.routingId
                        val routed = capture.open.copy(
                            routedId = event.routedId,
                            routedName = event.routedName,
                            routedMatches = good
                        )
                        previous.copy(
                            state = ArmedState(capture.input, routed),
                            note = sourceMismatchNote(event.routedName, capture.input, good)
                        ) to emptyList()
                    }
                    capture is FinalizingState -> {
                        // During finalizing, a route change cannot stop anything; it only flags
                        // the input as lost.
                        val mismatched = event.routedId != null && event.routedId != capture.open.routedId
                        if (mismatched) previous.copy(inputLost = true) to emptyList() else previous to emptyList()
                    }
                    else -> previous to emptyList()
                }
            }
            is Silenced -> previous.copy(silenced = event.isOn()) to emptyList()
            is Finalized -> {
                if (capture !is FinalizingState) {
                    previous to emptyList()
                } else {
                    // Only a finalizing take can finish. A success records `lastTake` and
                    // refreshes the list; a failure keeps the previous `lastTake`.
                    finishTake(
                        previous.copy(lastTake = event.take),
                        capture,
                        listOf(RefreshTakes, SayEvent(stopMessage(capture.reason, event.take)))
                    )
                }
            }
            is FinalizeFailed -> {
                if (capture !is FinalizingState) {
                    previous to emptyList()
                } else {
                    finishTake(previous, capture, listOf(SayEvent("Couldn't finish the take: ${event.message}. It is recovered the next time you open the recorder.")))
                }
            }
            is TakeUpdated -> {
                // Updates and deletions affect `lastTake` only when the take id matches it.
                if (previous.lastTake?.takeId == event.take.takeId) {
                    previous.copy(lastTake = event.take) to emptyList()
                } else {
                    previous to emptyList()
                }
            }
            is TakeDeleted -> {
                if (previous.lastTake?.takeId == event.id) {
                    previous.copy(lastTake = null) to emptyList()
                } else {
                    previous to emptyList()
                }
            }
            StartListening -> {
                // Ignored while `isLive`; otherwise it returns to a closed Listening sheet and
                // stops capture.
                if (previous.isLive) {
                    previous to emptyList()
                } else {
                    previous.copy(state = Listening, open = false, silenced = false, note = null) to listOf(StopCapture)
                }
            }
            Backgrounded -> {
                when (capture) {
                    is Recording -> {
                        val reason = StopReason.BACKGROUND
                        previous.copy(
                            state = FinalizingState(capture.input, capture.open, capture.takeId, reason),
                            hostVisible = false
                        ) to listOf(EndTake(reason), StopCapture)
                    }
                    is Opening, is ArmedState, is FailedState, NoInput -> {
                        // Any state with an open or pending input drops back to Idle, releasing
                        // the input. The remaining states keep their capture state but clear
                        // `resume`.
                        previous.copy(state = Idle, hostVisible = false) to listOf(StopCapture)
                    }
                    else -> previous.copy(hostVisible = false, resume = null) to emptyList()
                }
            }
            is HostStarted -> {
                val visible = previous.copy(hostVisible = true)
                when {
                    // On return to the foreground, an Idle recorder reopens when permission is
                    // held and otherwise asks again. A finalizing recorder stores the event in
                    // `resume`.
                    capture == Idle && event.granted -> {
                        val merged = mergeInputs(emptyList(), event.inputs)
                        nextRecorderState(visible.copy(inputs = merged), merged)
                    }
                    capture == Idle -> {
                        visible.copy(
                            state = PermissionNeeded(if (event.rationale) PermissionState.RATIONALE else PermissionState.BLOCKED)
                        ) to emptyList()
                    }
                    capture is PermissionNeeded && event.granted -> {
                        val merged = mergeInputs(emptyList(), event.inputs)
                        nextRecorderState(visible.copy(inputs = merged), merged)
                    }
                    capture is FinalizingState -> visible.copy(resume = event) to emptyList()
                    else -> visible to emptyList()
                }
            }
        }
        // The model is published before any command runs, so events dispatched by those commands
        // are reduced against `next`.
        stateFlow.value = next
        // The sheet callback runs on the main thread and only when the open flag actually changes.
        if (next.open != previous.open) {
            mainHandler.post { RecorderBus.onSheetState?.invoke(next.open) }
        }
        commands.forEach { command ->
            when (command) {
                is OpenInput -> {
                    val input = command.input
                    // `stopCapture` bumps the counter, and the open takes the following number.
                    // Example: counter at 4, stop makes it 5, this job is 6, so an open still
                    // running with 4 or 5 releases its source.
                    stopCapture()
                    val job = jobCounter.incrementAndGet()
                    writerExecutor.execute { openInput(input, job) }
                }
                StopCapture -> stopCapture()
                is StartTake -> {
                    val takeId = command.takeId
                    val maxSeconds = command.maxSeconds
                    val worker = session
                    // With no session, a READ_ERROR interrupt moves Recording to finalizing.
                    // EndTake then finds no `currentTake` and reports FinalizeFailed.
                    if (worker == null) {
                        dispatch(Interrupt(StopReason.READ_ERROR))
                    } else {
                        MidiSampleEngine.instance.stopPlayback()
                        // Holds up to 250 audio chunks between the capture side and the writer
                        // thread.
                        val handoff = ArrayBlockingQueue<ShortArray>(250)
                        val writer = try {
                            WavWriter(takeStore.partFile(takeId), worker.settings.sampleRate, worker.settings.channelCount)
                        } catch (e: IOException) {
                            dispatch(Interrupt(StopReason.DISK_FULL))
                            null
                        }
                        val queue = RecordingQueue(takeId, handoff, writer)
                        currentTake = queue
                        if (writer != null) {
                            Thread(WriterLoop(this, queue, worker, 2), "rytm-rec-wr").start()
                        }
                        // Baselines for frames written and router dropouts, subtracted at EndTake
                        // to count only this take.
                        queue.head = worker.writer.stats(0L).framesWritten
                        worker.writer.armed = true
                        queue.tail = worker.router.dropouts
                        Log.i("RytmRec", "take $takeId start")
                        val sink = worker.sink
                        // The budget is in frames. Example: 1800 s at 48000 Hz gives 86,400,000
                        // frames.
                        val budget = maxSeconds.toLong() * worker.settings.sampleRate
                        // The sink's counters are reset under its lock. `stopped` is set true here
                        // and back to false at EndTake.
                        synchronized(sink.lock) {
                            sink.fillCount++
                            sink.startFrame = budget
                            sink.framesRecorded = 0L
                            sink.droppedChunks = 0
                            sink.lastChunk = 0
                            sink.stopped = true
                            sink.timer.post(SampleWriter(budget, sink))
                        }
                        // Any earlier poll is cancelled first, so at most one meter task runs,
                        // first after 250 ms and then every 250 ms.
                        meterTask?.cancel(false)
                        meterTask = scheduler.scheduleWithFixedDelay(
                            { scheduleMeter() },
                            250L,
                            250L,
                            TimeUnit.MILLISECONDS
                        )
                    }
                }
                is EndTake -> {
                    val reason = command.reason
                    // The meter poll stops before the take's figures are gathered.
                    meterTask?.cancel(false)
                    meterTask = null
                    val queue = currentTake
                    if (queue == null) {
                        dispatch(FinalizeFailed("no take was started"))
                    } else {
                        val worker = session
                        if (worker != null) {
                            val sink = worker.sink
                            synchronized(sink.lock) {
                                sink.stopped = false
                            }
                            // Example: a baseline of 96000 and 576000 frames now give 480000,
                            // which is stored clamped at zero.
                            val framesRecorded = worker.writer.stats(0L).framesWritten - queue.head
                            val recordedDrops = worker.router.dropouts - queue.tail + worker.sink.droppedChunks
                            val sampleRate = worker.settings.sampleRate
                            val channelLayout = worker.settings.channelCount
                            val inputLevel = worker.sink.lastChunk
                            val captured = worker.input
                            val inputName = captured.name
                            // USB names are cut to 16 characters; a blank name shows as "audio".
                            val inputLabel = when (captured.kind) {
                                InputKind.BUILTIN_MIC -> "Phone mic"
                                InputKind.WIRED_HEADSET -> "Headset mic"
                                InputKind.USB_HEADSET, InputKind.USB_DEVICE ->
                                    "USB · ${if (inputName.isBlank()) "audio" else inputName.take(16)}"
                                InputKind.LINE_IN -> "Line in"
                                InputKind.BLUETOOTH -> "Bluetooth"
                                InputKind.HIDDEN -> "Other input"
                            }
                            val routedName = worker.source.name
                            queue.state = TakeMeta(
                                sampleRate = sampleRate,
                                channelLayout = channelLayout,
                                inputLevel = inputLevel,
                                inputLabel = inputLabel,
                                routedName = routedName,
                                durationMs = framesRecorded.coerceAtLeast(0),
                                kept = recordedDrops.coerceAtLeast(0),
                                reason = reason
                            )
                            Log.i("RytmRec", "take ${queue.takeId} end reason=$reason frames=${worker.sink.framesRecorded} drops=${worker.sink.droppedChunks} dropouts=${worker.router.dropouts - queue.tail}")
                        }
                        // Cleared before the hand-off, so the next meter poll publishes nothing.
                        currentTake = null
                        // A missing writer or missing metadata fails the take here; otherwise the
                        // buffer goes to the writer thread.
                        if (queue.writer == null || queue.state == null) {
                            dispatch(FinalizeFailed("the take file couldn't be created"))
                        } else {
                            // `put` blocks while all 250 slots are full.
                            queue.queue.put(queue.buffer)
                        }
                    }
                }
                is SayEvent -> messageFlow.value = Notice(command.text, ++eventSeq)
                RefreshTakes -> refreshTakes()
            }
        }
    }

    private fun openInput(input: AudioInputInfo, job: Int) {
        // Any failure dispatches OpenFailed with the exception message, or "That input is busy."
        // when there is none.
        val opened = try {
            val routed = try {
                RecorderRules.acquireRoutedSource(audioManager, input.id, RecordingSettings.CHANNEL_COUNT)
            } catch (e: Exception) {
                // Non-IO exceptions are wrapped, so their message becomes the cause's class name
                // and message.
                val cause = if (e is IOException) e else IOException(e)
                throw cause
            }
            // The routed source is given back when anything after its acquisition fails.
            try {
                val settings = RecordingSettings.create(input.id)
                val capture = RecordingWorker(
                    input = input,
                    source = routed.source,
                    settings = settings,
                    writer = CaptureReader(
                        settings = settings,
                        source = routed.source,
                        ring = RecorderRules.ring(settings.writeCapacityFrames)
                    ),
                    router = RouteObserver(routed.source),
                    sink = MeterSink(settings),
                    meter = LevelMeter(settings),
                    frames = FramePump(settings.frameCapacityShorts, settings.halfFrameCount)
                )
                // Carries the built worker together with the `denied` and `waitMs` values from
                // acquisition.
                RoutedInput(capture, routed.denied, routed.waitMs)
            } catch (e: Exception) {
                routed.source.abandon()
                routed.source.release()
                throw e
            }
        } catch (e: Exception) {
            dispatch(OpenFailed(input.id, e.message ?: "That input is busy."))
            null
        }
        opened ?: return
        // A later open or stopCapture has moved the counter, so this result is stale. The source
        // is released here instead of being installed as the session. The check, the install and
        // the start hold the counter's lock, as stopCapture's bump does, so no stop slips between.
        synchronized(jobCounter) {
            if (jobCounter.get() != job) {
                opened.capture.source.abandon()
                opened.capture.source.release()
                return
            }
            // The session is installed before `start`, both under the lock, so `stopCapture`
            // either sees this worker or makes the check above fail.
            session = opened.capture
            opened.capture.start()
        }
        // The route match is worked out after the lock is released, and `reduce` accepts the event
        // only if this input is still being opened.
        val (routedMatch, routedName) = opened.capture.source.routedMatch(input)
        dispatch(Opened(input.id, OpenedInput(opened.capture, routedMatch, routedName, opened.denied, opened.waitMs)))
    }

    private data class RoutedInput(val capture: RecordingWorker, val denied: Boolean, val waitMs: Long)

    private fun scheduleMeter() {
        /**
         * The exception is swallowed, because an exception escaping a fixed-delay task would
         * cancel its later runs.
         */
        runCatching {
            val worker = session
            val queue = currentTake
            if (worker == null || queue == null) return
            val sink = worker.sink
            // The level is read under the sink's lock; the position is the take's start frame plus
            // frames recorded since.
            val level = synchronized(sink.lock) { sink.lastChunk }
            val amplitudes = worker.spectrum.amplitudes
            // Both flows are set while holding the amplitudes lock, so the normalized spectrum
            // matches a single snapshot.
            synchronized(amplitudes) {
                levelFlow.value = MeterReading(level, queue.head + worker.sink.framesRecorded)
                spectrumFlow.value = amplitudes.normalized()
            }
        }
    }

    fun stopCapture() {
        // The bump and the session read are paired under the lock, which invalidates any open that
        // has not yet installed itself.
        val worker = synchronized(jobCounter) {
            jobCounter.incrementAndGet()
            session
        } ?: run {
            levelFlow.value = MeterReading.EMPTY
            spectrumFlow.value = FloatArray(0)
            return
        }
        session = null
        worker.running = false
        // Waits up to 500 ms, then stops the record to unblock the thread and waits 1000 ms more.
        // A thread still alive after that is abandoned after logging. The calling thread can
        // therefore block for about 1.5 s.
        worker.thread.join(500)
        if (worker.thread.isAlive) {
            runCatching {
                worker.settings.record.stop()
            }
            worker.thread.join(1000)
            if (worker.thread.isAlive) Log.i("RytmRec", "capture thread did not stop; dropping it")
        }
        runCatching {
            // Settings are released even when the capture thread did not stop.
            worker.settings.release()
        }
        levelFlow.value = MeterReading.EMPTY
        spectrumFlow.value = FloatArray(0)
    }

    /**
     * Lists source inputs only, drops Bluetooth and hidden kinds, and keeps just the built-in mic
     * with the lowest id. Example: built-in mics with ids 7 and 12 leave only 7. The list is then
     * sorted by rank, then order.
     */
    fun listInputs(): List<AudioInputInfo> = audioManager
        .getDevices(AudioManager.GET_DEVICES_INPUTS)
        .filter { it.isSource }
        .map { device -> device.toAudioInput() }
        .filter { it.kind != InputKind.BLUETOOTH && it.kind != InputKind.HIDDEN }
        .let { list ->
            val phoneMic = list.filter { it.kind == InputKind.BUILTIN_MIC }.minByOrNull { it.id }
            list.filterNot { it.kind == InputKind.BUILTIN_MIC } + listOfNotNull(phoneMic)
        }
        .sortedWith(compareBy({ it.rank }, { it.order }))

    fun dispatch(event: RecordResult) {
        // Events are reduced one at a time in submission order; an event dispatched from inside
        // `reduce` runs after the current call returns.
        scheduler.execute { reduce(event) }
    }

    fun refreshTakes() {
        // On failure the previous list stays published.
        runCatching {
            takesFlow.value = takeStore.listRecordings()
        }
    }

    /**
     * Only for built-in mic inputs, an id naming another built-in mic device maps to `input.id`,
     * the single mic kept by `listInputs`. Example: input 7 with routed id 12 of type built-in mic
     * returns 7; if 12 were a wired headset, it returns 12. An unknown id is returned unchanged.
     */
    fun mapDeviceId(id: Int?, input: AudioInputInfo): Int? {
        if (id == null || input.kind != InputKind.BUILTIN_MIC) return id
        val kind = audioManager.getDevices(AudioManager.GET_DEVICES_INPUTS)
            .firstOrNull { it.id == id }
            ?.let { device ->
                when (device.type) {
                    AudioDeviceInfo.TYPE_BUILTIN_MIC -> InputKind.BUILTIN_MIC
                    AudioDeviceInfo.TYPE_WIRED_HEADSET -> InputKind.WIRED_HEADSET
                    AudioDeviceInfo.TYPE_USB_HEADSET -> InputKind.USB_HEADSET
                    AudioDeviceInfo.TYPE_USB_DEVICE -> InputKind.USB_DEVICE
                    AudioDeviceInfo.TYPE_BLUETOOTH_SCO, AudioDeviceInfo.TYPE_BLE_HEADSET -> InputKind.BLUETOOTH
                    AudioDeviceInfo.TYPE_LINE_ANALOG, AudioDeviceInfo.TYPE_LINE_DIGITAL -> InputKind.LINE_IN
                    else -> InputKind.HIDDEN
                }
            }
        return if (kind == InputKind.BUILTIN_MIC) input.id else id
    }
}
