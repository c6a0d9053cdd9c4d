package mvp.wyyne.douban.moviedouban.api.model;

import java.io.Serializable;
import java.util.List;

/** An actor or director. */
public class Celebrity implements Serializable {
  public String id;
  public String name;
  public String name_en;
  public String gender;
  public String constellation;
  public String birthday;
  public String born_place;
  public String summary;
  public Images avatars;
  public List<Photo> photos;
}
