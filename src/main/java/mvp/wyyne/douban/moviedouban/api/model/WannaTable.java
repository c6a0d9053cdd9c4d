/*
 * A greenDAO row; time holds epoch milliseconds, and wanna marks the movie as wanted rather than
 * seen.
 */
package mvp.wyyne.douban.moviedouban.api.model;

import org.greenrobot.greendao.annotation.Entity;

/** My mark of a movie; tags are comma-separated. */
@Entity
public class WannaTable extends Table {
  public String movieId, title, image;
  public boolean wanna;
  public float star;
  public String tags, reason;
  public long time;
}
