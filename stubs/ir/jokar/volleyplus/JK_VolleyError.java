// Stand-in for JK VolleyPlus's error (not the real library): no connection, timeout, or HTTP status >= 400.
package ir.jokar.volleyplus;

public class JK_VolleyError extends Exception {
    public JK_VolleyError(String message, Throwable cause) {
        super(message, cause);
    }
}
