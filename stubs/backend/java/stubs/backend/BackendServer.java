// Stand-in for the app's backend server (not available here): a plain HTTP server on this machine that answers the app's calls from a data folder given at start.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Answers every call from the data folder; the code holds no answer of its own. Layout of the folder:
 * <ul>
 * <li>{@code <path>.json} is the answer of that path for any method, {@code <path>.<method>.json} (e.g.
 * {@code info.post.json}) for one method; {@code <path>.guest.json}, where it exists, is what a caller without a
 * known token gets (in place of the token error); where {@code _rules.json} "dispatch" names a request parameter for the
 * path, {@code <path>/<value>[.<method>].json} comes first; a value listing several ({@code a,b}) that no file
 * answers whole is answered by the values' files, their {@code result} lists joined. Any other file is served as it is at its own path,
 * a folder by its {@code index.html}.</li>
 * <li>In answers, {@code {{base}}} becomes this server's base URL, {@code {{token}}} the caller's token,
 * {@code {{user.<field>}}} a field of the caller's entry in {@code users.json}, {@code {{now}}} the time in
 * seconds ({@code {{now+<n>}}} n seconds later), {@code {{date}}} the time as {@code yyyy-MM-dd HH:mm:ss},
 * {@code {{id}}} the id given to an appended item or a registered user, {@code {{url}}} the URL of an uploaded file.</li>
 * <li>{@code users.json}: the users. {@code _rules.json} (and any other {@code _rules*.json}, merged in name order): public paths, where the token is read from, the account
 * paths (log-in, register, reset), paging, dispatch, appends, uploads and the error answers.</li>
 * </ul>
 * Each request is kept in memory and in {@code <run>/requests.log}; uploads are kept in {@code <run>/uploads}.
 */
public class BackendServer {

    /** One request as it came in. */
    public static final class Recorded {
        public final long time;
        public final String method;
        public final String path;
        public final String query;
        public final Map<String, List<String>> headers;
        public final String body;
        public final Map<String, String> params;

        Recorded(long time, String method, String path, String query, Map<String, List<String>> headers,
                 String body, Map<String, String> params) {
            this.time = time;
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
            this.params = params;
        }

