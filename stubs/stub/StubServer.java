package stub;

import com.google.gson.*;
import com.sun.net.httpserver.*;

import java.io.*;
import java.net.InetSocketAddress;
import java.nio.file.*;
import java.util.*;

/**
 * Stand-in for the movie web API, which can't be had here: serves stubs/data.json (or the file in
 * property stub.data), "{base}" in it being this server, and placeholder.png for any img/ path.
 */
public class StubServer {
  private final JsonObject data;
  private final byte[] png;

  public StubServer(int port, String path) throws IOException {
    Path file = Paths.get(System.getProperty("stub.data", "stubs/data.json"));
    String json = new String(Files.readAllBytes(file), "UTF-8").replace("{base}", "http://localhost:" + port + path);
    data = new Gson().fromJson(json, JsonObject.class);
    png = Files.readAllBytes(file.resolveSibling("placeholder.png"));
    HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
    server.createContext(path, exchange -> handle(exchange, exchange.getRequestURI().getPath().substring(path.length())));
    server.start();
  }

  public static void main(String[] args) throws IOException {
    new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8089, "/v2/");
  }

  private void handle(HttpExchange exchange, String path) throws IOException {
    if (path.startsWith("img/")) {
      send(exchange, 200, png);
      return;
    }
    String[] parts = path.split("/");
    List<JsonObject> movies = new ArrayList<>();
    data.getAsJsonArray("movies").forEach(movie -> movies.add(movie.getAsJsonObject()));
    JsonElement answer = null;
    if (path.equals("movie/top250")) {
      movies.sort(Comparator.comparingDouble(m -> -m.getAsJsonObject("rating").get("average").getAsDouble()));
      int start = query(exchange, "start"), end = Math.min(movies.size(), start + query(exchange, "count"));
      answer = list(movies.subList(Math.min(start, end), end), false);
    } else if (path.equals("movie/us_box")) {
      movies.removeIf(m -> !m.has("box"));
      movies.sort(Comparator.comparingLong(m -> -m.get("box").getAsLong()));
      answer = list(movies, true);
    } else if (path.equals("movie/weekly")) {
      movies.clear();
      data.getAsJsonArray("weekly").forEach(id -> movies.add(find("movies", id.getAsString())));
      answer = list(movies, true);
    } else if (parts.length == 3 && parts[1].equals("subject")) {
      answer = find("movies", parts[2]);
    } else if (parts.length == 3 && parts[1].equals("celebrity")) {
      answer = find("celebrities", parts[2]);
    } else if (parts.length == 4 && data.getAsJsonObject("comments").has(parts[2])) {
      answer = new JsonObject();
      ((JsonObject) answer).add("comments", data.getAsJsonObject("comments").get(parts[2]));
    } else if (path.equals("user/~me")) {
      answer = data.get("user");
    }
    send(exchange, answer == null ? 404 : 200, String.valueOf(answer).getBytes("UTF-8"));
  }

  private JsonObject find(String kind, String id) {
    for (JsonElement item : data.getAsJsonArray(kind)) {
      if (item.getAsJsonObject().get("id").getAsString().equals(id)) {
        return item.getAsJsonObject();
      }
    }
    return null;
  }

  /** The movies as they are, or ranked with their box figure. */
  private static JsonObject list(List<JsonObject> movies, boolean ranked) {
    JsonArray subjects = new JsonArray();
    for (JsonObject movie : movies) {
      JsonObject rank = new JsonObject();
      rank.addProperty("rank", subjects.size() + 1);
      rank.add("box", movie.get("box"));
      rank.add("subject", movie);
      subjects.add(ranked ? rank : movie);
    }
    JsonObject answer = new JsonObject();
    answer.add("subjects", subjects);
    return answer;
  }

  /** A number from the query, 0 when it has none. */
  private static int query(HttpExchange exchange, String name) {
    for (String pair : String.valueOf(exchange.getRequestURI().getQuery()).split("&")) {
      if (pair.startsWith(name + "=")) {
        return Integer.parseInt(pair.substring(name.length() + 1));
      }
    }
    return 0;
  }

  private static void send(HttpExchange exchange, int code, byte[] body) throws IOException {
    exchange.sendResponseHeaders(code, body.length);
    exchange.getResponseBody().write(body);
    exchange.close();
  }
}
