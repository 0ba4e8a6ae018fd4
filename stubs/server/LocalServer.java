/*
 * Local stand-in for the app's remote HTTP servers (backend, weather, elevation, map sources,
 * resorts), which can't be had here. The app's requests reach it through the LOCAL_SERVER setting
 * (corenetwork BuildConfig), keeping their paths and queries.
 *
 *   java -cp gson.jar stubs/server/LocalServer.java PORT DATA_DIR
 *
 * Trips are stored as they are sent (in memory, for the server's lifetime):
 *   PUT    api/trip/create_or_replace/   stores the body under its "id" and returns it
 *   GET    api/trip/{id}/                the stored trip, or 404
 *   PATCH  api/trip/{id}/                replaces the stored trip's fields with the body's
 *   DELETE api/trip/{id}/                removes it (204), or 404
 *   GET    api/tripSummary/              the stored trips; a query key that names a field keeps the
 *                                        trips whose field equals it (KEY_after / KEY_before compare
 *                                        as text; other keys are ignored); page (from 1) and
 *                                        page_limit cut the list
 * Accounts are kept the same way; a session is the token that registration or login answers, sent
 * back as "Authorization: Bearer TOKEN":
 *   POST   api/register/regular/         stores the user (a new id, the email as username) and its
 *                                        password; answers {token, user}, or 400 for a known email
 *   POST   api/login/regular/            {token, user} for a stored email and password, else 400
 *   GET    api/account/                  the session's user, or 401
 *   PATCH  api/account/                  replaces the session's user's fields with the body's
 *   POST   api/account/profile_picture/  keeps the multipart part "image" as the session's user's
 *                                        picture, sets the user's photo_url to the address that
 *                                        GET media/profile_picture/{id} answers it at, returns the user
 *   POST   api/delete-request/           stores the request for the session's user and answers
 *                                        {app, email, string_response}
 * Any other GET is read-only data: the file DATA_DIR/PATH.json (PATH without its trailing slash),
 * whatever the query, or for a PATH ending in .png (a map tile) the image DATA_DIR/PATH; with no
 * such file the answer is 404. Nothing else is answered.
 */
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class LocalServer {
    private static final Gson GSON = new Gson();
    private static final String TRIP = "/api/trip/";
    private final Map<String, JsonObject> trips = new LinkedHashMap<>();
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, String> passwords = new LinkedHashMap<>();
    private final Map<String, String> sessions = new LinkedHashMap<>();
    private final List<JsonObject> deleteRequests = new ArrayList<>();
    private final Map<String, byte[]> pictures = new LinkedHashMap<>();
    private final Path data;

    LocalServer(Path data) {
        this.data = data;
    }

    public static void main(String[] args) throws IOException {
        LocalServer local = new LocalServer(Path.of(args[1]));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            try (exchange) {
                local.handle(exchange);
            } catch (RuntimeException e) {
                send(exchange, 400, error(400, String.valueOf(e.getMessage())));
            }
        });
        server.start();
        System.out.println("LocalServer on http://127.0.0.1:" + args[0] + "/ with data from " + args[1]);
    }

    synchronized void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        System.out.println(method + " " + exchange.getRequestURI());
        if (path.equals(TRIP + "create_or_replace/") && method.equals("PUT")) {
            JsonObject trip = body(exchange);
            trips.put(trip.get("id").getAsString(), trip);
            send(exchange, 200, trip);
        } else if (path.startsWith(TRIP) && path.endsWith("/")) {
            String id = path.substring(TRIP.length(), path.length() - 1);
            JsonObject trip = trips.get(id);
            if (trip == null) {
                send(exchange, 404, error(404, "No trip " + id));
            } else if (method.equals("GET")) {
                send(exchange, 200, trip);
            } else if (method.equals("PATCH")) {
                body(exchange).entrySet().forEach(e -> trip.add(e.getKey(), e.getValue()));
                send(exchange, 200, trip);
            } else if (method.equals("DELETE")) {
                trips.remove(id);
                send(exchange, 204, null);
            } else {
                send(exchange, 405, error(405, method));
            }
        } else if (path.startsWith("/api/register/") || path.startsWith("/api/login/") || path.startsWith("/api/account/")
                || path.equals("/api/delete-request/")) {
            account(exchange, method, path);
        } else if (path.equals("/api/tripSummary/") && method.equals("GET")) {
            send(exchange, 200, summaries(query(exchange)));
        } else if (method.equals("GET")) {
            Path file = data.resolve(path.replaceAll("^/+|/+$", "") + ".json").normalize();
            Path raw = data.resolve(path.replaceAll("^/+", "")).normalize();
            boolean picture = pictures.containsKey(path);
            if (picture || raw.startsWith(data) && path.endsWith(".png") && Files.isRegularFile(raw)) {
                byte[] bytes = picture ? pictures.get(path) : Files.readAllBytes(raw);
                if (!picture) exchange.getResponseHeaders().set("Content-Type", "image/png");
                exchange.sendResponseHeaders(200, bytes.length);
                exchange.getResponseBody().write(bytes);
            } else if (file.startsWith(data) && Files.isRegularFile(file)) {
                send(exchange, 200, GSON.fromJson(Files.readString(file), JsonElement.class));
            } else {
                send(exchange, 404, error(404, "No data file for " + path));
            }
        } else {
            send(exchange, 404, error(404, method + " " + path));
        }
    }

    private void account(HttpExchange exchange, String method, String path) throws IOException {
        if (path.equals("/api/register/regular/") && method.equals("POST")) {
            JsonObject form = body(exchange);
            String email = form.get("email").getAsString();
            if (users.containsKey(email)) {
                send(exchange, 400, error(400, "Email already registered"));
                return;
            }
            JsonObject user = new JsonObject();
            user.addProperty("id", users.size() + 1);
            user.add("first_name", form.get("first_name"));
            user.add("last_name", form.get("last_name"));
            user.addProperty("username", email);
            users.put(email, user);
            passwords.put(email, form.get("password").getAsString());
            send(exchange, 200, session(email));
        } else if (path.equals("/api/login/regular/") && method.equals("POST")) {
            JsonObject form = body(exchange);
            String email = form.get("username").getAsString();
            if (form.get("password").getAsString().equals(passwords.get(email))) {
                send(exchange, 200, session(email));
            } else {
                send(exchange, 400, error(400, "Wrong email or password"));
            }
        } else {
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            String email = auth == null ? null : sessions.get(auth.replaceFirst("^Bearer ", ""));
            JsonObject user = email == null ? null : users.get(email);
            if (user == null) {
                send(exchange, 401, error(401, "Not signed in"));
            } else if (path.equals("/api/delete-request/") && method.equals("POST")) {
                JsonObject request = body(exchange);
                request.addProperty("email", email);
                deleteRequests.add(request);
                request.addProperty("string_response", "Delete request " + deleteRequests.size() + " stored for " + email);
                send(exchange, 200, request);
            } else if (path.equals("/api/account/profile_picture/") && method.equals("POST")) {
                // the part's bytes: from the blank line after the "image" part's headers to the next boundary
                byte[] body = exchange.getRequestBody().readAllBytes();
                String text = new String(body, StandardCharsets.ISO_8859_1);
                String boundary = "\r\n--" + exchange.getRequestHeaders().getFirst("Content-Type").replaceFirst(".*boundary=", "");
                int start = text.indexOf("\r\n\r\n", text.indexOf("name=\"image\"")) + 4;
                String picture = "/media/profile_picture/" + user.get("id").getAsString();
                pictures.put(picture, Arrays.copyOfRange(body, start, text.indexOf(boundary, start)));
                user.addProperty("photo_url", "http://" + exchange.getRequestHeaders().getFirst("Host") + picture);
                send(exchange, 200, user);
            } else if (path.equals("/api/account/") && method.equals("GET")) {
                send(exchange, 200, user);
            } else if (path.equals("/api/account/") && method.equals("PATCH")) {
                body(exchange).entrySet().forEach(e -> user.add(e.getKey(), e.getValue()));
                send(exchange, 200, user);
            } else {
                send(exchange, 405, error(405, method));
            }
        }
    }

    private JsonObject session(String email) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, email);
        JsonObject answer = new JsonObject();
        answer.addProperty("token", token);
        answer.add("user", users.get(email));
        return answer;
    }

    private JsonArray summaries(Map<String, String> query) {
        JsonArray all = new JsonArray();
        for (JsonObject trip : trips.values()) {
            boolean keep = true;
            for (Map.Entry<String, String> q : query.entrySet()) {
                String key = q.getKey();
                if (key.equals("page") || key.equals("page_limit")) continue;
                String field = key.replaceAll("_(after|before)$", "");
                if (!trip.has(field) || trip.get(field).isJsonNull()) continue;
                int order = trip.get(field).getAsString().compareTo(q.getValue());
                if (key.endsWith("_after") ? order < 0 : key.endsWith("_before") ? order > 0 : order != 0) keep = false;
            }
            if (keep) all.add(trip);
        }
        if (!query.containsKey("page_limit")) return all;
        int limit = Integer.parseInt(query.get("page_limit"));
        int from = (Integer.parseInt(query.getOrDefault("page", "1")) - 1) * limit;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(from + limit, all.size()); i++) page.add(all.get(i));
        return page;
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new LinkedHashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return query;
    }

    private static JsonObject body(HttpExchange exchange) {
        return GSON.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
    }

    private static JsonObject error(int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        return error;
    }

    private static void send(HttpExchange exchange, int code, JsonElement body) throws IOException {
        if (body == null) {
            exchange.sendResponseHeaders(code, -1);
            return;
        }
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        exchange.getResponseBody().write(bytes);
    }
}
