/*
 * Finds a USB-MIDI device and opens it by trying each send and receive port pair with an identity
 * request until one answers. It also holds static audio helpers that decode a file's audio track
 * to mono float samples, trim, normalise and fade, resample to 48 kHz, dither to 16-bit and play a
 * preview. The audio helpers each take or return AudioData (float samples plus a sample rate) and
 * never call each other, so callers chain them. Playback shares one field, playbackTrack, which
 * only the synchronized playAudio and stopPlayback change.
 */
package app.quaralor

import android.content.Context
import android.media.AudioFormat
import android.media.AudioTrack
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.midi.MidiDevice
import android.media.midi.MidiDeviceInfo
import android.media.midi.MidiManager
import android.os.Handler
import android.os.Looper
import android.util.Log
import java.io.IOException
import java.net.URI
import java.nio.ByteOrder
import java.util.Locale
import java.util.Random
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import kotlin.coroutines.resume
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt
import kotlinx.coroutines.suspendCancellableCoroutine

class RytmAudioHelper {
    @Throws(IOException::class)
    suspend fun connect(context: Context, log: (String) -> Unit): RytmDevice {
        val midi = context.getSystemService(Context.MIDI_SERVICE) as MidiManager
        val allSeen = midi.devices.toList()
        log("MIDI devices seen by Android: ${allSeen.size}")
        allSeen.forEach { log("• ${describeDevice(it)}") }
        // Name-matched devices come first; only when none match does the search widen to every USB
        // device that has both input and output ports.
        var candidates = findMidiDevices(context)
        if (candidates.isEmpty()) {
            candidates = allSeen.filterTo(ArrayList()) { it.type == MidiDeviceInfo.TYPE_USB && it.inputPortCount > 0 && it.outputPortCount > 0 }
        }
        if (candidates.isEmpty())
            throw IOException("No USB-MIDI device. Is the Rytm's USB mode set to USB MIDI, and the OTG cable in?")
        for (info in candidates) {
            // openDevice reports through a callback on the main looper, so this coroutine resumes
            // there with the opened device, or with null when opening failed.
            val device = suspendCancellableCoroutine<MidiDevice?> { cont ->
                midi.openDevice(info, MidiManager.OnDeviceOpenedListener { d -> if (cont.isActive) cont.resume(d) }, Handler(Looper.getMainLooper()))
            }
            if (device == null) {
                log("could not open ${describeDevice(info)}")
                continue
            }
            // An input port of the device is the one we send into, so send ports are counted over
            // inputPortCount and receive ports over outputPortCount. Every pairing is tried: a
            // device with 2 inputs and 2 outputs gets up to 4 attempts.
            for (sendPort in 0 until info.inputPortCount) {
                for (recvPort in 0 until info.outputPortCount) {
                    log("Trying send port $sendPort / receive port $recvPort")
                    // openInputPort and openOutputPort return null when the port cannot be opened,
                    // which is logged as busy. In that case the pair is skipped and any port
                    // already opened for it is closed.
                    val input = device.openInputPort(sendPort)
                    if (input == null) {
                        log("  send port $sendPort busy")
                        continue
                    }
                    val output = device.openOutputPort(recvPort)
                    if (output == null) {
                        log("  receive port $recvPort busy")
                        input.close()
                        continue
                    }
                    val link = RytmDevice(device, info, input, output) { log(it as String) }
                    // On success the try block returns from connect directly, so the caught
                    // exception is the only value this expression can take.
                    val fail: Exception = try {
                        // Clearing the queue first means a reply left over from an earlier port
                        // pair cannot be taken as this pair's answer.
                        link.replies.clear()
                        // Universal SysEx identity request, sent in chunks of at most 512 bytes
                        val frame = byteArrayOf(0xF0.toByte(), 0x7E, 0x7F, 0x06, 0x01, 0xF7.toByte())
                        var off = 0
                        while (off < frame.size) { val n = minOf(512, frame.size - off); link.inputPort.send(frame, off, n); off += n }
                        // A missing reply is only logged here. readIdentity still runs, and if it
                        // throws, this pair counts as failed.
                        if (link.replies.poll(1000L, TimeUnit.MILLISECONDS) == null) log("  (no reply to MIDI identity request)")
                        RytmDevice.readIdentity(link)
                        log("  ✓ ${link.productName} ${link.firmwareVersion}")
                        // The flag only makes the receiver print each raw reply, which it does
                        // while the ports are probed and not during later requests.
                        link.probing = false
                        return link
                    } catch (e: Exception) {
                        e
                    }
                    log("  ✗ ${fail.message}")
                    // Each cleanup step runs separately and swallows its own error, so a failed
                    // disconnect still lets both ports close.
                    runCatching { link.outputPort.disconnect(link.receiver) }; runCatching { input.close() }; runCatching { output.close() }
                }
            }
            // The device closes only after all of its port pairs have failed, because a successful
            // pair returns earlier with the device still open.
            runCatching { device.close() }
        }
        throw IOException("The Rytm didn't answer on any port. See the log below.")
    }

