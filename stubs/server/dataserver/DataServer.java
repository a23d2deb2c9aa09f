// Stand-in for the app's data server, which can't be had here: it serves the files under stubs/www
// over HTTP on port 80 of this machine (stubs/hosts points bus-info.example at it).
// Alone: java stubs/server/dataserver/DataServer.java [folder]
package dataserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class DataServer {

	public static HttpServer start(final File folder) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
		server.createContext("/", (HttpExchange exchange) -> {
			File file = new File(folder, exchange.getRequestURI().getPath());
			boolean found = file.isFile()
					&& file.getCanonicalPath().startsWith(folder.getCanonicalPath() + File.separator);
			byte[] body = found ? Files.readAllBytes(file.toPath()) : "Not found".getBytes("UTF-8");
			exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
			exchange.sendResponseHeaders(found ? 200 : 404, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		File folder = new File(args.length > 0 ? args[0] : "stubs/www");
		start(folder);
		System.out.println("Serving " + folder.getAbsolutePath() + " on http://127.0.0.1:80/");
	}
}
