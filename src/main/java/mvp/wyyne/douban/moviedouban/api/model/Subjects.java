package mvp.wyyne.douban.moviedouban.api.model;

import java.util.List;

/** A list of the API: a page of the Top 250, or a ranked list. */
public class Subjects<T> {
  public List<T> subjects;
}
