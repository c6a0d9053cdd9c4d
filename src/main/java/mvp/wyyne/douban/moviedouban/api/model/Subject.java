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

  /** A grade out of 10, and ratings per star level "1" to "5". */
  public static class Rating implements Serializable {
    public float average;
    public Map<String, Integer> details;
  }

  public static class Images implements Serializable {
    public String medium, large;
  }
}