    companion object {
        @Volatile
        @JvmField
        var playbackTrack: AudioTrack? = null

        @JvmStatic
        @JvmOverloads
        @Synchronized
        fun playAudio(clip: AudioData, onStop: Function0<Unit>? = null) {
            stopPlayback()
            val track = AudioTrack.Builder()
                .setAudioFormat(AudioFormat.Builder().setEncoding(AudioFormat.ENCODING_PCM_FLOAT).setSampleRate(clip.sampleRate).setChannelMask(AudioFormat.CHANNEL_OUT_MONO).build())
                .setTransferMode(AudioTrack.MODE_STATIC)
                .setBufferSizeInBytes(maxOf(4, clip.samples.size * 4))
                .build()
            track.write(clip.samples, 0, clip.samples.size, AudioTrack.WRITE_BLOCKING)
            if (onStop != null && clip.samples.isNotEmpty()) {
                track.setPlaybackPositionUpdateListener(MarkerListener(track, onStop))
                // The clip is mono, so the sample count is also the frame count. The marker
                // therefore falls on the last frame, and the listener is told when playback
                // reaches the end.
                track.notificationMarkerPosition = clip.samples.size
            }
            track.play()
            playbackTrack = track
        }

        @JvmStatic
        @Synchronized
        fun stopPlayback() {
            playbackTrack?.let {
                // stop or release can throw on a track in a bad state. Swallowing that error still
                // lets the field be cleared below.
                runCatching { it.stop(); it.release() }
            }

            playbackTrack = null
        }

        // Modified Bessel function of the first kind, order 0 (power series)
        @JvmStatic
        fun besselI0(x: Double): Double {
            // Each term is the previous one times (x/2k)^2. Summing stops once a term drops to
            // 1e-12 of the running total or below. For x = 0 the second term is already 0, so the
            // result is 1.
            var term = 1.0
            var sum = 1.0
            var k = 1
            while (term > 1e-12 * sum) {
                val half = x / (k * 2)
                term *= half * half
                sum += term
                k++
            }
            return sum
        }

        @JvmStatic
        fun sanitizeName(s: String): String {
            // Every character other than letters, digits, space, underscore and hyphen becomes an
            // underscore. For example "Kick #1 (hard)" gives "Kick _1 _hard_". The result is then
            // trimmed and cut to 24 characters.
            val pattern = Pattern.compile("[^A-Za-z0-9 _\\-]")
            val replaced = pattern.matcher(s).replaceAll("_")
            return replaced.trim().take(24)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun decodeAudio(extractor: MediaExtractor): AudioData {
            // The first track whose MIME type starts with "audio/" is used. Any other tracks, such
            // as video, are ignored.
            val trackIndex = (0 until extractor.trackCount).firstOrNull {
                extractor.getTrackFormat(it).getString("mime")?.startsWith("audio/") == true
            } ?: throw IOException("No sound in this file. For screen recordings, turn on media sound in the screen recorder settings.")
            extractor.selectTrack(trackIndex)
            val format = extractor.getTrackFormat(trackIndex)
            val codec = MediaCodec.createDecoderByType(format.getString("mime")!!)
            try {
                val mime = format.getString("mime")!!
                // The source encoding is read before the format is changed below. For audio/raw
                // input it decides how the samples are read.
                val sourceEncoding = if (format.containsKey("pcm-encoding")) format.getInteger("pcm-encoding") else AudioFormat.ENCODING_PCM_16BIT
                if (mime != "audio/raw") {
                    // Ask the decoder for float output
                    format.setInteger("pcm-encoding", AudioFormat.ENCODING_PCM_FLOAT)
                }
                codec.configure(format, null, null, 0)
                codec.start()
                // These are starting values only. Both are read again from the output format,
                // because the decoder may report a different rate or channel count.
                var sampleRate = format.getInteger("sample-rate")
                var channels = format.getInteger("channel-count")
                var data = FloatArray(65536)
                var size = 0
                // Appends one mono sample, doubling the array when it is full.
                fun add(v: Float) { if (size == data.size) data = data.copyOf(size * 2); data[size++] = v }
                val info = MediaCodec.BufferInfo()
                var outputDone = false
                var inputDone = false
                var encoding = AudioFormat.ENCODING_PCM_16BIT
                // Input and output are handled in the same pass, each waiting at most 10 ms for a
                // buffer. The loop ends only when an output buffer carries the end-of-stream flag.
                while (!outputDone) {
                    if (!inputDone) {
                        val inIndex = codec.dequeueInputBuffer(10000L)
                        if (inIndex >= 0) {
                            val inputBuffer = codec.getInputBuffer(inIndex)!!
                            val sampleSize = extractor.readSampleData(inputBuffer, 0)
                            // A negative size means the extractor has no more samples. An empty
                            // buffer flagged end-of-stream is queued so the decoder can flush.
                            if (sampleSize < 0) {
                                codec.queueInputBuffer(inIndex, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                                inputDone = true
                            } else {
                                codec.queueInputBuffer(inIndex, 0, sampleSize, extractor.sampleTime, 0)
                                extractor.advance()
                            }
                        }
                    }
                    val outIndex = codec.dequeueOutputBuffer(info, 10000L)
                    // A format change brings no data, so the loop goes round again. Other negative
                    // results, such as a timeout, fall past the block below.
                    if (outIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                        val outputFormat = codec.outputFormat
                        sampleRate = outputFormat.getInteger("sample-rate")
                        channels = outputFormat.getInteger("channel-count")
                        encoding = if (outputFormat.containsKey("pcm-encoding")) outputFormat.getInteger("pcm-encoding") else AudioFormat.ENCODING_PCM_16BIT
                        continue
                    }
                    if (outIndex >= 0) {
                        val outputFormat = codec.getOutputFormat(outIndex)
                        channels = outputFormat.getInteger("channel-count")
                        sampleRate = outputFormat.getInteger("sample-rate")
                        encoding = if (mime == "audio/raw") {
                            sourceEncoding
                        } else if (outputFormat.containsKey("pcm-encoding")) {
                            outputFormat.getInteger("pcm-encoding")
                        } else {
                            AudioFormat.ENCODING_PCM_16BIT
                        }
                        // Native byte order is needed for the float, short and int views below to
                        // read PCM correctly. Position and limit restrict reading to the valid
                        // region, and the views start at that position.
                        val buffer = codec.getOutputBuffer(outIndex)!!.order(ByteOrder.nativeOrder())
                        buffer.position(info.offset)
                        buffer.limit(info.offset + info.size)
                        // Each frame is downmixed to mono by averaging its channels
                        when (encoding) {
                            AudioFormat.ENCODING_PCM_8BIT -> {
                                while (buffer.remaining() >= channels) {
                                    var sum = 0f
                                    for (c in 0 until channels) {
                                        // 8-bit PCM is unsigned with 128 as silence. For example
                                        // byte 0 gives -1.0, 128 gives 0.0 and 255 gives 0.992.
                                        sum += ((buffer.get().toInt() and 0xff) - 128) / 128f
                                    }
                                    add(sum / channels)
                                }
                            }
                            AudioFormat.ENCODING_PCM_FLOAT -> {
                                val floats = buffer.asFloatBuffer()
                                while (floats.remaining() >= channels) {
                                    var sum = 0f
                                    for (c in 0 until channels) {
                                        sum += floats.get()
                                    }
                                    add(sum / channels)
                                }
                            }
                            AudioFormat.ENCODING_PCM_24BIT_PACKED -> {
                                while (buffer.remaining() >= channels * 3) {
                                    var sum = 0f
                                    for (c in 0 until channels) {
                                        val low = buffer.get().toInt() and 0xff
                                        val mid = buffer.get().toInt() and 0xff
                                        val high = buffer.get().toInt()
                                        // The three bytes are little-endian. Only the top byte
                                        // keeps its sign, so shifting it carries the sign into bit
                                        // 31. For example bytes 00 00 80 give -8388608, which maps
                                        // to -1.0.
                                        sum += ((mid shl 8) or low or (high shl 16)) / 8388608f
                                    }
                                    add(sum / channels)
                                }
                            }
                            AudioFormat.ENCODING_PCM_32BIT -> {
                                val ints = buffer.asIntBuffer()
                                while (ints.remaining() >= channels) {
                                    var sum = 0f
                                    for (c in 0 until channels) {
                                        sum += ints.get() / 2147483648f
                                    }
                                    add(sum / channels)
                                }
                            }
                            else -> {
                                // Any encoding not listed above is read as signed 16-bit, the
                                // default used when no encoding key is present.
                                val shorts = buffer.asShortBuffer()
                                while (shorts.remaining() >= channels) {
                                    var sum = 0f
                                    for (c in 0 until channels) {
                                        sum = shorts.get() / 32768f + sum
                                    }
                                    add(sum / channels)
                                }
                            }
                        }
                        // Each output buffer is handed back without rendering once it has been
                        // read. Otherwise the decoder would run out of buffers.
                        codec.releaseOutputBuffer(outIndex, false)
                        if ((info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                            outputDone = true
                        }
                    }
                }
                Log.d("RytmAudio", "decoded $size frames rate=$sampleRate ch=$channels enc=$encoding fmt=$format")
                codec.stop()
                // The array doubles as it grows, so it is cut down to the frames actually written.
                val samples = data.copyOf(size)
                return AudioData(samples, sampleRate)
            } finally {
                codec.release()
                // This function releases the extractor it was given, also when decoding fails, so
                // callers must not use it afterwards.
                extractor.release()
            }
        }

        @JvmStatic
        fun describeDevice(info: MidiDeviceInfo): String {
            val p = info.properties
            // Bundle.getString gives null for a missing key, and such fields print as "null" in
            // this text.
            return "${p.getString("manufacturer")} / ${p.getString("name")} / ${p.getString("product")} type=${info.type} in=${info.inputPortCount} out=${info.outputPortCount}"
        }

        @JvmStatic
        fun findMidiDevices(ctx: Context): ArrayList<MidiDeviceInfo> {
            val midi = ctx.getSystemService(Context.MIDI_SERVICE) as MidiManager
            val devices = midi.devices
            val matching = ArrayList<MidiDeviceInfo>()
            for (info in devices) {
                val p = info.properties
                val label = "${p.getString("manufacturer")} ${p.getString("name")} ${p.getString("product")}"
                // The three properties are joined and matched without regard to case. A null
                // property adds the text "null", which matches neither word.
                if (label.contains("Elektron", ignoreCase = true) || label.contains("Rytm", ignoreCase = true)) {
                    matching.add(info)
                }
            }
            // Devices that cannot both receive a request and send a reply are dropped.
            return matching.filterTo(ArrayList()) { it.inputPortCount > 0 && it.outputPortCount > 0 }
        }

        @JvmStatic
        fun joinPath(dir: String, name: String): String {
            // A single slash is inserted only when dir does not already end with one.
            if (dir.endsWith("/")) {
                return dir + name
            }
            return "$dir/$name"
        }

        @JvmStatic
        fun trimAudio(clip: AudioData, startSec: Double, endSec: Double, normalize: Boolean, fade: Boolean): AudioData {
            val rate = clip.sampleRate
            val samples = clip.samples
            // Seconds become sample indices, clamped to the clip. For example 0.5 s at 44100 Hz
            // gives 22050. The end is never below the start, so a reversed range gives an empty
            // clip.
            val start = (startSec * rate).toInt().coerceIn(0, samples.size)
            val end = (endSec * rate).toInt().coerceIn(start, samples.size)
            val out = samples.copyOfRange(start, end)
            if (normalize) {
                val peak = out.maxOfOrNull { abs(it) } ?: 0f
                if (peak > 0f) {
                    // Scales the loudest sample to 10^-0.015, about 0.966 in absolute value. A
                    // silent clip is left unchanged.
                    val gain = 10f.pow(-0.015000001f) / peak
                    for (idx in out.indices) {
                        out[idx] *= gain
                    }
                }
            }
            if (fade) {
                // Short linear fade-in and fade-out
                val n = minOf(out.size / 2, rate / 500)
                for (idx in 0 until n) {
                    val g = idx.toFloat() / n
                    out[idx] *= g
                    out[out.size - 1 - idx] *= g
                }
            }
            return AudioData(out, rate)
        }

        // Kaiser-windowed sinc resampling to 48 kHz, using an interpolated filter table
        @JvmStatic
        fun resampleTo48k(clip: AudioData): AudioData {
            val input = clip.samples
            val rate = clip.sampleRate
            if (rate == 48000) {
                return clip
            }
            // For 44100 Hz input the ratio is about 1.088, the cutoff is 0.97 and halfTaps is
            // ceil(64/0.97) = 66. For 96 kHz input the cutoff drops to 0.485 and halfTaps grows to
            // 132, so the filter gets longer as the band narrows.
            val ratio = 48000.toDouble() / rate
            val cutoff = minOf(1.0, ratio) * 0.97
            val halfTaps = ceil(64 / cutoff).toInt()
            // One second at 44100 Hz gives floor(44100 × 1.0884) = 48000 output samples.
            val outLen = floor(input.size * ratio).toInt()
            val out = FloatArray(outLen)
            val i0Beta = besselI0(9.0)
            // The table holds one side of the symmetric kernel at 512 points per input sample. The
            // extra entry lets the lookup read ti + 1 at the last index, where the window is
            // already 0.
            val tableSize = halfTaps * 512
            val table = FloatArray(tableSize + 1)
            for (t in 0..tableSize) {
                val x = t.toDouble() / 512
                val sinc = if (x == 0.0) {
                    1.0
                } else {
                    val px = PI * x * cutoff
                    sin(px) / px
                }
                val r = x / halfTaps
                val window = if (r >= 1.0) 0.0 else besselI0(sqrt(1 - r * r) * 9.0) / i0Beta
                // Multiplying by the cutoff keeps a constant signal at about the same level when
                // the passband is narrowed.
                table[t] = (sinc * cutoff * window).toFloat()
            }
            for (o in 0 until outLen) {
                // The output time is mapped back to a fractional input position. The kernel is
                // centred there and applied to halfTaps input samples on each side, using the
                // distance |k - frac|.
                val pos = o / ratio
                val base = floor(pos).toInt()
                val frac = pos - base
                var sum = 0.0
                for (k in -halfTaps + 1..halfTaps) {
                    val idx = base + k
                    // Indices outside the input count as silence, so the first and last output
                    // samples get weaker sums.
                    if (idx >= 0 && idx < input.size) {
                        val tablePos = abs(k - frac) * 512
                        val ti = tablePos.toInt()
                        // Distances at or beyond the table's end are skipped, because the window
                        // is zero there.
                        if (ti < tableSize) {
                            val f = tablePos - ti
                            val a = table[ti]
                            // Linear interpolation between neighbouring table entries gives the
                            // kernel value at fractional distances.
                            val interp = (table[ti + 1] - a) * f + a
                            sum = input[idx] * interp + sum
                        }
                    }
                }
                out[o] = sum.toFloat()
            }
            return AudioData(out, 48000)
        }

        @JvmStatic
        fun toHttpUrl(s: String): String? {
            var url = s.trim()
            if (url.isNotEmpty()) {
                if (!url.contains("://")) {
                    url = "http://$url"
                }
                val uri = runCatching { URI(url) }.getOrNull()
                if (uri != null) {
                    val scheme = uri.scheme?.lowercase(Locale.ROOT)
                    if (scheme in listOf("http", "https")) {
                        val host = uri.host
                        if (host != null && !host.isBlank()) {
                            // All trailing slashes are removed from the trimmed text, which keeps
                            // its original case.
                            return url.trimEnd('/')
                        }
                    }
                }
            }
            return null
        }

        // 16-bit conversion with triangular dither from a fixed seed
        @JvmStatic
        fun toPcm16(clip: AudioData): ShortArray {
            // The fixed seed makes the same clip always produce the same output.
            val random = Random(1L)
            val samples = clip.samples
            val out = ShortArray(samples.size)
            for (i in samples.indices) {
                // The difference of two uniform values in [0, 1) has a triangular spread over (-1,
                // 1), which is one step of 16-bit output.
                val dither = random.nextFloat() - random.nextFloat()
                // Samples are scaled by 32767 and rounded. Results outside the 16-bit range,
                // including clips louder than 1.0, are clamped.
                out[i] = (samples[i] * 32767f + dither).roundToInt().coerceIn(-32768, 32767).toShort()
            }
            return out
        }
    }
}
