package mvp.wyyne.douban.moviedouban;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import mvp.wyyne.douban.moviedouban.api.Api;
import mvp.wyyne.douban.moviedouban.api.model.Subject;
import mvp.wyyne.douban.moviedouban.api.model.WannaTable;
import mvp.wyyne.douban.moviedouban.detail.DetailMovieActivity;
import mvp.wyyne.douban.moviedouban.detail.cast.ActorActivity;
import mvp.wyyne.douban.moviedouban.detail.comment.photo.PhotoCommentActivity;
import mvp.wyyne.douban.moviedouban.detail.head.CommentCountActivity;
import mvp.wyyne.douban.moviedouban.interest.InterestActivity;
import mvp.wyyne.douban.moviedouban.widget.ChartRect;

import static mvp.wyyne.douban.moviedouban.Stub.await;
import static mvp.wyyne.douban.moviedouban.Stub.click;
import static mvp.wyyne.douban.moviedouban.Stub.laidOut;
import static mvp.wyyne.douban.moviedouban.Stub.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DetailTest {
  @Test
  public void movieOpensWithHeaderAndShares() {
    Stub.start();
    ActivityController<DetailMovieActivity> controller = Robolectric.buildActivity(DetailMovieActivity.class,
        new Intent().putExtra(DetailMovieActivity.ID, "m1")).setup();
    AppCompatActivity detail = controller.get();
    View root = detail.getWindow().getDecorView();
    await(() -> detail.findViewById(R.id.tv_detail_title) != null);
    assertEquals("Shawshank Redemption", text(root, R.id.tv_img_title));
    assertEquals("Drama / Crime", text(root, R.id.tv_detail_type));
    assertEquals("Original title: The Shawshank Redemption", text(root, R.id.tv_detail_formerly));
    assertEquals("1330 ratings", text(root, R.id.tv_detail_num));
    assertEquals(View.GONE, detail.findViewById(R.id.cv_mark).getVisibility());
    click(laidOut(detail.findViewById(R.id.rv_casts)).getChildAt(0));
    assertEquals("c1", shadowOf(detail).getNextStartedActivity().getStringExtra(ActorActivity.ID));
    click(laidOut(detail.findViewById(R.id.rv_photos)).getChildAt(1));
    assertEquals("p2", shadowOf(detail).getNextStartedActivity().getStringExtra(PhotoCommentActivity.ID));
    click(detail.findViewById(R.id.iv_share));
    Intent share = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("Shawshank Redemption http://localhost:8089/v2/subject/m1", share.getStringExtra(Intent.EXTRA_TEXT));
    click(detail.findViewById(R.id.btn_wanna));
    Intent mark = shadowOf(detail).getNextStartedActivity();
    assertEquals(InterestActivity.class.getName(), mark.getComponent().getClassName());
    click(Robolectric.buildActivity(InterestActivity.class, mark).setup().get().findViewById(R.id.tv_done));
    controller.pause().resume();
    assertEquals(View.VISIBLE, detail.findViewById(R.id.cv_mark).getVisibility());
    assertEquals("Me", text(root, R.id.tv_name));
  }

  @Test
  public void ratingSummaryBarsFollowCounts() throws Exception {
    Stub.start();
    Subject subject = Api.get(RuntimeEnvironment.getApplication()).getSubject("m1").execute().body();
    AppCompatActivity summary = Robolectric.buildActivity(CommentCountActivity.class, new Intent()
        .putExtra("subject", subject)).setup().get();
    assertEquals("9.7", text(summary.getWindow().getDecorView(), R.id.tv_grade));
    ChartRect chart = summary.findViewById(R.id.cr_chart);
    assertEquals(1f, chart.getRatio(0), 0);
    assertEquals(0.5f, chart.getRatio(1), 0);
    assertEquals(10 / 800f, chart.getRatio(4), 1e-6);
  }
}
