package app.quaralor

import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

class MacServerClient(val baseUrl: String, val token: String) {

    fun openApi(path: String): HttpURLConnection {
        // Paths start with '/', so a trailing slash on baseUrl is trimmed to avoid "//".
        val connection = URL(baseUrl.trimEnd('/') + path).openConnection() as HttpURLConnection
        connection.setRequestProperty("X-Token", token)
        connection.connectTimeout = 8000
        // Reads may wait up to 120 s, while an unreachable host fails after 8 s.
        connection.readTimeout = 120000
        return connection
    }

    companion object {
        /** Success hands back the JSON body; errors are mapped to a readable message
         *  (wrong token, stale job or any other server failure).
         */
        fun parseResponse(connection: HttpURLConnection): JSONObject {
            val code = connection.responseCode
            if (code in 200..299) {
                val body = connection.inputStream.bufferedReader().use { it.readText() }
                return JSONObject(body)
            }
            throw IOException(
                when (code) {
                    // resumeJob matches the 404 text by its "That job" prefix, so keep that
                    // wording.
                    401 -> "Wrong token. Run ~/.rytm-stems/pair, scan again."
                    404 -> "That job isn't on the Mac any more. Split the track again."
                    else -> {
                        val detail = try {
                            // A missing or non-JSON error body lands in the catch and leaves
                            // detail null.
                            JSONObject(connection.errorStream.bufferedReader().use { it.readText() }).optString("detail")
                        } catch (_: Throwable) {
                            null
                        }
                        "Mac server error $code: ${detail ?: ""}"
                    }
                }
            )
        }
    }

    /** Downloads one stem of a job into [destination]. */
    fun downloadStem(jobId: String, stem: String, destination: File) {
        val encodedName = URLEncoder.encode(stem, "UTF-8")
        val connection = openApi("/jobs/$jobId/stems/$encodedName")
        // Only exactly 200 is accepted here, not any 2xx.
        if (connection.responseCode != 200) throw IOException("download ${connection.responseCode}")
        // Both streams close even if copying fails part way.
        connection.inputStream.use { input ->
            destination.outputStream().use { output -> input.copyTo(output) }
        }
    }
}
