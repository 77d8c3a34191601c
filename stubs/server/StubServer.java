/*
 * Stand-in for the app's backend, which is not part of this project: a small JDK HTTP server that
 * answers exactly the calls NetWorkRequest makes. Its state is seeded from seed.json (users with
 * their posts, freeze and VIP flags, the config texts and switches); every answer is computed from
 * the request and that state: sign-in by user id, the circle list filtered by sex and paged, user
 * detail by id, stored feedback, cancelled accounts. It also serves each active user's face
 * (/face/<id>.png): one placeholder image, face.png beside the seed.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class StubServer {
    /** Page size used when a request asks for none. */
    public static final int DEFAULT_PAGE_SIZE = 20;

    public final JsonObject config;
    public final JsonObject switches;
    public final Map<Long, JsonObject> users = new HashMap<>();
    public final JsonArray circle;
    public final List<JsonObject> feedbacks = new ArrayList<>();
    public final Set<Long> cancelled = new HashSet<>();
    public final byte[] face;
    public HttpServer http;

    public StubServer() throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("/server/seed.json")) {
            JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            config = seed.getAsJsonObject("config");
            switches = seed.getAsJsonObject("switch");
            for (JsonElement user : seed.getAsJsonArray("users")) {
                users.put(user.getAsJsonObject().get("userId").getAsLong(), user.getAsJsonObject());
            }
            circle = seed.getAsJsonArray("circle");
        }
        try (InputStream in = StubServer.class.getResourceAsStream("/server/face.png")) {
            face = in.readAllBytes();
        }
    }

    /** Listens on the port (0: any free one) of this machine; returns the port. */
    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        http.createContext("/", this::handle);
        http.start();
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/face/")) {
            face(exchange, path.substring("/face/".length()));
            return;
        }
        JsonObject request;
        try (InputStream in = exchange.getRequestBody()) {
            JsonElement body = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            request = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            reply(exchange, 400, "{\"code\":400,\"msg\":\"bad request\"}");
            return;
        }
        JsonObject answer;
        String host = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        switch (path) {
            case "/user/login":
                answer = login(request, host);
                break;
            case "/config/get":
                JsonObject data = new JsonObject();
                data.add("configVo", config);
                data.add("switchVo", switches);
                answer = ok(data);
                break;
            case "/circle/list":
                answer = circleList(request, host);
                break;
            case "/user/detail":
                answer = userDetail(request, host);
                break;
            case "/feedback/add":
                answer = feedback(request);
                break;
            case "/user/cancellation":
                answer = cancellation(request);
                break;
            default:
                reply(exchange, 404, "{\"code\":404,\"msg\":\"not found\"}");
                return;
        }
        reply(exchange, 200, answer.toString());
    }

    /** GET /face/<id>.png: the placeholder face of an active user; 404 for an unknown or cancelled one. */
    public synchronized void face(HttpExchange exchange, String name) throws IOException {
        if (!name.matches("\\d+\\.png") || activeUser(new JsonPrimitive(Long.parseLong(name.replace(".png", "")))) == null) {
            reply(exchange, 404, "{\"code\":404,\"msg\":\"not found\"}");
            return;
        }
        reply(exchange, 200, "image/png", face);
    }

    public synchronized JsonObject login(JsonObject request, String host) {
        JsonObject user = activeUser(request.get("userId"));
        if (user == null) {
            return fail("用户不存在");
        }
        JsonObject data = new JsonObject();
        data.add("userVo", userVo(user, host));
        data.addProperty("token", UUID.randomUUID().toString());
        return ok(data);
    }

    /** Posts of users of the asked sex (1 or 2; any other value: all), page pageIndex of pageSize. */
    public synchronized JsonObject circleList(JsonObject request, String host) {
        int sex = getInt(request, "sex");
        int pageIndex = Math.max(0, getInt(request, "pageIndex"));
        int pageSize = getInt(request, "pageSize") > 0 ? getInt(request, "pageSize") : DEFAULT_PAGE_SIZE;
        List<JsonObject> matching = new ArrayList<>();
        for (JsonElement post : circle) {
            JsonObject user = users.get(post.getAsJsonObject().get("userId").getAsLong());
            if (cancelled.contains(user.get("userId").getAsLong())) {
                continue;
            }
            if ((sex == 1 || sex == 2) && user.get("sex").getAsInt() != sex) {
                continue;
            }
            JsonObject entry = new JsonObject();
            entry.add("userVo", userVo(user, host));
            entry.add("circleVo", post);
            matching.add(entry);
        }
        JsonArray page = new JsonArray();
        for (int i = pageIndex * pageSize; i < Math.min(matching.size(), (pageIndex + 1) * pageSize); i++) {
            page.add(matching.get(i));
        }
        return ok(page);
    }

    public synchronized JsonObject userDetail(JsonObject request, String host) {
        JsonObject user = activeUser(request.get("toUserId"));
        if (user == null) {
            return fail("用户不存在");
        }
        JsonObject data = new JsonObject();
        data.add("userVo", userVo(user, host));
        data.addProperty("freeze", user.get("freeze").getAsBoolean());
        return ok(data);
    }

    public synchronized JsonObject feedback(JsonObject request) {
        if (activeUser(request.get("userId")) == null) {
            return fail("用户不存在");
        }
        feedbacks.add(request);
        return ok(null);
    }

    public synchronized JsonObject cancellation(JsonObject request) {
        JsonObject user = activeUser(request.get("userId"));
        if (user == null) {
            return fail("用户不存在");
        }
        cancelled.add(user.get("userId").getAsLong());
        return ok(null);
    }

    public JsonObject activeUser(JsonElement id) {
        if (id == null || id.isJsonNull() || cancelled.contains(id.getAsLong())) {
            return null;
        }
        return users.get(id.getAsLong());
    }

    /** The user as the app sees it: no freeze flag, the face as an address on this server. */
    public JsonObject userVo(JsonObject user, String host) {
        JsonObject vo = user.deepCopy();
        vo.remove("freeze");
        vo.addProperty("face", host + user.get("face").getAsString());
        return vo;
    }

    public static int getInt(JsonObject request, String key) {
        return request.has(key) ? request.get(key).getAsInt() : 0;
    }

    public static JsonObject ok(JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 0);
        answer.addProperty("msg", "ok");
        answer.add("data", data);
        return answer;
    }

    public static JsonObject fail(String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 1);
        answer.addProperty("msg", msg);
        return answer;
    }

    public static void reply(HttpExchange exchange, int status, String body) throws IOException {
        reply(exchange, status, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    public static void reply(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the server on the given port (default 8090) until the process ends. */
    public static void main(String[] args) throws IOException {
        int port = new StubServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("stub server on http://localhost:" + port + "/");
    }
}
