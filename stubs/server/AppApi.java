// Part of the replacement server (a stand-in for the app's own backend and the three price feeds;
// not the real service): the app's API, form POSTs with json=register|login|forget|get_posts|
// get_post|comment_list|comment_send|report_ads|listpay|taraz, over a store seeded from app-data.json.
package server;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answers the app's form requests from in-memory JSON arrays taken once from the seed, so nothing
 * stored here outlives the object. answer picks a handler by the json parameter, and each handler
 * returns a short status code or a JSON text; because answer, sentPassword and reports are
 * synchronized, all handlers run under the object's lock. Users are found by mobile with a linear
 * search, and a matching username and password identify the caller for login, reports and the
 * payment and ledger lists. Lists are built newest first and cut into PAGE-row pages, and new rows
 * take the last row's id plus one.
 */
final class AppApi {
    /** Rows per page; the app asks for the next page once it holds more than 18 rows. */
    private static final int PAGE = 20;
    private static final long FORGET_WAIT_MS = 60 * 60 * 1000;

    private final JSONArray users;
    private final JSONArray posts;
    private final JSONArray comments;
    private final JSONArray payments;
    private final JSONArray ledger;
    private final JSONArray reports = new JSONArray();
    private final Map<String, String> sent = new HashMap<>();
    private final Map<String, Long> forgetTimes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final ReplacementServer server;

    AppApi(JSONObject seed, ReplacementServer server) throws JSONException {
        users = seed.getJSONArray("users");
        posts = seed.getJSONArray("posts");
        comments = seed.getJSONArray("comments");
        payments = seed.getJSONArray("payments");
        ledger = seed.getJSONArray("ledger");
        this.server = server;
    }

    synchronized String sentPassword(String mobile) {
        return sent.get(mobile);
    }

    synchronized String reports() {
        return reports.toString();
    }

    synchronized String answer(Map<String, String> p) throws IOException, JSONException {
        switch (p.getOrDefault("json", "")) {
            case "register":
                return register(p);
            case "login":
                return login(user(p));
            case "forget":
                return forget(p.getOrDefault("mobile", ""));
            case "get_posts":
                return searchPosts(p.getOrDefault("search", "").trim().toLowerCase(), number(p.get("page")));
            case "get_post":
                JSONObject post = find(posts, "id", String.valueOf(number(p.get("id"))));
                return post == null ? "null" : row(post).toString();
            case "comment_list":
                return commentList(number(p.get("id")), number(p.get("page")));
            case "comment_send":
                return commentSend(number(p.get("id")), p);
            case "report_ads":
                return report(number(p.get("id")), p);
            case "listpay":
                return userRows(payments, user(p), number(p.get("page")));
            case "taraz":
                return userRows(ledger, user(p), number(p.get("page")));
            default:
                return "error";
        }
    }

    /** "3" bad mobile, "5" already registered, "8" registered and password sent. */
    private String register(Map<String, String> p) throws IOException, JSONException {
        String mobile = p.getOrDefault("mobile", "");
        if (!mobile.matches("09\\d{9}")) {
            return "3";
        }
        if (find(users, "mobile", mobile) != null) {
            return "5";
        }
        String password = String.valueOf(10000 + random.nextInt(90000));
        users.put(new JSONObject().put("id", nextId(users)).put("mobile", mobile).put("password", password)
                .put("name", p.getOrDefault("name", "")).put("ostan", number(p.get("ostan")))
                .put("shahr", number(p.get("shahr"))).put("credit", 0).put("avatar", "avatar.png"));
        sms(mobile, password);
        return "8";
    }

    /** "3" for wrong mobile or password, else [{firstname, Sharj_int, file_img_user, ostan, shahr}]. */
    private String login(JSONObject user) throws JSONException {
        if (user == null) {
            return "3";
        }
        return new JSONArray().put(new JSONObject().put("firstname", user.getString("name"))
                .put("Sharj_int", user.getInt("credit")).put("file_img_user", server.fileUrl(user.getString("avatar")))
                .put("ostan", user.getString("ostan")).put("shahr", user.getString("shahr"))).toString();
    }

    /** "1" unknown mobile, "3" asked again within the hour, "2" password sent again. */
    private String forget(String mobile) throws IOException, JSONException {
        JSONObject user = find(users, "mobile", mobile);
        if (user == null) {
            return "1";
        }
        long now = System.currentTimeMillis();
        Long last = forgetTimes.get(mobile);
        if (last != null && now - last < FORGET_WAIT_MS) {
            return "3";
        }
        forgetTimes.put(mobile, now);
        sms(mobile, user.getString("password"));
        return "2";
    }

    /** Posts whose title or text contain the search, newest first; page counts from 0. */
    private String searchPosts(String search, int page) throws JSONException {
        List<JSONObject> rows = new ArrayList<>();
        for (int i = posts.length() - 1; i >= 0; i--) {
            JSONObject post = posts.getJSONObject(i);
            String words = (post.getString("title") + " " + post.getString("text")).toLowerCase();
            if (words.contains(search)) {
                rows.add(row(post));
            }
        }
        return page(rows, page);
    }

