package app.quaralor

import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun connect(viewModel: RytmController) {
    viewModel.error.value = ""
    val link = viewModel.connectMidiLink()
    viewModel.setStatus("Connected: ${link.productName} ${link.firmwareVersion}")
    viewModel.setStems(link.listDirectory(viewModel.path) as List<ArchiveEntry>)
}

suspend fun resumeJob(viewModel: RytmController) {
    val jobId = viewModel.jobId
    try {
        val client = viewModel.buildEndpoint()
        // A missing job throws a plain Exception, which the IOException handler below lets
        // through.
        val job = jobId.value ?: throw Exception("no job")
        viewModel.pollJob(client, job)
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

/** Started with runBusy: kind 0 connects to the Rytm, kind 1 resumes the last job. */
class ConnectCoroutine(
    private val controller: RytmController,
    continuation: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) connect(controller) else resumeJob(controller)
    }
}
