// Stand-in for the app maker's ad service at http://adservice.example/prank_adservice/, served on 127.0.0.1:80.
package adservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdService {
    static final Path ROOT = Path.of("stubs", "adservice");
    public static final Map<String, Integer> downloadCounts = new ConcurrentHashMap<>();

    public static void main(String[] args) throws IOException {
        start();
    }

    public static HttpServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        server.createContext("/prank_adservice/", AdService::handle);
        server.start();
        return server;
    }

    static void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/prank_adservice/".length());
        byte[] body;
        if (name.equals("getalladswithadid.php")) {
            Path ads = ROOT.resolve("ads").resolve(packageName(exchange) + ".json");
            String answer = Files.isRegularFile(ads)
                    ? "{\"success\":1,\"data\":" + Files.readString(ads) + "}" : "{\"success\":0}";
            body = answer.getBytes(StandardCharsets.UTF_8);
        } else if (name.equals("updatedownloadcount.php")) {
            body = String.valueOf(downloadCounts.merge(packageName(exchange), 1, Integer::sum)).getBytes();
        } else if (Files.isRegularFile(ROOT.resolve(name))) {
            body = Files.readAllBytes(ROOT.resolve(name));
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    // the form field packagename of a POST
    static String packageName(HttpExchange exchange) throws IOException {
        String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : form.split("&")) {
            String[] field = pair.split("=", 2);
            if (field.length == 2 && field[0].equals("packagename")) {
                return URLDecoder.decode(field[1], StandardCharsets.UTF_8);
            }
        }
        return "";
    }
}
