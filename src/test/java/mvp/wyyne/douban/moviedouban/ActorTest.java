package mvp.wyyne.douban.moviedouban;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import mvp.wyyne.douban.moviedouban.detail.cast.ActorActivity;
import mvp.wyyne.douban.moviedouban.detail.cast.ActorDetailActivity;
import mvp.wyyne.douban.moviedouban.detail.comment.photo.PhotoCommentActivity;

import static mvp.wyyne.douban.moviedouban.Stub.await;
import static mvp.wyyne.douban.moviedouban.Stub.click;
import static mvp.wyyne.douban.moviedouban.Stub.laidOut;
import static mvp.wyyne.douban.moviedouban.Stub.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActorTest {
  @Test
  public void actorShowsPhotosAndDetail() {
    Stub.start();
    AppCompatActivity actor = Robolectric.buildActivity(ActorActivity.class,
        new Intent().putExtra(ActorActivity.ID, "c1")).setup().get();
    View list = actor.findViewById(R.id.rv_photo);
    await(() -> laidOut(list).getChildCount() == 1);
    assertEquals("Tim Robbins", text(actor.getWindow().getDecorView(), R.id.tv_stills_title));
    click(laidOut(list).getChildAt(0));
    assertEquals("p3", shadowOf(actor).getNextStartedActivity().getStringExtra(PhotoCommentActivity.ID));
    click(actor.findViewById(R.id.iv_avatar));
    View detail = Robolectric.buildActivity(ActorDetailActivity.class, shadowOf(actor).getNextStartedActivity())
        .setup().get().getWindow().getDecorView();
    assertEquals("Timothy Robbins", text(detail, R.id.tv_eg_name));
    assertEquals("Gender: male", text(detail, R.id.tv_gender));
    assertEquals("Constellation: Libra", text(detail, R.id.tv_constellation));
    assertEquals("Birthday: 1958-10-16", text(detail, R.id.tv_birthday));
    assertEquals("Birthplace: West Covina, California", text(detail, R.id.tv_born));
    assertEquals("An actor and director.", text(detail, R.id.tv_summary));
  }
}
