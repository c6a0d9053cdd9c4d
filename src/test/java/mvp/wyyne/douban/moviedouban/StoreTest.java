package mvp.wyyne.douban.moviedouban;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mvp.wyyne.douban.moviedouban.api.model.*;
import mvp.wyyne.douban.moviedouban.model.DaoSession;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {
  @Test
  public void rowsComeBackAndClearMakesNewInstances() {
    DaoSession session = App.getDaoSession();
    WannaTable mark = new WannaTable();
    mark.star = 3.5f;
    ActorCollectTable actor = new ActorCollectTable();
    actor.name = "a";
    SearchModelTable search = new SearchModelTable();
    search.title = "s";
    session.insert(mark);
    session.insert(actor);
    session.insert(search);
    assertSame(mark, session.getWannaTableDao().load(mark.id));
    session.clear();
    WannaTable loaded = session.getWannaTableDao().load(mark.id);
    assertNotSame(mark, loaded);
    assertEquals(3.5f, loaded.star, 0);
    assertEquals("a", session.getActorCollectTableDao().loadAll().get(0).name);
    assertEquals("s", session.getSearchModelTableDao().loadAll().get(0).title);
    session.delete(loaded);
    assertEquals(0, session.getWannaTableDao().count());
  }
}
