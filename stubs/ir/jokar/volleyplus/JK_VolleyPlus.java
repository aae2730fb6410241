// Stand-in for JK VolleyPlus (not the real library): HTTP on a background thread, results as events on the main thread.
package ir.jokar.volleyplus;

import anywheresoftware.b4a.BA;

public class JK_VolleyPlus {
    public static final int GET = 0;
    public static final int POST = 1;

    private BA ba;
    private String eventName;

    /** The event name picks the subs that get the results of the requests queued after it. */
    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    public JK_Request StringRequest(int method, String url) {
        return new JK_Request(method, url, false, null);
    }

    /** Like StringRequest; a gzip body is un-gzipped (the caller asks for it with an Accept-Encoding header). */
    public JK_Request GZipRequest(int method, String url) {
        return new JK_Request(method, url, true, null);
    }

    /** GETs the URL into the file; the response is the file's path. */
    public JK_Request DownloadRequest(String url, String filePath) {
        return new JK_Request(GET, url, false, filePath);
    }

    public void RequestQueue(final JK_Request request) {
        final BA ba = this.ba;
        final String eventName = this.eventName;
        final Object sender = this;
        new Thread(new Runnable() {
            public void run() {
                try {
                    String response = request.execute();
                    ba.raiseEventFromDifferentThread(sender, null, 0, eventName + "_onresponse", false, new Object[] {response, request.tag});
                } catch (JK_VolleyError error) {
                    BA.LogInfo(eventName + ": " + error.getMessage());
                    ba.raiseEventFromDifferentThread(sender, null, 0, eventName + "_onerrorresponse", false, new Object[] {error, request.tag});
                }
            }
        }).start();
    }
}
