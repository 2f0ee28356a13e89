/*
 * Stand-in for the ad service that the com.nd.dianjin client talks to: a plain replacement written
 * from the client's calls, not the real service. It prints each request it gets and answers with
 * the request's own fields plus "code":0; for action 2007 it adds "apps", lines start_index to
 * start_index+number-1 of the apps file (one JSON object per line), fewer or none past its end.
 *
 * Alone: java stubs/adserver/AdServer.java PORT APPS_FILE
 * Tests start it in-process on port 0 (a free port).
 */
package adserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AdServer implements HttpHandler {
	private final HttpServer server;
	private final List<String> apps = new ArrayList<String>();
	private final AtomicInteger requestCount = new AtomicInteger();

	public AdServer(int port, String appsFile) throws IOException {
		for (String line : Files.readAllLines(Paths.get(appsFile), StandardCharsets.UTF_8)) {
			if (!line.trim().isEmpty()) {
				apps.add(line.trim());
			}
		}
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", this);
		server.start();
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	/** How many requests have come in so far. */
	public int getRequestCount() {
		return requestCount.get();
	}

	public void stop() {
		server.stop(0);
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		requestCount.incrementAndGet();
		String request = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
		System.out.println("AdServer: " + request);
		String fields = request.startsWith("{") && request.endsWith("}")
				? request.substring(1, request.length() - 1).trim() : "";
		StringBuilder reply = new StringBuilder("{").append(fields);
		reply.append(fields.isEmpty() ? "" : ",").append("\"code\":0");
		if (intField(request, "action") == 2007) {
			int start = Math.max(0, intField(request, "start_index"));
			int end = Math.min(apps.size(), start + intField(request, "number"));
			reply.append(",\"apps\":[");
			for (int i = start; i < end; i++) {
				reply.append(i > start ? "," : "").append(apps.get(i));
			}
			reply.append("]");
		}
		byte[] body = reply.append("}").toString().getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(200, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}

	/** The whole-number value of a top-level field of the request, or 0 when it has none. */
	private static int intField(String json, String name) {
		Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*(-?\\d+)").matcher(json);
		return m.find() ? Integer.parseInt(m.group(1)) : 0;
	}

	public static void main(String[] args) throws IOException {
		AdServer server = new AdServer(Integer.parseInt(args[0]), args[1]);
		System.out.println("AdServer: listening on port " + server.getPort());
	}
}
