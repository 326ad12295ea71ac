/*
 * Stand-in for the event-guide server at http://www.eventguide.example/manage/, which can't be had
 * here. It serves POST /manage/<name>/ from a JSON data file (table name -> array of rows, all
 * values strings), read from the path in system property eventguide.data, by default
 * stubs/eventguide.json. Rules:
 * - login: the rows whose user_email and user_password equal the posted ones;
 * - any other table: refused unless a login row holds the posted user_email and user_checksum,
 *   else the rows in which every field that was also posted equals the posted value;
 * - no row: flag "false" and a message; a name with no table: HTTP 404.
 * start() runs it on a free loopback port and points the JVM's http proxy at it, so the app's
 * URLs stay as they are.
 */
package eventguide;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventServer {
    private final JSONObject tables;

    private EventServer(JSONObject tables) {
        this.tables = tables;
    }

    public static void start() throws IOException, JSONException {
        String path = System.getProperty("eventguide.data", "stubs/eventguide.json");
        EventServer eventServer = new EventServer(new JSONObject(
                new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8)));
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/manage/", eventServer::handle);
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    private void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().replaceAll("^/manage/|/$", "");
        Map<String, String> posted = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] field = pair.split("=", 2);
            if (field.length == 2) {
                posted.put(URLDecoder.decode(field[0], StandardCharsets.UTF_8), URLDecoder.decode(field[1], StandardCharsets.UTF_8));
            }
        }
        int status = 200;
        String body;
        try {
            if (!tables.has(name)) {
                status = 404;
                body = "No table " + name;
            } else {
                body = reply(name, posted).toString();
            }
        } catch (JSONException e) {
            status = 500;
            body = e.toString();
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", status == 200 ? "application/json; charset=utf-8" : "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JSONObject reply(String name, Map<String, String> posted) throws JSONException {
        JSONArray data;
        if (name.equals("login")) {
            data = rows("login", posted, Arrays.asList("user_email", "user_password"));
            if (data.length() == 0) {
                return refusal("Wrong email or password.");
            }
        } else if (rows("login", posted, Arrays.asList("user_email", "user_checksum")).length() == 0) {
            return refusal("Please sign in again.");
        } else {
            data = rows(name, posted, posted.keySet());
            if (data.length() == 0) {
                return refusal("No " + name + " found.");
            }
        }
        return new JSONObject().put("flag", "true").put("data", data);
    }

    // the rows of table in which each of fields that the row has equals its posted value
    private JSONArray rows(String table, Map<String, String> posted, Collection<String> fields) throws JSONException {
        JSONArray all = tables.getJSONArray(table);
        JSONArray found = new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            JSONObject row = all.getJSONObject(i);
            boolean match = true;
            for (String field : fields) {
                match &= !row.has(field) || row.getString(field).equals(posted.get(field));
            }
            if (match) {
                found.put(row);
            }
        }
        return found;
    }

    private static JSONObject refusal(String message) throws JSONException {
        return new JSONObject().put("flag", "false").put("message", message);
    }
}
