/*
 * Runs one of several server or storage jobs for StemViewModel, chosen by the phase given to the
 * constructor. Phase 0 checks pairing by fetching the model list, then stores the server and
 * token. Phase 1 lists past jobs, newest first. Phase 2 downloads every stem of the open job into
 * Music, falling back to WAV when needed. Phase 3 saves the built WAV into a Chops folder, and
 * phase 4 saves a zip of the job to Downloads. Any other phase may start phase 0 in the background
 * through vm.runTask.
 */
package app.stems

import android.provider.MediaStore
import android.provider.OpenableColumns
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

class StemTask2(
    private val vm: StemViewModel,
    private val phase: Int
) {

    suspend fun run(): Any? = when (phase) {
        0 -> {
            // Records the server|token pair before the checks below can throw, so the default
            // branch will not retry the same pair automatically.
            vm.lastPollTime = vm.getServerAddress() + "|" + vm.getToken()
            if (vm.getServerAddress().isBlank()) {
                throw Exception(
                    "Pair with your computer first: run the installer there and scan its code."
                )
            }
            val server = SampleCodec.normalizeHttpUrl(vm.getServerAddress()) ?: throw Exception(
                "That server address isn't valid. It looks like http://100.x.y.z:8765"
            )
            val token = vm.getToken()
            // Models are cleared before the request, so a failed check leaves no models from a
            // previous server showing.
            vm.pairedDevices.value = emptyMap()
            val connection = URL(server.trimEnd('/') + "/models").openConnection() as HttpURLConnection
            connection.setRequestProperty("X-Token", token)
            connection.connectTimeout = 8000
            connection.readTimeout = 120000
            val body = StemClient.parseJsonResponse(connection)
            val models = LinkedHashMap<String, String>()
            // Each key of the JSON reply becomes a model entry holding its string value, and
            // LinkedHashMap keeps the reply's key order.
            for (key in body.keys()) {
                models[key] = body.getString(key)
            }
            // Connection state, models and saved prefs are updated only after the reply parsed
            // without error.
            vm.connectionState.value = server
            vm.pairedDevices.value = models
            vm.prefs.edit().putString("server", server).putString("token", token).apply()
            vm.setStatus("Stem server OK")
        }

        1 -> {
            val builder = buildClient(vm)
            val connection = builder.openConnection2("/jobs")
            // A 404 or 405 on /jobs is reported as a server too old to list jobs.
            if (connection.responseCode == 404 || connection.responseCode == 405) {
                throw IOException("Update the stem server on your computer to see past splits.")
            }
            val result = JSONObject(StemClient.parseJsonResponse(connection).toString())
            // A reply without a jobs array makes run return an empty list.
            val arrayJobs = result.optJSONArray("jobs") ?: return emptyList<JobInfo>()
            val events = ArrayList<JobInfo>()
            for (k in 0 until arrayJobs.length()) {
                val jobObj = arrayJobs.getJSONObject(k)
                val arrStems = jobObj.optJSONArray("stems")
                val id = jobObj.getString("id")
                var jobName = jobObj.optString("name")
                // Jobs with a missing or blank name are shown as "track".
                if (jobName.isBlank()) jobName = "track"
                val jobModel = jobObj.optString("model")
                val jobStatus = jobObj.optString("status")
                val stems = if (arrStems != null) {
                    val l = ArrayList<String>()
                    for (item in 0 until arrStems.length()) {
                        l.add(arrStems.getString(item))
                    }
                    l
                } else {
                    emptyList()
                }
                // A missing created value reads as 0, so such jobs sort last in the descending
                // order below.
                events.add(JobInfo(id, jobName, jobModel, jobStatus, stems, jobObj.optLong("created")))
            }
            return events.sortedByDescending { it.created }
        }

        2 -> {
            // Clears any earlier note; it is set again at the end only if some stem fell back to
            // WAV.
            vm.setPendingLabel(null)
            val jobId = vm.getJobId() ?: throw Exception("No job open")

            // With no job status nothing is downloaded, and the status reads "Saved 0 stems".
            val availStems = vm.getJobStatus()?.stems ?: emptyList()
            val client = buildClient(vm)
            val folder = vm.getDisplayTitle()
            var requested = vm.getOutputFormat()
            // requested can switch to WAV partway through the loop, while wanted keeps the
            // original format so later WAV downloads are counted as missing.
            val wanted = requested
            val missing = ArrayList<String>()

            availStems.forEachIndexed { index, stem ->
                vm.setStatus("Saving ${index + 1}/${availStems.size}: $stem")
                var format = requested
                var tmp = vm.cacheFile(RecordingUtils.fileName(vm.getJobTitle(), stem, format))
                try {
                    try {
                        // Progress covers the whole job: with 4 stems, stem index 1 at fraction
                        // 0.5 gives (1 + 0.5) / 4 = 0.375.
                        client.downloadStem(jobId, stem, tmp, format) { fraction ->
                            vm.setProgress((index + fraction) / availStems.size)
                        }
                        // After a fatal error switched the format, this stem is a WAV fallback too.
                        if (format != wanted) missing.add(stem)
                    } catch (e: RecIOException) {
                        // Any RecIOException drops the partial file and retries this stem as WAV.
                        // Only a fatal one also switches the format for the remaining stems and in
                        // the view model.
                        tmp.delete()
                        if (e.fatal) {
                            // The server can't serve the requested format for this job: switch it to WAV
                            vm.lastJobId.value = jobId
                            vm.outputFormat.value = AudioFormat2.WAV
                            requested = AudioFormat2.WAV
                        }
                        format = AudioFormat2.WAV
                        tmp = vm.cacheFile(RecordingUtils.fileName(vm.getJobTitle(), stem, AudioFormat2.WAV))
                        client.downloadStem(jobId, stem, tmp, AudioFormat2.WAV) { fraction ->
                            vm.setProgress((index + fraction) / availStems.size)
                        }
                        // The retried stem counts as missing whether or not the error was fatal.
                        missing.add(stem)
                    }
                    // The file is named and given an extension from the format actually
                    // downloaded, so a fallback stem is saved as WAV.
                    RecordingUtils.saveToMusic(
                        vm.context, tmp, folder,
                        RecordingUtils.fileName(vm.getJobTitle(), stem, format), format.ext
                    )
                } finally {
                    // The cache copy is removed in every case; an error from the WAV retry or from
                    // saving still ends the whole loop.
                    tmp.delete()
                }
            }

            vm.setProgress(1.0f)
            val saved = availStems.size
            // The format is read again because a fatal error may have switched it to WAV.
            val format = vm.getOutputFormat()
            val fol = folder
            // For example, 4 stems saved with missing = [drums] gives "3 FLAC; no full-quality
            // copy of drums, so that one is a 48k WAV."
            val statusMsg = if (missing.isEmpty()) {
                val q = if (format == AudioFormat2.FLAC) "full-quality FLAC" else "48k WAV"
                "Saved $saved stems to Music/Rytm Mobile/$fol ($q)"
            } else if (missing.size == saved) {
                "Saved $saved stems to Music/Rytm Mobile/$fol as 48k WAV (the computer has no full-quality copy)"
            } else {
                "Saved $saved stems to Music/Rytm Mobile/$fol. " +
                        "${saved - missing.size} FLAC; no full-quality copy of " +
                        missing.joinToString(", ") + ", so " +
                        (if (missing.size == 1) "that one is a" else "those are") +
                        " 48k WAV."
            }
            vm.setStatus(statusMsg)
            // The mixed-result message stays as the pending label only when some stem fell back.
            vm.setPendingLabel(if (missing.isEmpty()) null else vm.getStatusText())
        }

        3 -> {
            val pair = vm.buildWavFile()
            val filename = pair.first
            val data = pair.second
            val ctx = vm.context

            // The WAV bytes are built in memory and streamed into MediaStore under the Chops music
            // path.
            val uri = data.inputStream().use { stream ->
                RecordingUtils.writeToMediaStore(
                    ctx,
                    MediaStore.Audio.Media.getContentUri("external_primary"),
                    RecordingUtils.musicPath("Chops"),
                    filename,
                    "audio/wav",
                    stream,
                    false
                )
            }

            // The status reports the display name stored for the new entry, falling back to the
            // URI's last segment and then to "audio".
            var rawName: String? = null
            ctx.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null).use { cursor ->
                if (cursor != null && cursor.moveToFirst()) {
                    rawName = cursor.getString(0)
                }
            }
            val finalName = rawName ?: (uri.lastPathSegment ?: "audio")
            vm.setStatus("Saved $finalName to Music/Rytm Mobile/Chops")
        }

        4 -> {
            val ctx = vm.context
            vm.setPendingLabel(null)
            val jobId = vm.getJobId() ?: throw Exception("No job open")
            val format = vm.getOutputFormat()
            val baseName = vm.getDisplayTitle()

            // The zip name reflects the format: FLAC gives <title>_stems_full.zip and any other
            // format gives _stems_rytm.zip, with the title sanitized first.
            val stut = if (format == AudioFormat2.FLAC) "full" else "rytm"
            val zipFileName = RecordingUtils.sanitizeFileName(baseName) + "_stems_" + stut + ".zip"
            val dst = vm.cacheFile(zipFileName)

            try {
                val client = buildClient(vm)
                val meta = try {
                    client.downloadZip(jobId, format, dst) { fraction -> vm.setProgress(fraction) }
                } catch (e: RecIOException) {
                    disconnectOnError(vm, e)
                    return Unit
                }
                val res = meta.first
                val missing = meta.second

                val uri = RecordingUtils.saveToDownloads(ctx, res, zipFileName)
                val saved = RecordingUtils.displayName(ctx, uri)
                val jobStatus = vm.getJobStatus()
                // The expected stem count comes from the job status, or 0 when there is none;
                // missingStemsNote turns it and the missing list into a status suffix.
                val expected = jobStatus?.stems?.size ?: 0
                val note = RecordingUtils.missingStemsNote(expected, missing)
                vm.setStatus("Saved $saved to Download/Rytm Mobile.$note")
                // A blank note clears the pending label; otherwise the trimmed note is kept.
                vm.setPendingLabel(note.trim().ifEmpty { null })
            } finally {
                dst.delete()
            }
        }

        else -> {
            // Auto-connects only when idle, with no models loaded, with both credentials set, and
            // when phase 0 has not already tried this server|token pair.
            if (!vm.isBusy() && vm.pairedDevices.value.isEmpty()) {
                val serv = vm.getServerAddress()
                val tkn = vm.getToken()
                if (serv.isNotBlank() && tkn.isNotBlank() && vm.lastPollTime != (serv + "|" + tkn)) {
                    vm.runTask("Contacting stem server…") { StemTask2(vm, 0).run() }
                }
            }
        }
    }
}
