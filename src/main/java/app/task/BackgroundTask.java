/*
 * Thread that runs one of two jobs, chosen by kind. Kind 0 treats the payload as a map of string
 * parameters, appends them as query parameters to a fixed ping URL and sends the request. It logs,
 * rather than throws, a non-2xx status or a network or parse error. Kind 1 treats the payload as a
 * Callback and invokes it. Because it is a Thread, the work runs off the caller's thread once
 * started.
 */
package app.task;

import android.net.Uri;
import android.util.Log;

import callbacks.Callback;

import com.google.android.gms.internal.ads_identifier.zzi;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public final class BackgroundTask extends Thread {

    /**
     * 0 selects the ping and 1 the callback; any other value makes run return without doing
     * anything.
     */
    public final int kind;
    public final Object payload;

    public BackgroundTask(Object obj, int i) {
        super();

        this.kind = i;
        this.payload = obj;
    }

    /**
     * Shortcut for a ping task, with kind fixed to 0.
     */
    public BackgroundTask(HashMap map) {
        super();

        this.kind = 0;
        this.payload = map;
    }

    @Override
    public final void run() {
        switch (this.kind) {

            case 0:
                // The cast is unchecked; a payload that is not a map fails here, outside the try
                // below, so the exception ends the thread uncaught.
                Map<String, String> params = (Map<String, String>) payload;

                Uri.Builder builder = Uri.parse("https://pagead2.googlesyndication.com/pagead/gen_204?id=gmob-apps").buildUpon();
                // The builder encodes each entry as a query parameter; the order follows the map's
                // key iteration, which is unspecified for a HashMap.
                for (String key : params.keySet()) {
                    builder.appendQueryParameter(key, params.get(key));
                }
                String uri = builder.build().toString();
                try {

                    zzi.zzb(263);

                    HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(uri).openConnection();
                    try {

                        // getResponseCode sends the request and waits for the status; 200 through
                        // 299 count as success, so 204 passes silently while 404 is logged.
                        int responseCode = httpURLConnection.getResponseCode();
                        if (responseCode < 200 || responseCode >= 300) {
                            int length = String.valueOf(uri).length();
                            // The capacity is the URL length plus room for the fixed text; it only
                            // sizes the buffer, so a longer message still fits.
                            StringBuilder sb = new StringBuilder(length + 65);
                            sb.append("Received non-success response code ");
                            sb.append(responseCode);
                            sb.append(" from pinging URL: ");
                            sb.append(uri);
                            Log.w("HttpUrlPinger", sb.toString());
                        }

                    } finally {
                        // Runs whether or not reading the status threw, releasing the connection
                        // in both cases.
                        httpURLConnection.disconnect();
                    }
                } catch (IndexOutOfBoundsException e) {
                    String valueOf = String.valueOf(e.getMessage());
                    StringBuilder sb2 = new StringBuilder(valueOf.length() + 32 + String.valueOf(uri).length());
                    sb2.append("Error while parsing ping URL: ");
                    sb2.append(uri);
                    sb2.append(". ");
                    sb2.append(valueOf);
                    Log.w("HttpUrlPinger", sb2.toString(), e);
                } catch (IOException | RuntimeException e2) {
                    String valueOf2 = String.valueOf(e2.getMessage());
                    StringBuilder sb3 = new StringBuilder(valueOf2.length() + 27 + String.valueOf(uri).length());
                    sb3.append("Error while pinging URL: ");
                    sb3.append(uri);
                    sb3.append(". ");
                    sb3.append(valueOf2);
                    Log.w("HttpUrlPinger", sb3.toString(), e2);
                } finally {
                    // Runs after every outcome of the ping, including errors not caught above.
                    zzi.zza();
                }
                return;

            case 1:
                ((Callback) payload).invoke();
                return;

        }
    }
}
