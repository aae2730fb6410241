// Stand-in for the network setting (not the real library): rewrites every URL to the replacement server named by `replacement.server`.
package server;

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
}
