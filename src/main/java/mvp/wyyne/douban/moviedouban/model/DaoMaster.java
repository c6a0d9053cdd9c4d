/*
 * Sets up the greenDAO schema, version 1, from the single DAOS list. The same classes are
 * registered on construction and given tables by createAllTables, so a new table needs only its
 * DAO added to that list. OpenHelper creates all the tables when the database is first made.
 */
package mvp.wyyne.douban.moviedouban.model;

import android.content.Context;

import java.util.*;

import org.greenrobot.greendao.*;
import org.greenrobot.greendao.database.*;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
  public static final int SCHEMA_VERSION = 1;

  private static final List<Class<? extends AbstractDao<?, ?>>> DAOS =
      Arrays.asList(ActorCollectTableDao.class, SearchModelTableDao.class, WannaTableDao.class);

  public static void createAllTables(Database db) {
    for (Class<? extends AbstractDao<?, ?>> dao : DAOS) {
      TableDao.createTable(db, dao);
    }
  }

  public DaoMaster(Database db) {
    super(db, SCHEMA_VERSION);
    for (Class<? extends AbstractDao<?, ?>> dao : DAOS) {
      registerDaoClass(dao);
    }
  }

  public DaoSession newSession() {
    // Session scope caches entities by key, so loading one row twice gives one instance until the
    // session is cleared.
    return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
  }

  public DaoSession newSession(IdentityScopeType type) {
    return new DaoSession(db, type, daoConfigMap);
  }

  public static class OpenHelper extends DatabaseOpenHelper {
    public OpenHelper(Context context, String name) {
      super(context, name, SCHEMA_VERSION);
    }

    @Override
    public void onCreate(Database db) {
      createAllTables(db);
    }
  }
}
