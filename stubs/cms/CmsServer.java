/*
 * Small working replacement for the CMS server behind com.norneto.helper.Urls (cms.example),
 * which can't be had here. It listens on 127.0.0.1 and answers
 * /katalogCMS/app/<feed>/<language>/<page> with {"videos":[...]}, the page's 6 items of the data
 * folder's file <feed>_<language>.txt (one JSON item a line, "$HOST" standing for this server's
 * address), an empty array past the end; any other path is served as the data folder's file of
 * that name (the items' images).
 */
package cms;

import com.norneto.helper.Urls;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class CmsServer {

	static final int PAGE_SIZE = 6;

	private final File data;
	private final HttpServer server;

	public CmsServer(File data) throws IOException {
		this.data = data;
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", this::serve);
		server.start();
	}

	public String address() {
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	/** Points the app's feeds at this server. */
	public void pointUrls() {
		String app = address() + "/katalogCMS/app/";
		Urls.catEN = app + "catalogue/en/";
		Urls.catTR = app + "catalogue/tr/";
		Urls.classEN = app + "classifieds/en/";
		Urls.classTR = app + "classifieds/tr/";
		Urls.videoEN = app + "videos/en/";
		Urls.videoTR = app + "videos/tr/";
	}

	public void stop() {
		server.stop(0);
	}

	private void serve(HttpExchange exchange) throws IOException {
		String[] path = exchange.getRequestURI().getPath().split("/");
		byte[] body = null;
		String type = "application/json; charset=utf-8";
		if (path.length == 6 && path[2].equals("app") && path[5].matches("[1-9][0-9]{0,5}")) {
			body = page(new File(data, path[3] + "_" + path[4] + ".txt"), Integer.parseInt(path[5]));
		} else if (path.length > 0) {
			File file = new File(data, path[path.length - 1]);
			if (file.isFile()) {
				body = Files.readAllBytes(file.toPath());
				type = Files.probeContentType(file.toPath());
			}
		}
		if (body == null) {
			exchange.sendResponseHeaders(404, -1);
		} else {
			exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
		}
		exchange.close();
	}

	private byte[] page(File feed, int page) throws IOException {
		if (!feed.isFile()) {
			return null;
		}
		List<String> items = new ArrayList<String>();
		for (String line : Files.readAllLines(feed.toPath(), StandardCharsets.UTF_8)) {
			if (!line.trim().isEmpty()) {
				items.add(line.replace("$HOST", address()));
			}
		}
		int from = Math.min(items.size(), (page - 1) * PAGE_SIZE);
		int to = Math.min(items.size(), page * PAGE_SIZE);
		return ("{\"videos\":[" + String.join(",", items.subList(from, to)) + "]}")
				.getBytes(StandardCharsets.UTF_8);
	}
}
