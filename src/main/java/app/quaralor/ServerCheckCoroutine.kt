/*
 * Checks that the paired server answers before anything is kept. checkServer turns the stored
 * address into an HTTP URL and asks /models with the saved token. Only after a successful reply
 * does it store the URL, the model map and both preferences. ServerCheckCoroutine just runs it.
 */
package app.quaralor

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Checks the server's /models endpoint, then stores the server, token and models. */
fun checkServer(viewModel: RytmController) {
    if (viewModel.serverAddress.isBlank()) {
        throw Exception("Pair with your computer first: run the installer there and scan its code.")
    }
    val server = RytmAudioHelper.toHttpUrl(viewModel.serverAddress)
        ?: throw Exception("That server address isn't valid. It looks like http://100.x.y.z:8765")
    val token = viewModel.token.value
    // Clearing the models before the request means a failed check leaves no stale model list
    // behind.
    viewModel.stemModes.value = emptyMap()
    val connection = MacServerClient(server, token).openApi("/models")
    val json = MacServerClient.parseResponse(connection)
    // Every top-level JSON key becomes a map key holding its string value.
    val models = json.keys().asSequence().associateWith { json.getString(it) }
    viewModel.serverUrl.value = server
    viewModel.stemModes.value = models
    // This runs only after parseResponse succeeded, so a rejected token or address is never
    // persisted.
    viewModel.prefs.edit().putString("server", server).putString("token", token).apply()
    viewModel.setStatus("Stem server OK")
}

/** Started with runBusy: runs [checkServer]. */
class ServerCheckCoroutine(
    private val controller: RytmController,
    continuation: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        checkServer(controller)
    }
}
