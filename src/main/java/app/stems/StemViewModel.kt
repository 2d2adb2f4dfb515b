/*
 * Holds the Compose state for a screen that talks to the Rytm over MIDI, sends recorded takes to a
 * separation server, polls the resulting job and loads stems or takes as an editable sample. Most
 * actions go through runTask. It refuses to start while another task is busy or while
 * connectionState reports a live take, runs the work on the IO dispatcher and reports failures
 * through the status text. A collector started in init appends every distinct status text to the
 * log. currentSample and buildWavFile both read the same shared state: the loaded sample, the trim
 * fractions and the normalize and fade switches.
 */
package app.stems

import android.content.Context
import android.media.midi.MidiManager
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StemViewModel(private val context: Context) {
    /**
     * SupervisorJob keeps one failed coroutine from cancelling the others; launches start on the
     * main thread, and runTask moves the work itself to Dispatchers.IO.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val prefs = context.getSharedPreferences("rytm", Context.MODE_PRIVATE)

    private val log = mutableStateOf("")
    private val status = mutableStateOf("Not connected")
    private val busy = mutableStateOf(false)
    private val progress = mutableFloatStateOf(0f)
    private val connection = mutableStateOf<RytmDevice?>(null)

    private val serverAddress = mutableStateOf(prefs.getString("server", "")!!)
    private val token = mutableStateOf(prefs.getString("token", "")!!)
    val pairedDevices = mutableStateOf<Map<String, String>>(emptyMap())
    private val stemMode = mutableStateOf("stems")
    private val jobId = mutableStateOf<String?>(prefs.getString("job", null))
    private val jobStatus = mutableStateOf<JobInfo?>(null)
    private val jobName = mutableStateOf(prefs.getString("jobName", "track")!!)
    /**
     * Falls back to jobName's value as read just above, which itself defaults to "track".
     */
    private val jobTitle = mutableStateOf(prefs.getString("jobTitle", null) ?: jobName.value)
    private val jobModel = mutableStateOf(prefs.getString("jobModel", null))
    private val outputFormat = mutableStateOf(ExportFormat.FLAC)
    private val canConnect = mutableStateOf(true)
    private val lastJobId = mutableStateOf<String?>(null)
    private val pendingLabel = mutableStateOf<String?>(null)
    private val stems = mutableStateOf<List<String>>(emptyList())
    private val currentPath = mutableStateOf("/")
    private val sample = mutableStateOf<LoadedSample?>(null)
    private val sampleName = mutableStateOf("")
    /**
     * The trim bounds are fractions of the sample's duration, 0 to 1; currentSample scales them,
     * and downloadJob resets them to the full range.
     */
    private val trimStart = mutableFloatStateOf(0f)
    private val trimEnd = mutableFloatStateOf(1f)
    private val normalizeOn = mutableStateOf(true)
    private val fadeOn = mutableStateOf(true)
    private val progressStep = mutableIntStateOf(0)

    private val sampleRate = mutableStateOf<List<String>>(emptyList())


    private val pendingSample = mutableStateOf<Take?>(null)
    private val autoConnecting = mutableStateOf(false)

    init {
        // Watch for MIDI devices being attached or removed.
        val manager = context.getSystemService(Context.MIDI_SERVICE) as MidiManager
        // Device callbacks are delivered through a handler on the main looper, so the watcher runs
        // on the main thread.
        manager.registerDeviceCallback(MidiDeviceWatcher(this), Handler(Looper.getMainLooper()))
    }

    /**
     * Set by findRytm when a device appears during a take; the isConnected collector in the next
     * init block clears it and retries the connection.
     */
    private var reconnectPending = false
    private var lastPollTime = 0L

    private val midiConnected = mutableStateOf(false)
    private val connectionState = mutableStateOf(RecModel())
    private val autoTrim = mutableStateOf(prefs.getBoolean("autoTrim", true))
    private val pendingUpload = mutableStateOf<Take?>(null)

    init {
        // snapshotFlow emits only when the text differs from the previous value, so repeating the
        // same status adds no new log line.
        scope.launch { snapshotFlow { getStatusText() }.collect { logLine(it) } }
        // Connect once the take that held back a plug-in event has ended.
        scope.launch {
            // The flow also emits the starting value, but reconnectPending is false then, so
            // nothing happens until a take ends after a deferred plug-in.
            snapshotFlow { isConnected() }.collect { recording ->
                if (!recording && reconnectPending) {
                    reconnectPending = false
                    // findRytm goes through runTask, so if another task is busy at this moment
                    // nothing starts, and the pending flag is already cleared.
                    findRytm()
                }
            }
        }
    }

    private val pendingDownload = mutableStateOf<Take?>(null)
    private val uploadProgress = mutableFloatStateOf(-1f)

    private val syncManager = SyncStateStore(context, prefs)

    private var lastError: String? = null

    companion object {
        @Volatile
        var instance: StemViewModel? = null
        private val codec = SampleCodec()

        // Rough check that decoding the take (and resampling it to 48 kHz) fits in the free heap.
        fun hasMemoryFor(vm: StemViewModel, take: Take): Boolean {
            // Memory is counted at 4 bytes per frame for the source, the optional resample buffer
            // and the loaded sample.
            val frames = take.frames.toLong()
            val rate = take.rate.toLong()
            val runtime = Runtime.getRuntime()
            val max = runtime.maxMemory()
            val used = runtime.totalMemory() - runtime.freeMemory()
            val sampleBytes = vm.sample.value?.let { it.samples.size.toLong() * 4 } ?: 0L
            // (a + rate - 1) / rate is a ceiling division. A rate of zero makes the next line
            // throw ArithmeticException, whatever this branch does.
            val resampleBytes = if (rate != 48000L) ((48000L * frames + rate - 1) / rate) * 4 else 0L
            val outFrames = ((48000L * frames + rate - 1) / rate)
            // The caller needs the larger of two totals: source plus resample buffers, or 12 bytes
            // per output frame. Example, 441000 frames at 44100 Hz: outFrames = 480000, 1764000 +
            // 1920000 = 3684000 against 5760000, so 5760000 plus 16 MiB must fit.
            val callerBytes = (frames * 4 + resampleBytes).coerceAtLeast(outFrames * 12)
            // The loaded sample's bytes are subtracted from used memory, so memory it holds counts
            // as available for the new decode.
            return callerBytes + 16 * 1024 * 1024 <= max - (used - sampleBytes)
        }

        fun buildClient(vm: StemViewModel): ServerClient {
            // A null from normalizeHttpUrl becomes an exception whose message runTask shows as
            // "Error: …".
            val url = SampleCodec.normalizeHttpUrl(vm.getServerAddress())
                ?: throw Exception("That server address isn't valid. It looks like http://100.x.y.z:8765")
            return ServerClient(url, vm.getToken())
        }

        suspend fun pollJobUntilDone(vm: StemViewModel, client: ServerClient, jobId: String) {
            while (true) {
                // Blocking network call, so callers run this on Dispatchers.IO. A response without
                // a "stems" object throws a JSON exception out of the loop.
                val state = ServerClient.parseJsonResponse(client.openConnection("/jobs/$jobId"))
                val stemsObj = state.getJSONObject("stems")
                val status = state.getString("status")
                val stems = stemsObj.keys().asSequence().toList()
                // A missing or empty "error" becomes null, and a missing "queue" reads as 0.
                val error = state.optString("error").ifEmpty { null }
                val queue = state.optInt("queue")
                vm.jobStatus.value = JobInfo(status, stems, error, queue)
                // Each distinct status text is logged by the init collector, so the log gains a
                // line when the queue count changes, not on every 2-second poll.
                vm.setStatus(when (status) {
                    "queued" -> "Queued ($queue ahead)"
                    "running" -> "Separating on the Mac…"
                    else -> status
                })
                if (status == "done" || status == "error") break
                delay(2000)
            }
            // Uses the last JobInfo written by the loop. If a "done" response also carries an
            // error, the line below overwrites the error text.
            vm.getJobStatus()?.error?.let { vm.setStatus("Error: $it") }
            val finalState = vm.getJobStatus()
            if (finalState?.status == "done") {
                vm.setStatus("Stems ready: ${finalState.stems.joinToString()}")
            }
        }

        // Runs the block on the current link; if it fails and the device no longer answers a ping, reconnects once and retries.
        suspend fun <T> withConnection(vm: StemViewModel, what: String, block: (RytmDevice) -> T): T {
            // With no current link, connect() opens one first; that first open is not retried.
            val device = vm.getConnection() ?: vm.connect()
            try {
                return block(device)
            } catch (firstError: IOException) {
                val alive = runCatching {
                    device.sendAndAwait(SysexCodec.ping(1, 0), 2000)
                    true
                }.getOrDefault(false)
                // A device that still answers the ping means the failure was not the link, so the
                // original error is rethrown untouched.
                if (alive) throw firstError
                vm.logLine("Link went stale during $what; reconnecting")
                vm.setStatus("Reconnecting to the Rytm…")
                val fresh = vm.connect()
                // The retry happens once; a second failure propagates to the caller.
                return block(fresh)
            }
        }

        fun buildWavFile(vm: StemViewModel): Pair<String, ByteArray> {
            // Uses the trimmed, normalized and faded view, not the raw sample.
            val sample = vm.currentSample() ?: throw Exception("No sample loaded")
            val name = (vm.sampleName.value.ifBlank { "sample" }) + ".wav"
            val pcm = SampleCodec.toDitheredShorts(sample)
            val rate = sample.sampleRate
            // Mono 16-bit PCM: 2 bytes per sample, so 48000 samples give dataLen 96000, a
            // 96044-byte buffer and a RIFF size of 96036.
            val dataLen = pcm.size * 2
            val buf = ByteBuffer.allocate(44 + dataLen).order(ByteOrder.LITTLE_ENDIAN)
            buf.put("RIFF".toByteArray()).putInt(36 + dataLen)
            buf.put("WAVE".toByteArray())
            // Standard 16-byte fmt chunk: PCM format 1, one channel, the sample rate, byte rate
            // rate × 2, block align 2 and 16 bits per sample.
            buf.put("fmt ".toByteArray()).putInt(16).putShort(1)
                .putShort(1).putInt(rate).putInt(rate * 2).putShort(2).putShort(16)
            buf.put("data".toByteArray()).putInt(dataLen)
            for (s in pcm) buf.putShort(s)
            return name to buf.array()
        }

        fun onDownloadError(vm: StemViewModel, error: DownloadError) {
            // A fatal error records which job had no full-quality copy in lastJobId.
            if (error.fatal) vm.lastJobId.value = vm.getJobId()
            // Switching the format means the next downloadJob call asks for WAV, which is what the
            // status message tells the user to tap for.
            vm.outputFormat.value = ExportFormat.WAV
            val why = if (error.fatal) "No full-quality copy of this older job." else error.message
            vm.setStatus("$why Tap again for the 48k WAV.")
        }


        // Returns a file in the download cache, first deleting entries older than an hour.
        fun cacheFile(vm: StemViewModel, name: String): File {
            val dir = File(vm.context.cacheDir, "dl").apply { mkdirs() }
            // Files whose last modification is more than 3,600,000 ms (one hour) old are deleted.
            // A newer file with the same name is returned as-is and gets overwritten by the
            // download.
            val cutoff = System.currentTimeMillis() - 60 * 60 * 1000
            dir.listFiles()?.forEach { if (it.lastModified() < cutoff) it.delete() }
            return File(dir, name)
        }

    }

    // Appends a line to the log, keeping only the most recent lines.
    private fun logLine(text: String) {
        // The trailing "\n" makes lines() end with an empty element. Keeping 401 elements
        // therefore keeps 400 text lines and the final newline; e.g. 400 logged lines plus one new
        // line gives 402 elements, and the oldest line is dropped.
        val lines = (log.value + text + "\n").lines()
        val trimmed = if (lines.size > 401) {
            lines.takeLast(401).joinToString("\n")
        } else {
            log.value + text + "\n"
        }
        log.value = trimmed
    }
    fun readSample(path: String) = runTask("Reading $path") {
        // Unlike downloadJob, this leaves trimStart and trimEnd as they were.
        sample.value = withConnection(this@StemViewModel, "reading $path") { device -> device.readSample(path) }
    }

    private suspend fun connect(): RytmDevice {
        getConnection()?.close()
        // Cleared before opening, so if RytmDevice.open throws, no closed device stays stored and
        // the next call opens a fresh one.
        connection.value = null
        val device = RytmDevice.open(context, ::logLine)
        connection.value = device
        return device
    }

    fun downloadJob(kind: String, onDone: () -> Unit) =
        runTask("Downloading $kind…") {
            // Without a job id the task just ends; busy is cleared, but the status keeps the
            // "Downloading" label.
            val id = getJobId() ?: return@runTask
            // The cache file name combines job id and stem kind, so each stem of a job has its own
            // file.
            val file = cacheFile(this@StemViewModel, "$id-$kind")
            try {
                buildClient(this@StemViewModel).download(id, kind, getOutputFormat(), file)
            } catch (e: DownloadError) {
                onDownloadError(this@StemViewModel, e)
                return@runTask
            }
            sample.value = SampleCodec.decode(file)
            trimStart.value = 0f
            trimEnd.value = 1f
            // Called inside runTask's IO context, so onDone runs off the main thread.
            onDone()
        }

    fun currentSample(): LoadedSample? {
        val source = sample.value ?: return null
        // Fractions become positions by scaling with duration(): at a duration of 2.0, trims of
        // 0.25 and 0.75 pass 0.5 and 1.5. trimSample is called afresh on each call.
        return SampleCodec.trimSample(source, trimStart.value * source.duration(), trimEnd.value * source.duration(), normalizeOn.value, fadeOn.value)
    }

    fun setSampleRate(list: List<String>) {
        sampleRate.value = list
    }

    fun setProgress(value: Float) {
        progress.value = value
    }

    fun setPendingLabel(label: String?) {
        pendingLabel.value = label
    }

    fun setStatus(text: String) {
        status.value = text
    }

    fun setProgressStep(step: Int) {
        progressStep.value = step
    }

    fun splitTake(t: Take) {
        // isConnected reports a live take; splitting is silently ignored while recording.
        if (isConnected()) return
        syncManager.setState(IdleState)
        setProgressStep(2)
        if (pairedDevices.value.isEmpty()) {
            setStatus("Pair your computer here first, then tap Split on the take again.")
            return
        }
        val authority = context.packageName + ".updates"
        // The authority must match a FileProvider declared for the app, and the take's file must
        // lie in its configured paths. Otherwise getUriForFile throws here, before runTask,
        // straight to the caller.
        val uri = FileProvider.getUriForFile(context, authority, t.file)
        runTask("Uploading track…") {
            val client = buildClient(this@StemViewModel)
            val id = client.upload(context, uri, stemMode.value)
            // Stored before polling, so getJobId and downloadJob see the new job while it is still
            // running.
            jobId.value = id
            pollJobUntilDone(this@StemViewModel, client, id)
        }
    }

    // Starts a background task unless one is already running or a take is being recorded.
    private fun runTask(label: String, block: suspend CoroutineScope.() -> Unit) {
        if (isBusy()) return
        if (isConnected()) {
            setStatus("Stop recording first.")
            return
        }
        // busy is checked and set on the calling thread and cleared in finally, so every failure
        // still frees the next task.
        busy.value = true
        setProgress(0f)
        setStatus(label)
        scope.launch {
            try {
                withContext(Dispatchers.IO) { block() }
            } catch (e: Exception) {
                // Any exception from the block ends up here as an "Error: …" status, which
                // hasError detects.
                setStatus("Error: ${e.message}")
            } finally {
                busy.value = false
            }
        }
    }

    fun loadTake(t: Take) = runTask("Loading ${t.name}…") {
        // Replaces the loaded sample without resetting the trim fractions.
        sample.value = SampleCodec.decode(t.file)
    }

    fun disconnectMidi() {
        SampleCodec.midiPort.close()
        midiConnected.value = false
        syncManager.setState(IdleState)
    }

    fun findRytm() {
        if (isConnected()) {
            // Connecting now would hit runTask's recording guard, so the request is parked for the
            // collector in init.
            reconnectPending = true
            logLine("Rytm plugged in during a take; connecting when it ends")
            return
        }
        runTask("Looking for the Rytm…") { connect() }
    }

    // --- State accessors ---
    fun isBusy(): Boolean = busy.value

    /**
     * This live flag is the "recording" test used by runTask, splitTake, findRytm and the
     * reconnect collector.
     */
    fun isConnected(): Boolean = connectionState.value.isLive

    fun getLog(): String = log.value

    fun getCurrentPath(): String = currentPath.value

    /**
     * Matches any status containing "Error", such as the "Error: …" texts from runTask and
     * pollJobUntilDone.
     */
    fun hasError(): Boolean = getStatusText().contains("Error")

    fun getJobStatus(): JobInfo? = jobStatus.value

    fun getJobId(): String? = jobId.value

    fun getJobName(): String = jobName.value

    fun getJobTitle(): String = jobTitle.value

    fun getConnection(): RytmDevice? = connection.value

    fun getOutputFormat(): ExportFormat = outputFormat.value

    fun getConnectionState(): RecModel = connectionState.value

    fun getDisplayTitle(): String {
        val base = FileUtils.sanitizeFileName(getJobTitle())
        val mode = when (jobModel.value) {
            "demucs" -> "Fast"
            "vocals" -> "Vocals"
            "stems" -> "Full band"
            "drumkit" -> "Drum kit"
            else -> null
        }
        // A known model gives a label, e.g. "vocals" gives "(Vocals)". Otherwise the first six
        // characters of a non-blank job id, e.g. "abc123xyz" gives "(abc123)". With neither, the
        // sanitized title is returned alone.
        val tag = mode
            ?: getJobId()?.take(6)?.takeIf { it.isNotBlank() }
        return if (tag == null) base else "$base ($tag)"
    }

    fun getServerAddress(): String = serverAddress.value

    fun getStatusText(): String = status.value

    fun getToken(): String = token.value

    // --- Auto-connect ---
    fun autoConnect() {
        if (getServerAddress().isBlank()) return
        // The autoConnecting flag stops overlapping runs, since this path bypasses runTask and its
        // busy flag.
        if (autoConnecting.value) return
        autoConnecting.value = true
        scope.launch {
            val id = getJobId()
            if (id != null) {
                runCatching {
                    withContext(Dispatchers.IO) {
                        // runCatching swallows poll failures; the status shows whatever the last
                        // successful poll set.
                        pollJobUntilDone(this@StemViewModel, buildClient(this@StemViewModel), id)
                    }
                }
            }
            // Reached after the poll finishes or fails, so a later autoConnect can run again.
            autoConnecting.value = false
        }
    }

}
