/*
 * Runs one of five suspend jobs for a controller, selected by the integer action passed at
 * construction: deleting an archive entry, downloading an update, creating a folder, uploading a
 * file as a job, or running a caller-supplied block on the IO dispatcher. The receiver and subject
 * slots hold different objects per action and are cast on entry, so each constructor call must
 * pair its arguments with the matching action. Actions 1 and 3 go through the controller's
 * withLinkRetry and report success through setStatus. Actions 2 and 5 catch exceptions and reset
 * shared controller state (update progress or the busy flag) in finally.
 */
package app.actions

import android.net.Uri
import android.view.View
import app.quaralor.ArchiveEntry
import app.quaralor.ControllerCoroutine
import app.quaralor.MacServerClient
import app.quaralor.ReleaseInfo
import app.quaralor.RytmController
import app.quaralor.RytmStateSink
import app.quaralor.UpdateManager
import app.tasks.ControllerTask
import com.callavel.rytmmobile.R
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.regex.Pattern
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Suspend body shared by several call sites; [action] selects the one that runs.
 * Some actions work on the invocation argument, the others on [receiver].
 */
class JobActionCoroutine(
    private val receiver: Any?,
    private val subject: Any?,
    private val action: Int
) : suspend (Any?) -> Unit {

    constructor(subject: Any?, action: Int) : this(null, subject, action)

    /**
     * Places the block in the receiver slot and the controller in the subject slot, and fixes the
     * action at 5, the branch that casts them back that way.
     */
    constructor(block: suspend CoroutineScope.() -> Unit, controller: RytmController) : this(block, controller, 5)

    /** The call sites' forms, which also pass a (null) continuation. */
    constructor(receiver: Any?, subject: Any?, continuation: Continuation<*>?, action: Int) : this(receiver, subject, action)

    /**
     * The continuation is dropped; this delegates to the two-argument block form, so it also
     * always yields action 5.
     */
    constructor(block: suspend CoroutineScope.() -> Unit, controller: RytmController, continuation: Continuation<*>?) : this(block, controller)

    override suspend fun invoke(argument: Any?) {
        when (action) {
            1 -> {
                val entry = subject as ArchiveEntry
                val name: String = entry.name
                val controller = receiver as RytmController
                // The entry's name is used in the retry label, and ControllerTask gets code 1 with
                // the entry; any exception thrown here propagates past the status update.
                controller.withLinkRetry("deleting $name", ControllerTask(controller, 1, entry))
                // The status is set only after withLinkRetry returns.
                controller.setStatus("Deleted $name")
            }
            2 -> {
                val controller = receiver as RytmController
                // Progress is read before the try so the finally block can reset it to -1 whether
                // the download succeeds or throws.
                val progress = controller.updateProgress
                try {
                    val file = UpdateManager.downloadUpdate(
                        controller.context,
                        subject as ReleaseInfo,
                        RytmStateSink(controller, 0)
                    )
                    // Only after the download returns does control switch to the main dispatcher,
                    // handing the file to a ControllerCoroutine with code 1.
                    withContext(Dispatchers.Main, ControllerCoroutine(controller, file, null, 1))
                } catch (e: Exception) {
                    controller.setStatus("Error: " + e.message)
                } finally {
                    progress.floatValue = -1.0f
                }
            }
            3 -> {
                val controller = receiver as RytmController
                // The subject is the folder name, passed to ControllerTask with code 2 under the
                // same retry wrapper as deletion.
                controller.withLinkRetry("creating a folder", ControllerTask(controller, 2, subject as String))
                controller.setStatus("Folder created")
            }
            4 -> {
                // Uploads the picked file as a multipart job and then follows that job.
                val uri = subject as Uri
                val controller = receiver as RytmController
                val context = controller.context
                val client = controller.buildEndpoint()
                val baseName = UpdateManager.displayName(context, uri).substringBeforeLast('.')
                val safeName = Pattern.compile("[^A-Za-z0-9 _\\-]").matcher(baseName).replaceAll("_")
                // For example "My Song (v2).mp3" becomes "My Song (v2)", then "My Song _v2_" after
                // replacing disallowed characters, which fits the 12-character cap unchanged.
                controller.jobName.value = safeName.trim().take(24).take(12)
                val model = controller.stemMode.value
                val fileName = UpdateManager.displayName(context, uri)
                // If no descriptor is returned the length stays -1, which later disables progress
                // updates.
                val length = context.contentResolver.openAssetFileDescriptor(uri, "r")?.use { it.length } ?: -1L
                val boundary = "----rytm" + System.nanoTime()
                val connection = client.openApi("/jobs")
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=$boundary")
                // Chunked mode streams the body in 64 KiB chunks instead of buffering the whole
                // file to learn its length.
                connection.setChunkedStreamingMode(65536)
                // Parts go in a fixed order: the model field, the file part header, the raw bytes,
                // then the closing delimiter; the stream is closed before the response is read.
                connection.outputStream.use { output ->
                    output.write(
                        ("--$boundary\r\nContent-Disposition: form-data; name=\"model\"\r\n\r\n$model\r\n")
                            .toByteArray(Charsets.UTF_8)
                    )
                    output.write(
                        ("--$boundary\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" +
                            fileName.replace("\"", "") +
                            "\"\r\nContent-Type: application/octet-stream\r\n\r\n")
                            .toByteArray(Charsets.UTF_8)
                    )
                    context.contentResolver.openInputStream(uri)!!.use { input ->
                        val buffer = ByteArray(65536)
                        var sent = 0L
                        while (true) {
                            val read = input.read(buffer)
                            if (read < 0) {
                                break
                            }
                            output.write(buffer, 0, read)
                            sent += read.toLong()
                            if (length > 0L) {
                                // For example 32768 bytes sent of 131072 gives 0.25.
                                controller.progress.floatValue = sent.toFloat() / length
                            }
                        }
                    }
                    output.write("\r\n--$boundary--\r\n".toByteArray(Charsets.UTF_8))
                }
                val id = MacServerClient.parseResponse(connection).getString("id")
                controller.jobId.value = id
                // The job id and name are saved under "job" and "jobName" before polling starts.
                controller.prefs.edit().putString("job", id).putString("jobName", controller.jobName.value).apply()
                controller.pollJob(client, id)
            }
            5 -> {
                val controller = subject as RytmController
                val busy = controller.busy
                try {
                    @Suppress("UNCHECKED_CAST")
                    withContext(Dispatchers.IO, receiver as suspend CoroutineScope.() -> Unit)
                } catch (e: Exception) {
                    // Connection, timeout and unknown-host failures get a fixed reachability
                    // message; any other exception shows its own message, which prints as "null"
                    // when absent.
                    val msg = if (e !is ConnectException && e !is SocketTimeoutException && e !is UnknownHostException) {
                        e.message
                    } else {
                        "can't reach the computer. Awake? Same Wi-Fi or Tailscale?"
                    }
                    controller.setStatus("Error: $msg")
                } finally {
                    // The busy flag is cleared after success or failure.
                    busy.value = false
                }
            }
        }
    }
}
