package mvp.wyyne.douban.moviedouban.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import mvp.wyyne.douban.moviedouban.api.model.ActorCollectTable;

import static mvp.wyyne.douban.moviedouban.model.WannaTableDao.bindString;

/**
 * DAO for table "ACTOR_COLLECT_TABLE".
 */
public class ActorCollectTableDao extends AbstractDao<ActorCollectTable, Long> {

  public static final String TABLENAME = "ACTOR_COLLECT_TABLE";

  public static class Properties {
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property ActorId = new Property(1, String.class, "actorId", false, "ACTOR_ID");
    public final static Property Name = new Property(2, String.class, "name", false, "NAME");
    public final static Property Avatar = new Property(3, String.class, "avatar", false, "AVATAR");
  }

  public ActorCollectTableDao(DaoConfig config, DaoSession daoSession) {
    super(config, daoSession);
  }

  public static void createTable(Database db, boolean ifNotExists) {
    String constraint = ifNotExists ? "IF NOT EXISTS " : "";
    db.execSQL("CREATE TABLE " + constraint + "\"ACTOR_COLLECT_TABLE\" (" +
        "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
        "\"ACTOR_ID\" TEXT," + // 1: actorId
        "\"NAME\" TEXT," + // 2: name
        "\"AVATAR\" TEXT);"); // 3: avatar
  }

  public static void dropTable(Database db, boolean ifExists) {
    db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ACTOR_COLLECT_TABLE\"");
  }

  @Override
  protected final void bindValues(DatabaseStatement stmt, ActorCollectTable entity) {
    stmt.clearBindings();
    if (entity.id != null) {
      stmt.bindLong(1, entity.id);
    }
    bindString(stmt, 2, entity.actorId);
    bindString(stmt, 3, entity.name);
    bindString(stmt, 4, entity.avatar);
  }

  @Override
  protected final void bindValues(SQLiteStatement stmt, ActorCollectTable entity) {
    bindValues(new StandardDatabaseStatement(stmt), entity);
  }

  @Override
  public Long readKey(Cursor cursor, int offset) {
    return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
  }

  @Override
  public ActorCollectTable readEntity(Cursor cursor, int offset) {
    ActorCollectTable entity = new ActorCollectTable();
    readEntity(cursor, entity, offset);
    return entity;
  }

  @Override
  public void readEntity(Cursor cursor, ActorCollectTable entity, int offset) {
    entity.id = readKey(cursor, offset);
    entity.actorId = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
    entity.name = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
    entity.avatar = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
  }

  @Override
  protected final Long updateKeyAfterInsert(ActorCollectTable entity, long rowId) {
    entity.id = rowId;
    return rowId;
  }

  @Override
  public Long getKey(ActorCollectTable entity) {
    return entity != null ? entity.id : null;
  }

  @Override
  public boolean hasKey(ActorCollectTable entity) {
    return entity.id != null;
  }

  @Override
  protected final boolean isEntityUpdateable() {
    return true;
  }

}
