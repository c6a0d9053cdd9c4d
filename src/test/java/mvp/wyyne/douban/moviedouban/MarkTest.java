package mvp.wyyne.douban.moviedouban;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import mvp.wyyne.douban.moviedouban.api.Api;
import mvp.wyyne.douban.moviedouban.api.model.Subject;
import mvp.wyyne.douban.moviedouban.api.model.WannaTable;
import mvp.wyyne.douban.moviedouban.interest.InterestActivity;
import mvp.wyyne.douban.moviedouban.interest.ShareLabelActivity;
import mvp.wyyne.douban.moviedouban.widget.FlowView;
import mvp.wyyne.douban.moviedouban.widget.StarView;

import static mvp.wyyne.douban.moviedouban.Stub.click;
import static mvp.wyyne.douban.moviedouban.Stub.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MarkTest {
  private static AppCompatActivity mark(Subject subject) {
    return Robolectric.buildActivity(InterestActivity.class, new Intent()
        .putExtra(InterestActivity.SUBJECT, subject).putExtra(InterestActivity.WANNA, false)).setup().visible().get();
  }

  @Test
  public void markIsSavedOnceAndShownOnTheShareLabel() throws Exception {
    Stub.start();
    Subject subject = Api.get(RuntimeEnvironment.getApplication()).getSubject("m1").execute().body();
    AppCompatActivity first = mark(subject);
    assertEquals("Seen", text(first.getWindow().getDecorView(), R.id.tv_label));
    StarView stars = first.findViewById(R.id.sv_star);
    stars.layout(0, 0, 500, 50);
    stars.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 380, 10, 0));
    assertEquals(4f, stars.getStar(), 0);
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
    AppCompatActivity label = Robolectric.buildActivity(ShareLabelActivity.class, shadowOf(first).getNextStartedActivity()).setup().get();
    assertEquals("Hope", text(label.getWindow().getDecorView(), R.id.tv_reason));
    assertEquals("Frank Darabont", text(label.getWindow().getDecorView(), R.id.tv_directors_name));
    AppCompatActivity again = mark(subject);
    assertEquals("Hope", text(again.getWindow().getDecorView(), R.id.et_reason));
    assertTrue(((FlowView) again.findViewById(R.id.fvGroup)).getChildAt(1).isSelected());
    ((EditText) again.findViewById(R.id.et_reason)).setText("");
    click(again.findViewById(R.id.tv_done));
    rows = App.getDaoSession().getWannaTableDao().loadAll();
    assertEquals(1, rows.size());
    assertEquals("", rows.get(0).reason);
  }
}
