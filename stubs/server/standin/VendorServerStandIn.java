// Stand-in for the vendor's translation and OCR servers: a loopback HTTP server (JDK com.sun.net.httpserver) speaking the app's request format.
//
// Translation (any path but /image; the app posts to ServiceLocator.serverUrl, BaseApplication builds "<base>/text"):
//   request  POST, form body "modetype=<ServiceLocator.modeType>&pkg=<package>&data=<URL-encoded AppConfig.encrypt(json)>"
//            (ServerTranslateTask.java:79-92). json = {<key>: JSONArray(texts).toString(), <key>: <language code>} (:80-82).
//            Assumed: AppConfig.encrypt/decrypt pass the text through (their cipher is not in the source), so "data" is that json.
//            The keys are hidden strings (Strings.decode("", "") = ""), so in this build both keys are "" and the language
//            overwrites the texts; the stand-in therefore finds the texts as the value that is a JSON array (none: no texts)
//            and the language as the value that is a plain string.
//   reply    200, a JSON array of strings, one per text, each the same plain translation as the on-device stand-in,
//            "[<language>] <text>" (Translation.mark). Inferred: the app hands the (decrypted) reply to the missing
//            app.translate.DynamiteDescriptor.parse(String) -> ArrayList<String> (:107), so the reply mirrors the request's list.
// OCR (/image; BaseApplication builds "<base>/image"): the upload (config.FlagConfig.uploadImage(ctx, headers, fileName,
//   jpegFile, apiKey, callback), UploadImageCoroutine.java:116) is not in the source; the stand-in takes any POST body and
//   ignores it. The reply follows FlutterMessenger.parseAdConfig (FlutterMessenger.java:90-122): {<code>: int, <items>: [
//   {<polygon>: {<points>: [{<x>: int, <y>: int}...]}, <text>: str, <text2>: str}...]}, written in the order that method reads
//   it, one item a registered line (ocrLines) in equal bands of the 1500 px upload. Every key is a hidden string the app reads
//   as "" (Strings.get("", "")), so in this build later fields overwrite earlier ones, as they would in the app's own reading.
package server.standin;

import com.google.mlkit.nl.translate.Translation;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class VendorServerStandIn {
    /** Every key of the app's request and OCR reply is a hidden string; this build reads them as "". */
    static final String KEY = "";
    static final int OCR_SIZE = 1500;

    private final HttpServer server;
    /** Lines the OCR endpoint reads every uploaded image as; empty: no text. */
    public volatile List<String> ocrLines = Collections.emptyList();

    private VendorServerStandIn(HttpServer server) {
        this.server = server;
    }

    /** Starts on 127.0.0.1:port (0 = a free port). */
    public static VendorServerStandIn start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        VendorServerStandIn standIn = new VendorServerStandIn(http);
        http.createContext("/", standIn::translate);
        http.createContext("/image", standIn::ocr);
        http.start();
        return standIn;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base address to put in the app's server_url preference. */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
    }

    private void translate(HttpExchange exchange) throws IOException {
        String data = null;
        for (String pair : read(exchange).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals("data")) {
                data = URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        if (data == null) {
            answer(exchange, 400, "");
            return;
        }
        try {
            JSONObject request = new JSONObject(data);
            JSONArray texts = new JSONArray();
            String language = "";
            for (Iterator<String> keys = request.keys(); keys.hasNext(); ) {
                String value = String.valueOf(request.get(keys.next()));
                if (value.trim().startsWith("[")) {
                    texts = new JSONArray(value);
                } else {
                    language = value;
                }
            }
            JSONArray reply = new JSONArray();
            for (int i = 0; i < texts.length(); i++) {
                reply.put(Translation.mark(language, texts.optString(i)));
            }
            answer(exchange, 200, reply.toString());
        } catch (JSONException e) {
            answer(exchange, 400, "");
        }
    }

    private void ocr(HttpExchange exchange) throws IOException {
        read(exchange);
        List<String> lines = ocrLines;
        try {
            JSONArray items = new JSONArray();
            int band = lines.isEmpty() ? 0 : OCR_SIZE / lines.size();
            for (int i = 0; i < lines.size(); i++) {
                JSONArray points = new JSONArray();
                int[][] corners = {{0, i * band}, {OCR_SIZE, i * band}, {OCR_SIZE, (i + 1) * band}, {0, (i + 1) * band}};
                for (int[] corner : corners) {
                    points.put(new JSONObject().put(KEY, corner[0]).put(KEY, corner[1]));
                }
                items.put(new JSONObject().put(KEY, new JSONObject().put(KEY, points)).put(KEY, lines.get(i)).put(KEY, ""));
            }
            answer(exchange, 200, new JSONObject().put(KEY, 0).put(KEY, items).toString());
        } catch (JSONException e) {
            answer(exchange, 500, "");
        }
    }

    private static String read(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static void answer(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Manual run: java -cp <stubs classes>:<android-all jar, for org.json> server.standin.VendorServerStandIn [port] */
    public static void main(String[] args) throws IOException {
        VendorServerStandIn standIn = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Vendor server stand-in at " + standIn.url() + " (translation: any path, OCR: /image)");
    }
}