        /** First value of a header, whatever the case of its name; null when absent. */
        public String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                    return e.getValue().get(0);
                }
            }
            return null;
        }

        @Override
        public String toString() {
            return method + " " + path + (query == null ? "" : "?" + query) + " " + body;
        }
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private static final Pattern VAR = Pattern.compile("\\{\\{([A-Za-z0-9_.+-]+)\\}\\}");
    private static final Pattern OFFSET = Pattern.compile("([A-Za-z0-9_.]+)([+-]\\d{1,18})");

    private final File dataDir;
    private final File runDir;
    private final File usersFile;
    private final JsonObject rules;
    private final HttpServer server;
    private final ExecutorService executor;
    private final String baseUrl;
    private final List<JsonObject> users = new ArrayList<>();
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<File, JsonElement> changed = new HashMap<>();
    private final List<Recorded> requests = new ArrayList<>();

    private BackendServer(File dataDir, String host, int port, File runDir) throws IOException {
        this.dataDir = dataDir.getCanonicalFile();
        this.runDir = runDir;
        this.usersFile = new File(this.dataDir, "users.json");
        this.rules = new JsonObject();
        File[] ruleFiles = this.dataDir.listFiles((d, n) -> n.startsWith("_rules") && n.endsWith(".json"));
        if (ruleFiles != null) {
            java.util.Arrays.sort(ruleFiles);
            for (File f : ruleFiles) {
                merge(rules, load(f).getAsJsonObject());
            }
        }
        if (usersFile.isFile()) {
            for (JsonElement u : load(usersFile).getAsJsonArray()) {
                users.add(u.getAsJsonObject());
                if (u.getAsJsonObject().has("token")) {
                    tokens.put(u.getAsJsonObject().get("token").getAsString(), u.getAsJsonObject());
                }
            }
        }
        server = HttpServer.create(new InetSocketAddress(host, port), 0);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        baseUrl = "http://" + host + ":" + server.getAddress().getPort();
    }

    /** Starts a server on 127.0.0.1 (port 0 = a free port) with a new run folder under the temp folder. */
    public static BackendServer start(File dataDir, int port) throws IOException {
        return start(dataDir, port, Files.createTempDirectory("backend-run").toFile());
    }

    public static BackendServer start(File dataDir, int port, File runDir) throws IOException {
        return start(dataDir, "127.0.0.1", port, runDir);
    }

    public static BackendServer start(File dataDir, String host, int port, File runDir) throws IOException {
        if (!runDir.isDirectory() && !runDir.mkdirs()) {
            throw new IOException("cannot make " + runDir);
        }
        return new BackendServer(dataDir, host, port, runDir);
    }

    public String baseUrl() {
        return baseUrl;
    }

    public File runDir() {
        return runDir;
    }

    /** The requests so far, oldest first. */
    public synchronized List<Recorded> requests() {
        return new ArrayList<>(requests);
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** {@code --data <dir> [--port <n>] [--run <dir>] [--host <address>]} */
    public static void main(String[] args) throws IOException {
        Map<String, String> opts = new HashMap<>();
        for (int i = 0; i + 1 < args.length; i += 2) {
            opts.put(args[i], args[i + 1]);
        }
        if (!opts.containsKey("--data")) {
            System.err.println("usage: BackendServer --data <dir> [--port <n>] [--run <dir>] [--host <address>]");
            System.exit(2);
        }
        File run = opts.containsKey("--run") ? new File(opts.get("--run"))
                : Files.createTempDirectory("backend-run").toFile();
        BackendServer s = start(new File(opts.get("--data")), opts.getOrDefault("--host", "127.0.0.1"),
                Integer.parseInt(opts.getOrDefault("--port", "0")), run);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("backend stand-in at " + s.baseUrl() + " data " + s.dataDir + " run " + run);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            serve(ex);
        } catch (Exception e) {
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        String path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
        if (path.length() > 1 && path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        path = URLDecoder.decode(path.replace("+", "%2B"), "UTF-8");
        String query = ex.getRequestURI().getRawQuery();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Map<String, JsonElement> params = new LinkedHashMap<>();
        JsonObject posted = new JsonObject();
        byte[] file = body;
        boolean upload = ("PUT".equals(method) || "POST".equals(method)) && prefixed(path, strings(obj(rules, "uploads"), "prefixes"));
        String text = new String(body, StandardCharsets.UTF_8);
        if (type.contains("multipart/form-data")) {
            file = multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), posted);
        } else if (type.contains("x-www-form-urlencoded")) {
            posted = form(text);
        } else if (!upload && text.trim().startsWith("{")) {
            try {
                posted = JsonParser.parseString(text).getAsJsonObject();
            } catch (RuntimeException e) {
                // a body that is not JSON is kept in the log only
            }
        }
        for (JsonObject o : new JsonObject[]{form(query), posted}) {
            for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                params.put(e.getKey(), e.getValue());
            }
        }
        record(method, path, query, ex.getRequestHeaders(),
                upload || type.contains("multipart") ? "<" + body.length + " bytes " + type + ">" : text, params);

        String host = ex.getRequestHeaders().getFirst("Host");
        Map<String, JsonElement> vars = new HashMap<>();
        vars.put("base", new JsonPrimitive(host != null ? "http://" + host : baseUrl));
        vars.put("now", new JsonPrimitive(System.currentTimeMillis() / 1000));
        vars.put("date", new JsonPrimitive(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date())));
        if (path.contains("..")) {
            answer(ex, 404, obj(obj(rules, "errors"), "notFound"), vars);
            return;
        }
        if (upload) {
            File kept = new File(new File(runDir, "uploads"), path);
            kept.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(kept)) {
                out.write(file);
            }
            vars.put("url", new JsonPrimitive(vars.get("base").getAsString() + path));
            answer(ex, 200, obj(obj(rules, "uploads"), "answer"), vars);
            return;
        }
        String token = null;
        JsonObject user = null;
        for (String from : strings(rules, "tokenFrom")) {
            String name = from.substring(from.indexOf(':') + 1);
            String v = from.startsWith("header:") ? ex.getRequestHeaders().getFirst(name)
                    : from.startsWith("query:") ? str(form(query), name) : param(params, name);
            if (v != null && v.startsWith("Bearer ")) {
                v = v.substring(7);
            }
            if (v != null && tokens.containsKey(v)) {
                token = v;
                user = tokens.get(v);
                break;
            }
        }
        File guest = new File(dataDir, path.substring(1) + ".guest.json");
        if (user == null && guest.isFile()) {
            // what the path answers a caller who is not logged in
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(fill(load(guest), vars)).getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (user == null && !prefixed(path, strings(rules, "public"))) {
            answer(ex, 200, obj(obj(rules, "errors"), "token"), vars);
            return;
        }
        JsonObject account = obj(obj(rules, "accounts"), path);
        if (account != null) {
            user = account(account, params, user);
            if (user == null) {
                answer(ex, 200, obj(obj(rules, "errors"), "login"), vars);
                return;
            }
            if (!account.has("token") || account.get("token").getAsBoolean()) {
                token = UUID.randomUUID().toString().replace("-", "");
                tokens.put(token, user);
            }
        }
        vars.put("token", new JsonPrimitive(token == null ? "" : token));
        if (user != null) {
            for (Map.Entry<String, JsonElement> e : user.entrySet()) {
                vars.put("user." + e.getKey(), fill(e.getValue(), vars));
            }
        }
        for (JsonElement rule : array(rules, "append")) {
            if (path.equals(str(rule.getAsJsonObject(), "from"))) {
                append(rule.getAsJsonObject(), posted, vars);
            }
        }

        JsonElement joined = joined(path, method, params);
        File found = joined == null ? find(path, method, params) : null;
        if (joined != null) {
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(fill(joined, vars)).getBytes(StandardCharsets.UTF_8));
        } else if (found == null) {
            answer(ex, 404, obj(obj(rules, "errors"), "notFound"), vars);
        } else if (found.getName().endsWith(".json")) {
            JsonElement a = fill(changed.containsKey(found) ? changed.get(found) : load(found), vars);
            page(path, a, params);
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(a).getBytes(StandardCharsets.UTF_8));
        } else {
            String ct = contentType(found.getName());
            byte[] bytes = Files.readAllBytes(found.toPath());
            if (ct.startsWith("text") || ct.contains("javascript")) {
                bytes = fillText(new String(bytes, StandardCharsets.UTF_8), vars).getBytes(StandardCharsets.UTF_8);
            }
            send(ex, 200, ct, bytes);
        }
    }

    /** Checks an account path (log-in, register, reset) against the users; returns the user, or null on failure. */
    private JsonObject account(JsonObject rule, Map<String, JsonElement> params, JsonObject user) {
        String phone = param(params, str(rule, "phone"));
        if (rule.has("phone")) {
            user = null;
            for (JsonObject u : users) {
                if (phone != null && phone.equals(str(u, "mobile"))) {
                    user = u;
                }
            }
            if (user == null && rule.has("register") && rule.get("register").getAsBoolean() && phone != null
                    && !phone.isEmpty()) {
                user = obj(rules, "newUser") == null ? new JsonObject() : obj(rules, "newUser").deepCopy();
                user.addProperty("mobile", phone);
                for (Map.Entry<String, JsonElement> e : user.entrySet()) {
                    if ("{{id}}".equals(text(e.getValue()))) {
                        e.setValue(new JsonPrimitive(String.valueOf(maxId(users, e.getKey()) + 1)));
                    }
                }
                users.add(user);
            }
        }
        if (user == null) {
            return null;
        }
        if (rule.has("password")) {
            String sent = param(params, str(rule, "password"));
            String kept = str(user, "password");
            if (sent == null || kept == null || kept.isEmpty() || !(sent.equals(kept) || sent.equalsIgnoreCase(md5(kept)))) {
                return null;
            }
        }
        if (rule.has("code")) {
            String sent = param(params, str(rule, "code"));
            if (sent == null || !sent.equals(str(user, "sms_code"))) {
                return null;
            }
        }
        if (rule.has("newPassword")) {
            String sent = param(params, str(rule, "newPassword"));
            if (sent == null || sent.isEmpty()) {
                return null;
            }
            user.addProperty("password", sent);
        }
        return user;
    }

    /** Adds what was posted to the list inside the answer of the rule's "to" path (kept for this run). */
    private void append(JsonObject rule, JsonObject posted, Map<String, JsonElement> vars) {
        File target = find(str(rule, "to"), "GET", Collections.<String, JsonElement>emptyMap());
        if (target == null || !target.getName().endsWith(".json")) {
            return;
        }
        JsonElement answer = changed.containsKey(target) ? changed.get(target) : load(target);
        JsonArray list = list(answer, str(rule, "list"), posted);
        if (list == null) {
            return;
        }
        String idField = str(rule, "id");
        vars.put("id", new JsonPrimitive(maxId(list, idField) + 1));
        JsonObject item = posted.deepCopy();
        if (idField != null && (!item.has(idField) || text(item.get(idField)).isEmpty())) {
            item.add(idField, vars.get("id"));
        }
        JsonObject defaults = obj(rule, "defaults");
        if (defaults != null) {
            for (Map.Entry<String, JsonElement> e : defaults.entrySet()) {
                if (!item.has(e.getKey())) {
                    item.add(e.getKey(), fill(e.getValue(), vars));
                }
            }
        }
        list.add(item);
        for (int i = list.size() - 1; i > 0; i--) {
            list.set(i, list.get(i - 1));
        }
        list.set(0, item);
        changed.put(target, answer);
    }

    /** The greatest number in the field of the items (0 when none holds one). */
    private static long maxId(Iterable<? extends JsonElement> items, String field) {
        long id = 0;
        for (JsonElement e : items) {
            String v = e.isJsonObject() ? str(e.getAsJsonObject(), field) : null;
            id = v != null && v.matches("\\d{1,18}") ? Math.max(id, Long.parseLong(v)) : id;
        }
        return id;
    }

    /** Slices the list inside the answer by the request's page parameters (names in _rules.json "paging"). */
    private void page(String path, JsonElement answer, Map<String, JsonElement> params) {
        JsonObject paging = obj(rules, "paging");
        if (paging == null) {
            return;
        }
        String page = null;
        String size = null;
        for (String n : strings(paging, "page")) {
            page = page != null ? page : param(params, n);
        }
        for (String n : strings(paging, "size")) {
            size = size != null ? size : param(params, n);
        }
        JsonArray list = page == null && size == null ? null : list(answer, str(obj(rules, "lists"), path), new JsonObject());
        if (list == null) {
            return;
        }
        try {
            int first = paging.has("first") ? paging.get("first").getAsInt() : 1;
            int n = size == null || size.isEmpty() ? list.size() : Integer.parseInt(size.trim());
            int from = page == null || page.isEmpty() ? 0 : Math.max(0, Integer.parseInt(page.trim()) - first) * n;
            for (int i = list.size() - 1; i >= 0; i--) {
                if (i < from || i >= from + n) {
                    list.remove(i);
                }
            }
        } catch (NumberFormatException e) {
            // a page parameter that is not a number leaves the list whole
        }
    }

    /**
     * The list at the dotted path, or else the first array found breadth-first. In a list, a step is a number (the item
     * at it) or a field name (the item whose field holds what was posted in that field).
     */
    private static JsonArray list(JsonElement answer, String at, JsonObject posted) {
        if (at != null) {
            JsonElement e = answer;
            for (String key : at.split("\\.")) {
                e = e != null && e.isJsonObject() ? e.getAsJsonObject().get(key)
                        : e != null && e.isJsonArray() ? item(e.getAsJsonArray(), key, posted) : null;
            }
            return e != null && e.isJsonArray() ? e.getAsJsonArray() : null;
        }
        ArrayDeque<JsonElement> queue = new ArrayDeque<>();
        queue.add(answer);
        while (!queue.isEmpty()) {
            JsonElement e = queue.poll();
            if (e.isJsonArray()) {
                return e.getAsJsonArray();
            }
            if (e.isJsonObject()) {
                for (Map.Entry<String, JsonElement> c : e.getAsJsonObject().entrySet()) {
                    queue.add(c.getValue());
                }
            }
        }
        return null;
    }

    /** The item of a list that a step names (see list); null when none. */
    private static JsonElement item(JsonArray list, String key, JsonObject posted) {
        for (int i = 0; i < list.size(); i++) {
            JsonElement e = list.get(i);
            if (key.equals(String.valueOf(i))
                    || e.isJsonObject() && posted.has(key) && text(posted.get(key)).equals(str(e.getAsJsonObject(), key))) {
                return e;
            }
        }
        return null;
    }

    /**
     * Where the dispatch parameter lists several values ({@code a,b}) and no file answers the whole list: the
     * answer of the values' files with their {@code result} lists joined (a value without a file adds nothing);
     * null when none of them has a file.
     */
    private JsonElement joined(String path, String method, Map<String, JsonElement> params) {
        String key = str(obj(rules, "dispatch"), path);
        String value = key == null || !params.containsKey(key) ? null : text(params.get(key));
        File dir = new File(dataDir, path.substring(1));
        if (value == null || !value.contains(",") || value.contains("/") || value.contains("..")
                || new File(dir, value + "." + method.toLowerCase(Locale.ROOT) + ".json").isFile()
                || new File(dir, value + ".json").isFile()) {
            return null;
        }
        JsonObject answer = null;
        JsonArray result = new JsonArray();
        for (String v : value.split(",")) {
            File f = new File(dir, v + ".json");
            if (f.isFile()) {
                answer = load(f).getAsJsonObject();
                result.addAll(answer.getAsJsonArray("result"));
            }
        }
        if (answer != null) {
            answer.add("result", result);
        }
        return answer;
    }

    /** The data file (or kept upload) that answers a path. */
    private File find(String path, String method, Map<String, JsonElement> params) {
        if (path == null) {
            return null;
        }
        String rel = path.substring(1);
        String m = method.toLowerCase(Locale.ROOT);
        List<String> names = new ArrayList<>();
        String key = str(obj(rules, "dispatch"), path);
        String value = key == null || !params.containsKey(key) ? null : text(params.get(key));
        if (value != null && !value.isEmpty() && !value.contains("/") && !value.contains("..")) {
            names.add(rel + "/" + value + "." + m + ".json");
            names.add(rel + "/" + value + ".json");
        }
        names.add(rel + "." + m + ".json");
        names.add(rel + ".json");
        names.add(rel);
        names.add(rel + "/index.html");
        for (String n : names) {
            File f = new File(dataDir, n);
            if (f.isFile() && !f.getName().startsWith("_") && !f.equals(usersFile)) {
                return f;
            }
        }
        File kept = new File(new File(runDir, "uploads"), rel);
        return rel.isEmpty() || !kept.isFile() ? null : kept;
    }

    private JsonElement fill(JsonElement e, Map<String, JsonElement> vars) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> c : e.getAsJsonObject().entrySet()) {
                o.add(c.getKey(), fill(c.getValue(), vars));
            }
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement c : e.getAsJsonArray()) {
                a.add(fill(c, vars));
            }
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = VAR.matcher(e.getAsString());
            if (m.matches()) {
                JsonElement v = var(vars, m.group(1));
                return v == null ? new JsonPrimitive("") : v.deepCopy();
            }
            return new JsonPrimitive(fillText(e.getAsString(), vars));
        }
        return e;
    }

    private static String fillText(String s, Map<String, JsonElement> vars) {
        Matcher m = VAR.matcher(s);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            JsonElement v = var(vars, m.group(1));
            m.appendReplacement(sb, Matcher.quoteReplacement(v == null ? "" : text(v)));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /** The value of a variable; {@code <name>+<n>} (or {@code -<n>}) is a number variable plus n. */
    private static JsonElement var(Map<String, JsonElement> vars, String name) {
        Matcher m = OFFSET.matcher(name);
        return m.matches() && vars.containsKey(m.group(1))
                ? new JsonPrimitive(vars.get(m.group(1)).getAsLong() + Long.parseLong(m.group(2))) : vars.get(name);
    }

    private void answer(HttpExchange ex, int status, JsonObject template, Map<String, JsonElement> vars) throws IOException {
        byte[] bytes = template == null ? new byte[0] : GSON.toJson(fill(template, vars)).getBytes(StandardCharsets.UTF_8);
        send(ex, status, "application/json; charset=utf-8", bytes);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private void record(String method, String path, String query, Map<String, List<String>> headers, String body,
                        Map<String, JsonElement> params) throws IOException {
        Map<String, List<String>> h = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            h.put(e.getKey(), new ArrayList<>(e.getValue()));
        }
        Map<String, String> p = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : params.entrySet()) {
            p.put(e.getKey(), text(e.getValue()));
        }
        Recorded r = new Recorded(System.currentTimeMillis(), method, path, query, h, body, p);
        requests.add(r);
        try (OutputStream out = new FileOutputStream(new File(runDir, "requests.log"), true)) {
            out.write((GSON.toJson(r) + "\n").getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Reads the parts of a multipart body into fields; returns the bytes of the (last) file part. */
    private static byte[] multipart(byte[] body, String boundary, JsonObject fields) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        byte[] file = new byte[0];
        for (String part : all.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(split < 0 ? "" : part.substring(0, split));
            if (!name.find()) {
                continue;
            }
            String content = part.substring(split + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            Matcher fileName = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, split));
            if (fileName.find()) {
                file = content.getBytes(StandardCharsets.ISO_8859_1);
                fields.addProperty(name.group(1), fileName.group(1));
            } else {
                fields.addProperty(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return file;
    }

    private static JsonObject form(String s) {
        JsonObject into = new JsonObject();
        for (String pair : s == null || s.isEmpty() ? new String[0] : s.split("&")) {
            int eq = pair.indexOf('=');
            try {
                into.addProperty(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (IOException | IllegalArgumentException e) {
                into.addProperty(pair, "");
            }
        }
        return into;
    }

    private static String param(Map<String, JsonElement> params, String name) {
        return name == null || !params.containsKey(name) ? null : text(params.get(name));
    }

    /** A value as text: a string as it is, an array of values joined by commas, anything else as JSON. */
    private static String text(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return "";
        }
        if (e.isJsonPrimitive()) {
            return e.getAsString();
        }
        if (e.isJsonArray()) {
            StringBuilder sb = new StringBuilder();
            for (JsonElement c : e.getAsJsonArray()) {
                sb.append(sb.length() == 0 ? "" : ",").append(text(c));
            }
            return sb.toString();
        }
        return e.toString();
    }

    private static boolean prefixed(String path, List<String> patterns) {
        for (String p : patterns) {
            if (p.endsWith("*") ? path.startsWith(p.substring(0, p.length() - 1)) : path.equals(p)) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject obj(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : null;
    }

    private static String str(JsonObject o, String key) {
        return o != null && key != null && o.has(key) && o.get(key).isJsonPrimitive() ? o.get(key).getAsString() : null;
    }

    private static JsonArray array(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    private static List<String> strings(JsonObject o, String key) {
        List<String> l = new ArrayList<>();
        for (JsonElement e : array(o, key)) {
            l.add(e.getAsString());
        }
        return l;
    }

    /** Adds the rules of one _rules*.json file to those read before: lists are joined, objects merged. */
    private static void merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            JsonElement old = into.get(e.getKey());
            if (old != null && old.isJsonArray() && e.getValue().isJsonArray()) {
                old.getAsJsonArray().addAll(e.getValue().getAsJsonArray());
            } else if (old != null && old.isJsonObject() && e.getValue().isJsonObject()) {
                merge(old.getAsJsonObject(), e.getValue().getAsJsonObject());
            } else {
                into.add(e.getKey(), e.getValue());
            }
        }
    }

    private static JsonElement load(File f) {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
        } catch (IOException | RuntimeException e) {
            throw new IllegalStateException("cannot read " + f + ": " + e.getMessage(), e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String contentType(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        return n.endsWith(".png") ? "image/png" : n.endsWith(".jpg") || n.endsWith(".jpeg") ? "image/jpeg"
                : n.endsWith(".js") ? "application/javascript; charset=utf-8"
                : n.endsWith(".html") ? "text/html; charset=utf-8" : n.endsWith(".txt") ? "text/plain; charset=utf-8"
                : n.endsWith(".pdf") ? "application/pdf" : n.endsWith(".mp4") ? "video/mp4"
                : "application/octet-stream";
    }
}
