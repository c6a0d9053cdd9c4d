/*
 * Maps SearchModelTable entities to SEARCH_MODEL_TABLE, which has an id key and a title column.
 * All behaviour comes from TableDao, driven by the reflected Properties. Ordinals must run from 0
 * without gaps, since they index both the property array and the cursor columns.
 */
package mvp.wyyne.douban.moviedouban.model;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

import mvp.wyyne.douban.moviedouban.api.model.SearchModelTable;

public class SearchModelTableDao extends TableDao<SearchModelTable> {
  public static final String TABLENAME = "SEARCH_MODEL_TABLE";

  public static class Properties {
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
  }

  public SearchModelTableDao(DaoConfig config, DaoSession daoSession) {
    super(config, daoSession, SearchModelTable.class);
  }
}
