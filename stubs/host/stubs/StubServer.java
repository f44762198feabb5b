package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * Stand-in for the app's server, on localhost. /atv4.php answers the settings and one HDtoday row
 * per image file in the data folder (cat_name its sub-folder); /images/CAT/FILE serves that file.
 * Run alone: java stubs.StubServer [port] [data folder].
 */
public class StubServer {
    public final HttpServer server;
    public final File data;

    public StubServer(int port, File data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/atv4.php", this::settings);
        server.createContext("/images/", this::image);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public void settings(HttpExchange exchange) throws IOException {
        StringBuilder json = new StringBuilder("{\"HDwallact\":[{\"ai\":\"native-ad-unit\",\"vla\":\"1\","
                + "\"la\":\"\",\"ca\":\"\",\"cta\":\"Install\",\"tp\":\"0\",\"ap\":\"1\",\"aim\":\"\",\"ctm\":\"10\","
                + "\"altu\":\"G\",\"alts\":\"\",\"adsw\":\"1\",\"apidu\":\"0\",\"tdg\":\"1\",\"adtt\":\"\","
                + "\"adbd\":\"\",\"adul\":\"\",\"abm\":\"0\"}],\"HDtoday\":[");
        File[] categories = data.listFiles(File::isDirectory);
        Arrays.sort(categories);
        String separator = "";
        for (int c = 0; c < categories.length; c++) {
            String[] files = categories[c].list();
            Arrays.sort(files);
            for (String file : files) {
                json.append(separator).append("{\"cat_name\":\"").append(categories[c].getName())
                        .append("\",\"images\":\"").append(file).append("\",\"cid\":\"").append(c + 1).append("\"}");
                separator = ",";
            }
        }
        send(exchange, 200, "application/json", json.append("]}").toString().getBytes(StandardCharsets.UTF_8));
    }

    public void image(HttpExchange exchange) throws IOException {
        File file = new File(data, exchange.getRequestURI().getPath().substring("/images/".length()));
        if (file.isFile()) {
            send(exchange, 200, "image/png", Files.readAllBytes(file.toPath()));
        } else {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    public static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                new File(args.length > 1 ? args[1] : "stubs/host/data"));
        System.out.println("App server on http://localhost:" + server.port());
    }
}
