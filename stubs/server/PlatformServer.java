/* Stand-in for the publisher's platform server: /login answers the uid, channel and a token, /order a new order_id, /role keeps the role. */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.UUID;

public class PlatformServer implements HttpHandler {

	/** the role reports it received, in order */
	public final List<Map<String, String>> roles = Collections.synchronizedList(new ArrayList<Map<String, String>>());

	private final HttpServer server;

	public PlatformServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this);
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		Map<String, String> form = new HashMap<String, String>();
		Scanner in = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("&");
		while (in.hasNext()) {
			String[] pair = in.next().split("=", 2);
			form.put(pair[0], URLDecoder.decode(pair.length > 1 ? pair[1] : "", "UTF-8"));
		}
		String path = exchange.getRequestURI().getPath();
		String answer;
		int status = 200;
		if (path.equals("/login")) {
			answer = "{\"uid\":\"" + quote(form.get("uid")) + "\",\"channel\":\"" + quote(form.get("channel"))
					+ "\",\"token\":\"" + UUID.randomUUID() + "\"}";
		} else if (path.equals("/order")) {
			answer = "{\"order_id\":\"" + UUID.randomUUID().toString().replace("-", "") + "\"}";
		} else if (path.equals("/role")) {
			roles.add(form);
			answer = "{\"code\":0}";
		} else {
			answer = "{\"code\":404}";
			status = 404;
		}
		byte[] body = answer.getBytes("UTF-8");
		exchange.sendResponseHeaders(status, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}

	private static String quote(String value) {
		return String.valueOf(value).replace("\\", "\\\\").replace("\"", "\\\"");
	}

}
