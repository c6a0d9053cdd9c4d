package mvp.wyyne.douban.moviedouban.api.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;

/**
 * My mark of a movie: want or seen, the stars, the picked tags (comma-separated) and the reason.
 */
@Entity
public class WannaTable implements Serializable {
  @Id(autoincrement = true)
  public Long id;
  public String movieId;
  public String title;
  public String image;
  public boolean wanna;
  public float star;
  public String tags;
  public String reason;
  public long time;
}
