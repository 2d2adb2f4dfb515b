package app.recomposer

import android.media.MediaExtractor
import app.quaralor.ArchiveEntry
import app.quaralor.RytmAudioHelper
import app.quaralor.RytmController
import java.io.File
import java.util.regex.Pattern
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RytmController.loadStem(stem: String, onLoaded: () -> Unit) {
    // Download stem from server
    val tmpFile = File(context.cacheDir, "$stem.wav")
    // Throws if jobId is unset, before any download starts.
    buildEndpoint().downloadStem(jobId.value!!, stem, tmpFile)

    val fileName = "${jobName.value}_$stem"

    // Decode the stem into the sample
    val extractor = MediaExtractor().apply { setDataSource(tmpFile.absolutePath) }
    val raw = RytmAudioHelper.decodeAudio(extractor)
    sample.value = RytmAudioHelper.resampleTo48k(raw)

    // Update UI; the name keeps only safe characters and at most 24 of them
    sampleName.value = Pattern.compile("[^A-Za-z0-9 _\\-]").matcher(fileName).replaceAll("_").trim().take(24)
    rangeStart.floatValue = 0f
    rangeEnd.floatValue = 1f
    setStatus("Loaded stem $stem")

    // Only the callback switches to the main thread; the download and decoding above run on the
    // caller's dispatcher.
    withContext(Dispatchers.Main) {
        onLoaded()
    }
}

/** Started with runBusy: kind 3 lists the +Drive folder [name], kind 4 loads the stem [name] and then calls [onLoaded]. */
class StemLoadCoroutine(
    private val controller: RytmController,
    private val name: String,
    private val onLoaded: (() -> Unit)?,
    continuation: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    constructor(controller: RytmController, path: String, continuation: Continuation<*>?, kind: Int) :
        this(controller, path, null, continuation, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 4) {
            controller.loadStem(name, onLoaded!!)
            return
        }
        val entries = controller.withLinkRetry("reading $name") { it.listDirectory(name) }
        controller.path = name
        controller.setStems(entries as List<ArchiveEntry>)
    }
}
