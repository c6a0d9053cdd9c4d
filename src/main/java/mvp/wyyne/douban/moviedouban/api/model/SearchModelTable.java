/*
 * A greenDAO table row storing a title plus the inherited id.
 */
package mvp.wyyne.douban.moviedouban.api.model;

import org.greenrobot.greendao.annotation.Entity;

@Entity
public class SearchModelTable extends Table {
  public String title;
}
