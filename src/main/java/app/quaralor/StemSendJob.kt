/*
 * Sends the stems of a server job to the Rytm, one by one, into a folder named after the job. Each
 * stem is downloaded to the cache and decoded, then resampled to 48 kHz, trimmed with normalize
 * and fade on, and turned into 16-bit PCM before upload. Every device step goes through
 * withLinkRetry. StemSendJob wraps this for runBusy.
 */
package app.quaralor

import android.media.MediaExtractor
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun RytmController.sendStems() {
    if (midiLink == null) throw Exception("Connect the Rytm first")
    val client = buildEndpoint()

    val stems = jobStatus?.stems ?: emptyList()
    // With path "/" and job name "track" this gives "/track"; with path "/kits" it gives
    // "/kits/track".
    val dir = if (path.endsWith("/")) path + jobName.value else "$path/${jobName.value}"

    // A failure here (e.g. the folder already exists) does not stop the upload.
    runCatching {
        withLinkRetry("creating $dir", DeviceCommand(dir, 1))
    }

    for ((i, stem) in stems.withIndex()) {
        setStatus("Stem ${i + 1}/${stems.size}: $stem")
        val cacheBase = context.cacheDir.canonicalFile
        val wav = File(cacheBase, "$stem.wav").canonicalFile
        // A stem name such as "../x" resolves outside the cache folder and is rejected before any
        // download.
        if (!wav.path.startsWith(cacheBase.path + File.separator)) {
            throw Exception("Stem name isn't valid: $stem")
        }
        // jobId must hold a value here, or the !! throws before the download starts.
        client.downloadStem(
            jobId.value!!,
            stem,
            wav
        )
        val extractor = MediaExtractor().apply { setDataSource(wav.absolutePath) }
        val audio48k = RytmAudioHelper.resampleTo48k(RytmAudioHelper.decodeAudio(extractor))
        // An end of 1e9 s lies past any clip, so the whole stem is kept and is only normalized and
        // faded.
        val trimmed =
            RytmAudioHelper.trimAudio(
                clip = audio48k,
                startSec = 0.0,
                endSec = 1_000_000_000.0,
                normalize = true,
                fade = true
            )
        val pcm = RytmAudioHelper.toPcm16(trimmed)

        withLinkRetry(
            "sending $stem",
            SysexUploadAction(dir, stem, pcm, this, i, stems)
        )
    }

    // With an empty stem list nothing is uploaded, but path still moves to the folder and its
    // listing is read.
    path = dir
    val loaded = withLinkRetry("reading $dir", DeviceCommand(dir, 2)) as List<ArchiveEntry>
    setStems(loaded)
    setStatus("All stems in $dir")
}

/** Started with runBusy: runs [sendStems]. */
class StemSendJob(private val controller: RytmController, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is not used. Exceptions from sendStems pass to the code that runs this
     * block.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        controller.sendStems()
    }
}
