/*
 * Opens the local greenDAO database once when the process starts and shares its single session
 * statically with every screen.
 */
package mvp.wyyne.douban.moviedouban;

import android.app.Application;

import mvp.wyyne.douban.moviedouban.model.*;

public class App extends Application {
  private static DaoSession sDaoSession;

  @Override
  public void onCreate() {
    super.onCreate();
    sDaoSession = new DaoMaster(new DaoMaster.OpenHelper(this, "douban.db").getWritableDb()).newSession();
  }

  /**
   * Returns null until Application.onCreate has run.
   */
  public static DaoSession getDaoSession() {
    return sDaoSession;
  }
}
