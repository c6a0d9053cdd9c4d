package mvp.wyyne.douban.moviedouban.model;

import android.content.Context;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.*;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/** Master of DAO (schema version 1): knows all DAOs. */
public class DaoMaster extends AbstractDaoMaster {
  public static final int SCHEMA_VERSION = 1;

  public static void createAllTables(Database db, boolean ifNotExists) {
    ActorCollectTableDao.createTable(db, ifNotExists);
    SearchModelTableDao.createTable(db, ifNotExists);
    WannaTableDao.createTable(db, ifNotExists);
  }

  public static void dropAllTables(Database db, boolean ifExists) {
    ActorCollectTableDao.dropTable(db, ifExists);
    SearchModelTableDao.dropTable(db, ifExists);
    WannaTableDao.dropTable(db, ifExists);
  }

  public DaoMaster(Database db) {
    super(db, SCHEMA_VERSION);
    registerDaoClass(ActorCollectTableDao.class);
    registerDaoClass(SearchModelTableDao.class);
    registerDaoClass(WannaTableDao.class);
  }

  public DaoSession newSession() {
    return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
  }

  public DaoSession newSession(IdentityScopeType type) {
    return new DaoSession(db, type, daoConfigMap);
  }

  /**
   * Creates the tables on first open; an upgrade drops all tables and creates them anew.
   */
  public static class DevOpenHelper extends DatabaseOpenHelper {
    public DevOpenHelper(Context context, String name) {
      super(context, name, SCHEMA_VERSION);
    }

    @Override
    public void onCreate(Database db) {
      createAllTables(db, false);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
      dropAllTables(db, true);
      onCreate(db);
    }
  }
}
