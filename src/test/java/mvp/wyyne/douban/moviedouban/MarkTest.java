package mvp.wyyne.douban.moviedouban;

import android.app.Activity;
import android.os.SystemClock;
import android.view.*;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.List;

import mvp.wyyne.douban.moviedouban.api.Api;
import mvp.wyyne.douban.moviedouban.api.model.*;
import mvp.wyyne.douban.moviedouban.interest.*;
import mvp.wyyne.douban.moviedouban.widget.*;

import static mvp.wyyne.douban.moviedouban.Stub.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class MarkTest {
  @Test
  public void markIsSavedOnceAndShownOnTheShareLabel() throws Exception {
    Stub.start();
    Subject subject = Api.get(RuntimeEnvironment.getApplication()).getSubject("m1").execute().body();
    Activity first = open(InterestActivity.class, subject, false);
    assertEquals("Seen", text(first, R.id.tv_label));
    StarView stars = first.findViewById(R.id.sv_star);
    stars.layout(0, 0, 500, 50);
    stars.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 380, 10, 0));
    FlowView tags = first.findViewById(R.id.fvGroup);
    click(first.findViewById(R.id.tv_tag));
    assertEquals(View.VISIBLE, tags.getVisibility());
    click(tags.getChildAt(0));
    click(tags.getChildAt(1));
    click(first.findViewById(R.id.et_reason));
    assertEquals(View.GONE, tags.getVisibility());
    ((EditText) first.findViewById(R.id.et_reason)).setText("Hope");
    click(first.findViewById(R.id.tv_done));
    List<WannaTable> rows = App.getDaoSession().getWannaTableDao().loadAll();
    assertEquals(1, rows.size());
    assertEquals("Drama,Crime", rows.get(0).tags);
    assertEquals(4f, rows.get(0).star, 0);
    Activity label = next(first, ShareLabelActivity.class);
    assertEquals("Hope", text(label, R.id.tv_reason));
    assertEquals("Frank Darabont", text(label, R.id.tv_directors_name));
    Activity again = open(InterestActivity.class, subject, false);
    assertEquals("Hope", text(again, R.id.et_reason));
    assertTrue(((FlowView) again.findViewById(R.id.fvGroup)).getChildAt(1).isSelected());
    ((EditText) again.findViewById(R.id.et_reason)).setText("");
    click(again.findViewById(R.id.tv_done));
    rows = App.getDaoSession().getWannaTableDao().loadAll();
    assertEquals(1, rows.size());
    assertEquals("", rows.get(0).reason);
  }
}
