/*
 * Form for marking a movie: each genre of the Subject in argument 0 becomes a selectable tag.
 * Stars, tags and reason are pre-filled from any mark already stored for the movie. Argument 1
 * picks the wanted or seen label and is copied into the mark. InterestActivity calls getMark when
 * done, which reads the form into a new, unsaved row.
 */
package mvp.wyyne.douban.moviedouban.interest;

import android.text.TextUtils;
import android.view.View;
import android.widget.*;

import java.util.*;

import mvp.wyyne.douban.moviedouban.R;
import mvp.wyyne.douban.moviedouban.api.model.*;
import mvp.wyyne.douban.moviedouban.home.base.BaseFragment;
import mvp.wyyne.douban.moviedouban.widget.*;

public class WantFragment extends BaseFragment {
  StarView svStar;
  TextView tvTag, tvLabel;
  FlowView fvGroup;
  EditText etReason;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_want;
  }

  @Override
  protected void initView(View view) {
    Subject subject = arg(0);
    tvLabel.setText(this.<Boolean>arg(1) ? R.string.wanna : R.string.seen);
    WannaTable mark = InterestActivity.findMark(subject.id);
    // Stored tags are split on commas, so "Drama,Crime" preselects those two genres.
    List<String> tags = Arrays.asList(mark == null ? new String[0] : mark.tags.split(","));
    for (String genre : subject.genres) {
      TextView tag = (TextView) getLayoutInflater().inflate(R.layout.item_tag, fvGroup, false);
      tag.setText(genre);
      tag.setSelected(tags.contains(genre));
      tag.setOnClickListener(v -> v.setSelected(!v.isSelected()));
      fvGroup.addView(tag);
    }
    if (mark != null) {
      svStar.setStar(mark.star);
      etReason.setText(mark.reason);
    }
  }

  public WannaTable getMark() {
    Subject subject = arg(0);
    WannaTable mark = new WannaTable();
    mark.movieId = subject.id;
    mark.title = subject.title;
    mark.image = subject.images.large;
    mark.wanna = arg(1);
    mark.star = svStar.getStar();
    // Selected tags are joined with commas in view order; with none selected the result is an
    // empty string.
    List<CharSequence> tags = new ArrayList<>();
    for (int i = 0; i < fvGroup.getChildCount(); i++) {
      TextView tag = (TextView) fvGroup.getChildAt(i);
      if (tag.isSelected()) {
        tags.add(tag.getText());
      }
    }
    mark.tags = TextUtils.join(",", tags);
    mark.reason = etReason.getText().toString();
    mark.time = System.currentTimeMillis();
    return mark;
  }

  public void onViewClicked(View view) {
    // A click on the tag view toggles the tag group; a click on any other bound view hides it.
    boolean show = view.getId() == R.id.tv_tag && fvGroup.getVisibility() != View.VISIBLE;
    fvGroup.setVisibility(show ? View.VISIBLE : View.GONE);
  }
}