    /** A post as the app reads it: its stored fields with the picture's addresses in place of its file name. */
    private JSONObject row(JSONObject post) throws JSONException {
        String image = server.fileUrl(post.getString("image"));
        JSONObject row = new JSONObject(post.toString()).put("thumbnail", image).put("featuredImage", image)
                .put("url", server.baseUrl() + "/post/" + post.getInt("id"));
        row.remove("image");
        return row;
    }

    /** Reviewed comments of a post, newest first; page counts from 1. */
    private String commentList(int post, int page) throws JSONException {
        List<JSONObject> rows = new ArrayList<>();
        for (int i = comments.length() - 1; i >= 0; i--) {
            JSONObject c = comments.getJSONObject(i);
            if (c.getInt("post") == post && c.getBoolean("approved")) {
                JSONObject writer = find(users, "mobile", c.getString("mobile"));
                rows.add(new JSONObject().put("id", c.getInt("id")).put("name", c.getString("name"))
                        .put("text", c.getString("text")).put("time_roz", c.getString("time_roz"))
                        .put("thumbnail", writer == null ? "" : server.fileUrl(writer.getString("avatar")))
                        .put("class", writer == null ? "guest" : "user"));
            }
        }
        return page(rows, page - 1);
    }

    /** "3" once stored; comments without a registered mobile wait for review and are not listed. */
    private String commentSend(int post, Map<String, String> p) throws JSONException {
        String text = p.getOrDefault("message", "");
        if (find(posts, "id", String.valueOf(post)) == null || text.isEmpty()) {
            return "0";
        }
        String mobile = p.getOrDefault("mobile", "");
        JSONObject writer = find(users, "mobile", mobile);
        comments.put(new JSONObject().put("id", nextId(comments)).put("post", post)
                .put("name", p.getOrDefault("name", writer == null ? "" : writer.getString("name")))
                .put("mobile", mobile).put("text", text).put("time_roz", "لحظاتی پیش").put("approved", writer != null));
        return "3";
    }

    /** "ok" once stored; the sender is known only when its username and password match. */
    private String report(int post, Map<String, String> p) throws JSONException {
        if (find(posts, "id", String.valueOf(post)) == null) {
            return "0";
        }
        JSONObject sender = user(p);
        JSONObject report = new JSONObject().put("post", post).put("reason", number(p.get("id_report")))
                .put("text", p.getOrDefault("text", "")).put("mobile", sender == null ? "" : sender.getString("mobile"));
        reports.put(report);
        System.out.println("replacement server: report " + report);
        return "ok";
    }

    /** The user's payment or balance rows, newest first; page counts from 1; "null" for no user. */
    private String userRows(JSONArray all, JSONObject user, int page) throws JSONException {
        if (user == null) {
            return "null";
        }
        List<JSONObject> rows = new ArrayList<>();
        for (int i = all.length() - 1; i >= 0; i--) {
            JSONObject row = new JSONObject(all.getJSONObject(i).toString());
            if (row.remove("mobile").equals(user.getString("mobile"))) {
                rows.add(row);
            }
        }
        return page(rows, page - 1);
    }

    /** One page of rows as a JSON array, or "null" when the page holds none. */
    private static String page(List<JSONObject> rows, int index) {
        int from = index * PAGE;
        if (from < 0 || from >= rows.size()) {
            return "null";
        }
        return new JSONArray(rows.subList(from, Math.min(from + PAGE, rows.size()))).toString();
    }

    private JSONObject user(Map<String, String> p) throws JSONException {
        JSONObject user = find(users, "mobile", p.getOrDefault("username", ""));
        return user != null && user.getString("password").equals(p.get("password")) ? user : null;
    }

    private static JSONObject find(JSONArray rows, String key, String value) throws JSONException {
        for (int i = 0; i < rows.length(); i++) {
            if (rows.getJSONObject(i).getString(key).equals(value)) {
                return rows.getJSONObject(i);
            }
        }
        return null;
    }

    private static int nextId(JSONArray rows) throws JSONException {
        return rows.length() == 0 ? 1 : rows.getJSONObject(rows.length() - 1).getInt("id") + 1;
    }

    private static int number(String text) {
        try {
            return (int) Double.parseDouble(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** The SMS stand-in: keeps the password for sentPassword, appends it to a file and prints it. */
    private void sms(String mobile, String password) throws IOException {
        sent.put(mobile, password);
        String line = mobile + " " + password;
        Path file = Paths.get("target/replacement-server-sms.txt");
        Files.createDirectories(file.getParent());
        Files.write(file, (line + "\n").getBytes(StandardCharsets.UTF_8),
                StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        System.out.println("replacement server: SMS " + line);
    }
}
