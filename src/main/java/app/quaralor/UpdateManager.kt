package app.quaralor

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import org.json.JSONObject

/**
 * File picker types, display names, and the app update: the release description is read from the
 * address saved under "releaseUrl" in the "rytm" preferences.
 */
object UpdateManager {
    @JvmField
    val mimeTypes = arrayOf("audio/*", "video/*")

    /** Display name from the content resolver, else the last path segment, else "audio". */
    @JvmStatic
    fun displayName(context: Context, uri: Uri): String {
        val name = runCatching {
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                if (it.moveToFirst()) it.getString(0) else null
            }
        }.getOrNull()
        return name ?: uri.lastPathSegment ?: "audio"
    }

    /** The offered release when its version code is newer than the installed app's, else null. */
    @JvmStatic
    fun checkForUpdate(context: Context): ReleaseInfo? {
        val address = context.getSharedPreferences("rytm", Context.MODE_PRIVATE).getString("releaseUrl", "")!!
        if (address.isBlank()) throw IOException("no release address set")
        val connection = URL(address).openConnection() as HttpURLConnection
        if (connection.responseCode != 200) throw IOException("release check ${connection.responseCode}")
        val json = JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
        val release = ReleaseInfo(json.getInt("code"), json.getString("name"), json.getString("apk"),
            json.getString("sha256"), json.optString("notes"))
        val installed = context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode
        return release.takeIf { it.code > installed }
    }

    /** Downloads the release's file into the cache, reporting 0..1, and checks its SHA-256. */
    @JvmStatic
    fun downloadUpdate(context: Context, info: ReleaseInfo, progress: (Float) -> Unit): File {
        val connection = URL(info.apk).openConnection() as HttpURLConnection
        if (connection.responseCode != 200) throw IOException("download ${connection.responseCode}")
        val length = connection.contentLengthLong
        val file = File(context.cacheDir, "updates/rytm-${info.code}.apk")
        file.parentFile!!.mkdirs()
        val digest = MessageDigest.getInstance("SHA-256")
        connection.inputStream.use { input ->
            file.outputStream().use { output ->
                val buffer = ByteArray(65536)
                var received = 0L
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    output.write(buffer, 0, read)
                    digest.update(buffer, 0, read)
                    received += read
                    if (length > 0) progress(received.toFloat() / length)
                }
            }
        }
        val hash = digest.digest().joinToString("") { "%02x".format(it) }
        if (!hash.equals(info.sha256, ignoreCase = true)) {
            file.delete()
            throw IOException("Update file is damaged (checksum mismatch)")
        }
        return file
    }
}
