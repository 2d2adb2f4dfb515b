/*
 * Talks to the stem server over HTTP. Every request goes through openConnection, which adds the
 * X-Token header and timeouts, and both downloadStem and downloadZip hand their connection to
 * downloadTo. downloadTo turns non-200 answers into readable IOExceptions, or into RecIOException
 * with a nextFormat flag for FLAC cases. Otherwise it streams the body into the destination file,
 * reporting a 0..1 fraction, then checks the file's first four bytes against the expected format.
 * parseJsonResponse is the shared path for JSON endpoints: non-2xx codes become messages and 2xx
 * bodies become a JSONObject.
 */
package app.stems

import app.recording.TaggedHolder
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.json.JSONObject

/**
 * HTTP client for the stem server on the computer.
 */
internal class StemClient(
    private val baseUrl: String,
    private val token: String,
) {
    private fun openConnection(path: String): HttpURLConnection {
        // Trailing slashes are stripped from baseUrl so a path that starts with a slash never
        // gives a double slash; a base ending in / plus /jobs/7 gives a single slash before jobs.
        val url = URL("${baseUrl.trimEnd('/')}$path")
        val connection = url.openConnection() as HttpURLConnection
        connection.setRequestProperty("X-Token", token)
        connection.connectTimeout = 8000
        // Connecting fails after 8 s, but each read may wait up to 120 s before failing.
        connection.readTimeout = 120000
        return connection
    }

    /** Stream one stem to `dest`; throws IOException with the server's reason on failure. */
    fun downloadStem(
        jobId: String,
        stem: String,
        dest: File,
        format: ExportFormat,
        progress: (Float) -> Unit,
    ) {
        // WAV requests carry no query; any other format adds ?format= with its queryValue.
        val query = if (format == ExportFormat.WAV) "" else "?format=${format.queryValue}"
        // The stem name is form-encoded and + is then turned into %20, because in a path segment +
        // is not a space; "lead vox" becomes lead%20vox.
        val path = "/jobs/$jobId/stems/${
            URLEncoder.encode(stem, "UTF-8").replace("+", "%20")
        }$query"
        val connection = openConnection(path)
        // With zip set to false, a 404 or wrong first bytes on a FLAC request raise RecIOException
        // instead of the zip messages.
        downloadTo(connection, dest, format, "stem $stem", progress, false)
    }

    /**
     * Stream every stem of a job as a zip. Stems missing at the chosen
     * quality come back in the X-Stems-Missing header rather than failing
     * the request.
     */
    fun downloadZip(
        jobId: String,
        format: ExportFormat,
        dest: File,
        progress: UiCallback,
    ): TaggedHolder {
        val connection = openConnection("/jobs/$jobId/zip?format=${format.queryValue}")
        downloadTo(connection, dest, format, "zip", progress, true)
        // The header is read after downloadTo returns, so only on a 200. "drums, ,bass" gives
        // [drums, bass], and an absent header gives an empty list.
        val missing = connection.getHeaderField("X-Stems-Missing")
            ?.split(',')
            ?.map { it.trim() }
            ?.filter { it.isNotEmpty() }
            .orEmpty()
        return TaggedHolder(dest, 10, missing)
    }

    private fun downloadTo(
        connection: HttpURLConnection,
        dest: File,
        format: ExportFormat,
        label: String,
        progress: (Float) -> Unit,
        zip: Boolean,
    ) {
        val code = connection.responseCode
        if (code != 200) {
            // Any failure while reading or parsing the error body, including a null errorStream,
            // leaves detail empty, so the status code still picks the message.
            val detail = runCatching {
                JSONObject(
                    connection.errorStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
                ).optString("detail")
            }.getOrNull().orEmpty()
            // A 404 whose detail mentions full-quality is thrown with nextFormat set to true.
            if (code == 404 && format == ExportFormat.FLAC &&
                detail.contains("full-quality")
            ) {
                // the job predates full-quality saving; only the WAV exists
                throw RecIOException(
                    "This job was split before full-quality saving existed, " +
                        "so only the Rytm-ready WAV is on the computer.",
                    nextFormat = true,
                )
            }
            // A bare 404 on a single FLAC stem is reported as a missing full-quality copy, with
            // nextFormat false.
            if (code == 404 && format == ExportFormat.FLAC &&
                !zip && (detail.isEmpty() || detail == "Not Found")
            ) {
                throw RecIOException(
                    "The computer has no full-quality copy of $label.",
                    nextFormat = false,
                )
            }
            // For other codes, a 500 with empty detail gives "Download of zip failed (500)" once
            // trim drops the trailing space.
            val message = when (code) {
                401 -> "Wrong token. Run ~/.rytm-stems/pair, scan again."
                404 ->
                    // a plain "Not Found" on a zip request means the server has no zip route
                    if (zip && (detail.isEmpty() || detail == "Not Found")) {
                        "The stem server on your computer is too old to make zips. Update it."
                    } else {
                        "That job isn't on the computer any more. Split the track again."
                    }
                else -> "Download of $label failed ($code) $detail".trim()
            }
            throw IOException(message)
        }
        // contentLengthLong is -1 when the length is unknown, and in that case progress is never
        // called.
        val total = connection.contentLengthLong
        dest.parentFile?.mkdirs()
        var done = 0L
        connection.inputStream.use { input ->
            dest.outputStream().use { output ->
                val buffer = ByteArray(65536)
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    output.write(buffer, 0, read)
                    done += read
                    // A response of 131072 bytes with 32768 read so far reports 0.25.
                    if (total > 0) progress(done.toFloat() / total)
                }
            }
        }
        // check the file's first bytes against the expected format
        val magic = ByteArray(4)
        // An empty file makes read return -1, and a file shorter than four bytes returns less than
        // 4, so in both cases ok is false.
        val read = FileInputStream(dest).use { it.read(magic) }
        val expected = if (zip) "zip" else format.extension
        // Only wav, flac and zip are recognised; any other format extension always fails the
        // check.
        val ok = read == 4 && when (expected) {
            "wav" -> String(magic, 0, 4, Charsets.US_ASCII) == "RIFF"
            "flac" -> String(magic, 0, 4, Charsets.US_ASCII) == "fLaC"
            "zip" -> String(magic, 0, 4, Charsets.US_ASCII) == "PK\u0003\u0004"
            else -> false
        }
        // A single FLAC stem with the wrong first bytes is treated as coming from an older server
        // and gets nextFormat set to true.
        if (!ok && format == ExportFormat.FLAC && !zip) {
            throw RecIOException(
                "The stem server on your computer is too old for " +
                    "full-quality saves. Update it, or save Rytm-ready.",
                nextFormat = true,
            )
        }
        if (!ok) {
            throw IOException(
                "The computer sent something that isn't a " +
                    "${if (zip) "zip" else format.extension.uppercase()} file."
            )
        }
    }

    companion object {
        /** Parse a JSON response, or throw IOException with a readable reason. */
        fun parseJsonResponse(connection: HttpURLConnection): JSONObject {
            val code = connection.responseCode
            // Any 2xx passes here, while downloadTo accepts only exactly 200.
            if (code !in 200..299) {
                throw IOException(
                    when (code) {
                        401 -> "Wrong token. Run ~/.rytm-stems/pair, scan again."
                        404 -> "That job isn't on the Mac any more. Split the track again."
                        507 -> {
                            // A 507 shows the server's own detail when it has one, and otherwise a
                            // fixed disk-space message.
                            val detail = runCatching {
                                JSONObject(
                                    connection.errorStream
                                        .bufferedReader(Charsets.UTF_8)
                                        .use { it.readText() },
                                ).optString("detail")
                            }.getOrNull().orEmpty()
                            detail.ifBlank { "The computer is almost out of disk space." }
                        }
                        else -> "Mac server error $code: ${readErrorDetail(connection)}"
                    },
                )
            }
            val body = connection.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
            return JSONObject(body)
        }

        private fun readErrorDetail(connection: HttpURLConnection): String {
            // A null errorStream or a non-JSON body yields an empty string.
            return runCatching {
                val text = connection.errorStream
                    ?.bufferedReader(Charsets.UTF_8)
                    ?.use { it.readText() }
                    .orEmpty()
                JSONObject(text).optString("detail")
            }.getOrNull().orEmpty()
        }
    }
}
