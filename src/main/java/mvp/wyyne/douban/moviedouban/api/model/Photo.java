package mvp.wyyne.douban.moviedouban.api.model;

import java.io.Serializable;

/** A still or a portrait. */
public class Photo implements Serializable {
  public String id, image;
}
