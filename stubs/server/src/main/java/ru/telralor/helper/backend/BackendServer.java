package ru.telralor.helper.backend;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.DateTimeException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's backend servers, which cannot be had: the main API (ApiInterface, the
 * legacy requests under data/network, DownloadApi) and the inspector API (InspectorApi,
 * DictionariesApi) on one small HTTP server, with in-memory state and reference data from
 * resources/backend. Own code, written from the app's Retrofit interfaces and models.
 *
 * Sessions: GET mosru / altauth redirect to this server's sign-in stand-in, auth/login, which
 * opens a session and redirects to the app's login callback ({@link #LOGIN_CALLBACK} with _id,
 * key, session, access[n] and, for inspector accounts, madiSession). The app then sends the
 * session in the X-Session-ID header; an unknown session gets 403, DELETE api/auth ends it.
 * Inspector calls carry the madiSession in their path instead.
 *
 * Start: {@code java -cp ... ru.telralor.helper.backend.BackendServer PORT}, or in-process with
 * {@link #start(int)} and {@link #stop()}.
 */
public final class BackendServer {
    /** Deep link the app's OnboardingActivity reads the new session from. */
    static final String LOGIN_CALLBACK = "pakpm://auth";
    static final String SESSION_HEADER = "X-Session-ID";
    /** Prefix of the inspector API's base URL in the app; its calls are served with or without it. */
    private static final String INSPECTOR_PREFIX = "admPM/pm/";

    @FunctionalInterface
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A reply with its own content type (media, collages, files). */
    record Raw(String type, byte[] data) {
    }

    record Redirect(String location) {
    }

    private record Route(String method, Pattern pattern, List<String> names, boolean open, Handler handler) {
    }

    private static HttpServer server;
    private static BackendServer current;
    private static ExecutorService executor;

    final Store store = new Store();
    final ObjectMapper mapper = store.mapper;
    private final List<Route> routes = new ArrayList<>();

    private BackendServer() {
        route("GET", "mosru", true, r -> new Redirect(r.base + "/auth/login?provider=mosru"));
        route("GET", "altauth", true, r -> new Redirect(r.base + "/auth/login?provider=altauth"));
        route("GET", "auth/login", true, this::login);
        route("DELETE", "api/auth", false, this::logout);
        route("GET", "api/time", true, r -> obj("now", System.currentTimeMillis() / 1000));
        route("GET", "media/{id}", true, r -> {
            // Full-size journal files are named with their extension (see JournalRoutes.photos).
            Store.Media m = store.media.get(Long.parseLong(r.p("id").replaceFirst("\\.(jpeg|mp4)$", "")));
            if (m == null) throw new Req.HttpError(404, "Файл не найден");
            return new Raw(m.type(), m.data());
        });
        route("GET", "docs/{name}", true, r -> {
            try (InputStream in = BackendServer.class.getResourceAsStream("/backend/docs/" + r.p("name").replace("/", ""))) {
                if (in == null) throw new Req.HttpError(404, "Файл не найден");
                return new Raw("application/pdf", in.readAllBytes());
            }
        });
        JournalRoutes.register(this);
        SocialRoutes.register(this);
        ReferenceRoutes.register(this);
        InspectorRoutes.register(this);
    }

    /** Starts a server with fresh state on 127.0.0.1 (port 0 picks a free one) and returns its port. */
    public static synchronized int start(int port) throws IOException {
        stop();
        System.setProperty("java.awt.headless", "true");
        BackendServer backend = new BackendServer();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.createContext("/", backend::handle);
        server.start();
        current = backend;
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /** A field of the running server's state as JSON, for tests that run the app against it in-process. */
    public static JsonNode state(String field) throws ReflectiveOperationException {
        synchronized (current.store) {
            ObjectMapper fields = current.mapper.copy().setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY);
            return fields.valueToTree(Store.class.getDeclaredField(field).get(current.store));
        }
    }

    /**
     * Gives an offense a new status as the authority that reviews it does (the change goes to its
     * history), for tests that play that part against the running server.
     */
    public static void review(long offenseId, int status) {
        synchronized (current.store) {
            current.store.setStatus(current.store.offenses.get(offenseId), status);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + port);
    }

    /** Registers a handler; {name} segments become path values. Open routes need no session. */
    void route(String method, String template, boolean open, Handler handler) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(template);
        while (m.find()) names.add(m.group(1));
        String regex = template.replaceAll("\\{(\\w+)}", "(?<$1>[^/]+)");
        routes.add(new Route(method, Pattern.compile(regex), names, open, handler));
    }

    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    private void handle(HttpExchange exchange) {
        try {
            byte[] body = exchange.getRequestBody().readAllBytes();
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            if (path.startsWith(INSPECTOR_PREFIX)) path = path.substring(INSPECTOR_PREFIX.length());
            Object result;
            synchronized (store) {
                Req req = null;
                Route route = null;
                for (Route candidate : routes) {
                    Matcher m = candidate.pattern().matcher(path);
                    if (candidate.method().equals(exchange.getRequestMethod()) && m.matches()) {
                        Map<String, String> values = new LinkedHashMap<>();
                        for (String name : candidate.names()) values.put(name, m.group(name));
                        req = new Req(exchange, values, body);
                        route = candidate;
                        break;
                    }
                }
                if (route == null) throw new Req.HttpError(404, "Нет такого метода: " + path);
                authenticate(req, route.open());
                result = route.handler().handle(req);
            }
            reply(exchange, 200, result);
        } catch (Req.HttpError e) {
            reply(exchange, e.code, obj("error", e.getMessage()));
        } catch (NumberFormatException | DateTimeException e) {
            reply(exchange, 400, obj("error", "Неверное значение: " + e.getMessage()));
        } catch (Exception e) {
            e.printStackTrace();
            reply(exchange, 500, obj("error", String.valueOf(e)));
        } finally {
            exchange.close();
        }
    }

    private void authenticate(Req req, boolean open) {
        String session = req.exchange.getRequestHeaders().getFirst(SESSION_HEADER);
        if (session != null && !session.isEmpty()) {
            Long userId = store.sessions.get(session);
            if (userId == null) throw new Req.HttpError(403, "Сессия недействительна");
            req.user = store.users.get(userId);
            req.user.lastSeen = System.currentTimeMillis();
        } else if (!open) {
            throw new Req.HttpError(403, "Требуется вход");
        }
    }

    private void reply(HttpExchange exchange, int code, Object result) {
        try {
            String type = "application/json; charset=utf-8";
            byte[] data;
            if (result instanceof Redirect redirect) {
                exchange.getResponseHeaders().set("Location", redirect.location());
                code = 302;
                data = new byte[0];
            } else if (result instanceof Raw raw) {
                type = raw.type();
                data = raw.data();
            } else if (result instanceof String text) {
                type = "text/plain; charset=utf-8";
                data = text.getBytes(StandardCharsets.UTF_8);
            } else {
                data = result == null ? new byte[0] : mapper.writeValueAsBytes(result);
            }
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
            if (data.length > 0) exchange.getResponseBody().write(data);
        } catch (IOException e) {
            // The client went away; nothing left to tell it.
        }
    }

    /**
     * The sign-in service's far end: finds or makes the account named by login (access takes a
     * comma list such as madi,ampp), opens a session and sends the browser back to the app. MADI
     * accounts also get an inspector session, as madiSession.
     */
    private Object login(Req r) {
        Store.User user = store.userByLogin(r.q("login", "user"));
        for (String a : r.q("access", "").split(",")) if (!a.isBlank()) user.access.add(a.trim());
        String session = store.token();
        store.sessions.put(session, user.id);
        StringBuilder url = new StringBuilder(LOGIN_CALLBACK)
                .append("?_id=").append(user.id)
                .append("&key=").append(user.key)
                .append("&session=").append(session);
        int n = 0;
        for (String a : user.access) url.append("&access%5B").append(n++).append("%5D=").append(URLEncoder.encode(a, StandardCharsets.UTF_8));
        if (user.access.contains("madi") || user.access.contains("madi_inspector")) {
            String madiSession = store.token();
            store.inspectorSessions.put(madiSession, user.id);
            store.sessionInspector.put(session, madiSession);
            url.append("&madiSession=").append(madiSession);
        }
        return new Redirect(url.toString());
    }

    private Object logout(Req r) {
        String session = r.exchange.getRequestHeaders().getFirst(SESSION_HEADER);
        store.sessions.remove(session);
        String madiSession = store.sessionInspector.remove(session);
        if (madiSession != null) store.inspectorSessions.remove(madiSession);
        return obj("result", "ok");
    }
}
