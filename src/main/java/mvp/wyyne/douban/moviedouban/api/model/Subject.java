/*
 * A movie decoded from JSON, with nested rating and image types. It is Serializable so a whole
 * object, lists included, can travel in extras and arguments.
 */
package mvp.wyyne.douban.moviedouban.api.model;

import java.io.Serializable;
import java.util.*;

public class Subject implements Serializable {
  public String id, title, original_title, alt, summary;
  public int ratings_count;
  public Rating rating;
  public Images images;
  public List<String> genres, pubdates, durations;
  public List<Celebrity> directors, casts;
  public List<Photo> photos;
  public List<Comment> popular_comments;

  public static class Rating implements Serializable {
    public float average;
    /**
     * Keyed by star level as text; CommentCountActivity reads keys "5" down to "1".
     */
    public Map<String, Integer> details;
  }

  public static class Images implements Serializable {
    public String medium, large;
  }
}
