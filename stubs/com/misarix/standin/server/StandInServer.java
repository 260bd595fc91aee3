// Stand-in for the app's own server (ReaderHttpApi.BASE_URL, generation B's paths, ReaderWebApi's
// pages, the chapter/file/picture hosts and the uploads): a plain HTTP server on a local port. It
// answers each path with the data a run or a test gives it (reply(...) or a data folder) and 404
// where it has none, and records every request it gets. useAsProxy() points the JVM's HTTP
// (Volley's HttpURLConnection and okhttp alike) at it through http.proxyHost/http.proxyPort, so
// the host names in the app's code stay as they are.
package com.misarix.standin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class StandInServer {

	private static final Charset UTF8 = Charset.forName("UTF-8");

	/** One request as the stand-in received it. */
	public static class Received {
		public final String method;
		public final String host;
		public final String path;
		/** Query and url-encoded form parameters, decoded. */
		public final Map<String, String> params;
		public final byte[] body;

		Received(String method, String host, String path, Map<String, String> params, byte[] body) {
			this.method = method;
			this.host = host;
			this.path = path;
			this.params = params;
			this.body = body;
		}
	}

	private static class Reply {
		final int status;
		final String contentType;
		final byte[] body;

		Reply(int status, String contentType, byte[] body) {
			this.status = status;
			this.contentType = contentType;
			this.body = body;
		}
	}

	private final HttpServer server;
	private final Map<String, Reply> replies = Collections.synchronizedMap(new LinkedHashMap<String, Reply>());
	private final List<Received> received = new CopyOnWriteArrayList<Received>();
	private final int port;
	private boolean stopped;

	private StandInServer(HttpServer server) {
		this.server = server;
		this.port = server.getAddress().getPort();
	}

	/** Starts on a free local port. */
	public static StandInServer start() throws IOException {
		HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		final StandInServer standIn = new StandInServer(http);
		http.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				standIn.handle(exchange);
			}
		});
		http.setExecutor(Executors.newCachedThreadPool());
		http.start();
		return standIn;
	}

	/** For a run: starts, serves the files of dataDir (see load) and becomes the JVM's HTTP proxy. */
	public static StandInServer startForApp(File dataDir) throws IOException {
		StandInServer standIn = start();
		standIn.load(dataDir);
		standIn.useAsProxy();
		return standIn;
	}

	public int getPort() {
		return port;
	}

	/** Points http:// traffic of this JVM at the stand-in. */
	public void useAsProxy() {
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(getPort()));
	}

	/** Stops the server and clears the proxy setting. */
	public void stop() {
		if (stopped) {
			return;
		}
		stopped = true;
		if (String.valueOf(getPort()).equals(System.getProperty("http.proxyPort"))) {
			System.clearProperty("http.proxyHost");
			System.clearProperty("http.proxyPort");
		}
		server.stop(0);
	}

	/**
	 * Answers requests whose path (or host + path) ends with key, e.g. "/user/UserLogin" or
	 * "books.example/appweb/user/UserLogin"; the longest matching key wins.
	 */
	public StandInServer reply(String key, String json) {
		return reply(key, 200, "application/json; charset=utf-8", json.getBytes(UTF8));
	}

	public StandInServer reply(String key, int status, String contentType, byte[] body) {
		replies.put(key, new Reply(status, contentType, body));
		return this;
	}

	/**
	 * Serves every file under dir: "x/y.json" answers the path "/x/y" (the endpoints' replies),
	 * any other file its own path (pages, chapter files, pictures).
	 */
	public void load(File dir) throws IOException {
		load(dir, "");
	}

	private void load(File dir, String prefix) throws IOException {
		File[] files = dir.listFiles();
		if (files == null) {
			return;
		}
		for (File file : files) {
			String name = prefix + "/" + file.getName();
			if (file.isDirectory()) {
				load(file, name);
			} else if (name.endsWith(".json")) {
				reply(name.substring(0, name.length() - 5), 200, "application/json; charset=utf-8",
						Files.readAllBytes(file.toPath()));
			} else {
				reply(name, 200, contentType(name), Files.readAllBytes(file.toPath()));
			}
		}
	}

	private static String contentType(String name) {
		if (name.endsWith(".html") || name.endsWith(".do")) {
			return "text/html; charset=utf-8";
		} else if (name.endsWith(".txt")) {
			return "text/plain; charset=utf-8";
		} else if (name.endsWith(".png")) {
			return "image/png";
		} else if (name.endsWith(".jpg")) {
			return "image/jpeg";
		}
		return "application/octet-stream";
	}

	/** Every request received so far, oldest first. */
	public List<Received> received() {
		return new ArrayList<Received>(received);
	}

	/** The last request whose path ends with pathEnd, or null. */
	public Received last(String pathEnd) {
		for (int i = received.size() - 1; i >= 0; i--) {
			if (received.get(i).path.endsWith(pathEnd)) {
				return received.get(i);
			}
		}
		return null;
	}

	/** Reads a p1/p2 token the way the server does: DES with the given key over the Base64 text. */
	public static String decodeToken(String token, String key) throws Exception {
		Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
		cipher.init(Cipher.DECRYPT_MODE,
				SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(key.getBytes(UTF8))));
		return new String(cipher.doFinal(java.util.Base64.getDecoder().decode(token)), UTF8);
	}

	private void handle(HttpExchange exchange) throws IOException {
		String host = exchange.getRequestURI().getHost();
		if (host == null) {
			host = exchange.getRequestHeaders().getFirst("Host");
		}
		String path = exchange.getRequestURI().getRawPath();
		byte[] body = readAll(exchange.getRequestBody());
		Map<String, String> params = new LinkedHashMap<String, String>();
		parse(exchange.getRequestURI().getRawQuery(), params);
		String type = exchange.getRequestHeaders().getFirst("Content-Type");
		if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
			parse(new String(body, UTF8), params);
		}
		received.add(new Received(exchange.getRequestMethod(), host, path, params, body));

		Reply reply = null;
		int best = -1;
		synchronized (replies) {
			for (Map.Entry<String, Reply> e : replies.entrySet()) {
				String key = e.getKey();
				if ((path.endsWith(key) || (host + path).endsWith(key)) && key.length() > best) {
					reply = e.getValue();
					best = key.length();
				}
			}
		}
		if (reply == null) {
			reply = new Reply(404, "text/plain; charset=utf-8", ("no data for " + path).getBytes(UTF8));
		}
		exchange.getResponseHeaders().set("Content-Type", reply.contentType);
		exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(reply.body);
		out.close();
	}

	private static void parse(String query, Map<String, String> into) throws UnsupportedEncodingException {
		if (query == null || query.isEmpty()) {
			return;
		}
		for (String pair : query.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				into.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
			}
		}
	}

	private static String decode(String s) throws UnsupportedEncodingException {
		try {
			return URLDecoder.decode(s, "UTF-8");
		} catch (IllegalArgumentException notEncoded) {
			return s;
		}
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		int n;
		while ((n = in.read(buffer)) != -1) {
			out.write(buffer, 0, n);
		}
		return out.toByteArray();
	}
}
