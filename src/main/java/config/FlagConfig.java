/*
 * Sends one JPEG file to the image server in a blocking POST and hands the server's text reply, or
 * the failure, to the callback. The address is the shared imageUrl, completed with the stored
 * server address when it has no scheme, and the form fields, file name and key become URL-encoded
 * query parameters. Any exception or non-2xx status ends in onFailure, so the caller never sees a
 * thrown error.
 */
package config;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.Map;

import app.coroutines.job.Strings;
import cloud.UploadCallback;
import events.ActivityEventNames;

/// The OCR server upload. Its request format is not in the source: the JPEG is the POST body, the fields, the file
/// name and the key go in the query string. Runs on the caller's (IO) thread and answers through the callback.
public final class FlagConfig {
    private FlagConfig() {
    }

    public static void uploadImage(Context context, Map<String, String> fields, String fileName, File file, String apiKey,
                                   UploadCallback callback) {
        try {
            String url = ActivityEventNames.imageUrl == null ? "" : ActivityEventNames.imageUrl;
            // A value without a scheme, such as "/ocr", is a path under the "server_url"
            // preference. If that preference is empty, the URL stays relative, new URL throws, and
            // the catch reports it.
            if (!url.contains("://")) {
                url = Strings.prefs(context).getString("server_url", "") + url;
            }
            StringBuilder query = new StringBuilder();
            for (Map.Entry<String, String> field : fields.entrySet()) {
                // The first parameter gets '?' and later ones '&'; for example {lang=en} gives
                // "?lang=en".
                query.append(query.length() == 0 ? '?' : '&').append(URLEncoder.encode(field.getKey(), "UTF-8"))
                        .append('=').append(URLEncoder.encode(field.getValue(), "UTF-8"));
            }
            // With no fields the query is still empty here, giving "?file=a.jpg&key=k".
            query.append(query.length() == 0 ? '?' : '&').append("file=").append(URLEncoder.encode(fileName, "UTF-8"))
                    .append("&key=").append(URLEncoder.encode(apiKey, "UTF-8"));
            HttpURLConnection connection = (HttpURLConnection) new URL(url + query).openConnection();
            try {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(60000);
                connection.setRequestProperty("Content-Type", "image/jpeg");
                try (OutputStream out = connection.getOutputStream()) {
                    // The whole file is read into memory and written as the body.
                    out.write(Files.readAllBytes(file.toPath()));
                }
                // The request is sent and awaited here, bounded by the timeouts above.
                int code = connection.getResponseCode();
                if (code < 200 || code > 299) {
                    callback.onFailure(new IllegalStateException("HTTP " + code));
                    return;
                }
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        body.write(buffer, 0, n);
                    }
                }
                callback.onResponse(body.toString("UTF-8"));
            } finally {
                // Runs on both the error-status return and the success path.
                connection.disconnect();
            }
        } catch (Exception e) {
            callback.onFailure(e);
        }
    }
}
