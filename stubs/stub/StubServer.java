package stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Stand-in for the movie web API, which can't be had here: serves the movies, celebrities, photo
 * comments and user of a JSON data file (system property stub.data, default stubs/data.json),
 * under the path of the app's api_url. "{base}" in the data is this server's address.
 */
public class StubServer {
  private final HttpServer server;
  private final JsonObject data;
  private final byte[] png;

  public StubServer(int port, String path) throws IOException {
    server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
    String json = new String(Files.readAllBytes(Paths.get(System.getProperty("stub.data", "stubs/data.json"))), StandardCharsets.UTF_8);
    data = new Gson().fromJson(json.replace("{base}", "http://localhost:" + port + path), JsonObject.class);
    BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
    Graphics graphics = image.getGraphics();
    graphics.setColor(Color.GRAY);
    graphics.fillRect(0, 0, 16, 16);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ImageIO.write(image, "png", out);
    png = out.toByteArray();
    server.createContext(path, exchange -> handle(exchange, exchange.getRequestURI().getPath().substring(path.length())));
    server.start();
  }

  public void stop() {
    server.stop(0);
  }

  public static void main(String[] args) throws IOException {
    new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8089, "/v2/");
  }

  private void handle(HttpExchange exchange, String path) throws IOException {
    String[] parts = path.split("/");
    JsonElement answer = null;
    if (parts[0].equals("img")) {
      send(exchange, 200, "image/png", png);
      return;
    } else if (path.equals("movie/top250")) {
      List<JsonObject> movies = movies();
      movies.sort(Comparator.comparingDouble(m -> -m.getAsJsonObject("rating").get("average").getAsDouble()));
      int start = query(exchange.getRequestURI(), "start", 0), count = query(exchange.getRequestURI(), "count", 20);
      answer = list(movies.subList(Math.min(start, movies.size()), Math.min(start + count, movies.size())), false);
    } else if (path.equals("movie/us_box")) {
      List<JsonObject> movies = movies();
      movies.removeIf(m -> !m.has("box"));
      movies.sort(Comparator.comparingLong(m -> -m.get("box").getAsLong()));
      answer = list(movies, true);
    } else if (path.equals("movie/weekly")) {
      List<JsonObject> movies = new ArrayList<>();
      for (JsonElement id : data.getAsJsonArray("weekly")) {
        movies.add(find("movies", id.getAsString()));
      }
      answer = list(movies, true);
    } else if (parts.length == 3 && parts[1].equals("subject")) {
      answer = find("movies", parts[2]);
    } else if (parts.length == 3 && parts[1].equals("celebrity")) {
      answer = find("celebrities", parts[2]);
    } else if (parts.length == 4 && parts[1].equals("photo") && data.getAsJsonObject("comments").has(parts[2])) {
      JsonObject comments = new JsonObject();
      comments.add("comments", data.getAsJsonObject("comments").get(parts[2]));
      answer = comments;
    } else if (path.equals("user/~me")) {
      answer = data.get("user");
    }
    if (answer == null) {
      send(exchange, 404, "application/json", "{\"msg\":\"not found\"}".getBytes(StandardCharsets.UTF_8));
    } else {
      send(exchange, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
    }
  }

  private List<JsonObject> movies() {
    List<JsonObject> movies = new ArrayList<>();
    data.getAsJsonArray("movies").forEach(m -> movies.add(m.getAsJsonObject()));
    return movies;
  }

  private JsonObject find(String kind, String id) {
    for (JsonElement item : data.getAsJsonArray(kind)) {
      if (item.getAsJsonObject().get("id").getAsString().equals(id)) {
        return item.getAsJsonObject();
      }
    }
    return null;
  }

  /** The movies as a list answer: plainly, or ranked with the box figure where a movie has one. */
  private static JsonObject list(List<JsonObject> movies, boolean ranked) {
    JsonArray subjects = new JsonArray();
    for (int i = 0; i < movies.size(); i++) {
      JsonObject movie = movies.get(i);
      if (ranked) {
        JsonObject rank = new JsonObject();
        rank.addProperty("rank", i + 1);
        rank.add("box", movie.get("box"));
        rank.add("subject", movie);
        subjects.add(rank);
      } else {
        subjects.add(movie);
      }
    }
    JsonObject answer = new JsonObject();
    answer.add("subjects", subjects);
    return answer;
  }

  private static int query(URI uri, String name, int fallback) {
    for (String pair : String.valueOf(uri.getQuery()).split("&")) {
      if (pair.startsWith(name + "=")) {
        return Integer.parseInt(pair.substring(name.length() + 1));
      }
    }
    return fallback;
  }

  private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
    exchange.getResponseHeaders().set("Content-Type", type);
    exchange.sendResponseHeaders(code, body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }
}
