/*
 * Holds the shared state of a Rytm sampler session as Compose state objects and runs the work that
 * changes it. Long tasks go through runBusy, which admits one at a time and launches it on a
 * main-thread scope, so state writes stay on the main thread. Device calls use the MIDI link in
 * midiLinkState. connectMidiLink opens that link, and withLinkRetry reopens it when a request
 * fails and a ping also fails. pollJob polls server jobs and fills jobStatusState and statusText
 * until the job ends. Server address, token, job id and job name start from the "rytm"
 * preferences.
 */
package app.quaralor

import android.content.Context
import android.content.SharedPreferences
import android.media.midi.MidiDeviceInfo
import android.media.midi.MidiManager
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import app.actions.JobActionCoroutine
import app.recomposer.StemLoadCoroutine
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Suppress("Unused")
class RytmController(@JvmField val context: Context) {
    companion object {
        @JvmField
        val audio: RytmAudioHelper = RytmAudioHelper()

        @Volatile
        @JvmField
        var instance: RytmController? = null
    }

    @JvmField
    var lastUpdateCheck: Long = 0L

    /**
     * SupervisorJob keeps one failed task from cancelling the other tasks started on this scope,
     * and Dispatchers.Main runs them on the UI thread.
     */
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences("rytm", Context.MODE_PRIVATE)

    @JvmField
    val statusText: MutableState<String> =
        mutableStateOf("Not connected")

    @JvmField
    val busy: MutableState<Boolean> = mutableStateOf(false)

    @JvmField
    val progress: MutableFloatState = mutableFloatStateOf(0f)
    @JvmField
    val midiLinkState: MutableState<RytmDevice?> = mutableStateOf(null)
    private val pathState: MutableState<String> =
        mutableStateOf("/")

    @JvmField
    val stems: MutableState<List<ArchiveEntry>> =
        mutableStateOf(listOf())

    private val logState: MutableState<String> = mutableStateOf("")
    @JvmField
    val sample: MutableState<AudioData?> = mutableStateOf(null)
    @JvmField
    val sampleName: MutableState<String> = mutableStateOf("")

    @JvmField
    val rangeStart: MutableFloatState = mutableFloatStateOf(0f)
    @JvmField
    val rangeEnd: MutableFloatState = mutableFloatStateOf(1f)

    @JvmField
    val normalizeOn: MutableState<Boolean> = mutableStateOf(true)

    @JvmField
    val fadesOn: MutableState<Boolean> = mutableStateOf(true)

    @JvmField
    val selectedIndex: MutableIntState = mutableIntStateOf(0)

    @JvmField
    val serverUrl: MutableState<String?> = mutableStateOf(null)

    val trimStart: MutableFloatState = mutableFloatStateOf(-1f)

    /**
     * The !! holds because the non-null default "" is passed, as it is for "token" and for
     * "jobName" with "track". Only "job" has a null default and stays nullable.
     */
    @JvmField
    val serverAddressState: MutableState<String> =
        mutableStateOf(prefs.getString("server", "")!!)

    @JvmField
    val token: MutableState<String> =
        mutableStateOf(prefs.getString("token", "")!!)
    @JvmField
    val stemModes = mutableStateOf(emptyMap<String, String>())
    @JvmField
    val stemMode = mutableStateOf("stems")
    @JvmField
    val jobId: MutableState<String?> = mutableStateOf(prefs.getString("job", null))

    private val jobStatusState: MutableState<JobStatus?> = mutableStateOf(null)
    @JvmField
    val jobName: MutableState<String> =
        mutableStateOf(prefs.getString("jobName", "track")!!)

    @JvmField
    val error: MutableState<String> = mutableStateOf("")

    @JvmField
    val updateInfo: MutableState<ReleaseInfo?> = mutableStateOf(null)

    /** Update download progress 0..1, or -1 while no download runs. */
    @JvmField
    val updateProgress: MutableFloatState = mutableFloatStateOf(-1f)

    val isBusy: Boolean
        get() = busy.value

    val log: String
        get() = logState.value

    var path: String
        get() = pathState.value
        set(value) {
            pathState.value = value
        }

    /**
     * This is true after pollJob writes "Error: ..." into the status text, or after any other
     * status that contains that word.
     */
    val hasError: Boolean
        get() = statusText.value.contains("Error")

    val jobStatus: JobStatus?
        get() = jobStatusState.value

    val midiLink: RytmDevice?
        get() = midiLinkState.value

    val serverAddress: String
        get() = serverAddressState.value

    init {
        val midiManager = context.getSystemService(Context.MIDI_SERVICE) as MidiManager
        // Device callbacks are posted to a handler on the main looper, so they run on the same
        // thread as the scope's tasks.
        midiManager.registerDeviceCallback(
            RytmDeviceCallback(this),
            Handler(Looper.getMainLooper())
        )
    }

