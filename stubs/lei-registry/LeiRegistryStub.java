package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;

/**
 * A stand-in for the GLEIF LEI registry's lookup service, written for this project: the real
 * registry cannot be reached where the tests run. It answers GET {base}/lei-records/{lei} on a
 * loopback port with 200 and {"data":{"attributes":{"lei":"..."}}} for an LEI listed in the file
 * it is given (one LEI a line), and with 404 for any other. Tests start it in-process and set the
 * system property lei.registry.url to its base address.
 */
public class LeiRegistryStub {

	/**
	 * Starts the stub on 127.0.0.1 at the given port (0 for any free port), serving the LEIs of the
	 * given file. Its base address is http://127.0.0.1:{server.getAddress().getPort()}.
	 */
	public static HttpServer start(int port, Path leiFile) throws IOException {
		Set<String> leis = new HashSet<>();
		for (String line : Files.readAllLines(leiFile, StandardCharsets.UTF_8)) {
			if (!line.isBlank()) {
				leis.add(line.trim());
			}
		}
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
		server.createContext("/lei-records/", exchange -> answer(exchange, leis));
		server.start();
		return server;
	}

	private static void answer(HttpExchange exchange, Set<String> leis) throws IOException {
		String lei = exchange.getRequestURI().getPath().substring("/lei-records/".length());
		boolean known = "GET".equals(exchange.getRequestMethod()) && leis.contains(lei);
		// The record holds only attributes.lei and no id or type, which JSON:API resource objects
		// always carry.
		byte[] body = (known ? "{\"data\":{\"attributes\":{\"lei\":\"" + lei + "\"}}}" : "{\"errors\":[{\"status\":\"404\",\"title\":\"Not Found\"}]}")
				.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/vnd.api+json");
		exchange.sendResponseHeaders(known ? 200 : 404, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	/**
	 * Runs the stub until it is stopped: arguments [port [lei-file]], by default port 8089 and
	 * stubs/lei-registry/leis.txt.
	 */
	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
		Path leiFile = Path.of(args.length > 1 ? args[1] : "stubs/lei-registry/leis.txt");
		HttpServer server = start(port, leiFile);
		System.out.println("LEI registry stub at http://127.0.0.1:" + server.getAddress().getPort() + " (set -Dlei.registry.url to it)");
	}
}
