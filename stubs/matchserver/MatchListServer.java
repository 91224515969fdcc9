// Stand-in for the match-list API server, on this machine's loopback address: GET
// /MobileGetMatch/GetMatchList?matchType=..&IsAppType=.. answers, in the shape of
// com.valmerix.Model.MyMatchList, with the matches of stubs/matchserver/matches.json of that type
// and app type, and /flags/<name>.png serves the flag images that the data names.
package matchserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class MatchListServer {
    private static final Path DIR = Paths.get("stubs", "matchserver").toAbsolutePath();
    private final HttpServer server;

    public MatchListServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/MobileGetMatch/GetMatchList", this::matchList);
        server.createContext("/flags/", this::flag);
        server.start();
    }

    /** The base address, as the app's "valmerix.api" setting takes it. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void matchList(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            String[] keyValue = pair.split("=", 2);
            query.put(keyValue[0], keyValue.length > 1 ? URLDecoder.decode(keyValue[1], "UTF-8") : "");
        }
        JsonArray all;
        try (Reader reader = Files.newBufferedReader(DIR.resolve("matches.json"))) {
            all = new Gson().fromJson(reader, JsonArray.class);
        }
        JsonArray matches = new JsonArray();
        for (JsonElement element : all) {
            JsonObject match = element.getAsJsonObject();
            if (match.get("MatchType").getAsString().equals(query.get("matchType"))
                    && match.get("IsAppType").getAsString().equals(query.get("IsAppType"))) {
                match.addProperty("TeamFlag1", url() + match.get("TeamFlag1").getAsString());
                match.addProperty("TeamFlag2", url() + match.get("TeamFlag2").getAsString());
                matches.add(match);
            }
        }
        JsonObject body = new JsonObject();
        body.addProperty("Success", "true");
        body.addProperty("ErrorMessage", "");
        body.addProperty("IsBock", "false");
        body.addProperty("IsShowPop", "false");
        body.add("match", matches);
        send(exchange, 200, "application/json", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void flag(HttpExchange exchange) throws IOException {
        Path file = DIR.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
        if (file.startsWith(DIR.resolve("flags")) && Files.isRegularFile(file)) {
            send(exchange, 200, "image/png", Files.readAllBytes(file));
        } else {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
