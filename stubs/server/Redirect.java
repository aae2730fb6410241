// Stand-in for the network setting (not the real library): rewrites every URL to the replacement server named by `replacement.server`.
package server;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class Redirect {
    /**
     * `https://bama.ir/cad/api/Price/brand?x=1` becomes `<server>/bama.ir/cad/api/Price/brand?x=1`;
     * an empty or host-less URL becomes `<server>/`. Unchanged when the property is not set.
     */
    public static String url(String original) {
        String server = System.getProperty("replacement.server");
        if (server == null || server.isEmpty())
            return original;
        if (server.endsWith("/"))
            server = server.substring(0, server.length() - 1);
        int scheme = original == null ? -1 : original.indexOf("://");
        String rest = scheme < 0 ? "" : original.substring(scheme + 3);
        if (rest.isEmpty() || rest.startsWith("/") || rest.startsWith("?"))
            return server + "/";
        return server + "/" + rest;
    }

    /** A GET of the redirected URL with 10 s timeouts; an HTTP error status throws. */
    public static HttpURLConnection get(String original) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url(original)).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        int status = connection.getResponseCode();
        if (status >= 400) {
            connection.disconnect();
            throw new IOException("HTTP " + status);
        }
        return connection;
    }
}
