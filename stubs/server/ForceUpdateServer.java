/*
 * Stand-in for the app's force-update web service, which is not part of this repository. It runs
 * on this machine (127.0.0.1) and answers POST <base>/ApkVersion, a multipart form with the parts
 * package_name and version_code, with the ForceUpdateModel JSON. is_need_to_update is true when the
 * version code it is sent is lower than the latest version it was started with.
 *
 * Start: java -cp <classes dir> server.ForceUpdateServer [port, default 8087] [latest version, default 2.8]
 * The app finds it through the system property force.update.url (default http://127.0.0.1:8087/api/).
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ForceUpdateServer {
    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");
    private final HttpServer server;
    private final double latestVersion;

    /** Port 0 takes a free port. */
    public ForceUpdateServer(int port, double latestVersion) throws IOException {
        this.latestVersion = latestVersion;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/ApkVersion", this::handle);
    }

    public ForceUpdateServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The value for the app's force.update.url setting. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                answer(exchange, 405, false, "POST only", false);
                return;
            }
            Map<String, String> parts = parseMultipart(exchange);
            String packageName = parts.get("package_name");
            double versionCode;
            try {
                versionCode = Double.parseDouble(parts.get("version_code").trim());
            } catch (RuntimeException e) {
                answer(exchange, 400, false, "version_code missing or not a number", false);
                return;
            }
            if (packageName == null || packageName.trim().isEmpty()) {
                answer(exchange, 400, false, "package_name missing", false);
                return;
            }
            boolean needUpdate = versionCode < latestVersion;
            answer(exchange, 200, true, packageName.trim() + (needUpdate ? ": update to " + latestVersion : ": up to date"), needUpdate);
        } finally {
            exchange.close();
        }
    }

    private static Map<String, String> parseMultipart(HttpExchange exchange) throws IOException {
        Map<String, String> parts = new HashMap<>();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) return parts;
        String boundary = "--" + type.substring(at + 9).replace("\"", "").split(";")[0].trim();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String part : body.split(Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            Matcher name = NAME.matcher(part.substring(0, split));
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            if (name.find()) parts.put(name.group(1), value);
        }
        return parts;
    }

    private static void answer(HttpExchange exchange, int code, boolean status, String message, boolean needUpdate) throws IOException {
        String json = "{\"status\":" + status + ",\"response_code\":" + code
                + ",\"response_message\":\"" + message.replace("\\", "\\\\").replace("\"", "\\\"")
                + "\",\"is_need_to_update\":" + needUpdate + "}";
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8087;
        double latest = args.length > 1 ? Double.parseDouble(args[1]) : 2.8;
        ForceUpdateServer server = new ForceUpdateServer(port, latest).start();
        System.out.println("Force-update server at " + server.baseUrl() + "ApkVersion, latest version " + latest);
    }
}
