// Host stand-in (not part of the app): the user's stem server ("the Mac", protocols.md §2) plus the
// app-release feed of the update check (§4), on 127.0.0.1 for tests. Separation is not rebuilt: each
// stem is made plainly from the uploaded WAV's own samples (low-pass, high-pass or the scaled mix).
// Jobs advance by polls, not wall time: every GET /jobs/{id} moves the job one state on after answering.
package host;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StemServer {
    private static final Map<String, String> MODELS = new LinkedHashMap<>();
    private static final Map<String, String[]> STEMS = new HashMap<>();
    static {
        MODELS.put("stems", "6 stems: drums, bass, vocals, guitar, piano, other");
        MODELS.put("demucs", "4 stems, quick: drums, bass, vocals, other");
        MODELS.put("vocals", "vocals and instrumental");
        MODELS.put("drumkit", "drum kit pieces: kick, snare, toms, hh, ride, crash");
        STEMS.put("stems", new String[]{"drums", "bass", "vocals", "guitar", "piano", "other"});
        STEMS.put("demucs", new String[]{"drums", "bass", "vocals", "other"});
        STEMS.put("vocals", new String[]{"vocals", "instrumental"});
        STEMS.put("drumkit", new String[]{"kick", "snare", "toms", "hh", "ride", "crash"});
    }

    private static final class Job {
        final String id;
        String status = "queued";
        String fail;                                   // error text once the job ends, null when it succeeds
        final Map<String, byte[]> stems = new LinkedHashMap<>();
        Job(String id) { this.id = id; }
    }

    private final String token;
    private final Map<String, Job> jobs = new LinkedHashMap<>();
    private HttpServer server;
    private ExecutorService pool;
    private int uploads, nextId;
    private String lastModel;
    private byte[] apk;
    private int relCode;
    private String relName, relNotes;
    private boolean badSha;

    public StemServer(String token) { this.token = token; }

    public synchronized void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        pool = Executors.newFixedThreadPool(4);
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        if (server != null) server.stop(0);
        if (pool != null) pool.shutdownNow();
    }

    public int port() { return server.getAddress().getPort(); }
    public String url() { return "http://127.0.0.1:" + port(); }
    public synchronized int uploads() { return uploads; }
    public synchronized String lastModel() { return lastModel; }

    public synchronized void offerRelease(int code, String name, byte[] apk, String notes) {
        relCode = code; relName = name; this.apk = apk; relNotes = notes; badSha = false;
    }

    /** The served sha256 no longer matches the APK. */
    public synchronized void corruptSha() { badSha = true; }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            byte[] body = ex.getRequestBody().readAllBytes();
            Reply r;
            try {
                synchronized (this) { r = route(ex, body); }
            } catch (RuntimeException e) {
                r = detail(500, String.valueOf(e));
            }
            ex.getResponseHeaders().set("Content-Type", r.type);
            ex.sendResponseHeaders(r.code, r.body.length == 0 ? -1 : r.body.length);
            if (r.body.length > 0) try (OutputStream o = ex.getResponseBody()) { o.write(r.body); }
        }
    }

    private record Reply(int code, String type, byte[] body) {}

    private static Reply json(int code, String s) {
        return new Reply(code, "application/json", s.getBytes(StandardCharsets.UTF_8));
    }

    private static Reply detail(int code, String text) { return json(code, "{\"detail\":" + q(text) + "}"); }

    private Reply route(HttpExchange ex, byte[] body) {
        String method = ex.getRequestMethod(), path = ex.getRequestURI().getRawPath();
        if (path.equals("/release.json") || path.equals("/app.apk")) {
            if (!method.equals("GET")) return detail(405, "method not allowed");
            if (apk == null) return detail(404, "no release");
            if (path.equals("/app.apk")) return new Reply(200, "application/vnd.android.package-archive", apk);
            String sha = sha256(apk);
            if (badSha) sha = (sha.charAt(0) == '0' ? "1" : "0") + sha.substring(1);
            return json(200, "{\"code\":" + relCode + ",\"name\":" + q(relName) + ",\"apk\":" + q(url() + "/app.apk")
                    + ",\"sha256\":" + q(sha) + ",\"notes\":" + q(relNotes) + "}");
        }
        if (!path.equals("/models") && !path.equals("/jobs") && !path.startsWith("/jobs/")) return detail(404, "not found");
        if (!token.equals(ex.getRequestHeaders().getFirst("X-Token"))) return detail(401, "bad token");
        if (path.equals("/models")) {
            StringBuilder sb = new StringBuilder("{");
            for (Map.Entry<String, String> e : MODELS.entrySet())
                sb.append(sb.length() > 1 ? "," : "").append(q(e.getKey())).append(':').append(q(e.getValue()));
            return json(200, sb.append('}').toString());
        }
        if (path.equals("/jobs")) {
            if (!method.equals("POST")) return detail(405, "method not allowed");
            return upload(ex.getRequestHeaders().getFirst("Content-Type"), body);
        }
        String[] p = path.substring(6).split("/", -1);          // {id} or {id}/stems/{name}
        Job job = jobs.get(p[0]);
        if (job == null) return detail(404, "no such job");
        if (p.length == 1) return poll(job);
        if (p.length == 3 && p[1].equals("stems")) {
            byte[] wav = job.status.equals("done") ? job.stems.get(URLDecoder.decode(p[2], StandardCharsets.UTF_8)) : null;
            return wav == null ? detail(404, "no such stem") : new Reply(200, "audio/wav", wav);
        }
        return detail(404, "not found");
    }

    private Reply upload(String contentType, byte[] body) {
        uploads++;
        Map<String, byte[]> parts = multipart(contentType, body);
        byte[] m = parts.get("model");
        String model = m == null ? "" : new String(m, StandardCharsets.UTF_8).trim();
        lastModel = model;
        if (!STEMS.containsKey(model)) return detail(400, "unknown model " + model);
        Job job = new Job("j" + ++nextId);
        try {
            byte[] file = parts.get("file");
            if (file == null) throw new IOException("no file part");
            Wav in = Wav.read(file);
            for (String s : STEMS.get(model)) job.stems.put(s, stem(s, in));
        } catch (IOException e) {
            job.fail = "could not read the audio";
        }
        jobs.put(job.id, job);
        return json(200, "{\"id\":" + q(job.id) + "}");
    }

    private Reply poll(Job job) {
        StringBuilder sb = new StringBuilder("{\"status\":").append(q(job.status)).append(",\"stems\":{");
        if (job.status.equals("done")) {
            int i = 0;
            for (String s : job.stems.keySet()) sb.append(i++ > 0 ? "," : "").append(q(s)).append(":{}");
        }
        sb.append('}');
        if (job.status.equals("queued")) {
            int ahead = 0;
            for (Job j : jobs.values()) {
                if (j == job) break;
                if (j.status.equals("queued") || j.status.equals("running")) ahead++;
            }
            sb.append(",\"queue\":").append(ahead);
        }
        if (job.status.equals("error")) sb.append(",\"error\":").append(q(job.fail));
        Reply r = json(200, sb.append('}').toString());
        if (job.status.equals("queued")) job.status = "running";
        else if (job.status.equals("running")) job.status = job.fail == null ? "done" : "error";
        return r;
    }

    /** A mono stem from the upload's own mix: low-pass for bass/kick/toms, high-pass for drums and cymbals, else the mix halved. */
    private static byte[] stem(String name, Wav in) {
        float[] x = in.mono();
        short[] out = new short[x.length];
        int kind = name.equals("bass") || name.equals("kick") || name.equals("toms") ? 1
                : name.equals("drums") || name.equals("snare") || name.equals("hh") || name.equals("ride") || name.equals("crash") ? 2 : 0;
        float lp = 0;
        for (int i = 0; i < x.length; i++) {
            lp += 0.05f * (x[i] - lp);
            float y = kind == 1 ? lp : kind == 2 ? x[i] - lp : 0.5f * x[i];
            out[i] = (short) Math.max(-32768, Math.min(32767, Math.round(y * 32768f)));
        }
        return new Wav(in.rate, 1, out).toBytes();
    }

    /** Parts of a multipart/form-data body by field name. */
    private static Map<String, byte[]> multipart(String contentType, byte[] body) {
        Map<String, byte[]> parts = new HashMap<>();
        int b = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (b < 0) return parts;
        String boundary = contentType.substring(b + 9).split(";")[0].trim().replace("\"", "");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 2 > body.length || (body[start] == '-' && body[start + 1] == '-')) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0) break;
            int end = indexOf(body, next, headEnd + 4);
            if (end < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.ISO_8859_1);
            int n = head.indexOf("name=\"");
            if (n >= 0) parts.put(head.substring(n + 6, head.indexOf('"', n + 6)),
                    java.util.Arrays.copyOfRange(body, headEnd + 4, end));
            pos = end + 2;
        }
        return parts;
    }

    private static int indexOf(byte[] a, byte[] pat, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) if (a[i + j] != pat[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static String sha256(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(data)) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** JSON string literal (null -> null). */
    private static String q(String s) {
        if (s == null) return "null";
        StringBuilder sb = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') sb.append('\\').append(c);
            else if (c == '\n') sb.append("\\n");
            else if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
            else sb.append(c);
        }
        return sb.append('"').toString();
    }
}
