// Stand-in for the public trackers reports web API (unreachable here, it needs an account): an
// HTTP server on 127.0.0.1 serving, from a data file {"trackers": {id: tracker}, "applications":
// {package: app}}, GET /api/trackers -> {"trackers": {...}} and GET /api/search/<package> ->
// {package: app}, or {} for a package it does not know.
// Run: java stubs.reportsapi.ReportsApiServer <data file> <port>
package stubs.reportsapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class ReportsApiServer {

    private final JSONObject data;
    private final HttpServer server;

    public ReportsApiServer(File dataFile, int port) throws Exception {
        data = new JSONObject(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String path = exchange.getRequestURI().getPath();
                JSONObject answer = new JSONObject();
                int status = 200;
                try {
                    if (path.equals("/api/trackers")) {
                        answer.put("trackers", data.getJSONObject("trackers"));
                    } else if (path.startsWith("/api/search/")) {
                        String packageName = path.substring("/api/search/".length());
                        JSONObject application = data.getJSONObject("applications").optJSONObject(packageName);
                        if (application != null) {
                            answer.put(packageName, application);
                        }
                    } else {
                        status = 404;
                    }
                } catch (Exception e) {
                    status = 500;
                }
                byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                exchange.sendResponseHeaders(status, body.length);
                OutputStream out = exchange.getResponseBody();
                out.write(body);
                out.close();
            }
        });
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** The bound port, for a server created on port 0. */
    public int getPort() {
        return server.getAddress().getPort();
    }

    public static void main(String[] args) throws Exception {
        new ReportsApiServer(new File(args[0]), Integer.parseInt(args[1])).start();
    }
}
