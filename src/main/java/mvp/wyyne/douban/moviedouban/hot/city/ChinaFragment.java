/*
 * City picker page: lists the hot cities from a string array and shows the city found from the
 * device's last network location. Picking either one calls CityActivity.choose, so this fragment
 * only works inside CityActivity.
 */
package mvp.wyyne.douban.moviedouban.hot.city;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.*;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.io.IOException;
import java.util.*;

import mvp.wyyne.douban.moviedouban.R;
import mvp.wyyne.douban.moviedouban.home.base.*;

public class ChinaFragment extends BaseFragment {
  RecyclerView mRvHotCity;
  TextView mTvGpsCity;
  /**
   * The locality found at start, or null when there is no permission, location or address.
   */
  private String mGpsCity;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_china;
  }

  @Override
  protected void initView(View view) {
    BaseAdapter<String> adapter = new BaseAdapter<String>(R.layout.item_city) {
      @Override
      protected void bind(View view, String item) {
        ((TextView) view).setText(item);
      }
    };
    adapter.setList(Arrays.asList(getResources().getStringArray(R.array.hot_city)));
    adapter.setOnItemClickListener((v, city) -> ((CityActivity) getActivity()).choose(city));
    adapter.showIn(mRvHotCity, false);
    mGpsCity = locate(getContext());
    mTvGpsCity.setText(mGpsCity == null ? getString(R.string.not_located) : mGpsCity);
  }

  private static String locate(Context context) {
    // Only coarse location permission is checked, and none is requested; without it the page shows
    // not located.
    if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
      return null;
    }
    // Takes the cached fix from the network provider instead of asking for a new one, so the
    // location may be null.
    Location location = ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
        .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
    try {
      // Asks for at most one address; a Geocoder I/O failure is treated the same as finding no
      // address.
      List<Address> addresses = location == null ? null
          : new Geocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
      return addresses == null || addresses.isEmpty() ? null : addresses.get(0).getLocality();
    } catch (IOException e) {
      return null;
    }
  }

  public void onViewClicked() {
    if (mGpsCity != null) {
      ((CityActivity) getActivity()).choose(mGpsCity);
    }
  }
}
