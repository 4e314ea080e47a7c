package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Local stand-in for the app's weather REST API (paths v2/{apiKey}/...json), which can't be reached
 * here. Not the real service: a small com.sun.net.httpserver server that answers every endpoint
 * the app's client classes call. Weather answers are computed from the sample locations in
 * stubs/server/data/places.json (a seven-day pattern repeated by date, sun and moon from
 * astronomy, tides from a semi-diurnal curve); accounts, devices, units, saved locations and
 * notifications are kept in memory from what clients send. It grants no premium subscription.
 *
 * Start: java -cp target/test-classes:gson.jar stubs.server.ApiServer [port] [data dir]; then
 * point the app at it with -Dalnelin.api.url=http://127.0.0.1:port/ .
 */
public class ApiServer {

    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final JsonObject data;
    private String base = "";
    private final Map<String, JsonObject> accounts = new LinkedHashMap<>();
    private HttpServer server;

    public ApiServer(Path dataDir) throws IOException {
        data = JsonParser.parseString(Files.readString(dataDir.resolve("places.json"))).getAsJsonObject();
    }

    /** Starts on the given port (0 picks a free one) and returns the base URL to give clients. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.createContext("/overlays/", this::overlay);
        server.createContext("/tiles/", this::tile);
        server.createContext("/videos/", this::video);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return base;
    }

    /**
     * A map frame, overlays/{mapId}/{mapId}-{epochSecond}.png: a rain cell that drifts east across the map's
     * square as the frame time moves on by the map's interval.
     */
    private void overlay(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/");
        JsonObject map = byId(data.getAsJsonArray("maps"), Integer.parseInt(path[2]), "unknown map");
        long step = Long.parseLong(path[3].replaceAll("^\\d+-|\\.png$", "")) / (map.get("interval").getAsLong() * 60);
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_ARGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(new java.awt.Color(60, 130, 200, 160));
        g.fillOval((int) (step % 48), 20, 16, 24);
        g.dispose();
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", bytes);
        exchange.getResponseHeaders().add("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, bytes.size());
        try (OutputStream out = exchange.getResponseBody()) {
            bytes.writeTo(out);
        }
    }

    /**
     * A map tile, tiles/{mapId}/{zoom}/{x}/{y}/{epochSecond}.png: land with the map's rain cell, which drifts east
     * across the tiles as the frame time moves on by the map's interval.
     */
    private void tile(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/");
        JsonObject map = byId(data.getAsJsonArray("maps"), Integer.parseInt(path[2]), "unknown map");
        int x = Integer.parseInt(path[4]), y = Integer.parseInt(path[5]);
        long step = Long.parseLong(path[6].replaceAll("\\.png$", "")) / (map.get("interval").getAsLong() * 60);
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(256, 256, java.awt.image.BufferedImage.TYPE_INT_ARGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(new java.awt.Color(222, 214, 190));
        g.fillRect(0, 0, 256, 256);
        g.setColor(new java.awt.Color(60, 130, 200, 160));
        g.fillOval((int) ((step * 8 + x * 37L) % 224), (int) ((y * 53L) % 192), 32, 48);
        g.dispose();
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", bytes);
        exchange.getResponseHeaders().add("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, bytes.size());
        try (OutputStream out = exchange.getResponseBody()) {
            bytes.writeTo(out);
        }
    }

    /**
     * A camera's video, videos/{id}/{name}.mp4: the smallest MP4 a player reads (a file type box and a movie
     * header of one second with no tracks); HEAD gives its length.
     */
    private void video(HttpExchange exchange) throws IOException {
        java.nio.ByteBuffer mp4 = java.nio.ByteBuffer.allocate(140);
        mp4.putInt(24).put("ftypisom".getBytes()).putInt(0x200).put("isommp41".getBytes());
        mp4.putInt(116).put("moov".getBytes()).putInt(108).put("mvhd".getBytes()).putInt(0).putInt(0).putInt(0)
                .putInt(1000).putInt(1000).putInt(0x10000).putShort((short) 0x100).position(mp4.position() + 10);
        mp4.putInt(0x10000).position(mp4.position() + 12).putInt(0x10000).position(mp4.position() + 12).putInt(0x40000000);
        mp4.position(mp4.position() + 24).putInt(1);
        exchange.getResponseHeaders().add("Content-Type", "video/mp4");
        boolean head = exchange.getRequestMethod().equals("HEAD");
        if (head) {
            exchange.getResponseHeaders().add("Content-Length", String.valueOf(mp4.capacity()));
        }
        exchange.sendResponseHeaders(200, head ? -1 : mp4.capacity());
        try (OutputStream out = exchange.getResponseBody()) {
            if (!head) {
                out.write(mp4.array());
            }
        }
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ApiServer apiServer = new ApiServer(Paths.get(args.length > 1 ? args[1] : "stubs/server/data"));
        System.out.println("API stand-in at " + apiServer.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080));
    }

    /** An answer with an HTTP status; errors carry the API's {"error": {code, description}} body. */
    static class ApiError extends RuntimeException {
        final int status;
        final String code;

        ApiError(int status, String code, String description) {
            super(description);
            this.status = status;
            this.code = code;
        }
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonElement answer;
        try {
            String[] path = exchange.getRequestURI().getPath().replaceFirst("^/+", "").replaceFirst("\\.json$", "").split("/");
            // The key segment is taken as it comes: the app's key is hidden in WWSecrets and reads empty here.
            if (path.length < 3 || !path[0].equals("v2")) {
                throw new ApiError(404, "invalid-request-parameters", "Unknown path");
            }
            answer = route(exchange.getRequestMethod(), java.util.Arrays.copyOfRange(path, 2, path.length), request(exchange));
        } catch (ApiError e) {
            status = e.status;
            JsonObject error = new JsonObject();
            error.addProperty("code", e.code);
            error.addProperty("description", e.getMessage());
            JsonObject body = new JsonObject();
            body.add("error", error);
            answer = body;
        } catch (RuntimeException e) {
            status = 500;
            JsonObject error = new JsonObject();
            error.addProperty("code", "unexpected-exception");
            error.addProperty("description", String.valueOf(e));
            JsonObject body = new JsonObject();
            body.add("error", error);
            answer = body;
        }
        byte[] bytes = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Everything the client sent: x-payload header, JSON or form body and query, as one object. */
    private JsonObject request(HttpExchange exchange) throws IOException {
        JsonObject in = new JsonObject();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            form(query, in);
        }
        String payload = exchange.getRequestHeaders().getFirst("x-payload");
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        for (String text : new String[]{payload, body}) {
            if (text == null || text.isEmpty()) {
                continue;
            }
            if (text.startsWith("{") || text.startsWith("[") || text.startsWith("\"")) {
                JsonElement json = JsonParser.parseString(text);
                if (json.isJsonPrimitive()) {
                    json = JsonParser.parseString(json.getAsString());
                }
                if (json.isJsonObject()) {
                    json.getAsJsonObject().entrySet().forEach(e -> in.add(e.getKey(), e.getValue()));
                } else {
                    in.add("items", json);
                }
            } else {
                form(text, in);
            }
        }
        return in;
    }

    private static void form(String text, JsonObject into) {
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                into.addProperty(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    private JsonElement route(String method, String[] p, JsonObject in) {
        String head = p[0];
        switch (head) {
            case "search":
                return p.length > 1 ? closest(in) : search(in);
            case "locations":
                JsonObject place = place(Integer.parseInt(p[1]));
                if (p.length == 2) {
                    return location(place, null);
                }
                switch (p[2]) {
                    case "weather": return weather(place, in);
                    case "info": return info(place, in);
                    case "maps": return p.length > 3 ? tiles(place, in) : maps(place.get("latitude").getAsDouble(), place.get("longitude").getAsDouble(), in);
                    case "river-stations": return riverStations(place, in);
                    case "weather-stations": return weatherStations(place);
                    case "warnings": return p.length > 3 ? warningSummary(place) : warnings(regionWarnings(place.get("regionId").getAsInt()), in);
                    default: break;
                }
                break;
            case "weather":
                return summaries(in);
            case "maps":
                if (p.length > 1) {
                    // By provider, as the app asks for a radar station's maps: the types asked, centred on the station.
                    for (JsonElement r : data.getAsJsonArray("radarStations")) {
                        if (r.getAsJsonObject().get("id").getAsInt() == Integer.parseInt(p[1]) && in.has("mapTypes")) {
                            return maps(r.getAsJsonObject().get("lat").getAsDouble(), r.getAsJsonObject().get("lng").getAsDouble(), in).getAsJsonArray().get(0);
                        }
                    }
                    return map(byId(data.getAsJsonArray("maps"), Integer.parseInt(p[1]), "unknown map"), num(in, "lat", -33.87), num(in, "lng", 151.21), in);
                }
                if (!in.has("lat")) {
                    // Asked for no place, the regional radar is listed by station: each station's map, centred on it.
                    JsonArray stations = new JsonArray();
                    for (JsonElement r : data.getAsJsonArray("radarStations")) {
                        for (JsonElement m : maps(r.getAsJsonObject().get("lat").getAsDouble(), r.getAsJsonObject().get("lng").getAsDouble(), in).getAsJsonArray()) {
                            m.getAsJsonObject().add("id", r.getAsJsonObject().get("id"));
                            m.getAsJsonObject().add("name", r.getAsJsonObject().get("name"));
                            stations.add(m);
                        }
                    }
                    return stations;
                }
                return maps(num(in, "lat", -33.87), num(in, "lng", 151.21), in);
            case "radar-stations":
                return radarStation(p.length > 1 ? byId(data.getAsJsonArray("radarStations"), Integer.parseInt(p[1]), "unknown radar station") : null, in);
            case "river-stations":
                return riverGraph(byId(data.getAsJsonArray("riverStations"), Integer.parseInt(p[1]), "unknown river station"), in);
            case "weather-stations":
                return stationGraphs(byId(data.getAsJsonArray("weatherStations"), Integer.parseInt(p[1]), "unknown weather station"), in);
            case "warning-types":
                return data.getAsJsonArray("warningTypes");
            case "warnings":
                if (p.length > 1) {
                    for (JsonElement w : data.getAsJsonArray("warnings")) {
                        if (w.getAsJsonObject().get("code").getAsString().equals(p[1])) {
                            return warning(w.getAsJsonObject());
                        }
                    }
                    throw new ApiError(404, "model-not-found", "No warning " + p[1]);
                }
                return warnings(allWarnings(), in);
            case "states":
                if (p.length == 1) {
                    return data.getAsJsonArray("states");
                }
                JsonObject state = byId(data.getAsJsonArray("states"), Integer.parseInt(p[1]), "unknown state");
                if (p.length == 2) {
                    return state;
                }
                if (p[2].equals("regions")) {
                    JsonArray regions = new JsonArray();
                    data.getAsJsonArray("regions").forEach(r -> {
                        if (r.getAsJsonObject().get("stateId").equals(state.get("id"))) {
                            regions.add(r);
                        }
                    });
                    return regions;
                }
                List<JsonObject> inState = new ArrayList<>();
                data.getAsJsonArray("regions").forEach(r -> {
                    if (r.getAsJsonObject().get("stateId").equals(state.get("id"))) {
                        inState.addAll(regionWarnings(r.getAsJsonObject().get("id").getAsInt()));
                    }
                });
                return warnings(inState, in);
            case "regions":
                if (p.length == 1) {
                    return data.getAsJsonArray("regions");
                }
                JsonObject region = byId(data.getAsJsonArray("regions"), Integer.parseInt(p[1]), "unknown region");
                return p.length == 2 ? region : warnings(regionWarnings(region.get("id").getAsInt()), in);
            case "cameras":
                return p.length > 1 ? share(p[1], in) : cameras();
            case "info":
                JsonObject legal = new JsonObject();
                legal.addProperty("content", data.get("legal").getAsString());
                return legal;
            case "notifications":
                return alertConfig();
            case "accounts":
                return accountRoute(method, p, in);
            default:
                break;
        }
        throw new ApiError(404, "invalid-request-parameters", "Unknown path " + String.join("/", p));
    }

    // ---- locations and search

    private JsonObject place(int id) {
        for (JsonElement l : data.getAsJsonArray("locations")) {
            if (l.getAsJsonObject().get("id").getAsInt() == id) {
                return l.getAsJsonObject();
            }
        }
        throw new ApiError(404, "unknown-location", "No location with id " + id);
    }

    private static JsonObject byId(JsonArray array, int id, String missing) {
        for (JsonElement e : array) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiError(404, "model-not-found", missing + " " + id);
    }

    /** The location as the API shows it; distance is set when measured from somewhere. */
    private JsonObject location(JsonObject place, Double distance) {
        JsonObject region = byId(data.getAsJsonArray("regions"), place.get("regionId").getAsInt(), "unknown region");
        JsonObject state = byId(data.getAsJsonArray("states"), region.get("stateId").getAsInt(), "unknown state");
        JsonObject l = new JsonObject();
        for (String key : new String[]{"id", "name", "postcode", "timeZone", "latitude", "longitude", "typeId"}) {
            l.add(key, place.get(key));
        }
        l.addProperty("region", region.get("name").getAsString());
        l.addProperty("state", state.get("abbreviation").getAsString());
        l.add("radarStationName", nearest(data.getAsJsonArray("radarStations"), "lat", "lng", place.get("latitude").getAsDouble(), place.get("longitude").getAsDouble()).get(0).get("name"));
        if (distance != null) {
            l.addProperty("distance", Math.round(distance * 10) / 10.0);
        }
        return l;
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static double distance(JsonObject units, double km) {
        String unit = units != null && units.has("distance") ? units.get("distance").getAsString() : "km";
        return unit.equalsIgnoreCase("miles") ? km / 1.609344 : km;
    }

    private JsonElement search(JsonObject in) {
        if (in.has("query")) {
            String query = in.get("query").getAsString().trim().toLowerCase();
            int limit = in.has("limit") ? in.get("limit").getAsInt() : 25;
            JsonArray found = new JsonArray();
            for (JsonElement l : data.getAsJsonArray("locations")) {
                JsonObject place = l.getAsJsonObject();
                String name = place.get("name").getAsString().toLowerCase();
                if (found.size() < limit && (name.startsWith(query) || name.contains(" " + query) || place.get("postcode").getAsString().equals(query))) {
                    found.add(location(place, null));
                }
            }
            return found;
        }
        double lat = num(in, "lat", Double.NaN), lng = num(in, "lng", Double.NaN);
        if (Double.isNaN(lat) || Double.isNaN(lng)) {
            throw new ApiError(400, "invalid-request-parameters", "A query or lat and lng are required");
        }
        JsonObject nearest = nearest(data.getAsJsonArray("locations"), "latitude", "longitude", lat, lng).get(0);
        return location(nearest, km(lat, lng, nearest.get("latitude").getAsDouble(), nearest.get("longitude").getAsDouble()));
    }

    private static List<JsonObject> nearest(JsonArray array, String latKey, String lngKey, double lat, double lng) {
        List<JsonObject> list = new ArrayList<>();
        array.forEach(e -> list.add(e.getAsJsonObject()));
        list.sort(Comparator.comparingDouble(o -> km(lat, lng, o.get(latKey).getAsDouble(), o.get(lngKey).getAsDouble())));
        return list;
    }

    private JsonElement closest(JsonObject in) {
        JsonObject from = place(in.getAsJsonObject("location").get("id").getAsInt());
        double lat = from.get("latitude").getAsDouble(), lng = from.get("longitude").getAsDouble();
        JsonObject units = in.has("units") ? in.getAsJsonObject("units") : null;
        JsonObject answer = new JsonObject();
        JsonArray types = in.has("weatherTypes") ? in.getAsJsonArray("weatherTypes") : null;
        for (String type : new String[]{"general", "swell", "tides"}) {
            boolean asked = types == null;
            for (JsonElement t : types == null ? new JsonArray() : types) {
                asked |= t.getAsJsonObject().get("code").getAsString().equals(type);
            }
            if (!asked) {
                continue;
            }
            JsonArray list = new JsonArray();
            for (JsonObject place : nearest(data.getAsJsonArray("locations"), "latitude", "longitude", lat, lng)) {
                if (type.equals("general") || place.get(type).getAsBoolean()) {
                    list.add(location(place, distance(units, km(lat, lng, place.get("latitude").getAsDouble(), place.get("longitude").getAsDouble()))));
                }
            }
            answer.add(type, list);
        }
        return answer;
    }

    // ---- weather

    private static ZoneId zone(JsonObject place) {
        return ZoneId.of(place.get("timeZone").getAsString());
    }

    private static int pattern(LocalDate day) {
        return (int) Math.floorMod(day.toEpochDay(), 7L);
    }

    private static double daily(JsonObject place, String key, LocalDate day) {
        return place.getAsJsonArray(key).get(pattern(day)).getAsDouble();
    }

    /** Hourly temperature: coolest at 05:00, warmest at 15:00, between the day's min and max. */
    private static double temperature(JsonObject place, LocalDate day, double hour) {
        double min = daily(place, "min", day), max = daily(place, "max", day);
        double phase = hour < 5 ? (hour + 9) / 10 : hour < 15 ? 1 - (hour - 5) / 10 : (hour - 15) / 14;
        return Math.round((min + (max - min) * (1 + Math.cos(Math.PI * phase)) / 2) * 10) / 10.0;
    }

    private static double uv(JsonObject place, LocalDate day, double hour) {
        return hour <= 6 || hour >= 19 ? 0 : Math.round(daily(place, "uv", day) * Math.sin(Math.PI * (hour - 6) / 13) * 10) / 10.0;
    }

    private static String uvScale(double index) {
        return index < 3 ? "low" : index < 6 ? "moderate" : index < 8 ? "high" : index < 11 ? "very-high" : "extreme";
    }

    /** Tide height above datum: two highs a day, each 12.42 hours apart, 50 minutes later each day. */
    private static double tide(JsonObject place, ZonedDateTime time) {
        return Math.round(tideLevel(place, time) * 100) / 100.0;
    }

    /** The same curve unrounded, whose turns are the day's highs and lows (rounded heights stand level for a while at each turn). */
    private static double tideLevel(JsonObject place, ZonedDateTime time) {
        double hours = time.toEpochSecond() / 3600.0;
        return 1.0 + place.get("tideRange").getAsDouble() / 2 * Math.cos(2 * Math.PI * hours / 12.42);
    }

    private static String at(LocalDate day, double hour) {
        return day.atStartOfDay().plusSeconds((long) (hour * 3600)).format(DATE_TIME);
    }

    /**
     * The location's today, or an earlier start asked: the screens send today plus the one or two days they lay out and
     * show from today. A start further ahead is a day the user jumped to, and the days start there.
     */
    private static LocalDate startDate(JsonObject place, JsonObject in) {
        LocalDate today = LocalDate.now(zone(place));
        if (in.has("startDate") && !in.get("startDate").isJsonNull()) {
            LocalDate asked = LocalDate.parse(in.get("startDate").getAsString().substring(0, 10));
            return asked.isBefore(today) || asked.isAfter(today.plusDays(2)) ? asked : today;
        }
        return today;
    }

    private static int days(JsonObject in) {
        return in.has("days") && in.get("days").getAsInt() > 0 ? in.get("days").getAsInt() : 7;
    }

    private static boolean asked(JsonObject in, String key, String type) {
        if (!in.has(key) || in.get(key).isJsonNull()) {
            return false;
        }
        for (JsonElement e : in.getAsJsonArray(key)) {
            if (e.getAsString().equals(type)) {
                return true;
            }
        }
        return false;
    }

    private JsonObject weather(JsonObject place, JsonObject in) {
        LocalDate start = startDate(place, in);
        int days = days(in);
        JsonObject weather = new JsonObject();
        weather.add("location", location(place, null));
        JsonObject forecasts = new JsonObject();
        for (String type : new String[]{"weather", "precis", "temperature", "rainfall", "rainfallprobability", "wind", "uv", "sunrisesunset", "moonphases", "tides", "swell"}) {
            if (asked(in, "forecasts", type) && (!type.equals("tides") && !type.equals("swell") || place.get(type).getAsBoolean())) {
                forecasts.add(type, forecast(place, type, start, days));
            }
        }
        weather.add("forecasts", forecasts);
        JsonObject graphs = new JsonObject();
        for (String type : new String[]{"temperature", "rainfallprobability", "wind", "uv", "tides", "swell-height", "swell-period"}) {
            if (asked(in, "forecastGraphs", type) && (!type.equals("tides") || place.get("tides").getAsBoolean())
                    && (!type.startsWith("swell-") || place.get("swell").getAsBoolean())) {
                graphs.add(type, forecastGraph(place, type, start, days));
            }
        }
        weather.add("forecastGraphs", graphs);
        // Always sent: the app's weather client sends "observational": false on every request and still shows the observations.
        weather.add("observational", observational(place));
        JsonObject observationalGraphs = new JsonObject();
        if (asked(in, "observationalGraphs", "temperature")) {
            observationalGraphs.add("temperature", observedTemperatureGraph(place, nearestStation(place)));
        }
        if (asked(in, "observationalGraphs", "wind")) {
            observationalGraphs.add("wind", observedWindGraph(place, nearestStation(place)));
        }
        weather.add("observationalGraphs", observationalGraphs);
        if (in.has("regionPrecis") && in.get("regionPrecis").getAsBoolean()) {
            weather.add("regionPrecis", regionPrecis(place, start, days));
        }
        JsonObject units = in.has("units") && in.get("units").isJsonObject() ? in.getAsJsonObject("units") : new JsonObject();
        if ("f".equals(text(units, "temperature"))) {
            convert(weather, List.of("min", "max", "temperature", "apparentTemperature"), c -> Math.round(c * 9 / 5 + 32));
        }
        if ("knots".equals(text(units, "speed"))) {
            convert(weather, List.of("speed", "gustSpeed"), kmh -> Math.round(kmh * 5.39957) / 10.0);
        }
        return weather;
    }

    /** Values in the units the client asked for: each number under one of [keys], in Celsius or km/h here, through [to]. */
    private static void convert(JsonElement element, List<String> keys, java.util.function.DoubleFunction<Number> to) {
        if (element.isJsonArray()) {
            element.getAsJsonArray().forEach(e -> convert(e, keys, to));
        } else if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) {
                if (keys.contains(e.getKey()) && e.getValue().isJsonPrimitive() && e.getValue().getAsJsonPrimitive().isNumber()) {
                    e.setValue(new com.google.gson.JsonPrimitive(to.apply(e.getValue().getAsDouble())));
                } else {
                    convert(e.getValue(), keys, to);
                }
            }
        }
    }

    private JsonObject forecast(JsonObject place, String type, LocalDate start, int count) {
        JsonObject forecast = new JsonObject();
        forecast.addProperty("issueDateTime", LocalDateTime.now(ZoneOffset.UTC).withMinute(0).withSecond(0).withNano(0).format(DATE_TIME));
        JsonArray days = new JsonArray();
        JsonArray quarters = new JsonArray();
        for (int d = 0; d < count; d++) {
            LocalDate day = start.plusDays(d);
            JsonArray entries = new JsonArray();
            switch (type) {
                case "weather": {
                    JsonObject e = entry(day, 0);
                    e.addProperty("min", (int) daily(place, "min", day));
                    e.addProperty("max", (int) daily(place, "max", day));
                    String code = place.getAsJsonArray("precis").get(pattern(day)).getAsString();
                    e.addProperty("precisCode", code);
                    e.addProperty("precis", Character.toUpperCase(code.charAt(0)) + code.substring(1).replace('-', ' ') + ".");
                    e.addProperty("night", false);
                    entries.add(e);
                    break;
                }
                case "precis":
                    for (int h = 0; h < 24; h += 3) {
                        JsonObject e = entry(day, h);
                        String code = place.getAsJsonArray("precis").get(pattern(day)).getAsString();
                        e.addProperty("precisCode", code);
                        e.addProperty("precis", code.replace('-', ' '));
                        e.addProperty("night", h < 6 || h >= 19);
                        entries.add(e);
                    }
                    break;
                case "temperature":
                    for (int h = 0; h < 24; h++) {
                        JsonObject e = entry(day, h);
                        e.addProperty("temperature", temperature(place, day, h));
                        entries.add(e);
                    }
                    break;
                case "rainfall": {
                    JsonObject e = entry(day, 0);
                    double mm = daily(place, "rainMm", day);
                    e.addProperty("startRange", String.valueOf((int) Math.floor(mm * 0.5)));
                    if (mm > 0) {
                        e.addProperty("endRange", String.valueOf((int) Math.ceil(mm * 1.5)));
                        e.addProperty("rangeDivide", "-");
                    }
                    e.addProperty("rangeCode", mm == 0 ? "0" : (int) Math.floor(mm * 0.5) + "-" + (int) Math.ceil(mm * 1.5));
                    e.addProperty("probability", (int) daily(place, "rainChance", day));
                    entries.add(e);
                    break;
                }
                case "rainfallprobability":
                    for (int h = 0; h < 24; h += 3) {
                        JsonObject e = entry(day, h);
                        e.addProperty("probability", (int) daily(place, "rainChance", day));
                        entries.add(e);
                    }
                    break;
                case "wind":
                case "swell":
                    for (int h = 0; h < 24; h += 3) {
                        JsonObject e = entry(day, h);
                        double speed = daily(place, "wind", day) * (0.7 + 0.3 * Math.sin(Math.PI * h / 24));
                        double direction = daily(place, "windDirection", day);
                        e.addProperty("direction", direction);
                        e.addProperty("directionText", compass(direction));
                        if (type.equals("wind")) {
                            e.addProperty("speed", Math.round(speed));
                        } else {
                            e.addProperty("height", Math.round(speed / 15 * 10) / 10.0);
                            e.addProperty("period", 6 + Math.round(speed / 5));
                        }
                        entries.add(e);
                    }
                    break;
                case "uv": {
                    double maxIndex = 0;
                    String first = null, last = null;
                    for (int h = 6; h <= 19; h++) {
                        double index = uv(place, day, h);
                        JsonObject e = entry(day, h);
                        e.addProperty("index", index);
                        e.addProperty("scale", uvScale(index));
                        entries.add(e);
                        maxIndex = Math.max(maxIndex, index);
                        if (index >= 3) {
                            first = first == null ? at(day, h) : first;
                            last = at(day, h);
                        }
                    }
                    JsonObject dayObject = new JsonObject();
                    dayObject.addProperty("dateTime", at(day, 0));
                    dayObject.add("entries", entries);
                    if (first != null) {
                        JsonObject alert = new JsonObject();
                        alert.addProperty("startDateTime", first);
                        alert.addProperty("endDateTime", last);
                        alert.addProperty("maxIndex", maxIndex);
                        alert.addProperty("scale", uvScale(maxIndex));
                        dayObject.add("alert", alert);
                    }
                    days.add(dayObject);
                    continue;
                }
                case "sunrisesunset": {
                    JsonObject e = entry(day, 0);
                    double lat = place.get("latitude").getAsDouble(), lng = place.get("longitude").getAsDouble();
                    e.addProperty("firstLightDateTime", sunTime(day, lat, lng, zone(place), -6, true));
                    e.addProperty("riseDateTime", sunTime(day, lat, lng, zone(place), -0.833, true));
                    e.addProperty("setDateTime", sunTime(day, lat, lng, zone(place), -0.833, false));
                    e.addProperty("lastLightDateTime", sunTime(day, lat, lng, zone(place), -6, false));
                    entries.add(e);
                    break;
                }
                case "moonphases": {
                    double age = moonAge(day);
                    JsonObject e = entry(day, 0);
                    e.addProperty("percentageFull", (int) Math.round(50 * (1 - Math.cos(2 * Math.PI * age / 29.530588))));
                    String phase = moonPhase(age);
                    e.addProperty("phase", phase.replace('-', ' '));
                    e.addProperty("phaseCode", phase);
                    e.addProperty("hemisphere", place.get("latitude").getAsDouble() < 0 ? "south" : "north");
                    entries.add(e);
                    if (!moonPhase(moonAge(day.minusDays(1))).equals(phase) && phase.matches("new|first-quarter|full|last-quarter")) {
                        JsonObject quarter = new JsonObject();
                        quarter.addProperty("dateTime", at(day, 0));
                        quarter.addProperty("phase", phase.replace('-', ' '));
                        // Quarters are coded by their first word (new, first, full, last).
                        quarter.addProperty("phaseCode", phase.replace("-quarter", ""));
                        quarter.addProperty("hemisphere", e.get("hemisphere").getAsString());
                        quarters.add(quarter);
                    }
                    break;
                }
                case "tides": {
                    ZoneId zone = zone(place);
                    ZonedDateTime time = day.atStartOfDay(zone);
                    double previous = tideLevel(place, time.minusMinutes(10)), current = tideLevel(place, time);
                    for (int m = 10; m <= 24 * 60; m += 10) {
                        double next = tideLevel(place, time.plusMinutes(m));
                        if ((current > previous && current >= next) || (current < previous && current <= next)) {
                            JsonObject e = new JsonObject();
                            e.addProperty("dateTime", time.plusMinutes(m - 10).toLocalDateTime().format(DATE_TIME));
                            e.addProperty("type", current > previous ? "high" : "low");
                            e.addProperty("height", tide(place, time.plusMinutes(m - 10)));
                            entries.add(e);
                        }
                        previous = current;
                        current = next;
                    }
                    break;
                }
                default:
                    break;
            }
            JsonObject dayObject = new JsonObject();
            dayObject.addProperty("dateTime", at(day, 0));
            dayObject.add("entries", entries);
            days.add(dayObject);
        }
        forecast.add("days", days);
        if (type.equals("moonphases")) {
            forecast.add("quarters", quarters);
        }
        if (type.equals("tides")) {
            // The days a user may jump to: tides are worked out for any date, offered two weeks either side of today.
            JsonObject carousel = new JsonObject();
            carousel.addProperty("start", 14);
            carousel.addProperty("size", 28);
            forecast.add("carousel", carousel);
        }
        if (type.equals("sunrisesunset") || type.equals("moonphases")) {
            // Sun and moon are worked out for any date too: offered two weeks back and about six weeks ahead.
            JsonObject carousel = new JsonObject();
            carousel.addProperty("start", 14);
            carousel.addProperty("size", 60);
            forecast.add("carousel", carousel);
        }
        return forecast;
    }

    private static JsonObject entry(LocalDate day, double hour) {
        JsonObject e = new JsonObject();
        e.addProperty("dateTime", at(day, hour));
        return e;
    }

    private static String compass(double degrees) {
        String[] points = {"N", "NNE", "NE", "ENE", "E", "ESE", "SE", "SSE", "S", "SSW", "SW", "WSW", "W", "WNW", "NW", "NNW"};
        return points[(int) Math.round(degrees / 22.5) % 16];
    }

    /** Local time the sun crosses the given altitude (NOAA's simple solar equations). */
    static String sunTime(LocalDate day, double lat, double lng, ZoneId zone, double altitude, boolean rising) {
        double n = day.getDayOfYear();
        double g = 2 * Math.PI / 365 * (n - 1);
        double eqTime = 229.18 * (0.000075 + 0.001868 * Math.cos(g) - 0.032077 * Math.sin(g) - 0.014615 * Math.cos(2 * g) - 0.040849 * Math.sin(2 * g));
        double decl = 0.006918 - 0.399912 * Math.cos(g) + 0.070257 * Math.sin(g) - 0.006758 * Math.cos(2 * g) + 0.000907 * Math.sin(2 * g) - 0.002697 * Math.cos(3 * g) + 0.00148 * Math.sin(3 * g);
        double cosH = (Math.sin(Math.toRadians(altitude)) - Math.sin(Math.toRadians(lat)) * Math.sin(decl)) / (Math.cos(Math.toRadians(lat)) * Math.cos(decl));
        double hourAngle = Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, cosH))));
        double utcMinutes = 720 - 4 * (lng + (rising ? hourAngle : -hourAngle)) - eqTime;
        return day.atStartOfDay(ZoneOffset.UTC).plusSeconds((long) (utcMinutes * 60)).withZoneSameInstant(zone).toLocalDateTime().format(DATE_TIME);
    }

    /** Days since the last new moon, from the new moon of 6 January 2000 18:14 UTC. */
    static double moonAge(LocalDate day) {
        double days = (day.atTime(12, 0).toEpochSecond(ZoneOffset.UTC) - 947182440L) / 86400.0;
        return ((days % 29.530588) + 29.530588) % 29.530588;
    }

    private static String moonPhase(double age) {
        String[] phases = {"new", "waxing-crescent", "first-quarter", "waxing-gibbous", "full", "waning-gibbous", "last-quarter", "waning-crescent"};
        return phases[(int) Math.floor((age / 29.530588) * 8 + 0.5) % 8];
    }

    /**
     * A graph of one value over the days asked, one group per day with hourly points. Its times are the location's
     * clock times written as UTC epoch seconds, as the app reads them (GraphModelConverter.toDate).
     */
    private JsonObject graph(String id, String color, LocalDate start, int days, java.util.function.BiFunction<LocalDate, Integer, Double> value, JsonObject units) {
        JsonArray groups = new JsonArray();
        double min = Double.MAX_VALUE, max = -Double.MAX_VALUE;
        for (int d = 0; d < days; d++) {
            LocalDate day = start.plusDays(d);
            JsonArray points = new JsonArray();
            for (int h = 0; h < 24; h++) {
                double y = value.apply(day, h);
                JsonObject point = new JsonObject();
                point.addProperty("x", day.atTime(h, 0).toEpochSecond(ZoneOffset.UTC));
                point.addProperty("y", y);
                points.add(point);
                min = Math.min(min, y);
                max = Math.max(max, y);
            }
            JsonObject group = new JsonObject();
            group.addProperty("dateTime", day.atStartOfDay().toEpochSecond(ZoneOffset.UTC));
            group.add("points", points);
            groups.add(group);
        }
        JsonObject config = new JsonObject();
        config.addProperty("id", id);
        config.addProperty("color", color);
        config.addProperty("lineWidth", 2);
        config.addProperty("lineRenderer", "StraightLineRenderer");
        JsonObject series = new JsonObject();
        series.add("config", config);
        series.add("groups", groups);
        series.addProperty("yAxisDataMin", min);
        series.addProperty("yAxisDataMax", max);
        series.addProperty("yAxisMin", Math.floor(min));
        series.addProperty("yAxisMax", Math.ceil(max));
        JsonObject dataConfig = new JsonObject();
        dataConfig.add("series", series);
        dataConfig.addProperty("xAxisMin", start.atStartOfDay().toEpochSecond(ZoneOffset.UTC));
        dataConfig.addProperty("xAxisMax", start.plusDays(days).atStartOfDay().toEpochSecond(ZoneOffset.UTC));
        JsonObject graph = new JsonObject();
        graph.add("dataConfig", dataConfig);
        graph.add("units", units);
        graph.addProperty("issueDateTime", LocalDateTime.now(ZoneOffset.UTC).withSecond(0).withNano(0).format(DATE_TIME));
        JsonObject carousel = new JsonObject();
        carousel.addProperty("start", 0);
        carousel.addProperty("size", days);
        graph.add("carousel", carousel);
        graph.addProperty("startDateForGraph", at(start, 0));
        graph.addProperty("startDateForCarousel", at(start, 0));
        return graph;
    }

    private static JsonObject units(String key, String value) {
        JsonObject units = new JsonObject();
        units.addProperty(key, value);
        return units;
    }

    private JsonObject forecastGraph(JsonObject place, String type, LocalDate start, int days) {
        ZoneId zone = zone(place);
        switch (type) {
            case "temperature":
                return graph(type, "#e0662e", start, days, (day, h) -> temperature(place, day, h), units("temperature", "c"));
            case "rainfallprobability":
                return graph(type, "#3c82c8", start, days, (day, h) -> daily(place, "rainChance", day), units("percentage", "%"));
            case "wind":
                return graph(type, "#6a8c2f", start, days, (day, h) -> Math.round(daily(place, "wind", day) * (0.7 + 0.3 * Math.sin(Math.PI * h / 24))) * 1.0, units("speed", "km/h"));
            case "uv":
                return graph(type, "#8a3cc8", start, days, (day, h) -> uv(place, day, h), units("index", "uv"));
            case "tides":
                return graph(type, "#2f8c8c", start, days, (day, h) -> tide(place, day.atTime(h, 0).atZone(zone)), units("height", "m"));
            case "swell-period":
                return graph(type, "#4f6c8c", start, days, (day, h) -> 6 + Math.round(daily(place, "wind", day) / 5) / 2.0, units("period", "s"));
            default:
                return graph(type, "#2f6c8c", start, days, (day, h) -> Math.round(daily(place, "wind", day) / 15 * 10) / 10.0, units("height", "m"));
        }
    }

    private JsonObject nearestStation(JsonObject place) {
        return nearest(data.getAsJsonArray("weatherStations"), "latitude", "longitude", place.get("latitude").getAsDouble(), place.get("longitude").getAsDouble()).get(0);
    }

    private JsonObject provider(JsonObject station, double lat, double lng) {
        JsonObject provider = new JsonObject();
        for (String key : new String[]{"id", "name", "latitude", "longitude"}) {
            provider.add(key, station.get(key));
        }
        provider.addProperty("distance", Math.round(km(lat, lng, station.get("latitude").getAsDouble(), station.get("longitude").getAsDouble()) * 10) / 10.0);
        return provider;
    }

    /** Today's temperatures so far at the station nearest the location, hour by hour. */
    private JsonObject observedTemperatureGraph(JsonObject place, JsonObject station) {
        ZonedDateTime now = ZonedDateTime.now(zone(place));
        JsonObject graph = graph("temperature", "#e0662e", now.toLocalDate(), 1,
                (day, h) -> temperature(place, day, Math.min(h, now.getHour())), units("temperature", "c"));
        graph.add("provider", provider(station, place.get("latitude").getAsDouble(), place.get("longitude").getAsDouble()));
        return graph;
    }

    /** Today's wind so far at the station nearest the location, hour by hour as forecast, from the day's direction. */
    private JsonObject observedWindGraph(JsonObject place, JsonObject station) {
        ZonedDateTime now = ZonedDateTime.now(zone(place));
        double direction = daily(place, "windDirection", now.toLocalDate());
        JsonObject graph = graph("wind", "#6a8c2f", now.toLocalDate(), 1,
                (day, h) -> Math.round(daily(place, "wind", day) * (0.7 + 0.3 * Math.sin(Math.PI * Math.min(h, now.getHour()) / 24))) * 1.0, units("speed", "km/h"));
        for (JsonElement group : graph.getAsJsonObject("dataConfig").getAsJsonObject("series").getAsJsonArray("groups")) {
            for (JsonElement point : group.getAsJsonObject().getAsJsonArray("points")) {
                point.getAsJsonObject().addProperty("direction", direction);
                point.getAsJsonObject().addProperty("directionText", compass(direction));
            }
        }
        graph.add("provider", provider(station, place.get("latitude").getAsDouble(), place.get("longitude").getAsDouble()));
        return graph;
    }

    private JsonObject observational(JsonObject place) {
        ZonedDateTime now = ZonedDateTime.now(zone(place));
        LocalDate today = now.toLocalDate();
        double hour = now.getHour() + now.getMinute() / 60.0;
        JsonObject observations = new JsonObject();
        JsonObject temperature = new JsonObject();
        double t = temperature(place, today, hour);
        double wind = daily(place, "wind", today);
        temperature.addProperty("temperature", t);
        temperature.addProperty("apparentTemperature", Math.round((t - wind / 10) * 10) / 10.0);
        temperature.addProperty("trend", (int) Math.signum(temperature(place, today, hour + 1) - t));
        observations.add("temperature", temperature);
        JsonObject windObservation = new JsonObject();
        windObservation.addProperty("speed", wind);
        windObservation.addProperty("gustSpeed", Math.round(wind * 1.4));
        windObservation.addProperty("direction", daily(place, "windDirection", today));
        windObservation.addProperty("directionText", compass(daily(place, "windDirection", today)));
        observations.add("wind", windObservation);
        JsonObject rainfall = new JsonObject();
        rainfall.addProperty("todayAmount", Math.round(daily(place, "rainMm", today) * hour / 24 * 10) / 10.0);
        rainfall.addProperty("since9AMAmount", Math.round(daily(place, "rainMm", today) * Math.max(0, hour - 9) / 24 * 10) / 10.0);
        rainfall.addProperty("lastHourAmount", Math.round(daily(place, "rainMm", today) / 24 * 10) / 10.0);
        observations.add("rainfall", rainfall);
        JsonObject observational = new JsonObject();
        observational.addProperty("issueDateTime", now.withSecond(0).withNano(0).withZoneSameInstant(ZoneOffset.UTC).toLocalDateTime().format(DATE_TIME));
        observational.add("observations", observations);
        JsonObject station = new JsonObject();
        JsonObject nearest = nearestStation(place);
        station.add("name", nearest.get("name"));
        station.addProperty("distance", provider(nearest, place.get("latitude").getAsDouble(), place.get("longitude").getAsDouble()).get("distance").getAsDouble());
        JsonObject stations = new JsonObject();
        for (String key : new String[]{"temperature", "wind", "rainfall"}) {
            stations.add(key, station);
        }
        observational.add("stations", stations);
        return observational;
    }

    private JsonObject regionPrecis(JsonObject place, LocalDate start, int count) {
        JsonObject region = byId(data.getAsJsonArray("regions"), place.get("regionId").getAsInt(), "unknown region");
        JsonObject forecast = forecast(place, "weather", start, count);
        for (JsonElement day : forecast.getAsJsonArray("days")) {
            for (JsonElement e : day.getAsJsonObject().getAsJsonArray("entries")) {
                JsonObject entry = e.getAsJsonObject();
                entry.addProperty("precis", entry.get("precis").getAsString() + " Temperatures " + entry.get("min") + " to " + entry.get("max") + " across " + region.get("name").getAsString() + ".");
            }
        }
        forecast.addProperty("name", region.get("name").getAsString());
        return forecast;
    }

    private JsonElement summaries(JsonObject in) {
        JsonArray summaries = new JsonArray();
        for (JsonElement id : in.getAsJsonArray("locations")) {
            JsonObject place = place(id.getAsJsonObject().get("id").getAsInt());
            LocalDate today = LocalDate.now(zone(place));
            JsonObject summary = new JsonObject();
            summary.add("location", location(place, null));
            JsonObject observations = new JsonObject();
            ZonedDateTime now = ZonedDateTime.now(zone(place));
            observations.addProperty("temperature", temperature(place, today, now.getHour() + now.getMinute() / 60.0));
            JsonObject observational = new JsonObject();
            observational.add("observations", observations);
            summary.add("observational", observational);
            JsonObject forecasts = new JsonObject();
            forecasts.add("weather", forecast(place, "weather", today, 1));
            summary.add("forecasts", forecasts);
            summaries.add(summary);
        }
        return summaries;
    }

    /** The location and, for each weather type asked, its help text (data "info") about this place. */
    private JsonObject info(JsonObject place, JsonObject in) {
        JsonObject info = new JsonObject();
        info.add("location", location(place, null));
        JsonObject texts = new JsonObject();
        for (JsonElement t : in.has("weatherTypes") ? in.getAsJsonArray("weatherTypes") : new JsonArray()) {
            String code = t.getAsJsonObject().get("code").getAsString();
            if (data.getAsJsonObject("info").has(code)) {
                texts.addProperty(code, String.format(data.getAsJsonObject("info").get(code).getAsString(), place.get("name").getAsString()));
            }
        }
        info.add("weatherTypes", texts);
        return info;
    }

    // ---- maps, radar, river and weather stations

    private JsonElement maps(double lat, double lng, JsonObject in) {
        JsonArray maps = new JsonArray();
        for (JsonElement m : data.getAsJsonArray("maps")) {
            JsonObject map = m.getAsJsonObject();
            boolean asked = !in.has("mapTypes");
            for (JsonElement t : in.has("mapTypes") ? in.getAsJsonArray("mapTypes") : new JsonArray()) {
                asked |= t.getAsJsonObject().get("code").getAsString().equals(map.get("classification").getAsString());
            }
            if (asked) {
                maps.add(map(map, lat, lng, in));
            }
        }
        return maps;
    }

    /**
     * The tiles of the maps asked at the place: at each map's zoom, the web-map tiles its square around the place
     * covers, each with its image (tile) and the time of the map's latest frame.
     */
    private JsonArray tiles(JsonObject place, JsonObject in) {
        double lat = place.get("latitude").getAsDouble(), lng = place.get("longitude").getAsDouble();
        JsonArray tiles = new JsonArray();
        for (JsonElement m : maps(lat, lng, in).getAsJsonArray()) {
            JsonObject map = m.getAsJsonObject();
            JsonObject bounds = map.getAsJsonObject("bounds");
            int zoom = map.get("zoom").getAsInt();
            long interval = map.get("interval").getAsLong() * 60;
            long last = (Instant.now().getEpochSecond() / interval) * interval;
            int minX = tileX(bounds.get("minLng").getAsDouble(), zoom), maxX = tileX(bounds.get("maxLng").getAsDouble(), zoom);
            int minY = tileY(bounds.get("maxLat").getAsDouble(), zoom), maxY = tileY(bounds.get("minLat").getAsDouble(), zoom);
            for (int x = minX; x <= maxX; x++) {
                for (int y = minY; y <= maxY; y++) {
                    JsonObject tile = new JsonObject();
                    tile.add("id", map.get("id"));
                    tile.add("name", map.get("name"));
                    tile.add("classification", map.get("classification"));
                    tile.addProperty("tileX", x);
                    tile.addProperty("tileY", y);
                    tile.addProperty("src", base + "tiles/" + map.get("id").getAsInt() + "/" + zoom + "/" + x + "/" + y + "/" + last + ".png");
                    tile.addProperty("issueDateTime", LocalDateTime.ofEpochSecond(last, 0, ZoneOffset.UTC).format(DATE_TIME));
                    tiles.add(tile);
                }
            }
        }
        return tiles;
    }

    private static int tileX(double lng, int zoom) {
        return (int) Math.floor((lng + 180) / 360 * (1 << zoom));
    }

    private static int tileY(double lat, int zoom) {
        double r = Math.toRadians(lat);
        return (int) Math.floor((1 - Math.log(Math.tan(r) + 1 / Math.cos(r)) / Math.PI) / 2 * (1 << zoom));
    }

    /** A map centred on the point asked, with frames back from now at the map's interval (minutes); a negative offset (minutes) keeps those since. */
    private JsonObject map(JsonObject source, double lat, double lng, JsonObject in) {
        long interval = source.get("interval").getAsLong() * 60;
        long offset = in.has("offset") && !in.get("offset").isJsonNull() ? in.get("offset").getAsLong() : 0;
        long last = (Instant.now().getEpochSecond() / interval) * interval;
        long since = offset < 0 ? Instant.now().getEpochSecond() + offset * 60 : Long.MIN_VALUE;
        JsonObject map = new JsonObject();
        for (String key : new String[]{"id", "name", "classification", "typeId", "interval", "radius", "zoom"}) {
            map.add(key, source.get(key));
        }
        map.addProperty("lat", lat);
        map.addProperty("lng", lng);
        JsonObject status = new JsonObject();
        status.addProperty("code", "active");
        map.add("status", status);
        map.addProperty("nextIssueDateTime", LocalDateTime.ofEpochSecond(last + interval, 0, ZoneOffset.UTC).format(DATE_TIME));
        map.addProperty("overlayPath", base + "overlays/" + source.get("id").getAsInt() + "/");
        if (source.has("mapLegend")) {
            map.add("mapLegend", source.get("mapLegend"));
        }
        double radius = source.get("radius").getAsDouble();
        JsonObject bounds = new JsonObject();
        bounds.addProperty("minLat", lat - radius / 111.0);
        bounds.addProperty("maxLat", lat + radius / 111.0);
        bounds.addProperty("minLng", lng - radius / (111.0 * Math.cos(Math.toRadians(lat))));
        bounds.addProperty("maxLng", lng + radius / (111.0 * Math.cos(Math.toRadians(lat))));
        map.add("bounds", bounds);
        JsonArray overlays = new JsonArray();
        for (int i = source.get("frames").getAsInt() - 1; i >= 0; i--) {
            long time = last - (long) i * interval;
            if (time < since) {
                continue;
            }
            JsonObject overlay = new JsonObject();
            overlay.addProperty("name", source.get("id").getAsInt() + "-" + time + ".png");
            overlay.addProperty("dateTime", LocalDateTime.ofEpochSecond(time, 0, ZoneOffset.UTC).format(DATE_TIME));
            overlays.add(overlay);
        }
        map.add("overlays", overlays);
        return map;
    }

    private JsonObject radarStation(JsonObject station, JsonObject in) {
        double lat = num(in, "lat", station == null ? Double.NaN : station.get("lat").getAsDouble());
        double lng = num(in, "lng", station == null ? Double.NaN : station.get("lng").getAsDouble());
        if (Double.isNaN(lat)) {
            throw new ApiError(400, "invalid-request-parameters", "lat and lng are required");
        }
        if (station == null) {
            station = nearest(data.getAsJsonArray("radarStations"), "lat", "lng", lat, lng).get(0);
        }
        JsonObject units = in.has("units") && in.get("units").isJsonObject() ? in.getAsJsonObject("units") : units("distance", "km");
        JsonObject radar = new JsonObject();
        radar.addProperty("radarStationId", station.get("id").getAsString());
        radar.addProperty("radarStationName", station.get("name").getAsString());
        radar.addProperty("lat", station.get("lat").getAsString());
        radar.addProperty("lng", station.get("lng").getAsString());
        radar.addProperty("distance", Math.round(distance(units, km(lat, lng, station.get("lat").getAsDouble(), station.get("lng").getAsDouble())) * 10) / 10.0);
        radar.add("units", units("distance", units.has("distance") ? units.get("distance").getAsString() : "km"));
        JsonObject answer = new JsonObject();
        answer.add("radarStation", radar);
        JsonObject place = nearest(data.getAsJsonArray("locations"), "latitude", "longitude", lat, lng).get(0);
        JsonObject graphs = new JsonObject();
        if (asked(in, "forecastGraphs", "rainfall")) {
            graphs.add("rainfall", graph("rainfall", "#3c82c8", LocalDate.now(zone(place)), 1,
                    (day, h) -> daily(place, "rainChance", day), units("percentage", "%")));
        }
        answer.add("forecastGraphs", graphs);
        return answer;
    }

    private JsonObject riverStations(JsonObject place, JsonObject in) {
        JsonObject units = in.has("units") && in.get("units").isJsonObject() ? in.getAsJsonObject("units") : units("distance", "km");
        JsonArray heights = new JsonArray();
        double lat = place.get("latitude").getAsDouble(), lng = place.get("longitude").getAsDouble();
        for (JsonObject station : nearest(data.getAsJsonArray("riverStations"), "latitude", "longitude", lat, lng)) {
            // A place's river stations are those within 50 km of it.
            if (km(lat, lng, station.get("latitude").getAsDouble(), station.get("longitude").getAsDouble()) > 50) {
                break;
            }
            JsonObject height = new JsonObject();
            height.add("id", station.get("id"));
            height.add("name", station.get("name"));
            height.addProperty("distance", Math.round(distance(units, km(lat, lng, station.get("latitude").getAsDouble(), station.get("longitude").getAsDouble())) * 10) / 10.0);
            height.add("units", units("distance", units.has("distance") ? units.get("distance").getAsString() : "km"));
            heights.add(height);
        }
        JsonObject answer = new JsonObject();
        answer.add("river-height", heights);
        return answer;
    }

    /**
     * River height over the days asked: the normal level rising with the rain of the nearest place.
     * A rain gauge ("type" rainfall) gives instead the hourly rain of the nearest place, with the
     * time of its latest reading.
     */
    private JsonObject riverGraph(JsonObject station, JsonObject in) {
        JsonObject place = nearest(data.getAsJsonArray("locations"), "latitude", "longitude", station.get("latitude").getAsDouble(), station.get("longitude").getAsDouble()).get(0);
        ZoneId zone = zone(place);
        LocalDate start = in.has("startDate") ? LocalDate.parse(in.get("startDate").getAsString().substring(0, 10)) : LocalDate.now(zone).minusDays(2);
        if (station.has("type") && station.get("type").getAsString().equals("rainfall")) {
            JsonObject rain = graph("rainfall", "#2f6c8c", start, days(in) > 7 ? 7 : days(in), (day, h) -> Math.round(daily(place, "rainMm", day) / 24 * 100) / 100.0, units("amount", "mm"));
            rain.addProperty("type", "rainfall");
            rain.addProperty("rainTimeline", ZonedDateTime.now(zone).withMinute(0).withSecond(0).withNano(0).format(DATE_TIME));
            JsonObject gauge = new JsonObject();
            gauge.add("id", station.get("id"));
            gauge.add("name", station.get("name"));
            gauge.addProperty("floodStatus", "0");
            rain.add("provider", gauge);
            JsonObject graphs = new JsonObject();
            graphs.add("river-height", rain);
            JsonObject answer = new JsonObject();
            answer.add("riverStationGraphs", graphs);
            return answer;
        }
        double normal = station.get("normal").getAsDouble();
        java.util.function.BiFunction<LocalDate, Integer, Double> level = (day, h) -> Math.round((normal + daily(place, "rainMm", day) / 10.0 * h / 24) * 100) / 100.0;
        JsonObject graph = graph("river-height", "#2f6c8c", start, days(in) > 7 ? 7 : days(in), level, units("riverHeight", "m"));
        graph.addProperty("type", "river-level");
        double now = level.apply(LocalDate.now(zone), ZonedDateTime.now(zone).getHour());
        int flood = now >= station.get("major").getAsDouble() ? 3 : now >= station.get("minor").getAsDouble() ? 1 : 0;
        JsonObject provider = new JsonObject();
        provider.add("id", station.get("id"));
        provider.add("name", station.get("name"));
        provider.addProperty("floodStatus", String.valueOf(flood));
        graph.add("provider", provider);
        JsonObject graphs = new JsonObject();
        graphs.add("river-height", graph);
        JsonObject answer = new JsonObject();
        answer.add("riverStationGraphs", graphs);
        return answer;
    }

    private JsonObject weatherStations(JsonObject place) {
        double lat = place.get("latitude").getAsDouble(), lng = place.get("longitude").getAsDouble();
        JsonArray providers = new JsonArray();
        for (JsonObject station : nearest(data.getAsJsonArray("weatherStations"), "latitude", "longitude", lat, lng)) {
            providers.add(provider(station, lat, lng));
        }
        JsonObject answer = new JsonObject();
        for (String type : new String[]{"rainfall", "temperature", "wind", "humidity", "pressure"}) {
            answer.add(type, providers);
        }
        return answer;
    }

    private JsonObject stationGraphs(JsonObject station, JsonObject in) {
        JsonObject place = nearest(data.getAsJsonArray("locations"), "latitude", "longitude", station.get("latitude").getAsDouble(), station.get("longitude").getAsDouble()).get(0);
        JsonObject graphs = new JsonObject();
        if (!in.has("observationalGraphs") || asked(in, "observationalGraphs", "temperature")) {
            graphs.add("temperature", observedTemperatureGraph(place, station));
        }
        JsonObject weather = new JsonObject();
        weather.add("observationalGraphs", graphs);
        return weather;
    }

    // ---- warnings and cameras

    private List<JsonObject> allWarnings() {
        List<JsonObject> list = new ArrayList<>();
        data.getAsJsonArray("warnings").forEach(w -> list.add(w.getAsJsonObject()));
        return list;
    }

    private List<JsonObject> regionWarnings(int regionId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject w : allWarnings()) {
            for (JsonElement r : w.getAsJsonArray("regionIds")) {
                if (r.getAsInt() == regionId) {
                    list.add(w);
                }
            }
        }
        return list;
    }

    private JsonArray warnings(List<JsonObject> list, JsonObject in) {
        JsonArray answer = new JsonArray();
        for (JsonObject w : list) {
            JsonObject warning = warning(w);
            String classification = warning.getAsJsonObject("warningType").get("classification").getAsString();
            if (!in.has("classifications") || in.get("classifications").isJsonNull() || asked(in, "classifications", classification)) {
                answer.add(warning);
            }
        }
        return answer;
    }

    /** A warning as issued: today at 06:00 UTC, expiring a day later, with its areas. */
    private JsonObject warning(JsonObject source) {
        JsonObject warning = new JsonObject();
        warning.add("code", source.get("code"));
        warning.add("name", source.get("name"));
        LocalDateTime issued = LocalDate.now(ZoneOffset.UTC).atTime(6, 0);
        warning.addProperty("issueDateTime", issued.format(DATE_TIME));
        warning.addProperty("expireDateTime", issued.plusDays(1).format(DATE_TIME));
        JsonObject content = new JsonObject();
        content.add("text", source.get("text"));
        content.addProperty("html", "<p>" + source.get("text").getAsString() + "</p>");
        warning.add("content", content);
        warning.add("warningType", byId(data.getAsJsonArray("warningTypes"), source.get("typeId").getAsInt(), "unknown warning type"));
        JsonArray points = new JsonArray();
        for (JsonElement r : source.getAsJsonArray("regionIds")) {
            JsonObject region = byId(data.getAsJsonArray("regions"), r.getAsInt(), "unknown region");
            JsonObject point = new JsonObject();
            point.add("id", region.get("id"));
            point.add("code", source.get("code"));
            point.add("name", region.get("name"));
            point.add("region", region);
            point.add("state", byId(data.getAsJsonArray("states"), region.get("stateId").getAsInt(), "unknown state"));
            // The area the warning covers: the region's places, half a degree around them.
            JsonObject bounds = new JsonObject();
            bounds.addProperty("minLat", 90.0);
            bounds.addProperty("minLng", 180.0);
            bounds.addProperty("maxLat", -90.0);
            bounds.addProperty("maxLng", -180.0);
            for (JsonElement l : data.getAsJsonArray("locations")) {
                JsonObject place = l.getAsJsonObject();
                if (place.get("regionId").equals(region.get("id"))) {
                    double lat = place.get("latitude").getAsDouble(), lng = place.get("longitude").getAsDouble();
                    bounds.addProperty("minLat", Math.min(bounds.get("minLat").getAsDouble(), lat - 0.5));
                    bounds.addProperty("minLng", Math.min(bounds.get("minLng").getAsDouble(), lng - 0.5));
                    bounds.addProperty("maxLat", Math.max(bounds.get("maxLat").getAsDouble(), lat + 0.5));
                    bounds.addProperty("maxLng", Math.max(bounds.get("maxLng").getAsDouble(), lng + 0.5));
                }
            }
            point.add("bounds", bounds);
            point.addProperty("lat", (bounds.get("minLat").getAsDouble() + bounds.get("maxLat").getAsDouble()) / 2);
            point.addProperty("lng", (bounds.get("minLng").getAsDouble() + bounds.get("maxLng").getAsDouble()) / 2);
            points.add(point);
        }
        warning.add("warningDataPoints", points);
        return warning;
    }

    private JsonArray warningSummary(JsonObject place) {
        JsonArray answer = new JsonArray();
        JsonObject location = new JsonObject();
        location.addProperty("areaType", "location");
        location.add("id", place.get("id"));
        location.add("name", place.get("name"));
        location.addProperty("count", regionWarnings(place.get("regionId").getAsInt()).size());
        answer.add(location);
        return answer;
    }

    private JsonArray cameras() {
        JsonArray answer = new JsonArray();
        long hour = Instant.now().getEpochSecond() / 3600 * 3600;
        for (JsonElement c : data.getAsJsonArray("cameras")) {
            JsonObject source = c.getAsJsonObject();
            JsonObject camera = new JsonObject();
            for (String key : new String[]{"id", "name", "lat", "lng", "cameraType"}) {
                camera.add(key, source.get(key));
            }
            camera.add("displayName", source.get("name"));
            camera.add("state", byId(data.getAsJsonArray("states"), source.get("stateId").getAsInt(), "unknown state"));
            camera.add("region", byId(data.getAsJsonArray("regions"), source.get("regionId").getAsInt(), "unknown region"));
            JsonArray files = new JsonArray();
            for (int i = 23; i >= 0; i--) {
                JsonObject file = new JsonObject();
                file.addProperty("name", (hour - i * 3600L) + ".jpg");
                file.addProperty("dateTime", LocalDateTime.ofEpochSecond(hour - i * 3600L, 0, ZoneOffset.UTC).format(DATE_TIME));
                files.add(file);
            }
            JsonObject cameraData = new JsonObject();
            cameraData.addProperty("filePath", "cameras/" + source.get("id").getAsString());
            cameraData.add("files", files);
            camera.add("cameraData", cameraData);
            JsonObject player = new JsonObject();
            player.addProperty("directURL", base + "videos/" + source.get("id").getAsString() + "/" + source.get("id").getAsString() + "-timelapse.mp4");
            camera.add("player", player);
            camera.addProperty("updatedDateTime", LocalDateTime.ofEpochSecond(hour, 0, ZoneOffset.UTC).format(DATE_TIME));
            // Every camera here serves its hourly images: active (status 1).
            JsonObject status = new JsonObject();
            status.addProperty("status", 1);
            status.addProperty("code", "active");
            camera.add("cameraStatus", status);
            answer.add(camera);
        }
        return answer;
    }

    /**
     * Sharing a camera's video is for premium accounts (this server grants none): the link
     * names the camera, the start and the length asked for.
     */
    private JsonElement share(String cameraId, JsonObject in) {
        boolean known = false;
        for (JsonElement c : data.getAsJsonArray("cameras")) {
            known |= c.getAsJsonObject().get("id").getAsString().equals(cameraId);
        }
        if (!known) {
            throw new ApiError(404, "model-not-found", "No camera " + cameraId);
        }
        JsonObject account = in.has("accountId") ? accounts.get(in.get("accountId").getAsString()) : null;
        if (account == null || account.get("subscription") == null || account.get("subscription").isJsonNull()) {
            throw new ApiError(403, "camera-content-share-not-premium-error", "Sharing needs a premium subscription");
        }
        String start = text(in, "startDateTime");
        int length = in.has("length") ? in.get("length").getAsInt() : 0;
        if (start == null || length <= 0) {
            throw new ApiError(400, "invalid-request-parameters", "A start and a length are required");
        }
        JsonObject link = new JsonObject();
        link.addProperty("url", base + "videos/" + cameraId + "/" + start.replaceAll("\\D", "") + "-" + length + "s.mp4");
        return link;
    }

    /**
     * The custom alert conditions: per forecast and observed weather type, a range slider in each unit the
     * app may use (bounds and the range a new condition starts on).
     */
    private JsonObject alertConfig() {
        String[][] kinds = {{"forecast", "1", "forecastMinTemp", "Min Temperature", "c", "-10", "45", "0", "10"},
                {"forecast", "2", "forecastMaxTemp", "Max Temperature", "c", "-10", "50", "30", "50"},
                {"forecast", "6", "forecastRainfall", "Rainfall", "mm", "0", "200", "10", "200"},
                {"observational", "21", "currentTemp", "Temperature", "c", "-10", "50", "30", "50"},
                {"observational", "24", "currentHumidity", "Humidity", "%", "0", "100", "80", "100"}};
        JsonObject absolute = new JsonObject();
        absolute.add("forecast", new JsonArray());
        absolute.add("observational", new JsonArray());
        for (String[] kind : kinds) {
            JsonObject slider = new JsonObject();
            slider.addProperty("type", "slider");
            slider.addProperty("unit", kind[4]);
            String[] bounds = {"min", "max", "defaultMin", "defaultMax"};
            for (int i = 0; i < bounds.length; i++) {
                JsonObject value = new JsonObject();
                value.addProperty("value", Double.parseDouble(kind[5 + i]));
                value.addProperty("unit", kind[4]);
                JsonArray values = new JsonArray();
                values.add(value);
                // Temperatures come in both units.
                if (kind[4].equals("c")) {
                    JsonObject f = new JsonObject();
                    f.addProperty("value", Math.round(Double.parseDouble(kind[5 + i]) * 9 / 5 + 32));
                    f.addProperty("unit", "f");
                    values.add(f);
                }
                JsonObject bound = new JsonObject();
                bound.add("values", values);
                slider.add(bounds[i], bound);
            }
            JsonObject steps = new JsonObject();
            steps.addProperty(kind[4], 1);
            slider.add("steps", steps);
            JsonObject type = new JsonObject();
            type.addProperty("id", Integer.parseInt(kind[1]));
            type.addProperty("code", kind[2]);
            type.addProperty("title", kind[3]);
            JsonArray components = new JsonArray();
            components.add(slider);
            type.add("components", components);
            absolute.getAsJsonArray(kind[0]).add(type);
        }
        JsonObject config = new JsonObject();
        config.add("absolute", absolute);
        return config;
    }

    // ---- accounts

    private JsonObject account(String uid) {
        JsonObject account = accounts.get(uid);
        if (account == null) {
            throw new ApiError(404, "model-not-found", "No account " + uid);
        }
        return account;
    }

    /** The account as clients see it: the stored fields without the password. */
    private static JsonObject view(JsonObject account) {
        JsonObject copy = account.deepCopy();
        copy.remove("password");
        copy.remove("devices");
        copy.remove("notifications");
        copy.remove("rainAlert");
        return copy;
    }

    private JsonObject create(String email, String fullName, String password) {
        for (JsonObject a : accounts.values()) {
            if (a.get("email").getAsString().equalsIgnoreCase(email)) {
                throw new ApiError(409, "non-unique-email", "An account with " + email + " already exists");
            }
        }
        JsonObject account = new JsonObject();
        String uid = UUID.randomUUID().toString();
        account.addProperty("uid", uid);
        account.addProperty("email", email);
        String name = fullName == null ? "" : fullName.trim();
        account.addProperty("fullName", name);
        account.addProperty("firstName", name.contains(" ") ? name.substring(0, name.indexOf(' ')) : name);
        account.addProperty("lastName", name.contains(" ") ? name.substring(name.indexOf(' ') + 1) : "");
        account.addProperty("password", password);
        String now = LocalDateTime.now(ZoneOffset.UTC).withNano(0).format(DATE_TIME);
        account.addProperty("createdDateTime", now);
        account.addProperty("loggedInDateTime", now);
        JsonObject units = new JsonObject();
        units.addProperty("temperature", "c");
        units.addProperty("distance", "km");
        units.addProperty("speed", "km/h");
        units.addProperty("amount", "mm");
        units.addProperty("tideHeight", "m");
        units.addProperty("swellHeight", "m");
        account.add("units", units);
        account.add("locations", new JsonArray());
        account.add("mapLocations", new JsonArray());
        account.add("devices", new JsonArray());
        account.add("notifications", new JsonArray());
        accounts.put(uid, account);
        return account;
    }

    private static String text(JsonObject in, String key) {
        return in.has(key) && in.get(key).isJsonPrimitive() ? in.get(key).getAsString() : null;
    }

    private static double num(JsonObject in, String key, double fallback) {
        return in.has(key) && !in.get(key).isJsonNull() ? in.get(key).getAsDouble() : fallback;
    }

    private JsonElement accountRoute(String method, String[] p, JsonObject in) {
        String second = p.length > 1 ? p[1] : "";
        switch (second) {
            case "register": {
                String email = text(in, "email"), password = text(in, "password");
                if (email == null || !email.contains("@") || password == null || password.isEmpty()) {
                    throw new ApiError(400, "invalid-request-parameters", "An email and a password are required");
                }
                return view(create(email, text(in, "fullName"), password));
            }
            case "login":
                for (JsonObject a : accounts.values()) {
                    if (a.get("email").getAsString().equalsIgnoreCase(String.valueOf(text(in, "email")))
                            && a.get("password").getAsString().equals(text(in, "password"))) {
                        a.addProperty("loggedInDateTime", LocalDateTime.now(ZoneOffset.UTC).withNano(0).format(DATE_TIME));
                        return view(a);
                    }
                }
                throw new ApiError(401, "invalid-authentication", "The email or password is incorrect");
            case "oauth": {
                String email = text(in, "email");
                for (JsonObject a : accounts.values()) {
                    if (a.get("email").getAsString().equalsIgnoreCase(String.valueOf(email))) {
                        return view(a);
                    }
                }
                if (email == null || text(in, "oauth") == null) {
                    throw new ApiError(401, "invalid-authentication", "An email and an oauth token are required");
                }
                return view(create(email, (String.valueOf(text(in, "firstName")) + " " + String.valueOf(text(in, "lastName"))).replace("null", "").trim(), UUID.randomUUID().toString()));
            }
            case "sync":
                return sync(in);
            case "linked-account":
                for (JsonObject a : accounts.values()) {
                    if (a.has("billingId") && a.get("billingId").getAsString().equals(text(in, "billingId"))) {
                        return view(a);
                    }
                }
                throw new ApiError(404, "model-not-found", "No account is linked to this billing id");
            default:
                break;
        }
        JsonObject account = account(second);
        if (p.length == 2) {
            if (method.equals("DELETE")) {
                if (!account.get("password").getAsString().equals(text(in, "password"))) {
                    throw new ApiError(401, "invalid-authentication", "The password is incorrect");
                }
                accounts.remove(second);
                return new JsonObject();
            }
            return view(account);
        }
        switch (p[2]) {
            case "heartbeat":
                return new JsonObject();
            case "coupon":
                throw new ApiError(400, "subscription-coupon-invalid", "The coupon " + text(in, "coupon") + " is not valid");
            case "subscriptions":
                // The billing id is kept so the account can be found by it; no subscription is granted. A billing id
                // another account holds is refused.
                for (JsonObject a : accounts.values()) {
                    if (a != account && a.has("billingId") && a.get("billingId").getAsString().equals(text(in, "billingId"))) {
                        throw new ApiError(409, "subscription-billing-id-already-linked", "This subscription is linked to another account");
                    }
                }
                if (text(in, "billingId") != null) {
                    account.addProperty("billingId", text(in, "billingId"));
                }
                return new JsonArray();
            case "contacts": {
                // The account holder is the default contact, then the contacts the notifications name.
                JsonArray contacts = new JsonArray();
                JsonObject holder = new JsonObject();
                for (String key : new String[]{"uid", "firstName", "lastName", "email"}) {
                    holder.add(key, account.get(key));
                }
                holder.addProperty("isEmailVerified", true);
                holder.addProperty("isDefault", true);
                contacts.add(holder);
                for (JsonElement n : account.getAsJsonArray("notifications")) {
                    JsonElement c = n.getAsJsonObject().get("notificationContacts");
                    if (c != null && c.isJsonArray()) {
                        contacts.addAll(c.getAsJsonArray());
                    }
                }
                return contacts;
            }
            case "units":
                if (method.equals("GET")) {
                    return account.get("units");
                }
                for (Map.Entry<String, JsonElement> e : in.entrySet()) {
                    JsonElement value = e.getValue();
                    account.getAsJsonObject("units").add(e.getKey(), value.isJsonObject() && value.getAsJsonObject().has("unit") ? value.getAsJsonObject().get("unit") : value);
                }
                return new JsonObject();
            case "locations":
                if (method.equals("GET")) {
                    return account.get("locations");
                }
                JsonArray saved = new JsonArray();
                JsonArray ids = in.has("items") ? in.getAsJsonArray("items") : new JsonArray();
                if (in.has("ids")) {
                    for (String id : in.get("ids").getAsString().split(",")) {
                        ids.add(Integer.parseInt(id.trim()));
                    }
                }
                for (JsonElement id : ids) {
                    saved.add(location(place(id.isJsonObject() ? id.getAsJsonObject().get("id").getAsInt() : id.getAsInt()), null));
                }
                account.add("locations", saved);
                return new JsonObject();
            case "maplocations":
                account.add("mapLocations", in.has("items") ? in.getAsJsonArray("items") : new JsonArray());
                return new JsonObject();
            case "devices":
                return devices(method, p, in, account);
            case "notifications":
                return notifications(method, p, in, account);
            case "forecast-debugger":
                return debugger(p, in, account);
            default:
                throw new ApiError(404, "invalid-request-parameters", "Unknown path " + String.join("/", p));
        }
    }

    /**
     * The account sync (accounts/sync): each sent account whose activation id is a known account
     * keeps the alerts it lists for its location and the sent device; the answer names the sync
     * and the accounts kept.
     */
    private JsonObject sync(JsonObject in) {
        JsonArray kept = new JsonArray();
        JsonArray sent = in.has("accounts") ? in.getAsJsonArray("accounts") : new JsonArray();
        for (JsonElement e : sent) {
            JsonObject request = e.getAsJsonObject();
            JsonObject account = accounts.get(String.valueOf(text(request, "activationId")));
            if (account != null) {
                JsonObject alerts = account.has("alerts") ? account.getAsJsonObject("alerts") : new JsonObject();
                alerts.add(String.valueOf(request.get("locationId")), request.deepCopy());
                account.add("alerts", alerts);
                // The sent device (its push token) is registered with the account, once per token.
                JsonObject device = in.has("device") ? in.getAsJsonObject("device") : new JsonObject();
                String token = text(device, "token");
                if (token != null && !token.isEmpty()) {
                    boolean known = false;
                    for (JsonElement d : account.getAsJsonArray("devices")) {
                        known |= token.equals(text(d.getAsJsonObject(), "token"));
                    }
                    if (!known) {
                        JsonObject registered = device.deepCopy();
                        registered.addProperty("uid", UUID.randomUUID().toString());
                        account.getAsJsonArray("devices").add(registered);
                    }
                }
                kept.add(request);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("syncTimestamp", in.get("syncTimestamp"));
        answer.add("environment", in.get("environment"));
        answer.add("accounts", kept);
        return answer;
    }

    private JsonElement devices(String method, String[] p, JsonObject in, JsonObject account) {
        JsonArray devices = account.getAsJsonArray("devices");
        if (method.equals("GET")) {
            return devices;
        }
        JsonObject device = null;
        if (p.length > 3) {
            for (JsonElement d : devices) {
                if (d.getAsJsonObject().get("uid").getAsString().equals(p[3])) {
                    device = d.getAsJsonObject();
                }
            }
            if (device == null) {
                throw new ApiError(404, "model-not-found", "No device " + p[3]);
            }
            if (method.equals("DELETE")) {
                devices.remove(device);
                return new JsonObject();
            }
        } else {
            String token = text(in, "token");
            for (JsonElement d : devices) {
                if (token != null && token.equals(text(d.getAsJsonObject(), "token"))) {
                    throw new ApiError(409, "non-unique-device-token", "This device token is already registered");
                }
            }
            device = new JsonObject();
            device.addProperty("uid", UUID.randomUUID().toString());
            devices.add(device);
        }
        for (Map.Entry<String, JsonElement> e : in.entrySet()) {
            if (!e.getKey().equals("uid")) {
                device.add(e.getKey(), e.getValue());
            }
        }
        // The device type is answered as the API's {"id": code} (1 iOS, 2 Android), also when sent by name.
        if (device.has("deviceType") && device.get("deviceType").isJsonPrimitive()) {
            JsonObject type = new JsonObject();
            type.addProperty("id", device.get("deviceType").getAsString().equalsIgnoreCase("IOS") ? 1 : 2);
            device.add("deviceType", type);
        }
        return device;
    }

    private JsonElement notifications(String method, String[] p, JsonObject in, JsonObject account) {
        JsonArray list = account.getAsJsonArray("notifications");
        if (p.length > 3) {
            for (int i = 0; i < list.size(); i++) {
                JsonObject n = list.get(i).getAsJsonObject();
                if (n.get("id").getAsString().equals(p[3])) {
                    if (p.length > 4 && p[4].equals("conditions")) {
                        return conditions(n);
                    }
                    if (method.equals("DELETE")) {
                        list.remove(i);
                        return new JsonObject();
                    }
                    if (method.equals("PUT")) {
                        in.entrySet().forEach(e -> n.add(e.getKey(), e.getValue()));
                        // A location sent by id is answered whole, as on creating.
                        if (in.has("location") && in.get("location").isJsonObject()) {
                            n.add("location", location(place(in.getAsJsonObject("location").get("id").getAsInt()), null));
                        }
                    }
                    return n;
                }
            }
            throw new ApiError(404, "model-not-found", "No notification " + p[3]);
        }
        switch (method) {
            case "GET": {
                JsonArray answer = new JsonArray();
                String types = text(in, "notificationTypes");
                if (in.has("notificationTypes") && in.get("notificationTypes").isJsonArray()) {
                    types = in.get("notificationTypes").toString();
                }
                for (JsonElement n : list) {
                    JsonElement type = n.getAsJsonObject().get("notificationType");
                    String code = type == null ? "" : type.isJsonObject() ? String.valueOf(type.getAsJsonObject().get("id")) : type.getAsString();
                    if (types == null || code.isEmpty() || types.replaceAll("[^0-9,]", " ").matches(".*\\b" + code.replaceAll("[^0-9]", "") + "\\b.*")) {
                        answer.add(n);
                    }
                }
                return answer;
            }
            case "POST": {
                JsonObject n = new JsonObject();
                in.entrySet().forEach(e -> n.add(e.getKey(), e.getValue()));
                n.addProperty("id", UUID.randomUUID().toString());
                n.addProperty("uid", n.get("id").getAsString());
                JsonElement location = n.get("location");
                if (location != null && !location.isJsonNull()) {
                    n.add("location", location(place(location.isJsonObject() ? location.getAsJsonObject().get("id").getAsInt() : location.getAsInt()), null));
                    // A rain alert (no warning type, no conditions) follows the radar station nearest its location.
                    if (n.get("warningType") == null && (n.get("notificationAlertConditions") == null || n.get("notificationAlertConditions").isJsonNull())) {
                        JsonObject at = new JsonObject();
                        at.add("lat", n.getAsJsonObject("location").get("latitude"));
                        at.add("lng", n.getAsJsonObject("location").get("longitude"));
                        // The station sent by name is followed; none sent, the one nearest the place.
                        JsonObject chosen = null;
                        String asked = n.get("radarStation") != null && n.get("radarStation").isJsonObject() ? text(n.getAsJsonObject("radarStation"), "radarStationName") : null;
                        for (JsonElement station : data.getAsJsonArray("radarStations")) {
                            if (asked != null && asked.equals(text(station.getAsJsonObject(), "name"))) {
                                chosen = station.getAsJsonObject();
                            }
                        }
                        n.add("radarStation", radarStation(chosen, at).get("radarStation"));
                        // An account has one rain alert: registering it again replaces the one before.
                        for (int i = list.size() - 1; i >= 0; i--) {
                            if (list.get(i).getAsJsonObject().get("id").getAsString().equals(text(account, "rainAlert"))) {
                                list.remove(i);
                            }
                        }
                        account.add("rainAlert", n.get("id"));
                        // Its one condition is rain arriving at that point; the app's advanced settings fill the rest.
                        JsonArray conditions = new JsonArray();
                        conditions.add(at);
                        n.add("notificationAlertConditions", conditions);
                    }
                }
                JsonElement type = n.get("warningType");
                if (type != null && !type.isJsonNull()) {
                    n.add("warningType", byId(data.getAsJsonArray("warningTypes"), type.isJsonObject() ? type.getAsJsonObject().get("id").getAsInt() : type.getAsInt(), "unknown warning type"));
                    // The severity levels sent by id are answered whole, from the warning type.
                    JsonArray levels = new JsonArray();
                    if (n.get("warningSeverityLevels") != null && n.get("warningSeverityLevels").isJsonArray()) {
                        for (JsonElement level : n.getAsJsonArray("warningSeverityLevels")) {
                            levels.add(byId(n.getAsJsonObject("warningType").getAsJsonArray("warningSeverityLevels"), level.getAsJsonObject().get("id").getAsInt(), "unknown severity level"));
                        }
                    }
                    n.add("warningSeverityLevels", levels);
                }
                if (n.has("followMe") && n.get("followMe").isJsonPrimitive()) {
                    n.addProperty("followMe", Boolean.parseBoolean(n.get("followMe").getAsString()));
                }
                list.add(n);
                JsonArray answer = new JsonArray();
                answer.add(n);
                return answer;
            }
            case "PUT": {
                // The app names the notifications by uid; an offset pauses them for that many minutes.
                String uids = in.has("notifications") ? in.get("notifications").toString() : text(in, "uids");
                boolean paused = in.has("offset") && in.get("offset").getAsInt() > 0;
                for (JsonElement n : list) {
                    if (uids == null || uids.contains(n.getAsJsonObject().get("id").getAsString())) {
                        n.getAsJsonObject().add("enabled", paused ? new com.google.gson.JsonPrimitive(false) : in.has("enabled") ? in.get("enabled") : new com.google.gson.JsonPrimitive(true));
                        n.getAsJsonObject().addProperty("pausedUntil", paused ? LocalDateTime.now(ZoneOffset.UTC).plusMinutes(in.get("offset").getAsInt()).withNano(0).format(DATE_TIME) : null);
                        // A radar station sent by name is what the rain alerts among them follow from now.
                        if (in.has("radarStation") && n.getAsJsonObject().has("radarStation") && n.getAsJsonObject().get("location").isJsonObject()) {
                            for (JsonElement station : data.getAsJsonArray("radarStations")) {
                                if (text(station.getAsJsonObject(), "name").equals(text(in.getAsJsonObject("radarStation"), "radarStationName"))) {
                                    JsonObject at = new JsonObject();
                                    at.add("lat", n.getAsJsonObject().getAsJsonObject("location").get("latitude"));
                                    at.add("lng", n.getAsJsonObject().getAsJsonObject("location").get("longitude"));
                                    n.getAsJsonObject().add("radarStation", radarStation(station.getAsJsonObject(), at).get("radarStation"));
                                }
                            }
                        }
                    }
                }
                return new JsonObject();
            }
            default: {
                String ids = text(in, "uids");
                if (in.has("items")) {
                    ids = in.get("items").toString();
                }
                for (int i = list.size() - 1; i >= 0; i--) {
                    if (ids == null || ids.contains(list.get(i).getAsJsonObject().get("id").getAsString())) {
                        list.remove(i);
                    }
                }
                return new JsonObject();
            }
        }
    }

    /**
     * What a custom alert's push names (accounts/{uid}/notifications/{id}/conditions): its place, and the days of the
     * week ahead whose forecast meets all its temperature conditions (a minimum at 05:00, a maximum at 15:00, as the
     * hourly temperatures run), each with the values met against the alert's ranges.
     */
    private JsonObject conditions(JsonObject alert) {
        JsonObject place = place(alert.getAsJsonObject("location").get("id").getAsInt());
        JsonArray occurrences = new JsonArray();
        for (int d = 0; d < 7; d++) {
            LocalDate day = LocalDate.now(zone(place)).plusDays(d);
            JsonArray criteria = new JsonArray();
            double hour = 0;
            for (JsonElement c : alert.getAsJsonArray("notificationAlertConditions")) {
                JsonObject condition = c.getAsJsonObject();
                int type = condition.getAsJsonObject("notificationAlertConditionType").get("id").getAsInt();
                if (type != 1 && type != 2) {
                    continue;
                }
                double value = daily(place, type == 1 ? "min" : "max", day);
                double start = num(condition, "tempRangeStart", -100), end = num(condition, "tempRangeEnd", 100);
                if (value < start || value > end) {
                    criteria = null;
                    break;
                }
                hour = type == 1 ? 5 : 15;
                criteria.add(JsonParser.parseString(String.format(java.util.Locale.ROOT, "{\"id\":\"%s\",\"rule\":{\"temperature\":{\"rangeStart\":%s,\"rangeEnd\":%s}},"
                        + "\"match\":{\"temperature\":%s},\"units\":{\"temperature\":\"c\"}}", type == 1 ? "forecastMinTemp" : "forecastMaxTemp", start, end, value)));
            }
            if (criteria != null && criteria.size() > 0) {
                JsonObject occurrence = new JsonObject();
                occurrence.addProperty("dateTime", at(day, hour));
                occurrence.add("criteria", criteria);
                occurrences.add(occurrence);
            }
        }
        JsonObject location = location(place, null);
        location.add("displayName", place.get("name"));
        location.addProperty("url", "/locations/" + place.get("id") + ".json");
        JsonObject metadata = new JsonObject();
        metadata.add("location", location);
        JsonObject group = new JsonObject();
        group.add("occurrences", occurrences);
        JsonArray groups = new JsonArray();
        groups.add(group);
        JsonObject answer = new JsonObject();
        answer.add("metadata", metadata);
        answer.add("groupedNotificationAlertConditions", groups);
        return answer;
    }

    /** The forecast debugger: a log line per notification of the account, and the data behind one. */
    private JsonElement debugger(String[] p, JsonObject in, JsonObject account) {
        JsonArray logs = new JsonArray();
        for (JsonElement n : account.getAsJsonArray("notifications")) {
            JsonObject log = new JsonObject();
            log.add("id", n.getAsJsonObject().get("id"));
            log.addProperty("message", "Checked notification " + text(n.getAsJsonObject(), "name"));
            // The run log's own fields: the notification checked, and whether it was on (1) or off (0).
            log.add("notificationUID", n.getAsJsonObject().get("id"));
            log.addProperty("messageTypeId", n.getAsJsonObject().has("enabled") && !n.getAsJsonObject().get("enabled").getAsBoolean() ? 0 : 1);
            log.add("messageTypeText", log.get("message"));
            log.addProperty("dateTime", LocalDateTime.now(ZoneOffset.UTC).withNano(0).format(DATE_TIME));
            logs.add(log);
        }
        if (p.length > 3 && p[3].equals("data")) {
            // The data behind the first run of the asked message type: its notification's place and the status rule
            // it was checked by (met while the notification is on).
            for (int i = 0; i < logs.size(); i++) {
                JsonObject log = logs.get(i).getAsJsonObject();
                if (in.has("messageTypeId") && log.get("messageTypeId").getAsInt() != in.get("messageTypeId").getAsInt()) {
                    continue;
                }
                JsonObject n = account.getAsJsonArray("notifications").get(i).getAsJsonObject();
                JsonObject place = n.get("location") != null && n.get("location").isJsonObject() ? n.getAsJsonObject("location") : new JsonObject();
                boolean on = log.get("messageTypeId").getAsInt() == 1;
                JsonObject logData = new JsonObject();
                logData.add("uid", n.get("id"));
                logData.add("location", place.get("name"));
                logData.add("latitude", place.get("latitude"));
                logData.add("longitude", place.get("longitude"));
                logData.add("message", log.get("message"));
                logData.add("dateTime", in.has("dateTime") ? in.get("dateTime") : log.get("dateTime"));
                logData.add("dataPointLogs", JsonParser.parseString(String.format("[{\"isMatchingDataPoint\":%1$s,\"ruleLogGroups\":[{\"messageType\":\"Imminent\","
                        + "\"ruleLogList\":[{\"rule\":\"Notification Status Rule\",\"result\":%1$s,\"description\":\"Notification status is %2$s\",\"conditions\":"
                        + "[{\"left\":{\"name\":\"Actual Notification Status\",\"value\":\"%2$s\"},\"right\":{\"name\":\"Expected\",\"value\":\"enabled\"},"
                        + "\"operator\":\"EQUAL\",\"result\":%1$s}]}]}]}]", on, on ? "enabled" : "disabled")));
                JsonObject answer = new JsonObject();
                answer.add("logData", logData);
                answer.add("mapProviders", new JsonArray());
                return answer;
            }
            throw new ApiError(404, "model-not-found", "No forecast radar run");
        }
        return logs;
    }
}
