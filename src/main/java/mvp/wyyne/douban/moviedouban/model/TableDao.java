package mvp.wyyne.douban.moviedouban.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.*;
import org.greenrobot.greendao.database.*;
import org.greenrobot.greendao.internal.DaoConfig;

import mvp.wyyne.douban.moviedouban.api.model.Table;

/** What the DAOs share: the "_id" key in column 0, held in the entity's id. */
abstract class TableDao<T extends Table> extends AbstractDao<T, Long> {
  TableDao(DaoConfig config, DaoSession daoSession) {
    super(config, daoSession);
  }

  /** Creates the DAO's table from its Properties: "_id" the key, text and NOT NULL number columns. */
  static void createTable(Database db, Class<? extends AbstractDao<?, ?>> dao, boolean ifNotExists) {
    DaoConfig config = new DaoConfig(db, dao);
    StringBuilder sql = new StringBuilder("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"")
        .append(config.tablename).append("\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT");
    for (Property property : config.properties) {
      if (!property.primaryKey) {
        sql.append(",\"").append(property.columnName).append(property.type == String.class ? "\" TEXT" : "\" NOT NULL");
      }
    }
    db.execSQL(sql.append(")").toString());
  }

  static void bindString(DatabaseStatement stmt, int index, String value) {
    if (value != null) {
      stmt.bindString(index, value);
    }
  }

  static String getString(Cursor cursor, int index) {
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  /** Binds the columns after "_id", from index 2. */
  protected abstract void bind(DatabaseStatement stmt, T entity);

  protected abstract T newEntity();

  @Override
  protected final void bindValues(DatabaseStatement stmt, T entity) {
    stmt.clearBindings();
    if (entity.id != null) {
      stmt.bindLong(1, entity.id);
    }
    bind(stmt, entity);
  }

  @Override
  protected final void bindValues(SQLiteStatement stmt, T entity) {
    bindValues(new StandardDatabaseStatement(stmt), entity);
  }

  @Override
  public Long readKey(Cursor cursor, int offset) {
    return cursor.isNull(offset) ? null : cursor.getLong(offset);
  }

  @Override
  public T readEntity(Cursor cursor, int offset) {
    T entity = newEntity();
    entity.id = readKey(cursor, offset);
    readEntity(cursor, entity, offset);
    return entity;
  }

  @Override
  protected final Long updateKeyAfterInsert(T entity, long rowId) {
    entity.id = rowId;
    return rowId;
  }

  @Override
  public Long getKey(T entity) {
    return entity != null ? entity.id : null;
  }

  @Override
  public boolean hasKey(T entity) {
    return entity.id != null;
  }

  @Override
  protected final boolean isEntityUpdateable() {
    return true;
  }
}
