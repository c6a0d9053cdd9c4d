package mvp.wyyne.douban.moviedouban.api.model;

import java.io.Serializable;

/** A user: the author of a comment, or me when signed in. */
public class User implements Serializable {
  public String name, avatar, alt;
}
