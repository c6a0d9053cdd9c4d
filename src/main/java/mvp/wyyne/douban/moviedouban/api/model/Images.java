package mvp.wyyne.douban.moviedouban.api.model;

import java.io.Serializable;

public class Images implements Serializable {
  public String medium, large;
}
