package mvp.wyyne.douban.moviedouban;

import android.app.Application;

import mvp.wyyne.douban.moviedouban.model.*;

/** Opens the database once per process and keeps its one DaoSession for the screens. */
public class App extends Application {
  private static DaoSession sDaoSession;

  @Override
  public void onCreate() {
    super.onCreate();
    sDaoSession = new DaoMaster(new DaoMaster.OpenHelper(this, "douban.db").getWritableDb()).newSession();
  }

  public static DaoSession getDaoSession() {
    return sDaoSession;
  }
}
