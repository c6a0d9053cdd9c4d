package mvp.wyyne.douban.moviedouban.api.model;

import java.io.Serializable;

/** The sizes of one picture: a poster or an avatar. */
public class Images implements Serializable {
  public String medium, large;
}
