package mvp.wyyne.douban.moviedouban.api.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A search that was made, kept as history.
 */
@Entity
public class SearchModelTable {
  @Id(autoincrement = true)
  public Long id;
  public String title;
  public long time;
}
