// Stand-in for the fildown4d library (not the real library): a URL's size (Content-Length) as an event.
package wrap;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Locale;

import anywheresoftware.b4a.BA;
import server.Redirect;

public class fildown4d {
    private BA ba;
    private String eventName;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    /** The size is the response's Content-Length (the body is not read), or -1 with text "" when it can't be had. */
    public void GetSize(final String url) {
        final BA ba = this.ba;
        final String event = eventName + "_filesize";
        final Object sender = this;
        new Thread(new Runnable() {
            public void run() {
                int size = -1;
                try {
                    size = contentLength(url);
                } catch (IOException e) {
                    BA.LogInfo("fildown4d: " + url + ": " + e);
                }
                ba.raiseEventFromDifferentThread(sender, null, 0, event, false, new Object[] {size, readable(size)});
            }
        }).start();
    }

    static int contentLength(String url) throws IOException {
        HttpURLConnection connection = Redirect.get(url);
        try {
            return (int) connection.getContentLengthLong();
        } finally {
            connection.disconnect();
        }
    }

    /** 532 -> "532 B", 20480 -> "20.0 KB", 3145728 -> "3.0 MB". */
    static String readable(int size) {
        if (size < 0)
            return "";
        if (size < 1024)
            return size + " B";
        if (size < 1024 * 1024)
            return String.format(Locale.US, "%.1f KB", size / 1024.0);
        return String.format(Locale.US, "%.1f MB", size / (1024.0 * 1024));
    }
}
