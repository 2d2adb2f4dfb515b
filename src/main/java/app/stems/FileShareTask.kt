/*
 * Runs two suspend actions for the view model. One creates a folder over the view model's
 * connection and reports status. The other writes the view model's WAV bytes into a "share" cache
 * directory, prunes old entries there, and opens the share sheet on the main thread.
 */
package app.stems

import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileShareTask(
    private val vm: StemViewModel,
    private var filename: String
) {

    suspend fun createFolder(): Any? {
        vm.withConnection("creating a folder") { conn ->
            vm.createFolder(filename)
        }
        vm.setStatus("Folder created")
        return Unit
    }

    suspend fun shareFile(): Any? {
        val (genFilename, data) = vm.buildWavFile()
        // The generated name replaces the constructor's filename, so later uses of this task see
        // the shared file's name.
        filename = genFilename

        val ctx = vm.context
        val shareDir = File(ctx.cacheDir, "share")
        shareDir.mkdirs()

        // Prune share-cache files older than one hour.
        val oneHourAgo = System.currentTimeMillis() - (60L * 60L * 1000L)
        shareDir.listFiles()?.forEach { old ->
            if (old.lastModified() < oneHourAgo) {
                old.delete()
            }
        }

        val tmpFile = File(shareDir, genFilename)
        FileOutputStream(tmpFile).use { stream ->
            stream.write(data)
        }

        // The share sheet opens on the main dispatcher, only after use has written and closed the
        // file.
        withContext(Dispatchers.Main) {
            vm.openShareSheet(tmpFile, genFilename)
        }

        vm.setStatus("Sharing $genFilename")
        return Unit
    }
}
