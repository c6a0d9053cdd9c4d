/*
 * Base row with an autoincrement id that greenDAO assigns on insert when it is null.
 */
package mvp.wyyne.douban.moviedouban.api.model;

import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;

public class Table implements Serializable {
  @Id(autoincrement = true)
  public Long id;
}
