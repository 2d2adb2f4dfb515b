/*
 * Sends the loaded sample to the Rytm. It converts the trimmed sample to 16-bit PCM and builds the
 * target path. It writes through withLinkRetry while updating progress, then reports the sample
 * length and the time taken.
 */
package app.quaralor

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun send(viewModel: RytmController) {
    viewModel.midiLink ?: throw Exception("Connect the Rytm first")
    val sample = viewModel.trimmedSample() ?: throw Exception("No sample loaded")
    val pcm = RytmAudioHelper.toPcm16(sample)
    val dir = viewModel.path
    val name = viewModel.sampleName.value.ifBlank { "sample" }
    // A slash is added only when needed, so "/s" and "/s/" with name "kick" both give "/s/kick".
    val path = if (dir.endsWith("/")) "$dir$name" else "$dir/$name"
    val started = System.currentTimeMillis()
    viewModel.logLine("Send $path: ${pcm.size} frames")
    viewModel.withLinkRetry("sending $path") { link ->
        link.writeSamples(path, pcm) { viewModel.progress.floatValue = it as Float }
    }
    // Elapsed time uses integer division, so 2500 ms shows as 2 s.
    viewModel.setStatus("Sent $path " +
        "(${"%.1f".format(sample.durationSeconds())} s in ${(System.currentTimeMillis() - started) / 1000} s)")
}

/** Started with runBusy: runs [send]. */
class TaskCoroutine(private val controller: RytmController, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        send(controller)
    }
}
