package app.quaralor

import android.net.Uri
import app.actions.JobActionCoroutine

/**
 * Value sink over the controller, chosen by kind: 0 update-download progress, 3 decode a picked
 * file, 4 sample name, 5 normalize, 6 fades, 7 open a +Drive path, 8 split a picked file, 9 server
 * address, 10 token.
 */
class RytmStateSink(private val controller: RytmController, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> controller.updateProgress.floatValue = value as Float
            // A cancelled picker delivers null, which is ignored.
            3 -> (value as Uri?)?.let { controller.runBusy("Decoding\u2026", RytmTask(controller, it, null, 2)) }
            4 -> controller.sampleName.value = RytmAudioHelper.sanitizeName(value as String)
            5 -> controller.normalizeOn.value = value as Boolean
            6 -> controller.fadesOn.value = value as Boolean
            // The breadcrumb gives "" for the root and "a/b" below it.
            7 -> controller.readFile("/" + (value as String).trimStart('/'))
            8 -> (value as Uri?)?.let { controller.runBusy("Uploading track\u2026", JobActionCoroutine(controller, it, null, 4)) }
            9 -> controller.serverAddressState.value = (value as String).trim()
            else -> controller.token.value = (value as String).trim()
        }
    }
}
