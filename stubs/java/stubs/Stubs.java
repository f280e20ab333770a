package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-ins for the two services the app talks to, which can't be had here: the scheme's web
 * service (SchemeService) and the Aadhaar eKYC service (EkycService). Both run in this JVM on
 * free ports of 127.0.0.1, start from the seed data in stubs/seed.json and keep what the app
 * sends. start() points the app's settings (kalakarmandhan.api, kalakarmandhan.ekyc) at them;
 * main() runs them alone and prints both base URLs.
 */
public class Stubs {

    public static SchemeService scheme;
    public static EkycService ekyc;

    public static synchronized void start() throws IOException {
        if (scheme != null) {
            return;
        }
        scheme = new SchemeService();
        ekyc = new EkycService();
        reset();
        System.setProperty("kalakarmandhan.api", serve("/api/", scheme::handle));
        System.setProperty("kalakarmandhan.ekyc", serve("/ekyc/", ekyc::handle));
    }

    /** Both services go back to the seed data. */
    public static synchronized void reset() throws IOException {
        JsonObject seed = new Gson().fromJson(new String(Files.readAllBytes(Paths.get("stubs/seed.json")), StandardCharsets.UTF_8), JsonObject.class);
        scheme.load(seed.deepCopy());
        ekyc.load(seed.deepCopy());
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("Scheme web service: " + System.getProperty("kalakarmandhan.api"));
        System.out.println("eKYC service:       " + System.getProperty("kalakarmandhan.ekyc"));
    }

    /** One request as a handler sees it: the path below the base, the query or form fields, the body. */
    public static class Request {
        public String method, path, contentType;
        public byte[] body;
        public Map<String, String> fields = new HashMap<>();
    }

    /** An answer: HTTP status and a JSON (or plain text) body. */
    public static class Answer {
        final int status;
        final String body;

        public Answer(int status, String body) {
            this.status = status;
            this.body = body;
        }
    }

    interface Handler {
        Answer handle(Request request) throws Exception;
    }

    private static String serve(String base, Handler handler) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext(base, exchange -> answer(exchange, base, handler));
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + base;
    }

    private static void answer(HttpExchange exchange, String base, Handler handler) throws IOException {
        Answer answer;
        try (InputStream in = exchange.getRequestBody()) {
            Request request = new Request();
            request.method = exchange.getRequestMethod();
            request.path = exchange.getRequestURI().getPath().substring(base.length());
            request.contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            request.body = in.readAllBytes();
            parseFields(exchange.getRequestURI().getRawQuery(), request.fields);
            if (request.contentType.startsWith("application/x-www-form-urlencoded")) {
                parseFields(new String(request.body, StandardCharsets.UTF_8), request.fields);
            }
            answer = handler.handle(request);
        } catch (Exception e) {
            e.printStackTrace();
            answer = new Answer(500, "{\"Message\":\"" + e + "\"}");
        }
        byte[] bytes = answer.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void parseFields(String text, Map<String, String> fields) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            fields.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }
}
