package adminpanel;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the app's admin panel (its backend can't be had here), on 127.0.0.1. It serves,
 * from the data files beside it:
 * <ul>
 * <li>{@code <api>Fcv_ads}: the ad config (data/config.json, "{media}" replaced by the media URL);</li>
 * <li>{@code <api>Fake_videos/list/<gender>}: {status, base_url, data} with that gender's videos
 * from data/videos.json; a gender it doesn't know gets status 404 and no data;</li>
 * <li>{@code /media/<file>}: the files of data/media.</li>
 * </ul>
 */
public class AdminPanel {
    public static final String API = "/panel_of_admin_application/api_of_applications/";

    public final File dataDir;
    public final HttpServer server;

    public AdminPanel(File dataDir) throws IOException {
        this.dataDir = dataDir;
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext(API + "Fcv_ads", exchange -> send(exchange, 200, config().getBytes(StandardCharsets.UTF_8)));
        server.createContext(API + "Fake_videos/list/", exchange -> {
            String gender = exchange.getRequestURI().getPath().substring((API + "Fake_videos/list/").length());
            send(exchange, 200, videoList(gender).getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/media/", exchange -> {
            File file = new File(new File(dataDir, "media"), new File(exchange.getRequestURI().getPath()).getName());
            if (file.isFile()) {
                send(exchange, 200, Files.readAllBytes(file.toPath()));
            } else {
                send(exchange, 404, new byte[0]);
            }
        });
    }

    /** Starts a panel on a free port of 127.0.0.1 with the data shipped beside this file. */
    public static AdminPanel start() throws IOException {
        AdminPanel panel = new AdminPanel(new File("stubs/adminpanel/data"));
        panel.server.start();
        return panel;
    }

    public void stop() {
        server.stop(0);
    }

    /** The API base that the app's AdConfig.adminPanelUrl points at. */
    public String apiUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + API;
    }

    public String mediaUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/media/";
    }

    public String config() throws IOException {
        return read("config.json").replace("{media}", mediaUrl());
    }

    public String videoList(String gender) throws IOException {
        try {
            JSONArray all = new JSONArray(read("videos.json"));
            JSONArray data = new JSONArray();
            boolean known = false;
            for (int i = 0; i < all.length(); i++) {
                JSONObject video = all.getJSONObject(i);
                if (video.getString("gender").equals(gender)) {
                    known = true;
                    data.put(new JSONObject().put("image", video.getString("image"))
                            .put("video", video.getString("video")).put("name", video.getString("name")));
                }
            }
            return new JSONObject().put("status", known ? 200 : 404).put("base_url", known ? mediaUrl() : "")
                    .put("data", data).toString();
        } catch (JSONException e) {
            throw new IOException("bad videos.json", e);
        }
    }

    public String read(String name) throws IOException {
        return new String(Files.readAllBytes(new File(dataDir, name).toPath()), StandardCharsets.UTF_8);
    }

    public static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
