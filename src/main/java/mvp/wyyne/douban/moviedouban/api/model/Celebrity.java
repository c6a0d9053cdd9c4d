/*
 * A person decoded from JSON by field name; Serializable so screens can pass it in extras.
 */
package mvp.wyyne.douban.moviedouban.api.model;

import java.io.Serializable;
import java.util.List;

public class Celebrity implements Serializable {
  public String id, name, name_en, gender, constellation, birthday, born_place, summary;
  public Subject.Images avatars;
  public List<Photo> photos;
}