    /**
     * The range values are fractions of the clip length. For a 10 s clip with rangeStart 0.25 and
     * rangeEnd 0.5, the trim runs from 2.5 s to 5.0 s. The result is null when no sample is
     * loaded.
     */
    fun trimmedSample(): AudioData? {
        return sample.value?.let {
            RytmAudioHelper.trimAudio(
                clip = it,
                startSec = rangeStart.floatValue * it.durationSeconds(),
                endSec = rangeEnd.floatValue * it.durationSeconds(),
                normalize = normalizeOn.value,
                fade = fadesOn.value
            )
        }
    }

    /**
     * The log always ends in a newline, so splitting it leaves a trailing empty element. With 400
     * old lines plus a new one there are 402 elements, so takeLast drops the oldest line and the
     * log keeps the newest 400 lines.
     */
    fun logLine(text: String) {
        val lines = log.plus(text + '\n').lines()
        val newLog = (
                if (lines.size > 401) {
                    lines.takeLast(401).joinToString("\n")
                } else {
                    log.plus(text + '\n')
                }
                )
        logState.value = newLog
    }

    fun readFile(path: String) {
        runBusy("Reading $path", StemLoadCoroutine(this, path, null, 3))
    }

    /**
     * While a task runs, this returns at once, so a second request is dropped rather than queued.
     * This method never sets busy back to false.
     */
    fun runBusy(status: String, block: suspend CoroutineScope.() -> Unit) {
        if (isBusy) return
        busy.value = true
        progress.floatValue = 0f
        setStatus(status)
        scope.launch(block = JobActionCoroutine(block, this, null))
    }

    fun downloadFile(name: String, onComplete: () -> Unit) {
        runBusy("Downloading $name…", StemLoadCoroutine(this, name, onComplete, null, 4))
    }

    fun setStems(stems: List<ArchiveEntry>) {
        this.stems.value = stems
    }

    fun setStatus(status: String) {
        statusText.value = status
    }

    fun setSelectedIndex(index: Int) {
        selectedIndex.intValue = index
    }

    /**
     * This throws with a sample address when toHttpUrl returns null for the saved address, so no
     * client is built from a bad address.
     */
    fun buildEndpoint(): MacServerClient {
        val url = RytmAudioHelper.toHttpUrl(serverAddress)
            ?: throw Exception("That server address isn't valid. It looks like http://100.x.y.z:8765")
        return MacServerClient(url, token.value)
    }


    /**
     * The old link is closed and the state cleared before connecting. If connect throws, the state
     * stays null and the next withLinkRetry call tries a fresh connection.
     */
    suspend fun connectMidiLink(): RytmDevice {
        midiLink?.close()
        midiLinkState.value = null

        val session = RytmDevice.Companion.connect(context, ::logLine)

        midiLinkState.value = session
        return session
    }

    /**
     * Only an IOException leads to a retry, and only once. Any other exception, a failure while
     * reconnecting or a failure in the second attempt goes to the caller.
     */
    suspend fun withLinkRetry(step: String, block: (RytmDevice) -> Any?): Any? {
        val link = midiLink ?: connectMidiLink()

        return try {
            block(link)

        } catch (e: IOException) {

            // A ping that still goes through means the link is fine and the error is real.
            val linkAlive =
                kotlin.runCatching { link.sendRequest(SysexCodec.createBuffer(1, 0).toByteArray(), 2000L) }.isSuccess

            if (linkAlive) throw e

            logLine("Link went stale during $step; reconnecting")
            setStatus("Reconnecting to the Rytm…")

            block(connectMidiLink())
        }
    }

    /**
     * Polls every 2 s until status is "done" or "error". For example, "queued" with queue 3 shows
     * "Queued (3 ahead)", and an unknown status is shown as it is. A reply without "stems" or
     * "status" throws a JSONException out of the loop.
     */
    internal suspend fun pollJob(client: MacServerClient, id: String) {
        var error: String? = null
        while (true) {
            val jsonObject = MacServerClient.parseResponse(client.openApi("/jobs/$id"))
            val stemsObject = jsonObject.getJSONObject("stems")
            val status = jsonObject.getString("status")
            val stemKeys = stemsObject.keys().asSequence().toList()
            error = jsonObject.optString("error").takeIf { it.isNotEmpty() }
            val queue = jsonObject.optInt("queue")
            jobStatusState.value = JobStatus(status, stemKeys, error, queue)

            setStatus(
                when (status) {
                    "queued" -> "Queued ($queue ahead)"
                    "running" -> "Separating on the Mac…"
                    else -> status
                }
            )

            if (status == "done" || status == "error") break

            delay(2000)
        }
        // An error text from the last poll is shown as "Error: ...". For a job that ended "done",
        // it is then replaced by the list of stem names.
        error?.let { setStatus("Error: $it") }
        if (jobStatus?.status == "done")
            setStatus("Stems ready: ${jobStatus!!.stems.joinToString()}")
    }

}
