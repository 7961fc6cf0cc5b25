// Stand-in for the app's content server, which cannot be had here: a small HTTP server on this
// machine that serves the ringtone catalogue of catalogue.tsv in the MusicResponse shape
// (data/model/MusicResponse.kt, MusicItem.kt) to a GET of / with a query, a page of it when the
// query names page and size; to a GET of / with no query (the guide screen's song request) its
// first item in the SongInfo shape (app/song/SongInfo.kt);
// the placeholder audio and cover the items point at, and that keeps the two ad-log posts
// (api/ad/adInfo, api/ad/reports); a GET of either path answers what was kept there.
// Run: java stubs/server/CatalogueServer.java [port]   (default 8080, the app's base_url)
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CatalogueServer {

    private static final Path DIR = Path.of(System.getProperty("catalogue.dir", "stubs/server"));
    private static final Map<String, List<String>> kept = new HashMap<>();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        List<String> lines = Files.readAllLines(DIR.resolve("catalogue.tsv"), StandardCharsets.UTF_8);
        String[] fields = lines.get(0).split("\t");
        List<String[]> items = new ArrayList<>();
        for (String line : lines.subList(1, lines.size())) {
            if (!line.isBlank()) items.add(line.split("\t", -1));
        }
        byte[] cover = Files.readAllBytes(DIR.resolve("cover.png"));
        byte[] tone = tone();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/media/cover.png", ex -> send(ex, 200, "image/png", cover));
        server.createContext("/media/tone.wav", ex -> send(ex, 200, "audio/wav", tone));
        server.createContext("/api/ad/", ex -> {
            String path = ex.getRequestURI().getPath();
            List<String> log = kept.computeIfAbsent(path, k -> new ArrayList<>());
            if ("POST".equals(ex.getRequestMethod())) {
                String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                synchronized (log) { log.add(body); }
                System.out.println(path + " " + body);
                send(ex, 200, "application/json", "{}".getBytes(StandardCharsets.UTF_8));
            } else {
                synchronized (log) { send(ex, 200, "application/json", ("[" + String.join(",", log) + "]").getBytes(StandardCharsets.UTF_8)); }
            }
        });
        server.createContext("/", ex -> {
            String base = "http://" + ex.getRequestHeaders().getFirst("Host");
            if (ex.getRequestURI().getRawQuery() == null) {
                Map<String, String> first = new HashMap<>();
                for (int f = 0; f < fields.length; f++) first.put(fields[f], absolute(base, items.get(0)[f]));
                String song = "{\"id\":" + first.get("id") + ",\"songId\":" + json(first.get("id"))
                        + ",\"songName\":" + json(first.get("title")) + ",\"artist\":" + json(first.get("singer"))
                        + ",\"cover\":" + json(first.get("imgurl")) + ",\"url\":" + json(first.get("audiourl"))
                        + ",\"type\":" + first.get("charge") + ",\"status\":" + first.get("rtst") + ",\"createdTime\":\"\"}";
                send(ex, 200, "application/json", song.getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            int size = Integer.parseInt(query.getOrDefault("size", String.valueOf(items.size())));
            int page = Integer.parseInt(query.getOrDefault("page", "0"));
            StringBuilder data = new StringBuilder();
            for (int i = page * size; i < Math.min(items.size(), (page + 1) * size); i++) {
                if (data.length() > 0) data.append(',');
                data.append('{');
                for (int f = 0; f < fields.length; f++) {
                    String value = absolute(base, items.get(i)[f]);
                    data.append(f == 0 ? "" : ",").append(json(fields[f])).append(':').append(json(value));
                }
                data.append('}');
            }
            String body = "{\"total\":" + items.size() + ",\"retdesc\":\"\",\"data\":[" + data
                    + "],\"retcode\":\"0\",\"desc\":\"\"}";
            send(ex, 200, "application/json", body.getBytes(StandardCharsets.UTF_8));
        });
        server.start();
        System.out.println("catalogue server on http://127.0.0.1:" + port + "/ with " + items.size() + " items");
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            out.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    // A path on this server (the media the items point at) made a URL under [base].
    private static String absolute(String base, String value) {
        return value.startsWith("/") ? base + value : value;
    }

    private static String json(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    // One second of a 440 Hz tone, 8 kHz mono 16-bit PCM WAV: the placeholder every item plays.
    private static byte[] tone() {
        int rate = 8000, samples = rate;
        ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2)
                .putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            b.putShort((short) (Math.sin(2 * Math.PI * 440 * i / rate) * 8000));
        }
        return b.array();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
