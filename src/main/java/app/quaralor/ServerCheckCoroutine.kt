package app.quaralor

/** Checks the server's /models endpoint, then stores the server, token and models. */
fun checkServer(viewModel: MainViewModel) {
    if (viewModel.serverInput.isBlank()) {
        throw Exception("Pair with your computer first: run the installer there and scan its code.")
    }
    val server = normalizeServerUrl(viewModel.serverInput)
        ?: throw Exception("That server address isn't valid. It looks like http://100.x.y.z:8765")
    val token = viewModel.token.value
    // Cleared first, so a failed check leaves no models from an earlier server.
    viewModel.models.value = emptyMap()
    val connection = MacServerClient(server, token).openApi("/models")
    val json = MacServerClient.parseResponse(connection)
    val models = json.keys().asSequence().associateWith { json.getString(it) }
    // Server, models and prefs change only after the response parsed successfully.
    viewModel.server.value = server
    viewModel.models.value = models
    viewModel.prefs.edit().putString("server", server).putString("token", token).apply()
    viewModel.status = "Stem server OK"
}
