/*
 * A photo's id and image address, decoded from JSON.
 */
package mvp.wyyne.douban.moviedouban.api.model;

import java.io.Serializable;

public class Photo implements Serializable {
  public String id, image;
}
