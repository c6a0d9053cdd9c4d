package mvp.wyyne.douban.moviedouban.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import mvp.wyyne.douban.moviedouban.api.model.WannaTable;

/**
 * DAO for table "WANNA_TABLE".
 */
public class WannaTableDao extends AbstractDao<WannaTable, Long> {

  public static final String TABLENAME = "WANNA_TABLE";

  /**
   * Properties of entity WannaTable.<br/>
   * Can be used for QueryBuilder and for referencing column names.
   */
  public static class Properties {
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property MovieId = new Property(1, String.class, "movieId", false, "MOVIE_ID");
    public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
    public final static Property Image = new Property(3, String.class, "image", false, "IMAGE");
    public final static Property Wanna = new Property(4, boolean.class, "wanna", false, "WANNA");
    public final static Property Star = new Property(5, float.class, "star", false, "STAR");
    public final static Property Tags = new Property(6, String.class, "tags", false, "TAGS");
    public final static Property Reason = new Property(7, String.class, "reason", false, "REASON");
    public final static Property Time = new Property(8, long.class, "time", false, "TIME");
  }

  public WannaTableDao(DaoConfig config, DaoSession daoSession) {
    super(config, daoSession);
  }

  /** Creates the underlying database table. */
  public static void createTable(Database db, boolean ifNotExists) {
    String constraint = ifNotExists ? "IF NOT EXISTS " : "";
    db.execSQL("CREATE TABLE " + constraint + "\"WANNA_TABLE\" (" +
        "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
        "\"MOVIE_ID\" TEXT," + // 1: movieId
        "\"TITLE\" TEXT," + // 2: title
        "\"IMAGE\" TEXT," + // 3: image
        "\"WANNA\" INTEGER NOT NULL ," + // 4: wanna
        "\"STAR\" REAL NOT NULL ," + // 5: star
        "\"TAGS\" TEXT," + // 6: tags
        "\"REASON\" TEXT," + // 7: reason
        "\"TIME\" INTEGER NOT NULL );"); // 8: time
  }

  /** Drops the underlying database table. */
  public static void dropTable(Database db, boolean ifExists) {
    db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WANNA_TABLE\"");
  }

  @Override
  protected final void bindValues(DatabaseStatement stmt, WannaTable entity) {
    stmt.clearBindings();
    if (entity.id != null) {
      stmt.bindLong(1, entity.id);
    }
    bindString(stmt, 2, entity.movieId);
    bindString(stmt, 3, entity.title);
    bindString(stmt, 4, entity.image);
    stmt.bindLong(5, entity.wanna ? 1L : 0L);
    stmt.bindDouble(6, entity.star);
    bindString(stmt, 7, entity.tags);
    bindString(stmt, 8, entity.reason);
    stmt.bindLong(9, entity.time);
  }

  @Override
  protected final void bindValues(SQLiteStatement stmt, WannaTable entity) {
    bindValues(new StandardDatabaseStatement(stmt), entity);
  }

  static void bindString(DatabaseStatement stmt, int index, String value) {
    if (value != null) {
      stmt.bindString(index, value);
    }
  }

  @Override
  public Long readKey(Cursor cursor, int offset) {
    return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
  }

  @Override
  public WannaTable readEntity(Cursor cursor, int offset) {
    WannaTable entity = new WannaTable();
    readEntity(cursor, entity, offset);
    return entity;
  }

  @Override
  public void readEntity(Cursor cursor, WannaTable entity, int offset) {
    entity.id = readKey(cursor, offset);
    entity.movieId = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
    entity.title = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
    entity.image = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
    entity.wanna = cursor.getShort(offset + 4) != 0;
    entity.star = cursor.getFloat(offset + 5);
    entity.tags = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
    entity.reason = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
    entity.time = cursor.getLong(offset + 8);
  }

  @Override
  protected final Long updateKeyAfterInsert(WannaTable entity, long rowId) {
    entity.id = rowId;
    return rowId;
  }

  @Override
  public Long getKey(WannaTable entity) {
    return entity != null ? entity.id : null;
  }

  @Override
  public boolean hasKey(WannaTable entity) {
    return entity.id != null;
  }

  @Override
  protected final boolean isEntityUpdateable() {
    return true;
  }

}
