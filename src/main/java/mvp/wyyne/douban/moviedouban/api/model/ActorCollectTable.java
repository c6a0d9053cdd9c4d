/*
 * A greenDAO table row holding a name plus the inherited id.
 */
package mvp.wyyne.douban.moviedouban.api.model;

import org.greenrobot.greendao.annotation.Entity;

@Entity
public class ActorCollectTable extends Table {
  public String name;
}
