// Host stand-in helper (not part of the app): a tiny RIFF/WAVE reader and writer for 16-bit PCM,
// shared by the host stand-ins (stem server, device) and the tests.
package host;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;

public final class Wav {
    public final int rate;
    public final int channels;
    public final short[] pcm; // interleaved

    public Wav(int rate, int channels, short[] pcm) {
        this.rate = rate;
        this.channels = channels;
        this.pcm = pcm;
    }

    /** Reads 16-bit PCM (format 1 or extensible); unknown chunks are skipped. */
    public static Wav read(byte[] data) throws IOException {
        ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        if (data.length < 12 || b.getInt(0) != 0x46464952 || b.getInt(8) != 0x45564157) // "RIFF", "WAVE"
            throw new IOException("not a RIFF/WAVE file");
        int pos = 12, rate = 0, channels = 0;
        while (pos + 8 <= data.length) {
            int id = b.getInt(pos);
            long size = b.getInt(pos + 4) & 0xffffffffL;
            int body = pos + 8;
            int len = (int) Math.min(size, data.length - body);
            if (id == 0x20746d66) { // "fmt "
                if (len < 16) throw new IOException("short fmt chunk");
                int format = b.getShort(body) & 0xffff;
                channels = b.getShort(body + 2) & 0xffff;
                rate = b.getInt(body + 4);
                int bits = b.getShort(body + 14) & 0xffff;
                if ((format != 1 && format != 0xfffe) || bits != 16 || channels < 1)
                    throw new IOException("only 16-bit PCM is supported (format " + format + ", " + bits + " bits)");
            } else if (id == 0x61746164) { // "data"
                if (channels == 0) throw new IOException("data before fmt");
                short[] pcm = new short[len / 2 / channels * channels];
                for (int i = 0; i < pcm.length; i++) pcm[i] = b.getShort(body + 2 * i);
                return new Wav(rate, channels, pcm);
            }
            pos = (int) Math.min((long) body + size + (size & 1), data.length);
        }
        throw new IOException("no data chunk");
    }

    public static Wav read(File f) throws IOException {
        return read(Files.readAllBytes(f.toPath()));
    }

    /** 44-byte header followed by little-endian samples. */
    public byte[] toBytes() {
        int n = pcm.length * 2;
        ByteBuffer b = ByteBuffer.allocate(44 + n).order(ByteOrder.LITTLE_ENDIAN);
        b.putInt(0x46464952).putInt(36 + n).putInt(0x45564157);
        b.putInt(0x20746d66).putInt(16).putShort((short) 1).putShort((short) channels)
                .putInt(rate).putInt(rate * channels * 2).putShort((short) (channels * 2)).putShort((short) 16);
        b.putInt(0x61746164).putInt(n);
        for (short s : pcm) b.putShort(s);
        return b.array();
    }

    public void write(File f) throws IOException {
        Files.write(f.toPath(), toBytes());
    }

    /** Channels averaged, scaled to -1..1. */
    public float[] mono() {
        float[] out = new float[pcm.length / channels];
        for (int i = 0; i < out.length; i++) {
            float sum = 0;
            for (int c = 0; c < channels; c++) sum += pcm[i * channels + c];
            out[i] = sum / channels / 32768f;
        }
        return out;
    }
}
