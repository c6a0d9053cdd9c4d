package mvp.wyyne.douban.moviedouban.api.model;

import java.io.Serializable;
import java.util.List;

/** A movie as the API gives it. */
public class Subject implements Serializable {
  public String id;
  public String title;
  public String original_title;
  public String alt;
  public String summary;
  public int ratings_count;
  public Rating rating;
  public Images images;
  public List<String> genres;
  public List<String> pubdates;
  public List<String> durations;
  public List<Celebrity> directors;
  public List<Celebrity> casts;
  public List<Photo> photos;
  public List<Comment> popular_comments;
}
