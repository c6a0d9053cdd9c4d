/*
 * A profile page that keeps the signed-in user as JSON in private preferences. It shows either the
 * user's name and avatar or an anonymous view. Signing in fetches the user and stores it. Once a
 * user is stored, the ticket view opens the user's alt link and the setting view signs out by
 * deleting the stored JSON. getUser is static, so code outside this fragment can read the same
 * stored user.
 */
package mvp.wyyne.douban.moviedouban.oneself;

import android.content.*;
import android.net.Uri;
import android.support.design.widget.*;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.*;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;
import mvp.wyyne.douban.moviedouban.R;
import mvp.wyyne.douban.moviedouban.api.Api;
import mvp.wyyne.douban.moviedouban.api.model.User;
import mvp.wyyne.douban.moviedouban.home.base.BaseFragment;

public class OneselfFragment extends BaseFragment {
  /**
   * Names both the preferences file and the key inside it.
   */
  private static final String USER = "user";
  ImageView mIvMovie, mIvSetting;
  Toolbar mToolbar;
  AppBarLayout mAppBar;
  RelativeLayout mRlTitleLayout, mRlHeadLayout;
  CoordinatorLayout ctLayout;
  TextView mTitleText, name, myTickets, anonymous;
  CircleImageView avatar;
  LinearLayout loginInfoContainer;
  CollapsingToolbarLayout ctlCollapsing;

  public static User getUser(Context context) {
    // Gson returns null for a null string, so with no stored user this gives null.
    return new Gson().fromJson(prefs(context).getString(USER, null), User.class);
  }

  private static SharedPreferences prefs(Context context) {
    return context.getSharedPreferences(USER, Context.MODE_PRIVATE);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_oneself;
  }

  @Override
  protected void initView(View view) {
    showUser(getUser(getContext()));
  }

  private void showUser(User user) {
    anonymous.setVisibility(user == null ? View.VISIBLE : View.GONE);
    loginInfoContainer.setVisibility(user == null ? View.GONE : View.VISIBLE);
    if (user != null) {
      name.setText(user.name);
      Glide.with(this).load(user.avatar).dontAnimate().into(avatar);
    }
  }

  public void onViewClicked(View view) {
    User user = getUser(getContext());
    // While signed out, a click on any view starts sign-in.
    if (user == null) {
      Api.load(Api.get(getContext()).getMe(), data -> {
        // Saved before it is shown, so every later getUser call sees the user.
        prefs(getContext()).edit().putString(USER, new Gson().toJson(data)).apply();
        showUser(data);
      });
    } else if (view.getId() == R.id.my_tickets) {
      startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(user.alt)));
    } else if (view.getId() == R.id.iv_setting) {
      prefs(getContext()).edit().remove(USER).apply();
      showUser(null);
    }
  }
}
