package app.quaralor

import android.media.MediaExtractor
import android.net.Uri
import android.util.Log
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Background task of MainActivity: kind 0 checks for an app update, kind 2 decodes [uri] into the sample. */
class RytmTask(
    private val controller: RytmController,
    private val uri: Uri?,
    continuation: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    constructor(controller: RytmController, continuation: Continuation<*>?, kind: Int) : this(controller, null, continuation, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            // A failed check is only logged; a release that is not newer leaves no update offered.
            runCatching { UpdateManager.checkForUpdate(controller.context) }
                .onSuccess { controller.updateInfo.value = it }
                .onFailure { Log.i("RytmUpdate", "check failed: " + it.message) }
            return
        }
        val context = controller.context
        val extractor = MediaExtractor()
        extractor.setDataSource(context, uri!!, null)
        // The status line shows the source rate before the clip is resampled to 48 kHz.
        val clip = RytmAudioHelper.decodeAudio(extractor)
        controller.setStatus("Resampling ${clip.sampleRate} Hz \u2192 48 kHz\u2026")
        val clip48k = RytmAudioHelper.resampleTo48k(clip)
        controller.sample.value = clip48k
        controller.sampleName.value = RytmAudioHelper.sanitizeName(UpdateManager.displayName(context, uri).substringBeforeLast('.'))
        // A newly loaded sample resets the trim to the full range and opens the Chop tab.
        controller.rangeStart.floatValue = 0f
        controller.rangeEnd.floatValue = 1f
        controller.setSelectedIndex(1)
        controller.setStatus("Loaded ${"%.1f".format(clip48k.durationSeconds())} s")
    }
}
