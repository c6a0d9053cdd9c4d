/*
 * Maps ActorCollectTable entities to the ACTOR_COLLECT_TABLE table. greenDAO's DaoConfig reads
 * TABLENAME and the Property fields of Properties by reflection. TableDao then binds, reads and
 * keys rows using only those properties.
 */
package mvp.wyyne.douban.moviedouban.model;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

import mvp.wyyne.douban.moviedouban.api.model.ActorCollectTable;

public class ActorCollectTableDao extends TableDao<ActorCollectTable> {
  public static final String TABLENAME = "ACTOR_COLLECT_TABLE";

  public static class Properties {
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property Name = new Property(1, String.class, "name", false, "NAME");
  }

  public ActorCollectTableDao(DaoConfig config, DaoSession daoSession) {
    super(config, daoSession, ActorCollectTable.class);
  }
}
