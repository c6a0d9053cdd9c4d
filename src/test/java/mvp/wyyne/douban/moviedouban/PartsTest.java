package mvp.wyyne.douban.moviedouban;

import android.content.Context;
import android.view.*;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import mvp.wyyne.douban.moviedouban.api.model.*;
import mvp.wyyne.douban.moviedouban.model.DaoSession;
import mvp.wyyne.douban.moviedouban.widget.*;

import static org.junit.Assert.*;

/** The local store and the custom views. */
@RunWith(RobolectricTestRunner.class)
public class PartsTest {
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void rowsComeBackAndClearMakesNewInstances() {
    DaoSession session = App.getDaoSession();
    WannaTable mark = new WannaTable();
    mark.star = 3.5f;
    ActorCollectTable actor = new ActorCollectTable();
    actor.name = "a";
    session.insert(mark);
    session.insert(actor);
    session.insert(new SearchModelTable());
    assertSame(mark, session.getWannaTableDao().load(mark.id));
    session.clear();
    WannaTable loaded = session.getWannaTableDao().load(mark.id);
    assertNotSame(mark, loaded);
    assertEquals(3.5f, loaded.star, 0);
    assertEquals("a", session.getActorCollectTableDao().loadAll().get(0).name);
    assertEquals(1, session.getSearchModelTableDao().count());
    session.delete(loaded);
    assertEquals(0, session.getWannaTableDao().count());
  }

  @Test
  public void starViewRatesByTouchOnlyWhenClickable() {
    StarView stars = new StarView(context, null);
    stars.layout(0, 0, 500, 50);
    MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 230, 10, 0);
    stars.onTouchEvent(touch);
    assertEquals(0f, stars.getStar(), 0);
    stars.setClickable(true);
    stars.onTouchEvent(touch);
    assertEquals(2.5f, stars.getStar(), 0);
    stars.setGrade(7.1f);
    assertEquals(3.5f, stars.getStar(), 0);
  }

  @Test
  public void flowViewWrapsRows() {
    FlowView flow = new FlowView(context, null);
    for (int i = 0; i < 3; i++) {
      TextView tag = new TextView(context);
      tag.setWidth(400);
      flow.addView(tag);
    }
    flow.measure(1000 | View.MeasureSpec.EXACTLY, 0);
    flow.layout(0, 0, 1000, flow.getMeasuredHeight());
    assertEquals(0, flow.getChildAt(1).getTop());
    assertEquals(0, flow.getChildAt(2).getLeft());
    assertEquals(flow.getMeasuredHeight(), flow.getChildAt(2).getBottom());
  }

  @Test
  public void expandableTextViewToggles() {
    ExpandableTextView summary = new ExpandableTextView(context, null);
    summary.performClick();
    assertEquals(Integer.MAX_VALUE, summary.getMaxLines());
    summary.performClick();
    assertEquals(3, summary.getMaxLines());
  }
}
