/*
 * A generic greenDAO DAO driven by each subclass's Properties. createTable builds the schema from
 * them, and bindValues and readEntity copy between public entity fields and columns by reflection
 * on Property.name. Every entity extends Table and is keyed on its Long id, which is column _id at
 * ordinal 0. Reflection failures surface as DaoException.
 */
package mvp.wyyne.douban.moviedouban.model;

import android.database.*;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.*;
import org.greenrobot.greendao.database.*;
import org.greenrobot.greendao.internal.DaoConfig;

import java.lang.reflect.Field;

import mvp.wyyne.douban.moviedouban.api.model.Table;

abstract class TableDao<T extends Table> extends AbstractDao<T, Long> {
  private final Class<T> mEntityClass;

  TableDao(DaoConfig config, DaoSession daoSession, Class<T> entityClass) {
    super(config, daoSession);
    mEntityClass = entityClass;
  }

  /**
   * Runs once per DAO on a new database, adding columns in ordinal order as readEntity expects.
   * Strings get TEXT; other types get no declared type, only NOT NULL, e.g. "WANNA" NOT NULL.
   */
  static void createTable(Database db, Class<? extends AbstractDao<?, ?>> dao) {
    DaoConfig config = new DaoConfig(db, dao);
    StringBuilder sql = new StringBuilder("CREATE TABLE \"").append(config.tablename).append("\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT");
    for (Property property : config.properties) {
      if (!property.primaryKey) {
        sql.append(",\"").append(property.columnName).append(property.type == String.class ? "\" TEXT" : "\" NOT NULL");
      }
    }
    db.execSQL(sql.append(")").toString());
  }

  /**
   * Entity fields must be public and named exactly as Property.name, otherwise
   * NoSuchFieldException is thrown.
   */
  private Field field(Property property) throws NoSuchFieldException {
    return mEntityClass.getField(property.name);
  }

  @Override
  protected final void bindValues(DatabaseStatement stmt, T entity) {
    bindValues((SQLiteStatement) stmt.getRawStatement(), entity);
  }

  @Override
  protected final void bindValues(SQLiteStatement stmt, T entity) {
    stmt.clearBindings();
    try {
      for (Property property : getProperties()) {
        // SQLite bind slots start at 1, hence ordinal + 1. The id is bound as well, and a null id
        // binds NULL, so SQLite picks the row id.
        DatabaseUtils.bindObjectToProgram(stmt, property.ordinal + 1, field(property).get(entity));
      }
    } catch (ReflectiveOperationException e) {
      throw new DaoException(e);
    }
  }

  @Override
  public Long readKey(Cursor cursor, int offset) {
    return cursor.isNull(offset) ? null : cursor.getLong(offset);
  }

  @Override
  public T readEntity(Cursor cursor, int offset) {
    try {
      T entity = mEntityClass.newInstance();
      readEntity(cursor, entity, offset);
      return entity;
    } catch (ReflectiveOperationException e) {
      throw new DaoException(e);
    }
  }

  @Override
  public void readEntity(Cursor cursor, T entity, int offset) {
    try {
      for (Property property : getProperties()) {
        int index = offset + property.ordinal;
        Class<?> type = property.type;
        // Null columns stay null. Booleans come back true for any nonzero short, floats as floats,
        // and every other type as a long, which fits the Long id and long columns.
        field(property).set(entity, cursor.isNull(index) ? null : type == String.class ? cursor.getString(index)
            : type == boolean.class ? (Object) (cursor.getShort(index) != 0)
            : type == float.class ? (Object) cursor.getFloat(index) : (Object) cursor.getLong(index));
      }
    } catch (ReflectiveOperationException e) {
      throw new DaoException(e);
    }
  }

  @Override
  protected final Long updateKeyAfterInsert(T entity, long rowId) {
    // Writing the new row id into the entity makes hasKey true, so later update and delete calls
    // find the row.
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
