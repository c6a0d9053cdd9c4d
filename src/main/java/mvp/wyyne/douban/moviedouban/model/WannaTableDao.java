package mvp.wyyne.douban.moviedouban.model;

import android.database.Cursor;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import mvp.wyyne.douban.moviedouban.api.model.WannaTable;

/** DAO for table "WANNA_TABLE". */
public class WannaTableDao extends TableDao<WannaTable> {
  public static final String TABLENAME = "WANNA_TABLE";

  /** Properties of entity WannaTable: the columns, for QueryBuilder and for the table. */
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

  @Override
  protected void bind(DatabaseStatement stmt, WannaTable entity) {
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
  protected WannaTable newEntity() {
    return new WannaTable();
  }

  @Override
  public void readEntity(Cursor cursor, WannaTable entity, int offset) {
    entity.movieId = getString(cursor, offset + 1);
    entity.title = getString(cursor, offset + 2);
    entity.image = getString(cursor, offset + 3);
    entity.wanna = cursor.getShort(offset + 4) != 0;
    entity.star = cursor.getFloat(offset + 5);
    entity.tags = getString(cursor, offset + 6);
    entity.reason = getString(cursor, offset + 7);
    entity.time = cursor.getLong(offset + 8);
  }
}
