package mvp.wyyne.douban.moviedouban.api.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A collected actor.
 */
@Entity
public class ActorCollectTable {
  @Id(autoincrement = true)
  public Long id;
  public String actorId;
  public String name;
  public String avatar;
}
