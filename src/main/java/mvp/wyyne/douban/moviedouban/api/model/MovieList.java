package mvp.wyyne.douban.moviedouban.api.model;

import java.io.Serializable;
import java.util.List;

/** A page of the Top 250. */
public class MovieList implements Serializable {
  public List<Subject> subjects;
}
