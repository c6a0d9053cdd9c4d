package mvp.wyyne.douban.moviedouban.api.model;

import java.io.Serializable;

/** A comment on a movie or a photo. */
public class Comment implements Serializable {
  public User author;
  public String content, created_at;
}
