/*
 * Runs many separate suspend-lambda bodies through one resumable class. caseIndex picks which body
 * o runs, label records where that body suspended, and captured and receiver hold the two inputs
 * the body casts and uses. Calling d builds a fresh copy through l and starts it by calling o with
 * unit. Each body sets label before a call that may suspend, so the next o call continues after
 * that call. Bodies range from per-frame UI loops and gesture handlers to StemController work:
 * deleting a file, downloading a release, playing a clip, and uploading a recording before waiting
 * on the job. Several bodies reset progress, the busy flag, a view tag or a blink value on both
 * normal and failing exits.
 */
package app.jobs

import android.content.Context
import android.net.Uri
import android.view.View
import com.callavel.rytmmobile.R
import d2.f0_2
import e0.b1_2
import e0.o2_2
import e0.u1_2
import e0.w1_2
import e0.x0_2
import e0.z1_2
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.regex.Pattern
import l4.s0_2
import app.stems.AudioClip
import app.stems.ChannelMode
import app.stems.ChannelModes
import app.stems.FileEntry
import app.stems.OutputFormat
import app.stems.RecordingUtils
import app.stems.Release
import app.stems.ServerClient
import app.stems.SessionAction
import app.stems.StemController
import app.stems.StemTask
import app.stems.UiCallback
import p.m0_2
import p.s1_2
import p.z0_2
import p1.n1_2
import p1.o1_2
import p1.q1
import p1.r0_2
import p1.s2_2
import p1.v1_2
import p1.v2_2
import v.v0_2
import z.e0_2

// Suspend lambdas of several call sites share this class; caseIndex selects the body.
class JobContinuation : v3.i_2, b4.e_2 {

    /**
     * Resume point inside the current body. 0 means the body has not started, and 1 (or 2 or 3 in
     * cases 24 and 25) names the suspension point to continue after. Any other value reaching a
     * body throws IllegalStateException.
     */
    var label: Int = 0
    /**
     * Fixed at construction. It selects both the body that o runs and the copying rule that l
     * applies. Indices that l does not list are mapped to 28, which o runs in its else branch.
     */
    val caseIndex: Int
    /**
     * Mutable because l stores the invocation argument here for some cases, and because cases 3
     * and 15 write a value back so it survives a suspension.
     */
    var captured: Any? = null
    /**
     * Second fixed input. Its type depends on caseIndex, and each body casts it to what that body
     * needs.
     */
    val receiver: Any?

    constructor(block: b4.e_2, controller: StemController, completion: t3.d_2?) : super(2, completion) {
        // Used only for case 12. The block runs through l4.y_2.u, and the busy flag of controller
        // is cleared on every exit that is not a suspension.
        caseIndex = 12
        captured = block
        receiver = controller
    }

    /**
     * Carries both inputs unchanged. l uses it for cases whose inputs are all known when the
     * lambda is created.
     */
    constructor(captured: Any?, receiver: Any?, completion: t3.d_2?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.captured = captured
        this.receiver = receiver
    }

    /**
     * Leaves captured null. l fills it right after construction with the invocation argument for
     * the cases that take one.
     */
    constructor(receiver: Any?, completion: t3.d_2?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.receiver = receiver
    }

    /**
     * Every invocation gets its own copy from l, so label starts at 0 even when this instance has
     * already run. For cases 15, 17, 25 and 26 the value o returns is dropped and the suspended
     * marker is returned instead.
     */
    override fun d(value: Any?, completion: Any?): Any? {
        // The cast holds because l only ever returns JobContinuation instances.
        val lambda = l(value, completion as t3.d_2) as JobContinuation
        return when (caseIndex) {
            15, 17, 25, 26 -> {
                lambda.o(p3.l_2.a)
                u3.a_2.COROUTINE_SUSPENDED
            }
            else -> lambda.o(p3.l_2.a)
        }
    }

