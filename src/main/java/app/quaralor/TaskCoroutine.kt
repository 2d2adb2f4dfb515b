package app.quaralor

suspend fun send(viewModel: MainViewModel) {
    viewModel.link ?: throw Exception("Connect the Rytm first")
    val sample = viewModel.currentSettings() ?: throw Exception("No sample loaded")
    val pcm = sample.toPcm16()
    val dir = viewModel.currentDir()
    val name = viewModel.input.value.ifBlank { "sample" }
    // Joins without doubling the slash when dir already ends in '/'.
    val path = if (dir.endsWith("/")) "$dir$name" else "$dir/$name"
    val started = System.currentTimeMillis()
    viewModel.log("Send $path: ${pcm.size} frames")
    viewModel.withLinkRetry("sending $path") { link ->
        link.sendSample(path, pcm) { viewModel.log(it) }
    }
    // Elapsed time uses integer division, so 2500 ms shows as 2 s.
    viewModel.status = "Sent $path " +
        "(${"%.1f".format(sample.durationSeconds())} s in ${(System.currentTimeMillis() - started) / 1000} s)"
}
