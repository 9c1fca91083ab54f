/*
 * Stand-in for the flight data server that Client talks to (it can't be reached from here): a small
 * working server on loopback that answers the endpoints of Client.FlightScanner from its own data
 * file (data.json) and serves its own pictures. Flights move along their heading as time passes.
 *
 * Run: java -cp <classes and gson> backend.BackendServer [port]   (0 or nothing takes a free port)
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class BackendServer {
    private static final String[] AIRPORT_CODES = {"FIELD14", "FIELD2", "FIELD13", "FIELD15", "FIELD4"};
    private static final int TRAIL_POINTS = 10;
    private static final int TRAIL_STEP_SECONDS = 60;

    private final JsonObject data;
    private final HttpServer server;
    private final long startedAt = System.currentTimeMillis();

    public BackendServer(int port) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("data.json")) {
            data = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Flight data stand-in listening on " + server.baseUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith("/pictures/")) {
                servePicture(exchange, path.substring("/pictures/".length()));
                return;
            }
            JsonElement answer;
            switch (path) {
                case "/flightsByPosition/":
                    answer = inBox(movedFlights(), query, "la", "ln");
                    break;
                case "/airportsByPosition/":
                    answer = inBox(data.getAsJsonArray("airports"), query, "FIELD5", "FIELD6");
                    break;
                case "/flightInfo/":
                    answer = flightInfo(query.get("code"));
                    break;
                case "/search/":
                    answer = search(query.getOrDefault("code", ""));
                    break;
                case "/image/":
                    answer = image(query.getOrDefault("id", ""));
                    break;
                case "/contributors/":
                    answer = contributors();
                    break;
                case "/ad/":
                    answer = data.get("ads");
                    break;
                default:
                    answer = null;
            }
            if (answer == null) {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 400, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> result = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    result.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return result;
    }

    /**
     * The elements whose position lies inside the box; a corner left out leaves that side open.
     */
    private static JsonArray inBox(JsonArray items, Map<String, String> q, String latKey, String lngKey) {
        JsonArray result = new JsonArray();
        for (JsonElement item : items) {
            JsonObject o = item.getAsJsonObject();
            if (within(o.get(latKey).getAsDouble(), q.get("southwestLat"), q.get("northeastLat"))
                    && within(o.get(lngKey).getAsDouble(), q.get("southwestLng"), q.get("northeastLng"))) {
                result.add(item);
            }
        }
        return result;
    }

    private static boolean within(double value, String min, String max) {
        return (min == null || value >= Double.parseDouble(min)) && (max == null || value <= Double.parseDouble(max));
    }

    /**
     * The flight's data-file position advanced along its heading q at its speed s (knots) for the
     * given number of seconds.
     */
    private static JsonObject advanced(JsonObject flight, double seconds) {
        JsonObject moved = flight.deepCopy();
        double nauticalMiles = flight.get("s").getAsDouble() * seconds / 3600;
        double heading = Math.toRadians(flight.get("q").getAsDouble());
        double lat = flight.get("la").getAsDouble() + nauticalMiles * Math.cos(heading) / 60;
        double lng = flight.get("ln").getAsDouble()
                + nauticalMiles * Math.sin(heading) / (60 * Math.cos(Math.toRadians(lat)));
        moved.addProperty("la", lat);
        moved.addProperty("ln", lng);
        return moved;
    }

    private double elapsedSeconds() {
        return (System.currentTimeMillis() - startedAt) / 1000.0;
    }

    private JsonArray movedFlights() {
        JsonArray result = new JsonArray();
        double seconds = elapsedSeconds();
        for (JsonElement flight : data.getAsJsonArray("flights")) {
            result.add(advanced(flight.getAsJsonObject(), seconds));
        }
        return result;
    }

    private JsonObject original(String code) {
        for (JsonElement flight : data.getAsJsonArray("flights")) {
            if (flight.getAsJsonObject().get("k").getAsString().equalsIgnoreCase(code)) {
                return flight.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The flight now, with its trail c: earlier positions on the same track, oldest first, each
     * as latitude, longitude, an unused 0 and altitude.
     */
    private JsonObject flightInfo(String code) {
        JsonObject original = code == null ? null : original(code);
        if (original == null) {
            return null;
        }
        double now = elapsedSeconds();
        JsonArray trail = new JsonArray();
        for (int step = TRAIL_POINTS; step >= 1; step--) {
            JsonObject earlier = advanced(original, now - step * TRAIL_STEP_SECONDS);
            trail.add(earlier.get("la"));
            trail.add(earlier.get("ln"));
            trail.add(0);
            trail.add(original.get("o"));
        }
        JsonObject flight = advanced(original, now);
        flight.add("c", trail);
        return flight;
    }

    private JsonObject search(String text) {
        String needle = text.toLowerCase(Locale.ROOT);
        JsonArray flights = new JsonArray();
        for (JsonElement flight : movedFlights()) {
            if (contains(flight.getAsJsonObject().get("k"), needle)) flights.add(flight);
        }
        JsonArray airports = new JsonArray();
        for (JsonElement airport : data.getAsJsonArray("airports")) {
            for (String key : AIRPORT_CODES) {
                if (contains(airport.getAsJsonObject().get(key), needle)) {
                    airports.add(airport);
                    break;
                }
            }
        }
        JsonObject result = new JsonObject();
        result.add("flights", flights);
        result.add("airports", airports);
        return result;
    }

    private static boolean contains(JsonElement value, String needle) {
        return value != null && value.getAsString().toLowerCase(Locale.ROOT).contains(needle);
    }

    /**
     * A picture chosen by the words of the id, which may arrive encoded more than once.
     */
    private JsonObject image(String id) {
        String words = id;
        for (int i = 0; i < 3; i++) words = URLDecoder.decode(words, StandardCharsets.UTF_8);
        for (String word : words.toLowerCase(Locale.ROOT).split("[^a-z0-9]+")) {
            JsonElement picture = data.getAsJsonObject("pictures").get(word);
            if (picture != null) {
                JsonObject result = new JsonObject();
                result.addProperty("url", baseUrl() + "pictures/" + picture.getAsString());
                return result;
            }
        }
        return null;
    }

    private JsonArray contributors() {
        JsonArray result = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("contributors")) {
            JsonObject contributor = e.getAsJsonObject().deepCopy();
            contributor.addProperty("imageURL", baseUrl() + "pictures/" + contributor.get("imageURL").getAsString());
            result.add(contributor);
        }
        return result;
    }

    private static void servePicture(HttpExchange exchange, String name) throws IOException {
        InputStream in = name.matches("[a-z]+\\.png") ? BackendServer.class.getResourceAsStream("pictures/" + name) : null;
        if (in == null) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            try (in) {
                send(exchange, 200, "image/png", in.readAllBytes());
            }
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
