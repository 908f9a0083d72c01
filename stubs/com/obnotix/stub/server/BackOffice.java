/*
 * STAND-IN for the venue's back-office JSON web service that the app reaches through
 * common/wsutils/ApiInterface.kt (and NetworkUtil / NetworkCheckService with HttpURLConnection).
 * The real service cannot be had here; this small HTTP server (JDK HttpServer + Gson) serves the
 * same paths from in-memory data seeded from stubs/server-data.json. Bound to 127.0.0.1 only.
 *
 *   Run:  java -cp <classes>:<gson.jar> com.obnotix.stub.server.BackOffice [port=8089] [dataFile=stubs/server-data.json]
 *   Test: BackOffice bo = BackOffice.start(0, Paths.get("stubs/server-data.json")); ... bo.baseUrl() ... bo.stop();
 */
package com.obnotix.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Handle on a running stand-in back office. */
public final class BackOffice {

    public static final int DEFAULT_PORT = 8089;
    public static final Path DEFAULT_DATA_FILE = Paths.get("stubs", "server-data.json");

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService executor;
    private final BackOfficeState state;
    private final List<String> requestLog = Collections.synchronizedList(new ArrayList<>());

    private BackOffice(HttpServer server, ExecutorService executor, BackOfficeState state) {
        this.server = server;
        this.executor = executor;
        this.state = state;
    }

