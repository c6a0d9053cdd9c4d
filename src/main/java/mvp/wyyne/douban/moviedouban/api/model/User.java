/*
 * A user's name, avatar and profile link, decoded from JSON.
 */
package mvp.wyyne.douban.moviedouban.api.model;

import java.io.Serializable;

public class User implements Serializable {
  public String name, avatar, alt;
}
