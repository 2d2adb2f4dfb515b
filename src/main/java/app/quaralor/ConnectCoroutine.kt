package app.quaralor

import java.io.IOException

// ---------------------------------------------------- connection + directory ops

suspend fun connect(viewModel: MainViewModel) {
    viewModel.error.value = ""
    val link = viewModel.openLink()
    viewModel.status = "Connected: ${link.deviceName} ${link.version}"
    viewModel.showEntries(link.list(viewModel.currentDir()))
}

suspend fun downloadStems(viewModel: MainViewModel) {
    val jobId = viewModel.jobId
    try {
        val client = viewModel.stemClient()
        // A missing job throws a plain Exception, which the IOException handler below lets
        // through.
        val job = jobId.value ?: throw Exception("no job")
        viewModel.fetchStems(client, job)
    } catch (e: IOException) {
        // The server no longer knows the job: forget it locally as well.
        if (e.message?.startsWith("That job") == true) {
            jobId.value = null
            viewModel.prefs.edit().remove("job").apply()
        }
        // Rethrown so the caller still reports the failure after the local cleanup.
        throw e
    }
}
