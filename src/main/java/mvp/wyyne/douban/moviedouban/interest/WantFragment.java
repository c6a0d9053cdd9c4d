package mvp.wyyne.douban.moviedouban.interest;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mvp.wyyne.douban.moviedouban.R;
import mvp.wyyne.douban.moviedouban.api.model.Subject;
import mvp.wyyne.douban.moviedouban.api.model.WannaTable;
import mvp.wyyne.douban.moviedouban.home.base.BaseFragment;
import mvp.wyyne.douban.moviedouban.widget.FlowView;
import mvp.wyyne.douban.moviedouban.widget.StarView;

/**
 * The mark of a movie: stars, tags from its genres and a reason; opens with my earlier mark.
 */
public class WantFragment extends BaseFragment {
  StarView svStar;
  TextView tvTag;
  FlowView fvGroup;
  EditText etReason;
  TextView tvLabel;
  private Subject mSubject;

  public static WantFragment newInstance(Subject subject, boolean wanna) {
    Bundle args = new Bundle();
    args.putSerializable(InterestActivity.SUBJECT, subject);
    args.putBoolean(InterestActivity.WANNA, wanna);
    WantFragment fragment = new WantFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_want;
  }

  @Override
  protected void initView(View view) {
    mSubject = (Subject) getArguments().getSerializable(InterestActivity.SUBJECT);
    tvLabel.setText(getArguments().getBoolean(InterestActivity.WANNA) ? R.string.wanna : R.string.seen);
    WannaTable mark = InterestActivity.findMark(mSubject.id);
    List<String> tags = mark == null ? new ArrayList<>() : Arrays.asList(mark.tags.split(","));
    for (String genre : mSubject.genres) {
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

  /** The mark as the screen holds it now. */
  public WannaTable getMark() {
    WannaTable mark = new WannaTable();
    mark.movieId = mSubject.id;
    mark.title = mSubject.title;
    mark.image = mSubject.images.large;
    mark.wanna = getArguments().getBoolean(InterestActivity.WANNA);
    mark.star = svStar.getStar();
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
    boolean show = view.getId() == R.id.tv_tag && fvGroup.getVisibility() != View.VISIBLE;
    fvGroup.setVisibility(show ? View.VISIBLE : View.GONE);
  }
}
