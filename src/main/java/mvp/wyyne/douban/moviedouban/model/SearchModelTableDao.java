package mvp.wyyne.douban.moviedouban.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import mvp.wyyne.douban.moviedouban.api.model.SearchModelTable;

import static mvp.wyyne.douban.moviedouban.model.WannaTableDao.bindString;

/**
 * DAO for table "SEARCH_MODEL_TABLE".
 */
public class SearchModelTableDao extends AbstractDao<SearchModelTable, Long> {

  public static final String TABLENAME = "SEARCH_MODEL_TABLE";

  public static class Properties {
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
    public final static Property Time = new Property(2, long.class, "time", false, "TIME");
  }

  public SearchModelTableDao(DaoConfig config, DaoSession daoSession) {
    super(config, daoSession);
  }

  public static void createTable(Database db, boolean ifNotExists) {
    String constraint = ifNotExists ? "IF NOT EXISTS " : "";
    db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_MODEL_TABLE\" (" +
        "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
        "\"TITLE\" TEXT," + // 1: title
        "\"TIME\" INTEGER NOT NULL );"); // 2: time
  }

  public static void dropTable(Database db, boolean ifExists) {
    db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_MODEL_TABLE\"");
  }

  @Override
  protected final void bindValues(DatabaseStatement stmt, SearchModelTable entity) {
    stmt.clearBindings();
    if (entity.id != null) {
      stmt.bindLong(1, entity.id);
    }
    bindString(stmt, 2, entity.title);
    stmt.bindLong(3, entity.time);
  }

  @Override
  protected final void bindValues(SQLiteStatement stmt, SearchModelTable entity) {
    bindValues(new StandardDatabaseStatement(stmt), entity);
  }

  @Override
  public Long readKey(Cursor cursor, int offset) {
    return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
  }

  @Override
  public SearchModelTable readEntity(Cursor cursor, int offset) {
    SearchModelTable entity = new SearchModelTable();
    readEntity(cursor, entity, offset);
    return entity;
  }

  @Override
  public void readEntity(Cursor cursor, SearchModelTable entity, int offset) {
    entity.id = readKey(cursor, offset);
    entity.title = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
    entity.time = cursor.getLong(offset + 2);
  }

  @Override
  protected final Long updateKeyAfterInsert(SearchModelTable entity, long rowId) {
    entity.id = rowId;
    return rowId;
  }

  @Override
  public Long getKey(SearchModelTable entity) {
    return entity != null ? entity.id : null;
  }

  @Override
  public boolean hasKey(SearchModelTable entity) {
    return entity.id != null;
  }

  @Override
  protected final boolean isEntityUpdateable() {
    return true;
  }

}
