/*
 * Stand-in for the app's API server, which can't be had here. It serves the two calls the app makes:
 * GET /api/learning?page=N, page N of the titles in stubs/learning.txt (one a line), 10 a page; and
 * POST /api/logout with the form fields uuid, api_token, device_id, mac, refused (401) when uuid or api_token is empty.
 * Run from the project's root: java stubs/ApiServer.java  (it listens on localhost:8080, where base_url points)
 */
import com.sun.net.httpserver.*;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.*;
import java.util.List;
import java.util.regex.*;
import java.util.stream.Collectors;

public class ApiServer {
    public static void main(String[] args) throws IOException {
        List<String> titles = Files.readAllLines(Path.of("stubs", "learning.txt"));
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 8080), 0);
        server.createContext("/api/learning", exchange -> {
            Matcher page = Pattern.compile("(^|&)page=(\\d+)").matcher(String.valueOf(exchange.getRequestURI().getQuery()));
            int from = page.find() ? (Integer.parseInt(page.group(2)) - 1) * 10 : 0;
            String items = titles.stream().skip(Math.max(0, from)).limit(10)
                    .map(title -> "{\"title\":\"" + title.replace("\"", "\\\"") + "\"}")
                    .collect(Collectors.joining(","));
            answer(exchange, 200, "{\"data\":[" + items + "],\"meta\":{\"perPage\":10}}");
        });
        server.createContext("/api/logout", exchange -> {
            String form = new String(exchange.getRequestBody().readAllBytes());
            boolean known = Pattern.compile("(^|&)uuid=[^&]").matcher(form).find() && Pattern.compile("(^|&)api_token=[^&]").matcher(form).find();
            answer(exchange, known ? 200 : 401, known ? "{\"status\":\"ok\"}" : "{\"status\":\"uuid and api_token are required\"}");
        });
        server.start();
        System.out.println("API stand-in on http://localhost:8080/");
    }

    static void answer(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
