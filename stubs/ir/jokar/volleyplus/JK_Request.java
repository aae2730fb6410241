// Stand-in for JK VolleyPlus's request (not the real library): string, gzip or download request over HttpURLConnection.
package ir.jokar.volleyplus;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.zip.GZIPInputStream;

import anywheresoftware.b4a.objects.collections.Map;
import server.Redirect;

public class JK_Request {
    int method;
    String url;
    boolean gzip;
    String downloadPath;
    java.util.Map<Object, Object> params;
    java.util.Map<Object, Object> headers;
    String tag = "";
    int timeoutMs = 2500;
    int retries = 1;
    float backoff = 1;
    boolean shouldCache = true;

    /** The app declares its requests with `new JK_Request()`, then takes one from JK_VolleyPlus. */
    public JK_Request() {
    }

    JK_Request(int method, String url, boolean gzip, String downloadPath) {
        this.method = method;
        this.url = url;
        this.gzip = gzip;
        this.downloadPath = downloadPath;
    }

    /** Form fields: the body of a POST, the query string of a GET. */
    public void SetParams(Map params) {
        this.params = params.getObject();
    }

    public void SetHeaders(Map headers) {
        this.headers = headers.getObject();
    }

    /** Handed back as the events' second argument. */
    public void SetTag(String tag) {
        this.tag = tag;
    }

    /** Each attempt waits timeoutMs (times backoff after each timeout); a timeout is tried again up to `retries` times. */
    public void SetRetryPolicy(int timeoutMs, int retries, float backoff) {
        this.timeoutMs = timeoutMs;
        this.retries = retries;
        this.backoff = backoff;
    }

    public void SetShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
    }

    /** Runs the request on the calling thread: the body as text, or for a download the file's path. */
    String execute() throws JK_VolleyError {
        int timeout = timeoutMs;
        for (int attempt = 0; ; attempt++) {
            try {
                return attempt(timeout);
            } catch (SocketTimeoutException e) {
                if (attempt >= retries)
                    throw new JK_VolleyError("Timeout after " + (attempt + 1) + " attempt(s): " + e, e);
                // The timeout is multiplied by backoff, so the default backoff of 1 keeps 2500 ms
                // on the retry, whereas Volley's DefaultRetryPolicy adds timeout times backoff and
                // goes from 2500 to 5000 ms.
                timeout = (int) (timeout * backoff);
            } catch (IOException e) {
                throw new JK_VolleyError(e.toString(), e);
            }
        }
    }

    private String attempt(int timeout) throws IOException, JK_VolleyError {
        String form = formEncode();
        String target = Redirect.url(url);
        if (method == JK_VolleyPlus.GET && form.length() > 0)
            target += (target.contains("?") ? "&" : "?") + form;
        HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
        try {
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            // In Volley this flag controls Volley's own response cache, but this stub passes it to
            // HttpURLConnection, whose cache does nothing unless a ResponseCache is installed.
            connection.setUseCaches(shouldCache);
            connection.setRequestMethod(method == JK_VolleyPlus.POST ? "POST" : "GET");
            if (headers != null)
                for (java.util.Map.Entry<Object, Object> e : headers.entrySet())
                    connection.setRequestProperty(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
            if (method == JK_VolleyPlus.POST) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                OutputStream out = connection.getOutputStream();
                out.write(form.getBytes("UTF-8"));
                out.close();
            }
            int status = connection.getResponseCode();
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            byte[] body = in == null ? new byte[0] : readAll(in);
            if (gzip && body.length > 1 && (body[0] & 0xff) == 0x1f && (body[1] & 0xff) == 0x8b)
                body = readAll(new GZIPInputStream(new ByteArrayInputStream(body)));
            if (status >= 400)
                throw new JK_VolleyError("HTTP " + status + ": " + new String(body, "UTF-8"), null);
            if (downloadPath == null)
                return new String(body, "UTF-8");
            OutputStream file = new FileOutputStream(downloadPath);
            try {
                file.write(body);
            } finally {
                file.close();
            }
            return downloadPath;
        } finally {
            connection.disconnect();
        }
    }

    private String formEncode() throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        if (params != null)
            for (java.util.Map.Entry<Object, Object> e : params.entrySet()) {
                if (sb.length() > 0)
                    sb.append('&');
                sb.append(URLEncoder.encode(String.valueOf(e.getKey()), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
            }
        return sb.toString();
    }

    static byte[] readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; )
                out.write(buffer, 0, n);
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
