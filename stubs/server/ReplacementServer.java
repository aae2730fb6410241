// The replacement server: a stand-in for the app's own backend and for the three price feeds it
// reads (car prices, gold/currency/crypto prices, mobile prices). It is not the real service: it
// answers on 127.0.0.1 from the data files beside this one, kept in memory.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReplacementServer {
    static final String DIR = "stubs/server/";

    private final HttpServer http;
    private final JSONObject prices;
    private final AppApi api;

    private ReplacementServer(int port) throws IOException, JSONException {
        prices = new JSONObject(read("prices.json"));
        api = new AppApi(new JSONObject(read("app-data.json")), this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the server on the given port of 127.0.0.1; 0 picks a free port. */
    public static ReplacementServer start(int port) {
        try {
            return new ReplacementServer(port);
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("replacement server did not start", e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** The last password "sent by SMS" to this mobile (register or forget), or null. */
    public String sentPassword(String mobile) {
        return api.sentPassword(mobile);
    }

    /** The ad reports stored so far (json=report_ads), oldest first, as a JSON array. */
    public String reports() {
        return api.reports();
    }

    private static String read(String name) throws IOException {
        return new String(Files.readAllBytes(Paths.get(DIR + name)), StandardCharsets.UTF_8);
    }

    String fileUrl(String name) {
        return name.isEmpty() ? "" : baseUrl() + "/files/" + name;
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String type = "text/plain; charset=utf-8";
        byte[] body;
        try {
            String path = exchange.getRequestURI().getRawPath();
            // The HTTP stand-ins keep the original host as the first segment: drop it.
            int slash = path.indexOf('/', 1);
            if (slash > 0 && path.substring(1, slash).matches(".*[.:].*")) {
                path = path.substring(slash);
            }
            Map<String, String> params = form(exchange.getRequestURI().getRawQuery());
            String sent = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // A body not starting with `{` or `[` is read as form fields and merged over the
            // query's, so a posted field replaces a query field of the same name; a JSON body adds
            // no parameters.
            if (!sent.startsWith("{") && !sent.startsWith("[")) {
                params.putAll(form(sent));
            }
            if (path.matches("/files/[\\w-]+\\.png") && Files.isRegularFile(Paths.get(DIR + path.substring(1)))) {
                type = "image/png";
                body = Files.readAllBytes(Paths.get(DIR + path.substring(1)));
            } else {
                String text = answer(path, params);
                if (text == null) {
                    status = 404;
                    text = "not found";
                } else if (text.startsWith("{") || text.startsWith("[")) {
                    type = "application/json; charset=utf-8";
                }
                body = text.getBytes(StandardCharsets.UTF_8);
            }
        } catch (JSONException | RuntimeException e) {
            status = 500;
            body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        String accept = exchange.getRequestHeaders().getFirst("Accept-Encoding");
        if (accept != null && accept.contains("gzip")) {
            ByteArrayOutputStream zipped = new ByteArrayOutputStream();
            try (GZIPOutputStream out = new GZIPOutputStream(zipped)) {
                out.write(body);
            }
            body = zipped.toByteArray();
            exchange.getResponseHeaders().set("Content-Encoding", "gzip");
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private String answer(String path, Map<String, String> params) throws IOException, JSONException {
        switch (path) {
            case "":
            case "/":
                return api.answer(params);
            case "/cad/api/Price/brand":
                return carBrands();
            case "/cad/api/Price/hierarchy":
                return carModels(params.getOrDefault("searchQuery", ""));
            case "/ajax.json":
                return new JSONObject().put("current", prices.getJSONObject("current")).toString();
            case "/v8/kala-details/w/mobile-info/price-report":
                return mobiles();
            default:
                return null;
        }
    }

    private static Map<String, String> form(String text) {
        Map<String, String> params = new HashMap<>();
        if (text == null || text.isEmpty()) {
            return params;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    /** {"status":true,"data":[{brand, brand_fa}]} */
    private String carBrands() throws JSONException {
        JSONArray cars = prices.getJSONArray("cars");
        JSONArray data = new JSONArray();
        for (int i = 0; i < cars.length(); i++) {
            JSONObject car = cars.getJSONObject(i);
            data.put(new JSONObject().put("brand", car.getString("brand")).put("brand_fa", car.getString("brand_fa")));
        }
        return new JSONObject().put("status", true).put("data", data).toString();
    }

    /** {"status":true,"data":[{model, model_fa, items:[{brand, brand_fa, model, model_fa, trim, ...}]}]} */
    private String carModels(String brand) throws JSONException {
        JSONArray cars = prices.getJSONArray("cars");
        JSONArray data = new JSONArray();
        for (int i = 0; i < cars.length(); i++) {
            JSONObject car = cars.getJSONObject(i);
            // The brand match ignores case; an unknown or absent searchQuery still gives status
            // true with an empty data array.
            if (!car.getString("brand").equalsIgnoreCase(brand)) {
                continue;
            }
            JSONArray models = car.getJSONArray("models");
            for (int j = 0; j < models.length(); j++) {
                JSONObject model = models.getJSONObject(j);
                JSONArray trims = model.getJSONArray("items");
                JSONArray items = new JSONArray();
                for (int k = 0; k < trims.length(); k++) {
                    items.put(new JSONObject(trims.getJSONObject(k).toString())
                            .put("brand", car.getString("brand")).put("brand_fa", car.getString("brand_fa"))
                            .put("model", model.getString("model")).put("model_fa", model.getString("model_fa")));
                }
                data.put(new JSONObject().put("model", model.getString("model"))
                        .put("model_fa", model.getString("model_fa")).put("items", items));
            }
        }
        return new JSONObject().put("status", true).put("data", data).toString();
    }

    /** {"widget_list":[...]} with each section image pointing back at this server. */
    private String mobiles() throws JSONException {
        JSONArray widgets = new JSONArray(prices.getJSONArray("widget_list").toString());
        for (int i = 0; i < widgets.length(); i++) {
            JSONObject data = widgets.getJSONObject(i).getJSONObject("data");
            if (data.has("image_url")) {
                data.put("image_url", fileUrl(data.getString("image_url")));
            }
        }
        return new JSONObject().put("widget_list", widgets).toString();
    }
}