    /** Starts the server on 127.0.0.1:port (0 picks a free port), seeded from dataFile. */
    public static BackOffice start(int port, Path dataFile) {
        try {
            String seed = new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8);
            BackOfficeState state = new BackOfficeState(seed);
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            ExecutorService executor = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "back-office-stub");
                t.setDaemon(true);
                return t;
            });
            BackOffice bo = new BackOffice(server, executor, state);
            server.createContext("/", bo::handle);
            server.setExecutor(executor);
            server.start();
            return bo;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Same, seeded from stubs/server-data.json relative to the working directory. */
    public static BackOffice start(int port) {
        return start(port, DEFAULT_DATA_FILE);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** "http://127.0.0.1:&lt;port&gt;/" — what the app's Settings screen takes as server URL. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The version ReturnReqAppVersionJSON offers (the app compares it with its own "2.0.10"). */
    public void setVersion(String version) {
        state.setVersion(version);
    }

    /** Sets one ReturnAppConfiguration flag (e.g. "AllowCrediting"); the flag must exist in the data file. */
    public void setConfig(String flag, boolean value) {
        state.setConfig(flag, value);
    }

    /** Back to the seeded data (passes, time cards, version, configuration); clears the request log. */
    public void reset() {
        state.reset();
        requestLog.clear();
    }

    /** Requests received so far, oldest first, as "METHOD /path?rawQuery". */
    public List<String> requestLog() {
        synchronized (requestLog) {
            return new ArrayList<>(requestLog);
        }
    }

    // ---------------------------------------------------------------------------------------

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod().toUpperCase();
            String path = ex.getRequestURI().getRawPath();
            String rawQuery = ex.getRequestURI().getRawQuery();
            requestLog.add(method + " " + path + (rawQuery == null ? "" : "?" + rawQuery));

            Map<String, String> q = parseQuery(rawQuery);
            if ("POST".equals(method)) {   // the app sends POST arguments in the query; accept a form body too
                String body = readAll(ex.getRequestBody());
                if (!body.isEmpty() && !body.trim().startsWith("{")) parseQuery(body).forEach(q::putIfAbsent);
            }

            int jsonAt = path.indexOf("/JSON/");
            if (jsonAt >= 0) {
                String prefix = path.substring(0, jsonAt + 1);   // "/" or "/some/base/"
                String name = path.substring(jsonAt + "/JSON/".length());
                serveJson(ex, method, prefix, name, q);
                return;
            }
            int dl = path.indexOf("/download/");
            if (dl >= 0 && ("GET".equals(method) || "HEAD".equals(method))) {
                String file = URLDecoder.decode(path.substring(dl + "/download/".length()), StandardCharsets.UTF_8);
                if (file.equals(state.apkName())) {
                    byte[] apk = placeholderApk(state.version());
                    ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
                    ex.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + file + "\"");
                    if ("HEAD".equals(method)) {
                        ex.getResponseHeaders().set("Content-Length", String.valueOf(apk.length));
                        ex.sendResponseHeaders(200, -1);
                    } else {
                        ex.sendResponseHeaders(200, apk.length);
                        try (OutputStream os = ex.getResponseBody()) { os.write(apk); }
                    }
                    return;
                }
            }
            sendJson(ex, 404, BackOfficeState.error(404, "Not found: " + path));
        } catch (RuntimeException e) {
            sendJson(ex, 500, BackOfficeState.error(500, "Stub server error: " + e));
        } finally {
            ex.close();
        }
    }

    private void serveJson(HttpExchange ex, String method, String prefix, String name, Map<String, String> q) throws IOException {
        boolean get = "GET".equals(method);
        boolean post = "POST".equals(method);
        JsonElement answer;
        switch (name) {
            case "ReturnReqAppVersionJSON":
                if (!get) { methodNotAllowed(ex, "GET"); return; }
                answer = state.appVersion();
                break;
            case "ReturnAppDownloadUrlJSON":
                if (!get) { methodNotAllowed(ex, "GET"); return; }
                String host = ex.getRequestHeaders().getFirst("Host");
                if (host == null || host.isEmpty()) host = "127.0.0.1:" + port();
                answer = state.appDownloadUrl("http://" + host + prefix + "download/" + state.apkName());
                break;
            case "ReturnAppConfigurationJSON":
                if (!get) { methodNotAllowed(ex, "GET"); return; }
                answer = state.appConfiguration();
                break;
            case "VerifyEmployeeBadgeJSON":
                if (!get) { methodNotAllowed(ex, "GET"); return; }
                answer = state.verifyEmployeeBadge(q.get("_badge"));
                break;
            case "ReturnStationInfoJSON":
                if (!get) { methodNotAllowed(ex, "GET"); return; }
                answer = state.stationInfo(q.get("_station"));
                break;
            case "CheckPassBalanceJSON":
                if (!get) { methodNotAllowed(ex, "GET"); return; }
                answer = state.checkPassBalance(q.get("_pass"), q.get("_station"));
                break;
            case "PerformDecrementJSON":
                if (!post) { methodNotAllowed(ex, "POST"); return; }
                answer = state.performDecrement(q.get("_pass"), q.get("_station"), q.get("_ppoint"), q.get("_exhaust"), q.get("_employee"));
                break;
            case "PerformDecrementMultiJSON":
                if (!post) { methodNotAllowed(ex, "POST"); return; }
                answer = state.performDecrementMulti(q.get("_passes"), q.get("_station"), q.get("_ppoint"), q.get("_exhaust"), q.get("_employee"));
                break;
            case "PerformCreditJSON":
                if (!post) { methodNotAllowed(ex, "POST"); return; }
                answer = state.performCredit(q.get("_pass"), q.get("_station"), q.get("_employee"));
                break;
            case "ReturnTCWorkCodeJSON":
                if (!get) { methodNotAllowed(ex, "GET"); return; }
                answer = state.workCodes();
                break;
            case "ProcessTimecardEntryJSON":
                if (!post) { methodNotAllowed(ex, "POST"); return; }
                answer = state.processTimecardEntry(q.get("_employee"), q.get("_workCode"), q.get("_station"));
                break;
            case "ReturnTimecardReviewJSON":
                if (!get) { methodNotAllowed(ex, "GET"); return; }
                answer = state.timecardReview(q.get("_employee"));
                break;
            default:
                sendJson(ex, 404, BackOfficeState.error(404, "Unknown endpoint JSON/" + name));
                return;
        }
        sendJson(ex, 200, answer);
    }

    private static void methodNotAllowed(HttpExchange ex, String allowed) throws IOException {
        ex.getResponseHeaders().set("Allow", allowed);
        sendJson(ex, 405, BackOfficeState.error(405, "Use " + allowed));
    }

    private static void sendJson(HttpExchange ex, int status, JsonElement body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        if ("HEAD".equalsIgnoreCase(ex.getRequestMethod())) {
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            m.putIfAbsent(k, v);
        }
        return m;
    }

    private static String readAll(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    /** A few bytes standing in for the update APK (not a real package). */
    private static byte[] placeholderApk(String version) {
        return ("PK\u0003\u0004 placeholder APK from the back-office stand-in, version " + version + "\n")
                .getBytes(StandardCharsets.ISO_8859_1);
    }

    /** args: [port (default 8089)] [data file (default stubs/server-data.json)] */
    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        Path data = args.length > 1 ? Paths.get(args[1]) : DEFAULT_DATA_FILE;
        BackOffice bo = start(port, data.toAbsolutePath());
        System.out.println("Back-office stand-in serving " + bo.baseUrl() + " from " + data.toAbsolutePath()
                + " (Ctrl+C to stop)");
        Runtime.getRuntime().addShutdownHook(new Thread(bo::stop));
        Thread.currentThread().join();
    }
}
