/*
 * Copies every stem of the current job onto the connected device. For each stem it downloads a WAV
 * from the stem server into the cache, decodes and converts it to 16-bit PCM, then writes it into
 * a folder named after the job under currentPath. Afterwards currentPath moves to that folder, and
 * its listing is read back through setStems.
 */
package app.stems

import android.media.MediaExtractor
import java.io.File

/**
 * Download a job's stems from the stem server and write them to the
 * device as Rytm WAVs.
 */
private class StemUploadJob(private val service: RytmStemController) {
    suspend fun run() {
        if (service.connection == null) throw Exception("Connect the Rytm first")
        val client = service.buildClient()
        // A null job status gives no stems, so the loop is skipped, but the folder is still
        // created and listed.
        val stems = service.jobStatus()?.stems ?: emptyList()
        val slash = service.currentPath
        // Both /a/ and /a as currentPath give /a/ followed by the job name.
        val folder = if (slash.endsWith("/")) "$slash${service.jobName}" else "$slash/${service.jobName}"
        // a failure to create the folder is ignored
        runCatching { service.withConnection("creating $folder") { device, running ->
            running.value.createFolder(device, folder)
        }}
        stems.forEachIndexed { index, name ->
            service.status = "Stem ${index + 1}/${stems.size}: $name"
            val dest = cacheFileFor(service.context.cacheDir, name)
            // jobId!! throws if no job is set, and the empty lambda drops download progress.
            client.downloadStem(
                service.jobId!!, name, dest, ExportFormat.WAV,
            ) { }
            val extractor = MediaExtractor()
            extractor.setDataSource(dest.absolutePath)
            val wav = toPcm16(clipAudio(prepareAudio(decodeAudio(extractor)), 0.0, 1E09, true, true))
            service.withConnection("sending $name") { device, running ->
                device.writeWav(folder, name, wav, running.value)
            }
        }
        service.currentPath = folder
        val refreshed = service.withConnection("reading $folder") { device, _ ->
            device.readDir(folder)
        }
        service.setStems(refreshed)
        service.status = "All stems in $folder"
    }

    private fun cacheFileFor(cacheDir: File, name: String): File {
        val base = cacheDir.canonicalFile
        val file = File(base, "$name.wav").canonicalFile
        // Rejects names that resolve outside the cache directory; "../x" canonicalises to a path
        // not under base.
        if (!file.path.startsWith(base.path + File.separator)) {
            throw Exception("Invalid stem name: $name")
        }
        return file
    }
}
