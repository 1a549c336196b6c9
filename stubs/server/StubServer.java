// Stand-in for the SDK's own servers: interface config (cdn.config.example), account API
// (api.publish.example) and pay (pay.publish.example) over HTTPS on 443, stats (stats1/2/3.example)
// over HTTP on 80, all on 127.0.0.1. Accounts, roles and orders live in memory; the settings file is
// read again for every request. Run from the project directory:
//   java -cp <gson jar> stubs/server/StubServer.java [settings.properties] [server.p12]
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StubServer {

    /** Request fields shown in the log line when present. */
    private static final String[] LOG_FIELDS = {"user_id", "user_entry_type", "username", "bind_type", "bind_uid",
            "server_id", "role_id", "cp_product_id", "product_id", "order_id", "coco", "status", "event_name", "count",
            "push_token", "items", "bindings", "first", "buoy_switch", "passwd_login_status", "notice"};

    private static Path settingsFile;
    private static Properties settings;

    private static final Map<String, User> users = new HashMap<>();
    private static final Map<String, JsonObject> roles = new HashMap<>();
    private static final Map<String, JsonObject> orders = new HashMap<>();
    private static final Map<String, Set<String>> pushTopics = new HashMap<>();
    private static final Map<String, Integer> events = new HashMap<>();
    private static final Map<String, Integer> uploads = new HashMap<>();
    private static int nextUserId = 10000001;
    private static int nextOrder = 1;

    static class User {
        String id;
        String bindType = "";
        String bindUid = "";
        String bindUser = "";
        String username;
        String passwordHash;
        boolean firstLoad;
    }

    /** An API answer: code, msg and the data object that goes encrypted into "d" (none on errors). */
    static class Result {
        final int code;
        final String msg;
        final JsonObject data;

        Result(int code, String msg, JsonObject data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }
    }

    static Result ok(JsonObject data) {
        return new Result(0, "", data);
    }

    static Result error(int code, String msg) {
        return new Result(code, msg, null);
    }

    public static void main(String[] args) throws Exception {
        settingsFile = Paths.get(args.length > 0 ? args[0] : "stubs/server/settings.properties");
        Path keyStoreFile = Paths.get(args.length > 1 ? args[1] : "target/stub-server/server.p12");
        char[] password = "changeit".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keyStoreFile)) {
            keyStore.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        HttpsServer https = HttpsServer.create(new InetSocketAddress(loopback, 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        HttpServer http = HttpServer.create(new InetSocketAddress(loopback, 80), 0);
        for (HttpServer server : new HttpServer[]{https, http}) {
            server.createContext("/", StubServer::handle);
            server.setExecutor(Executors.newCachedThreadPool());
            server.start();
        }
        System.out.println("stub server listening on 127.0.0.1:443 (https) and 127.0.0.1:80 (http), settings "
                + settingsFile.toAbsolutePath());
    }

    private static void handle(HttpExchange ex) {
        String method = ex.getRequestMethod();
        String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceAll(":\\d+$", "").toLowerCase();
        String path = ex.getRequestURI().getRawPath();
        String rawQuery = ex.getRequestURI().getRawQuery();
        String line = method + " " + host + " " + path + (rawQuery == null ? "" : "?" + rawQuery);
        line = line.length() > 120 ? line.substring(0, 120) + ".." : line;
        try {
            Map<String, String> query = parseForm(rawQuery);
            byte[] body = readAll(ex.getRequestBody());
            StringBuilder log = new StringBuilder();
            int status = 200;
            String type = "application/json; charset=utf-8";
            byte[] out;
            synchronized (StubServer.class) {
                settings = loadSettings();
                boolean tls = ex instanceof HttpsExchange;
                boolean api = "/".equals(path) && query.containsKey("ct")
                        && host.equals("pay".equals(query.get("ct")) ? "pay.publish.example" : "api.publish.example");
                if (tls && host.equals("cdn.config.example") && path.matches("/upload/front(_test)?/front_\\d\\.json")) {
                    out = interfaceConfig(log);
                } else if (tls && api && "GET".equals(method)) {
                    type = "text/html; charset=utf-8";
                    out = page(query, log);
                    if (out == null) {
                        status = 404;
                        out = html("Not found", "No such page.");
                    }
                } else if (tls && api && "POST".equals(method)) {
                    Map<String, String> form = parseForm(new String(body, StandardCharsets.UTF_8));
                    out = api(query.get("ct"), query.containsKey("ac") ? query.get("ac").trim() : "", form, log);
                } else if (!tls && host.matches("stats\\d\\.example")) {
                    type = "text/plain; charset=utf-8";
                    out = stats(method, path, query, body, log);
                    if (out == null) {
                        status = 400;
                        out = new byte[0];
                    }
                } else {
                    status = 404;
                    out = new byte[0];
                    log.append("no such service");
                }
            }
            if (log.indexOf("-> ") < 0) {
                log.append(" -> ").append(status);
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
            if (out.length > 0) {
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(out);
                }
            }
            System.out.println(line + " " + log.toString().trim());
        } catch (Exception e) {
            System.out.println(line + " -> 500 " + e);
            try {
                ex.sendResponseHeaders(500, -1);
            } catch (IOException ignored) {
                // the client is gone
            }
        } finally {
            ex.close();
        }
    }

    // ---------------------------------------------------------------- interface config

    private static byte[] interfaceConfig(StringBuilder log) {
        JsonObject reply = new JsonObject();
        String maintenance = setting("maintenance");
        if (!maintenance.isEmpty()) {
            reply.addProperty("code", 1);
            reply.addProperty("msg", maintenance);
            log.append("maintenance -> 1");
        } else {
            JsonObject actions = new JsonObject();
            for (String name : settings.stringPropertyNames()) {
                if (name.startsWith("action.") && !setting(name).isEmpty()) {
                    JsonObject action = new JsonObject();
                    action.addProperty("url", setting(name));
                    actions.add(name.substring("action.".length()), action);
                }
            }
            reply.addProperty("code", 0);
            reply.addProperty("msg", "");
            reply.add("data", encrypted(actions));
            log.append("actions=").append(actions.keySet()).append(" -> 0");
        }
        return json(reply);
    }

    // ---------------------------------------------------------------- API and pay (POST)

    private static byte[] api(String ct, String ac, Map<String, String> form, StringBuilder log) {
        JsonObject req = decrypt(form.get("p"), form.get("ts"));
        Result result;
        if (req == null) {
            result = error(1001, "Bad request: p cannot be decrypted with ts");
        } else {
            logFields(req, log);
            result = dispatch(ct + (ac.isEmpty() ? "" : "&" + ac), req);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("code", result.code);
        reply.addProperty("msg", result.msg);
        if (result.data != null) {
            reply.add("data", encrypted(result.data));
        }
        log.append(" lang=").append(form.get("lang")).append(" -> ").append(result.code);
        if (result.data != null) {
            logFields(result.data, log);
        } else {
            log.append(" ").append(result.msg);
        }
        return json(reply);
    }

    private static Result dispatch(String action, JsonObject req) {
        switch (action) {
            case "init":
                return init(req);
            case "user&login":
                return login(req);
            case "user&password_login":
                return passwordLogin(req);
            case "user&change":
                return change(req);
            case "user&bind":
                return bind(req);
            case "user&unbind":
                return unbind(req);
            case "push&token":
                return pushToken(req);
            case "role&add":
            case "role&login":
            case "role&upgrade":
                return role(action.substring(5), req);
            case "role&first":
                return roleFirst(req);
            case "buoy":
                JsonObject buoy = new JsonObject();
                buoy.addProperty("buoy_switch", intSetting("buoy_switch"));
                return ok(buoy);
            case "ad_buried":
                return adEvent(req);
            case "pay&order":
                return payOrder(req);
            case "pay&notify":
                return payNotify(req);
            default:
                return error(1001, "Unknown action " + action);
        }
    }

    private static Result init(JsonObject req) {
        if (str(req, "game_id").isEmpty() || str(req, "package_id").isEmpty()) {
            return error(1001, "game_id and package_id are required");
        }
        JsonObject d = new JsonObject();
        d.addProperty("service_url", setting("service_url"));
        String privacyTitle = setting("privacy.title");
        if (!privacyTitle.isEmpty()) {
            JsonObject prompt = new JsonObject();
            prompt.addProperty("title", privacyTitle);
            prompt.addProperty("content", setting("privacy.content"));
            d.addProperty("om_prompt", prompt.toString());
        } else {
            d.addProperty("om_prompt", "");
        }
        d.addProperty("buoy_switch", intSetting("buoy_switch"));
        d.addProperty("start_game", intSetting("start_game"));
        d.addProperty("enableNetworkNat", intSetting("enableNetworkNat"));
        d.addProperty("passwd_login_status", intSetting("passwd_login_status"));
        d.add("item_cfg", array(list("item_cfg")));
        d.add("bind_cfg", array(list("bind_cfg")));
        JsonObject packageCfg = new JsonObject();
        packageCfg.addProperty("google_login_key", setting("google_login_key"));
        packageCfg.addProperty("line_id", setting("line_id"));
        packageCfg.addProperty("twitter_key", setting("twitter_key"));
        d.add("package_cfg", packageCfg);
        if (!setting("notice.title").isEmpty()) {
            JsonObject notice = new JsonObject();
            notice.addProperty("id", setting("notice.id"));
            notice.addProperty("title", setting("notice.title"));
            notice.addProperty("content", setting("notice.content"));
            notice.addProperty("button", setting("notice.button"));
            notice.addProperty("url", setting("notice.url"));
            notice.addProperty("is_update", intSetting("notice.is_update"));
            d.add("notice", notice);
        }
        return ok(d);
    }

    // ---------------------------------------------------------------- accounts

    private static Result login(JsonObject req) {
        String bindType = str(req, "bind_type");
        String bindUid = str(req, "bind_uid");
        if (!bindType.isEmpty() && !bindUid.isEmpty()) {
            User bound = findBound(bindType, bindUid);
            return bound != null ? userResult(bound, false) : userResult(newBoundUser(req), true);
        }
        int entryType = req.has("user_entry_type") ? req.get("user_entry_type").getAsInt() : 0;
        if (entryType == 2) {
            return userResult(newUser(), true);
        }
        if (entryType != 1) {
            return error(1001, "Unknown user_entry_type");
        }
        User user = users.get(str(req, "user_id"));
        if (user == null) {
            return error(2019, "Please choose how to log in");
        }
        return userResult(user, false);
    }

    private static Result passwordLogin(JsonObject req) {
        String username = str(req, "username");
        String password = str(req, "passwd");
        if (username.isEmpty() || password.isEmpty()) {
            return error(1001, "Account and password are required");
        }
        for (User user : users.values()) {
            if (username.equals(user.username)) {
                if (!user.passwordHash.equals(sha256(password))) {
                    return error(1002, "Wrong password");
                }
                return userResult(user, false);
            }
        }
        User user = newUser();
        user.username = username;
        user.passwordHash = sha256(password);
        return userResult(user, true);
    }

    /** Switch account: the user bound to the platform account, made on its first use. */
    private static Result change(JsonObject req) {
        String bindType = str(req, "bind_type");
        String bindUid = str(req, "bind_uid");
        if (bindType.isEmpty() || bindUid.isEmpty()) {
            return error(1001, "bind_type and bind_uid are required");
        }
        User bound = findBound(bindType, bindUid);
        return bound != null ? userResult(bound, false) : userResult(newBoundUser(req), true);
    }

    private static Result bind(JsonObject req) {
        User user = users.get(str(req, "user_id"));
        String bindType = str(req, "bind_type");
        String bindUid = str(req, "bind_uid");
        if (user == null) {
            return error(1003, "Unknown user");
        }
        if (bindType.isEmpty() || bindUid.isEmpty()) {
            return error(1001, "bind_type and bind_uid are required");
        }
        User bound = findBound(bindType, bindUid);
        if (bound != null && bound != user) {
            return error(1004, "This " + bindType + " account is bound to another user");
        }
        if (bound == null && !user.bindUid.isEmpty()) {
            return error(1004, "This user is already bound to " + user.bindType);
        }
        user.bindType = bindType;
        user.bindUid = bindUid;
        user.bindUser = str(req, "bind_user");
        return userResult(user, false);
    }

    private static Result unbind(JsonObject req) {
        User user = users.get(str(req, "user_id"));
        if (user == null) {
            return error(1003, "Unknown user");
        }
        if (user.bindUid.isEmpty() || !user.bindUid.equals(str(req, "bind_uid"))
                || !user.bindType.equals(str(req, "bind_type"))) {
            return error(1005, "This user is not bound to that account");
        }
        user.bindType = "";
        user.bindUid = "";
        user.bindUser = "";
        return userResult(user, false);
    }

    private static User newUser() {
        User user = new User();
        user.id = String.valueOf(nextUserId++);
        users.put(user.id, user);
        return user;
    }

    private static User newBoundUser(JsonObject req) {
        User user = newUser();
        user.bindType = str(req, "bind_type");
        user.bindUid = str(req, "bind_uid");
        user.bindUser = str(req, "bind_user");
        return user;
    }

    private static User findBound(String bindType, String bindUid) {
        for (User user : users.values()) {
            if (bindType.equalsIgnoreCase(user.bindType) && bindUid.equals(user.bindUid)) {
                return user;
            }
        }
        return null;
    }

    /** The user JSON the client caches; user_flag is 1 when this request made the account. */
    private static Result userResult(User user, boolean created) {
        long timestamp = System.currentTimeMillis() / 1000;
        JsonObject d = new JsonObject();
        d.addProperty("user_id", user.id);
        d.addProperty("timestamp", timestamp);
        d.addProperty("sign", md5(user.id + timestamp + setting("sign_key")));
        d.addProperty("bind_type", user.bindType);
        d.addProperty("bind_uid", user.bindUid);
        d.addProperty("bind_user", user.bindUser);
        d.addProperty("user_flag", created ? "1" : "0");
        d.addProperty("have_faq_reply", intSetting("have_faq_reply"));
        return ok(d);
    }

    // ---------------------------------------------------------------- push, roles, events

    /** Answers the topics to leave (items) and to join (bindings) for this token. */
    private static Result pushToken(JsonObject req) {
        String token = str(req, "push_token");
        if (token.isEmpty()) {
            return error(1001, "No push token: " + str(req, "error_log"));
        }
        Set<String> wanted = new LinkedHashSet<>(list("push_topics"));
        Set<String> had = pushTopics.containsKey(token) ? pushTopics.get(token) : new LinkedHashSet<String>();
        JsonArray items = new JsonArray();
        JsonArray bindings = new JsonArray();
        for (String topic : had) {
            if (!wanted.contains(topic)) {
                items.add(topic);
            }
        }
        for (String topic : wanted) {
            if (!had.contains(topic)) {
                bindings.add(topic);
            }
        }
        pushTopics.put(token, wanted);
        JsonObject d = new JsonObject();
        d.add("items", items);
        d.add("bindings", bindings);
        d.addProperty("enabled", items.size() + bindings.size() > 0 ? 1 : 0);
        return ok(d);
    }

    private static Result role(String ac, JsonObject req) {
        String userId = str(req, "user_id");
        if (!users.containsKey(userId)) {
            return error(1003, "Unknown user");
        }
        if (str(req, "server_id").isEmpty() || str(req, "role_id").isEmpty()) {
            return error(1001, "server_id and role_id are required");
        }
        String key = userId + "|" + str(req, "server_id") + "|" + str(req, "role_id");
        JsonObject role = roles.get(key);
        if (role == null) {
            role = new JsonObject();
            role.addProperty("user_id", userId);
            role.addProperty("server_id", str(req, "server_id"));
            role.addProperty("role_id", str(req, "role_id"));
            role.addProperty("logins", 0);
            roles.put(key, role);
        }
        for (String field : new String[]{"server_name", "role_name", "role_level", "balance"}) {
            if (req.has(field)) {
                role.addProperty(field, str(req, field));
            }
        }
        if ("login".equals(ac)) {
            role.addProperty("logins", role.get("logins").getAsInt() + 1);
        }
        return ok(role);
    }

    /** The first "resources loaded" report of a user; the role fields may be empty. */
    private static Result roleFirst(JsonObject req) {
        User user = users.get(str(req, "user_id"));
        if (user == null) {
            return error(1003, "Unknown user");
        }
        JsonObject d = new JsonObject();
        d.addProperty("user_id", user.id);
        d.addProperty("role_id", str(req, "role_id"));
        d.addProperty("first", !user.firstLoad);
        user.firstLoad = true;
        return ok(d);
    }

    private static Result adEvent(JsonObject req) {
        String name = str(req, "event_name");
        if (name.isEmpty()) {
            return error(1001, "event_name is required");
        }
        String key = str(req, "user_id") + "|" + name;
        events.put(key, events.containsKey(key) ? events.get(key) + 1 : 1);
        JsonObject d = new JsonObject();
        d.addProperty("event_name", name);
        d.addProperty("count", events.get(key));
        return ok(d);
    }

    // ---------------------------------------------------------------- pay

    private static Result payOrder(JsonObject req) {
        String userId = str(req, "user_id");
        if (!users.containsKey(userId)) {
            return error(1003, "Unknown user");
        }
        if (str(req, "server_id").isEmpty() || str(req, "role_id").isEmpty() || str(req, "role_name").isEmpty()) {
            return error(1001, "server_id, role_id and role_name are required");
        }
        double amount;
        try {
            amount = Double.parseDouble(str(req, "amount"));
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (amount <= 0) {
            return error(1001, "amount must be positive");
        }
        String cpProduct = str(req, "cp_product_id");
        String sku = settings.getProperty("product." + cpProduct, cpProduct).trim();
        if (sku.isEmpty() || !list("item_cfg").contains(sku)) {
            return error(1006, "Unknown product " + cpProduct);
        }
        String orderId = String.format("SO%08d", nextOrder++);
        JsonObject order = new JsonObject();
        for (String field : new String[]{"user_id", "server_id", "role_id", "role_name", "amount", "amount_type",
                "pay_type", "cp_product_id", "callback_info", "notify_url"}) {
            order.addProperty(field, str(req, field));
        }
        order.addProperty("order_id", orderId);
        order.addProperty("product_id", sku);
        order.addProperty("status", "created");
        orders.put(orderId, order);

        JsonObject d = new JsonObject();
        d.addProperty("order_id", orderId);
        d.addProperty("product_id", sku);
        int coco = intSetting("pay_coco");
        d.addProperty("coco", coco);
        if (coco != 1) {
            String url = setting("pay_web_url");
            d.addProperty("url", url + (url.contains("?") ? "&" : "?") + "order_id=" + orderId);
        }
        return ok(d);
    }

    /** Checks the purchase data against the order and marks it paid, or records the failure. */
    private static Result payNotify(JsonObject req) {
        JsonObject order = orders.get(str(req, "order_id"));
        if (order == null) {
            return error(1007, "Unknown order");
        }
        if (!str(order, "user_id").equals(str(req, "user_id"))) {
            return error(1003, "The order belongs to another user");
        }
        JsonObject d = new JsonObject();
        d.addProperty("order_id", str(order, "order_id"));
        String callbackError = str(req, "sdk_callback_error");
        if ("paid".equals(str(order, "status"))) {
            d.addProperty("status", "paid");
            return ok(d);
        }
        if (!callbackError.isEmpty()) {
            order.addProperty("status", "failed");
            order.addProperty("error", callbackError);
            d.addProperty("status", "failed");
            return ok(d);
        }
        JsonObject purchase;
        try {
            purchase = JsonParser.parseString(str(req, "sdk_callback_info")).getAsJsonObject()
                    .getAsJsonObject("signture_data");
        } catch (RuntimeException e) {
            purchase = null;
        }
        if (purchase == null || !str(order, "order_id").equals(str(purchase, "developerPayload"))
                || !str(order, "product_id").equals(str(purchase, "productId"))
                || str(purchase, "purchaseToken").isEmpty()) {
            return error(1008, "The purchase data does not match the order");
        }
        order.addProperty("status", "paid");
        order.addProperty("purchase_token", str(purchase, "purchaseToken"));
        d.addProperty("status", "paid");
        return ok(d);
    }

    // ---------------------------------------------------------------- pages (GET on the API hosts)

    /** The FAQ page (/?ct=faq, opened in a WebView) and the web pay page that pay_web_url names; null if none. */
    private static byte[] page(Map<String, String> query, StringBuilder log) {
        String ct = query.get("ct");
        String title;
        StringBuilder text = new StringBuilder();
        if ("faq".equals(ct)) {
            JsonObject req = decrypt(query.get("p"), query.get("ts"));
            User user = req == null ? null : users.get(str(req, "user_id"));
            if (user == null) {
                log.append("unknown user");
                return html("Help", "Please log in first.");
            }
            logFields(req, log);
            title = "Help";
            text.append("Player ").append(user.id);
            if (!str(req, "role_name").isEmpty()) {
                text.append(", role ").append(str(req, "role_name")).append(" on ").append(str(req, "server_name"));
            }
            text.append(". Language ").append(query.get("lang")).append(". Ask us anything.");
        } else if ("pay".equals(ct) && "web".equals(query.get("ac")) && orders.containsKey(query.get("order_id"))) {
            JsonObject order = orders.get(query.get("order_id"));
            logFields(order, log);
            title = "Payment";
            text.append("Order ").append(str(order, "order_id")).append(": ").append(str(order, "product_id"))
                    .append(", ").append(str(order, "amount")).append(" ").append(str(order, "amount_type"));
        } else {
            log.append("no such page");
            return null;
        }
        return html(title, text.toString());
    }

    private static byte[] html(String title, String text) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title) + "</title></head>"
                + "<body><h1>" + escape(title) + "</h1><p>" + escape(text) + "</p></body></html>";
        return page.getBytes(StandardCharsets.UTF_8);
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    // ---------------------------------------------------------------- stats hosts

    /** Answers the stats requests; null means a malformed request (HTTP 400). */
    private static byte[] stats(String method, String path, Map<String, String> query, byte[] body, StringBuilder log)
            throws IOException {
        if ("/a.gif".equals(path) && "POST".equals(method)) {
            return upload(query, body, log);
        }
        if ("/ops.gif".equals(path)) {
            if (!"android".equals(query.get("sys")) || !query.containsKey("gameid")) {
                log.append("sys=android and gameid are required");
                return null;
            }
            JsonObject options = new JsonObject();
            options.addProperty("enable.report", Boolean.parseBoolean(setting("stats_enable_report")));
            JsonObject reply = new JsonObject();
            reply.add("options", options);
            log.append("gameid=").append(query.get("gameid")).append(" bus=").append(query.get("bus"));
            if ("POST".equals(method)) {
                // DataSDK's InsideFactory posts and reads Base64 JSON; Guard gets plain JSON.
                options.addProperty("disable.perf.report", setting("stats_disable_perf_report"));
                return Base64.getEncoder().encode(json(reply));
            }
            return json(reply);
        }
        if ("/ep.gif".equals(path) && "GET".equals(method)) {
            JsonObject reply = new JsonObject();
            reply.addProperty("ver", intSetting("ep_ver"));
            for (String area : new String[]{"china", "global"}) {
                JsonObject lists = new JsonObject();
                lists.add("domains", array(list("ep_" + area + "_domains")));
                lists.add("ip2area", array(list("ep_" + area + "_ip2area")));
                reply.add(area, lists);
            }
            return json(reply);
        }
        log.append("no such stats request");
        return null;
    }

    /**
     * An encrypted report upload: the body (gzip when cmpr=gzip) is AES data whose key came
     * RSA-encrypted in encmask. Only public keys exist here, so the shape is checked, not the rows.
     */
    private static byte[] upload(Map<String, String> query, byte[] body, StringBuilder log) throws IOException {
        String mpn = query.containsKey("mpn") ? query.get("mpn") : "";
        log.append("mpn=").append(mpn).append(" bytes=").append(body.length);
        if (mpn.isEmpty() || !"1".equals(query.get("ver"))) {
            log.append(" mpn and ver=1 are required");
            return null;
        }
        byte[] data = body;
        if ("gzip".equals(query.get("cmpr"))) {
            try {
                data = readAll(new GZIPInputStream(new ByteArrayInputStream(body)));
            } catch (IOException e) {
                log.append(" body is not gzip");
                return null;
            }
        }
        if (data.length == 0) {
            log.append(" empty body");
            return null;
        }
        if ("r".equals(query.get("enc"))) {
            int maskLength;
            try {
                maskLength = Base64.getDecoder().decode(String.valueOf(query.get("encmask"))).length;
            } catch (IllegalArgumentException e) {
                maskLength = -1;
            }
            if (maskLength != 128 && maskLength != 256 && maskLength != 512) {
                log.append(" encmask is not an RSA block");
                return null;
            }
            if (data.length % 16 != 0) {
                log.append(" body is not AES blocks");
                return null;
            }
        }
        Integer count = uploads.get(mpn);
        uploads.put(mpn, count == null ? 1 : count + 1);
        log.append(" uploads=").append(uploads.get(mpn));
        return new byte[0];
    }

    // ---------------------------------------------------------------- protocol

    /** Key of the protocol: every third character (16) of md5hex(ts) twice; the IV is the key reversed. */
    private static Cipher cipher(int mode, String ts) throws Exception {
        String md5 = md5(ts);
        String doubled = md5 + md5;
        StringBuilder key = new StringBuilder();
        for (int i = 0; i < doubled.length() && key.length() < 16; i += 3) {
            key.append(doubled.charAt(i));
        }
        Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
        cipher.init(mode, new SecretKeySpec(key.toString().getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(key.reverse().toString().getBytes(StandardCharsets.UTF_8)));
        return cipher;
    }

    private static JsonObject decrypt(String hex, String ts) {
        if (hex == null || ts == null || hex.isEmpty() || hex.length() % 32 != 0) {
            return null;
        }
        try {
            byte[] raw = new byte[hex.length() / 2];
            for (int i = 0; i < raw.length; i++) {
                raw[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
            }
            String text = new String(cipher(Cipher.DECRYPT_MODE, ts).doFinal(raw), StandardCharsets.UTF_8).trim();
            return JsonParser.parseString(text).getAsJsonObject();
        } catch (Exception e) {
            return null;
        }
    }

    /** {"ts": now, "d": uppercase hex of the zero-padded JSON encrypted under ts}. */
    private static JsonObject encrypted(JsonObject data) {
        try {
            String ts = String.valueOf(System.currentTimeMillis() / 1000);
            byte[] plain = ascii(data.toString()).getBytes(StandardCharsets.UTF_8);
            byte[] padded = new byte[(plain.length + 15) / 16 * 16];
            System.arraycopy(plain, 0, padded, 0, plain.length);
            StringBuilder hex = new StringBuilder();
            for (byte b : cipher(Cipher.ENCRYPT_MODE, ts).doFinal(padded)) {
                hex.append(String.format("%02X", b & 0xff));
            }
            JsonObject wrapped = new JsonObject();
            wrapped.addProperty("ts", ts);
            wrapped.addProperty("d", hex.toString());
            return wrapped;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** JSON text with every non-ASCII character escaped, so the client's default charset does not matter. */
    private static String ascii(String json) {
        StringBuilder out = new StringBuilder(json.length());
        for (char c : json.toCharArray()) {
            if (c < 0x80) {
                out.append(c);
            } else {
                out.append(String.format("\\u%04x", (int) c));
            }
        }
        return out.toString();
    }

    // ---------------------------------------------------------------- helpers

    private static Properties loadSettings() throws IOException {
        Properties properties = new Properties();
        try (Reader reader = Files.newBufferedReader(settingsFile, StandardCharsets.UTF_8)) {
            properties.load(reader);
        }
        return properties;
    }

    private static String setting(String key) {
        return settings.getProperty(key, "").trim();
    }

    private static int intSetting(String key) {
        String value = setting(key);
        return value.isEmpty() ? 0 : Integer.parseInt(value);
    }

    private static List<String> list(String key) {
        List<String> values = new ArrayList<>();
        for (String value : setting(key).split(",")) {
            if (!value.trim().isEmpty()) {
                values.add(value.trim());
            }
        }
        return values;
    }

    private static JsonArray array(List<String> values) {
        JsonArray array = new JsonArray();
        for (String value : values) {
            array.add(value);
        }
        return array;
    }

    private static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    private static void logFields(JsonObject object, StringBuilder log) {
        for (String field : LOG_FIELDS) {
            if (!str(object, field).isEmpty()) {
                String value = str(object, field);
                log.append(' ').append(field).append('=').append(value.length() > 24 ? value.substring(0, 24) + ".." : value);
            }
        }
    }

    private static byte[] json(JsonObject object) {
        return ascii(object.toString()).getBytes(StandardCharsets.UTF_8);
    }

    private static Map<String, String> parseForm(String raw) throws IOException {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            map.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return map;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static String md5(String text) {
        return digest("MD5", text);
    }

    private static String sha256(String text) {
        return digest("SHA-256", text);
    }

    private static String digest(String algorithm, String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
