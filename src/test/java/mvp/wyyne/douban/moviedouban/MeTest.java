package mvp.wyyne.douban.moviedouban;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import mvp.wyyne.douban.moviedouban.detail.comment.photo.PhotoCommentActivity;
import mvp.wyyne.douban.moviedouban.home.MainActivity;

import static mvp.wyyne.douban.moviedouban.Stub.await;
import static mvp.wyyne.douban.moviedouban.Stub.click;
import static mvp.wyyne.douban.moviedouban.Stub.idle;
import static mvp.wyyne.douban.moviedouban.Stub.laidOut;
import static mvp.wyyne.douban.moviedouban.Stub.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MeTest {
  @Test
  public void signInOpensMyPageAndSettingSignsOut() {
    Stub.start();
    Activity home = Robolectric.setupActivity(MainActivity.class);
    View anonymous = home.findViewById(R.id.anonymous);
    assertEquals(View.VISIBLE, anonymous.getVisibility());
    click(home.findViewById(R.id.my_tickets));
    await(() -> anonymous.getVisibility() == View.GONE);
    assertEquals("Wyyne", text(home.getWindow().getDecorView(), R.id.name));
    click(home.findViewById(R.id.my_tickets));
    Intent page = shadowOf(home).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, page.getAction());
    assertEquals("http://localhost:8089/v2/people/u0", page.getDataString());
    click(home.findViewById(R.id.iv_setting));
    assertEquals(View.VISIBLE, anonymous.getVisibility());
  }

  @Test
  public void photoCommentsListThePhotosOwn() {
    Stub.start();
    Activity photo = Robolectric.buildActivity(PhotoCommentActivity.class, new Intent()
        .putExtra(PhotoCommentActivity.ID, "p1").putExtra(PhotoCommentActivity.TITLE, "Stills")).setup().get();
    assertEquals("Stills", text(photo.getWindow().getDecorView(), R.id.tv_stills_title));
    View list = photo.findViewById(R.id.rv_comment);
    await(() -> laidOut(list).getChildCount() == 2);
    assertEquals("Great still.", text(laidOut(list).getChildAt(0), R.id.tv_content));
    Activity unknown = Robolectric.buildActivity(PhotoCommentActivity.class, new Intent()
        .putExtra(PhotoCommentActivity.ID, "zz")).setup().get();
    idle(500);
    assertEquals(0, laidOut(unknown.findViewById(R.id.rv_comment)).getChildCount());
  }
}
