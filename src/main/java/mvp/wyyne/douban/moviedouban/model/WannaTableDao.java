/*
 * Maps WannaTable marks to WANNA_TABLE through TableDao, which reads these nine Properties by
 * ordinal, so their order is the column order.
 */
package mvp.wyyne.douban.moviedouban.model;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

import mvp.wyyne.douban.moviedouban.api.model.WannaTable;

public class WannaTableDao extends TableDao<WannaTable> {
  public static final String TABLENAME = "WANNA_TABLE";

  public static class Properties {
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property MovieId = new Property(1, String.class, "movieId", false, "MOVIE_ID");
    public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
    public final static Property Image = new Property(3, String.class, "image", false, "IMAGE");
    /**
     * Not a String, so its column is NOT NULL. It is stored as 1 or 0 and read back as true for
     * any nonzero value.
     */
    public final static Property Wanna = new Property(4, boolean.class, "wanna", false, "WANNA");
    /**
     * The float and long columns are also NOT NULL, so every mark carries a star and a time, 0
     * when never set.
     */
    public final static Property Star = new Property(5, float.class, "star", false, "STAR");
    public final static Property Tags = new Property(6, String.class, "tags", false, "TAGS");
    public final static Property Reason = new Property(7, String.class, "reason", false, "REASON");
    public final static Property Time = new Property(8, long.class, "time", false, "TIME");
  }

  public WannaTableDao(DaoConfig config, DaoSession daoSession) {
    super(config, daoSession, WannaTable.class);
  }
}