    /**
     * Chooses which inputs the new instance keeps. Case 12 rebuilds through its own constructor.
     * The first list copies receiver and puts the invocation value into captured. The second list
     * copies captured and receiver as they stand. Example: caseIndex 8 copies its StemController
     * and FileEntry, while caseIndex 3 receives the scope as value.
     */
    override fun l(value: Any?, completion: t3.d_2): t3.d_2 {
        return when (caseIndex) {
            12 -> JobContinuation(captured as b4.e_2, receiver as StemController, completion)
            0, 3, 6, 7, 13, 14, 15, 18, 23, 27 -> JobContinuation(receiver, completion, caseIndex).also { it.captured = value }
            1, 2, 4, 5, 8, 9, 10, 11, 16, 17, 19, 20, 21, 22, 24, 25, 26 -> JobContinuation(captured, receiver, completion, caseIndex)
            else -> JobContinuation(receiver, completion, 28).also { it.captured = value }
        }
    }

    /**
     * Each body follows the same pattern. At label 0 it handles result, sets label, and makes the
     * call that may suspend. If that call returns the suspended marker, the marker goes back to
     * the caller. Otherwise, or on a later resume through the label 1 branch, control falls
     * through to the code after the call.
     */
    override fun o(result: Any?): Any? {
        // Read once up front. Only cases 3 and 24 use it.
        val callContext = e
        val unit = p3.l_2.a
        val suspended = u3.a_2.COROUTINE_SUSPENDED
        when (caseIndex) {
            0 -> {
                when (label) {
                    0 -> {
                        a.a_2.b0(result)
                        val owner = receiver as v_2
                        val flow = owner.q.a
                        // The collector gets the owner and the scope that l stored from the
                        // invocation argument.
                        val collector = h_2(owner, 1, captured as l4.w_2)
                        // label is set before collecting, so a resume enters the label 1 branch
                        // and finishes.
                        label = 1
                        o4.q_2.k(flow, collector, this)
                        return suspended
                    }
                    1 -> a.a_2.b0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            1 -> {
                when (label) {
                    0 -> {
                        a.a_2.b0(result)
                        val animatable = (captured as b0_2).c as m.c_2
                        label = 1
                        // The call receives the animatable found in captured, target 0.0f, and the
                        // spec held in receiver.
                        if (m.c_2.b(animatable, 0.0f, receiver as m.k_2, this) === suspended) return suspended
                    }
                    1 -> a.a_2.b0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            2 -> {
                when (label) {
                    0 -> {
                        a.a_2.b0(result)
                        val flow = captured as o4.d_2
                        val collector = o2_2(receiver as e0.o1_2, 1)
                        label = 1
                        // Collection runs until the flow ends. A resume afterwards only handles
                        // the result and returns unit.
                        if (flow.d(collector, this) === suspended) return suspended
                    }
                    1 -> a.a_2.b0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            3 -> {
                val scope: l4.w_2
                when (label) {
                    0 -> {
                        a.a_2.b0(result)
                        scope = captured as l4.w_2
                    }
                    // Resuming after a frame wait. The current screen position is compared with
                    // the one stored from the last check.
                    1 -> {
                        scope = captured as l4.w_2
                        a.a_2.b0(result)
                        val popup = receiver as m2.v_2
                        val location = popup.D
                        val oldX = location[0]
                        val oldY = location[1]
                        popup.o.getLocationOnScreen(location)
                        // getLocationOnScreen overwrites popup.D in place, so the next comparison
                        // uses these values. Example: stored (10, 20), now (10, 24) gives a
                        // change, so j() runs.
                        if (oldX != location[0] || oldY != location[1]) {
                            popup.j()
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Re-check the popup's screen position on every frame while the scope is active.
                while (l4.y_2.l(scope)) {
                    val frameCallback = m2.b_2.g
                    // The scope is stored back so the label 1 branch can recover it after the
                    // suspension.
                    captured = scope
                    label = 1
                    // The loop cannot continue when the call context has an element under key
                    // n1_2.d.
                    if (callContext.l(n1_2.d) != null) {
                        throw ClassCastException()
                    }
                    // Suspends until the next frame callback. The position check below runs once
                    // per frame.
                    if (e0.d_2.D(callContext).c(frameCallback, this) === suspended) return suspended
                    val popup = receiver as m2.v_2
                    val location = popup.D
                    val oldX = location[0]
                    val oldY = location[1]
                    popup.o.getLocationOnScreen(location)
                    // An unchanged position skips j(), so j() runs only on frames where the popup
                    // moved.
                    if (oldX == location[0] && oldY == location[1]) {
                        continue
                    }
                    popup.j()
                }
                return unit
            }
            4 -> {
                when (label) {
                    0 -> {
                        a.a_2.b0(result)
                        val source = captured as q.i_2
                        label = 1
                        // A single delegated call. A resume only handles the result and returns
                        // unit.
                        if (source.a(receiver as q.f_2, this) === suspended) return suspended
                    }
                    1 -> a.a_2.b0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            5 -> {
                when (label) {
                    0 -> {
                        a.a_2.b0(result)
                        val source = captured as q.i_2
                        label = 1
                        // Same shape as case 4, but the receiver is cast to q.g_2 instead of
                        // q.f_2.
                        if (source.a(receiver as q.g_2, this) === suspended) return suspended
                    }
                    1 -> a.a_2.b0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            6 -> {
                when (label) {
                    0 -> {
                        a.a_2.b0(result)
                        val scope = captured as i1.b0_2
                        val owner = receiver as n.r_2
                        label = 1
                        val onGesture = n.q_2(owner, null)
                        val onEnd = a1.a_2(16, owner)
                        val wrapper = m0_2(scope)
                        // Builds w1_2 from the scope, the gesture handler, the end handler built
                        // from owner, and a wrapper around the same scope, then runs it through
                        // l4.y_2.c.
                        if (l4.y_2.c(w1_2(scope, onGesture, onEnd, wrapper, null), this) === suspended) return suspended
                    }
                    1 -> a.a_2.b0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            7 -> {
                when (label) {
                    0 -> {
                        a.a_2.b0(result)
                        val scope = captured as i1.b0_2
                        val handler = n.f_2(receiver as n.g_2, null, 0)
                        label = 1
                        // Runs the handler, built from the receiver, against the scope that came
                        // in as the invocation argument.
                        if (a.a_2.v(scope, handler, this) === suspended) return suspended
                    }
                    1 -> a.a_2.b0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            8 -> {
                // Entry and controller are read before the label switch, so the log line below has
                // the name after either path.
                val entry = receiver as FileEntry
                val name = entry.name
                val controller = captured as StemController
                when (label) {
                    0 -> {
                        a.a_2.b0(result)
                        val message = "deleting " + name
                        val step = m4.c_2(controller, 1, entry)
                        label = 1
                        // Runs the delete step, built from the entry, with a status message. If
                        // runRemote throws, nothing is logged here and the exception goes to the
                        // caller.
                        if (StemController.runRemote(controller, message, step, this) === suspended) return suspended
                    }
                    1 -> a.a_2.b0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached only when the remote call completes without throwing.
                controller.log("Deleted " + name)
                return unit
            }
            9 -> {
                val controller = captured as StemController
                // Taken before the try blocks so both exit paths can reset progress.
                val progress = controller.progressState
                if (label == 0) {
                    a.a_2.b0(result)
                } else if (label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The inner catch logs any Exception and lets the body complete normally. The
                // outer catch covers other Throwables and rethrows them. Progress is set to -1 on
                // either exit, but not while the body is suspended.
                try {
                    try {
                        if (label == 0) {
                            // The download runs in this body before any suspension, with a
                            // UiCallback for the controller. The StemTask that handles the file
                            // then runs through l4.y_2.u on q4.n_2.a.
                            val file = RecordingUtils.download(controller.context, receiver as Release, UiCallback(controller, 0))
                            val task = StemTask(controller, file, null, 2)
                            label = 1
                            if (l4.y_2.u(q4.n_2.a, task, this) === suspended) return suspended
                        } else {
                            a.a_2.b0(result)
                        }
                    } catch (e: Exception) {
                        controller.log("Error: " + e.message)
                    }
                } catch (t: Throwable) {
                    progress.i(-1.0f)
                    throw t
                }
                progress.i(-1.0f)
                return unit
            }
            10 -> {
                val controller = captured as StemController
                val clip = receiver as AudioClip
                when (label) {
                    0 -> {
                        a.a_2.b0(result)
                        // The guard throws before any loading starts. This body has no catch, so
                        // the message reaches the caller, which may log it.
                        if (!StemController.canPlay(controller, clip)) {
                            throw Exception(clip.name + " is too long to play here. Chop it or split it.")
                        }
                        val file = clip.file
                        // A mode chosen by the user wins. A null mode state falls back to the mode
                        // for the clip's channel count.
                        var mode = controller.channelModeState.value as ChannelMode?
                        if (mode == null) {
                            mode = ChannelModes.fromChannels(clip.channels)
                        }
                        val audio = RecordingUtils.load(file, mode)
                        val task = SessionAction(controller, audio, clip, null, 0)
                        label = 1
                        // The SessionAction built from the loaded audio and the clip runs through
                        // l4.y_2.u on q4.n_2.a.
                        if (l4.y_2.u(q4.n_2.a, task, this) === suspended) return suspended
                    }
                    1 -> a.a_2.b0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            11 -> {
                val uri = receiver as Uri
                val controller = captured as StemController
                val appContext: Context = controller.context
                val modelState = controller.modelState
                when (label) {
                    0 -> {
                        a.a_2.b0(result)
                        val client = StemController.client(controller)
                        val baseName = k4.c_2.s0(RecordingUtils.displayName(appContext, uri), '.')
                        // Any character other than ASCII letters, digits, space, underscore or
                        // hyphen becomes an underscore. Example: "my song (v2)" becomes "my song
                        // _v2_".
                        val pattern = Pattern.compile("[^A-Za-z0-9 _\\-]")
                        val safeName = pattern.matcher(baseName).replaceAll("_")
                        val jobName = k4.c_2.t0(k4.c_2.t0(k4.c_2.u0(safeName).toString(), 24), 12)
                        // Name and title are published to controller state before the upload
                        // starts.
                        controller.jobNameState.value = jobName
                        val jobTitle = RecordingUtils.titleFor(baseName)
                        controller.jobTitleState.value = jobTitle
                        val model = modelState.value as String
                        val fileName = RecordingUtils.displayName(appContext, uri)
                        // A null descriptor leaves length at -1, and upload progress is then never
                        // reported. If reading the length throws, the descriptor is closed through
                        // s2.g_2.g and the error is rethrown.
                        val descriptor = appContext.contentResolver.openAssetFileDescriptor(uri, "r")
                        val length: Long
                        if (descriptor != null) {
                            length = try {
                                descriptor.length
                            } catch (e: Throwable) {
                                s2.g_2.g(descriptor, e)
                                throw e
                            }
                            descriptor.close()
                        } else {
                            length = -1L
                        }
                        // One boundary per upload. It is used in the Content-Type header, before
                        // each part, and in the closing delimiter.
                        val boundary = "----rytm" + System.nanoTime()
                        val connection = client.open("/jobs")
                        connection.requestMethod = "POST"
                        connection.doOutput = true
                        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary)
                        // Chunked streaming with 64 KiB chunks lets the body go out without a
                        // known total length, which the -1 length case needs.
                        connection.setChunkedStreamingMode(65536)
                        val outputStream = connection.outputStream
                        try {
                            val charset = k4.a_2.a
                            // The first form part carries the selected model name as a plain
                            // field.
                            outputStream.write(
                                ("--" + boundary + "\r\nContent-Disposition: form-data; name=\"model\"\r\n\r\n"
                                        + model + "\r\n").toByteArray(charset)
                            )
                            // Quotes and line breaks would break out of the part header.
                            val headerName = k4.j_2.X(k4.j_2.X(k4.j_2.X(fileName, "\"", ""), "\r", ""), "\n", "")
                            // The file part header is followed directly by the raw bytes from the
                            // content resolver.
                            outputStream.write(
                                ("--" + boundary
                                        + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\""
                                        + headerName
                                        + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").toByteArray(charset)
                            )
                            val stream = appContext.contentResolver.openInputStream(uri)!!
                            try {
                                // read returns a negative count at end of stream, which ends the
                                // loop. Example: length 1,000,000, after three full reads sent is
                                // 196,608, so progress is about 0.197.
                                val buffer = ByteArray(65536)
                                var sent = 0L
                                while (true) {
                                    val read = stream.read(buffer)
                                    if (read < 0) {
                                        break
                                    }
                                    outputStream.write(buffer, 0, read)
                                    sent += read.toLong()
                                    if (length > 0L) {
                                        controller.setUploadProgress(sent.toFloat() / length)
                                    }
                                }
                            } catch (e: Throwable) {
                                // A read or write failure closes the input stream and rethrows, so
                                // the closing delimiter is never written.
                                s2.g_2.g(stream, e)
                                throw e
                            }
                            stream.close()
                            // The leading CRLF ends the file part, and the trailing "--" ends the
                            // multipart body.
                            outputStream.write(("\r\n--" + boundary + "--\r\n").toByteArray(k4.a_2.a))
                        } catch (e: Throwable) {
                            // On any failure the output stream is closed and the error propagates,
                            // so no job state below is changed.
                            s2.g_2.g(outputStream, e)
                            throw e
                        }
                        outputStream.close()
                        // The response JSON must have an "id". getString throws when it is
                        // missing, and the job fields are then left as they were.
                        val jobId = ServerClient.readJson(connection).getString("id")
                        controller.jobIdState.value = jobId
                        controller.jobModelState.value = modelState.value as String
                        // Status and result are cleared, and the output format is reset, before
                        // the new job is awaited.
                        controller.statusState.value = null
                        controller.setResult(null)
                        controller.formatState.value = OutputFormat.FLAC
                        // The job id, name, title and model are saved under four keys. apply
                        // writes them asynchronously.
                        controller.prefs.edit().putString("job", jobId).putString("jobName", controller.jobName())
                            .putString("jobTitle", controller.jobTitle())
                            .putString("jobModel", modelState.value as String).apply()
                        label = 1
                        // onJobDone runs either after awaitJob returns directly or in the label 1
                        // branch after a resume. A failure in awaitJob skips it.
                        if (StemController.awaitJob(controller, client, jobId, this) === suspended) return suspended
                        controller.onJobDone()
                        return unit
                    }
                    1 -> {
                        a.a_2.b0(result)
                        controller.onJobDone()
                        return unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            12 -> {
                // The busy flag is cleared on every exit that is not a suspension, including
                // exceptions that are rethrown.
                val controller = receiver as StemController
                val busy = controller.busyState
                if (label == 0) {
                    a.a_2.b0(result)
                } else if (label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    try {
                        if (label == 0) {
                            val block = captured as b4.e_2
                            label = 1
                            // Runs the captured block through l4.y_2.u with s4.d_2.f.
                            if (l4.y_2.u(s4.d_2.f, block, this) === suspended) return suspended
                        } else {
                            a.a_2.b0(result)
                        }
                    } catch (e: Exception) {
                        // Connection refused, timeout and unknown host get a fixed reachability
                        // hint. Other exceptions log their own message, which can be null.
                        controller.log(
                            "Error: " + (if (e !is ConnectException
                                && e !is SocketTimeoutException
                                && e !is UnknownHostException) e.message
                            else "can't reach the computer. Awake? Same Wi-Fi or Tailscale?")
                        )
                    }
                } catch (t: Throwable) {
                    busy.value = false
                    throw t
                }
                busy.value = false
                return unit
            }
            13 -> {
                when (label) {
                    0 -> {
                        a.a_2.b0(result)
                        val scope = captured as i1.b0_2
                        val onEvent = a1.a_2(18, receiver as o.l_2)
                        label = 1
                        // Wraps a handler built from the receiver in n.f_2 and runs it against the
                        // scope from the invocation argument.
                        if (a.a_2.v(scope, n.f_2(onEvent, null, 1), this) === suspended) return suspended
                    }
                    1 -> a.a_2.b0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            14 -> {
                when (label) {
                    0 -> {
                        a.a_2.b0(result)
                        val scope = captured as i1.b0_2
                        // One tracker is shared by the start, drag and end handlers. The state is
                        // shared by all five handlers.
                        val tracker = j1.c_2()
                        val state = receiver as z0_2
                        val startHandler = g2.b_2(state, 3, tracker)
                        val dragHandler = c2.l_2(tracker, 17, state)
                        val stopHandler = p.c0_2(state, 0)
                        val cancelHandler = p.c0_2(state, 1)
                        val endHandler = b0.x_2(tracker, 7, state)
                        val gesture = p.b0_2(state, scope, startHandler, dragHandler, stopHandler, cancelHandler, endHandler, null)
                        label = 1
                        if (l4.y_2.c(gesture, this) === suspended) return suspended
                    }
                    1 -> a.a_2.b0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            15 -> {
                when (label) {
                    0 -> {
                        a.a_2.b0(result)
                        val node = captured as o1_2
                        val owner = receiver as r0_2
                        // The node is kept in captured so it is still held across the suspension.
                        captured = node
                        label = 1
                        val continuation = l4.h_2(1, s2.g_2.m(this))
                        continuation.t()
                        val observer = owner.e
                        val state = observer.a
                        state.b()
                        observer.b.set(f0_2(observer, state))
                        continuation.v(c2.l_2(node, 23, owner))
                        if (continuation.s() === suspended) return suspended
                    }
                    1 -> a.a_2.b0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reaching this point, even after a normal resume, throws k3.c_2(0), so this body
                // never returns unit.
                throw k3.c_2(0)
            }
            16 -> {
                // After collection on recomposer.r ends or fails, the composition-context tag is
                // cleared only if it still points at this recomposer. A tag replaced by another
                // one is left alone.
                val recomposer = captured as z1_2
                val view = receiver as View
                if (label == 0) {
                    a.a_2.b0(result)
                } else if (label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    if (label == 0) {
                        label = 1
                        if (o4.r_2.f(recomposer.r, u1_2(2, null, 0), this) === suspended) return suspended
                    } else {
                        a.a_2.b0(result)
                    }
                } catch (t: Throwable) {
                    if (v2_2.b(view) === recomposer) {
                        view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                    throw t
                }
                if (v2_2.b(view) === recomposer) {
                    view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                }
                return unit
            }
            17 -> {
                when (label) {
                    0 -> {
                        a.a_2.b0(result)
                        val flow: o4.d_2 = captured as o4.y_2
                        val collector = s2_2(0, receiver as q1)
                        label = 1
                        // Collects the captured flow with a collector built from the receiver. The
                        // throw below follows any completed collection.
                        if (flow.d(collector, this) === suspended) return suspended
                    }
                    1 -> a.a_2.b0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                throw k3.c_2(0)
            }
            18 -> {
                when (label) {
                    0 -> {
                        a.a_2.b0(result)
                        val value = captured
                        val collector = receiver as o4.e_2
                        label = 1
                        // Forwards the single value stored at invocation to the collector held in
                        // receiver.
                        if (collector.g(value, this) === suspended) return suspended
                    }
                    1 -> a.a_2.b0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            19 -> {
                when (label) {
                    0 -> {
                        a.a_2.b0(result)
                        // A new list for each run, shared with the collector built below.
                        val list = ArrayList<Any?>()
                        val flow = (captured as q.i_2).a
                        val collector = h_2(list, 4, receiver as b1_2)
                        label = 1
                        o4.q_2.k(flow, collector, this)
                        return suspended
                    }
                    1 -> a.a_2.b0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            20 -> {
                val node = captured as s.g_2
                when (label) {
                    0 -> {
                        a.a_2.b0(result)
                        // Work happens only when node.p_3 and node.d.p_3 are both true. If no
                        // responder is found, the body returns unit without suspending.
                        if (node.p_3) {
                            var responder: s.a_2? = null
                            if (node.d.p_3) {
                                responder = o1.e0_2.i(node, s.g_2.s_3) as s.a_2?
                                if (responder == null) {
                                    // Fallback when the lookup through s.g_2.s_3 gives null.
                                    responder = s.h_2(node)
                                }
                            }
                            if (responder != null) {
                                val coordinates = o1.e0_2.r(node)
                                label = 1
                                if (responder.m(coordinates, receiver as n.i_2, this) === suspended) return suspended
                            }
                        }
                    }
                    1 -> a.a_2.b0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            21 -> {
                val dialog = captured as u1.d_2
                when (label) {
                    0 -> {
                        a.a_2.b0(result)
                        val animation = dialog.e
                        label = 1
                        // Passes the negation of the animation's field b. The flag and the
                        // Runnable below run only after this call completes without throwing.
                        if (animation.b(0.0f - animation.b, this) === suspended) return suspended
                    }
                    1 -> a.a_2.b0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                dialog.c.a.value = false
                (receiver as Runnable).run()
                return unit
            }
            22 -> {
                when (label) {
                    0 -> {
                        a.a_2.b0(result)
                        val scope = captured as i1.b0_2
                        val handler = v.m_2(receiver as e0_2, 1)
                        label = 1
                        // Runs the handler built from the receiver against the scope from the
                        // invocation argument, through s1_2.d.
                        if (s1_2.d(scope, handler, this) === suspended) return suspended
                    }
                    1 -> a.a_2.b0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            23 -> {
                when (label) {
                    0 -> {
                        a.a_2.b0(result)
                        val scope = captured as i1.b0_2
                        val handler = w.a_2(receiver as w.b_2, null)
                        label = 1
                        // Same pattern as case 7, with a handler built from a w.b_2 receiver.
                        if (a.a_2.v(scope, handler, this) === suspended) return suspended
                    }
                    1 -> a.a_2.b0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            24 -> {
                when (label) {
                    0 -> {
                        a.a_2.b0(result)
                        val frameCallback = x.a_2.f
                        label = 1
                        // Waits for one frame callback before looking up the flow.
                        if (e0.d_2.D(callContext).c(x0_2(frameCallback, 0), this) === suspended) return suspended
                    }
                    1 -> a.a_2.b0(result)
                    2 -> {
                        a.a_2.b0(result)
                        throw k3.c_2(0)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // If i() returns null the body ends without collecting. Otherwise collection runs
                // with label 2, and a resume there throws k3.c_2(0).
                val flow = (captured as x.c_2).i() ?: return unit
                val collector = s2_2(1, receiver as x.n_2)
                label = 2
                o4.q_2.k(flow as o4.q_2, collector, this)
                return suspended
            }
            25 -> {
                val cursor = receiver as x.h_2
                when (label) {
                    0 -> {
                        a.a_2.b0(result)
                        // Any earlier job passed in captured is called with a(null), then awaited
                        // with w, before blinking starts.
                        val previous = captured as s0_2?
                        if (previous != null) {
                            label = 1
                            previous.a(null)
                            if (previous.w(this) === suspended) return suspended
                        }
                    }
                    1 -> a.a_2.b0(result)
                    2 -> {
                        // Resuming after the visible half. The value is set to 0 and the hidden
                        // 500 ms wait starts. If anything throws, the value is reset to 0 before
                        // rethrowing.
                        try {
                            a.a_2.b0(result)
                            cursor.b.i(0.0f)
                            label = 3
                            if (l4.y_2.d(500L, this) === suspended) return suspended
                        } catch (t: Throwable) {
                            cursor.b.i(0.0f)
                            throw t
                        }
                    }
                    3 -> {
                        try {
                            a.a_2.b0(result)
                        } catch (t: Throwable) {
                            cursor.b.i(0.0f)
                            throw t
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Blink: visible for 500 ms, hidden for 500 ms, until cancelled.
                try {
                    do {
                        cursor.b.i(1.0f)
                        label = 2
                        if (l4.y_2.d(500L, this) === suspended) return suspended
                        cursor.b.i(0.0f)
                        label = 3
                    } while (l4.y_2.d(500L, this) !== suspended)
                    return suspended
                } catch (t: Throwable) {
                    // Any failure, cancellation included, leaves the value at 0 rather than 1.
                    cursor.b.i(0.0f)
                    throw t
                }
            }
            26 -> {
                when (label) {
                    0 -> {
                        a.a_2.b0(result)
                        label = 1
                        // The returned value is not checked. A resume at label 1 throws k3.c_2(0).
                        v1_2.a(captured as x.o_2, receiver as m.e_2, this)
                        return suspended
                    }
                    1 -> {
                        a.a_2.b0(result)
                        throw k3.c_2(0)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            27 -> {
                when (label) {
                    0 -> {
                        a.a_2.b0(result)
                        val scope = captured as i1.b0_2
                        val handler = n.f_2(receiver as b4.c_2, null, 2)
                        label = 1
                        // Runs the handler built from the receiver through the scope's own y0
                        // call.
                        if (scope.y0(handler, this) === suspended) return suspended
                    }
                    1 -> a.a_2.b0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            else -> {
                when (label) {
                    0 -> {
                        a.a_2.b0(result)
                        val scope = captured as i1.b0_2
                        val state = receiver as v0_2
                        label = 1
                        // Reached for caseIndex 28. A SessionAction built from the scope and the
                        // state runs through l4.y_2.c.
                        if (l4.y_2.c(SessionAction(scope, state, null), this) === suspended) return suspended
                    }
                    1 -> a.a_2.b0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
        }
    }
}
