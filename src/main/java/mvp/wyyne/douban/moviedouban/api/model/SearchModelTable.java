package mvp.wyyne.douban.moviedouban.api.model;

import org.greenrobot.greendao.annotation.Entity;

/** A search made, kept as history. */
@Entity
public class SearchModelTable extends Table {
  public String title;
}
