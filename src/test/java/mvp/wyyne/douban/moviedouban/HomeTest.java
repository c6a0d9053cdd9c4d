package mvp.wyyne.douban.moviedouban;

import android.Manifest;
import android.app.Activity;
import android.content.*;
import android.location.*;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;

import java.util.*;

import mvp.wyyne.douban.moviedouban.home.MainActivity;
import mvp.wyyne.douban.moviedouban.hot.city.CityActivity;
import mvp.wyyne.douban.moviedouban.movie.top.TopActivity;
import mvp.wyyne.douban.moviedouban.movie.us.UsMovieActivity;
import mvp.wyyne.douban.moviedouban.movie.weekly.WeeklyMovieActivity;

import static mvp.wyyne.douban.moviedouban.Stub.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
  @Test
  public void launcherShowsCityAndOpensEachList() {
    Activity home = Robolectric.setupActivity(MainActivity.class);
    assertEquals("Beijing", text(home, R.id.tv_city));
    click(home.findViewById(R.id.tv_top));
    next(home, TopActivity.class);
    click(home.findViewById(R.id.tv_us));
    next(home, UsMovieActivity.class);
    click(home.findViewById(R.id.tv_weekly));
    next(home, WeeklyMovieActivity.class);
  }

  @Test
  public void signInOpensMyPageAndSettingSignsOut() {
    Stub.start();
    Activity home = Robolectric.setupActivity(MainActivity.class);
    View anonymous = home.findViewById(R.id.anonymous);
    click(home.findViewById(R.id.my_tickets));
    await(() -> anonymous.getVisibility() == View.GONE);
    assertEquals("Wyyne", text(home, R.id.name));
    click(home.findViewById(R.id.my_tickets));
    assertEquals("http://localhost:8089/v2/people/u0", shadowOf(home).getNextStartedActivity().getDataString());
    click(home.findViewById(R.id.iv_setting));
    assertEquals(View.VISIBLE, anonymous.getVisibility());
  }

  @Test
  public void chosenCityShowsOnHomeAndStays() {
    Activity home = Robolectric.setupActivity(MainActivity.class);
    click(home.findViewById(R.id.tv_city));
    Activity city = next(home, CityActivity.class);
    assertEquals("Not located", text(city, R.id.tv_gps_city));
    click(city.findViewById(R.id.tv_gps_city));
    assertFalse(city.isFinishing());
    click(items(city.findViewById(R.id.rv_hot_city)).getChildAt(1));
    assertTrue(city.isFinishing());
    shadowOf(home).receiveResult(city.getIntent(), shadowOf(city).getResultCode(), shadowOf(city).getResultIntent());
    assertEquals("Shanghai", text(home, R.id.tv_city));
    assertEquals("Shanghai", text(Robolectric.setupActivity(MainActivity.class), R.id.tv_city));
  }

  /** A geocoder that finds Wuhan anywhere. */
  @Implements(Geocoder.class)
  public static class WuhanGeocoder {
    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
      Address address = new Address(Locale.CHINA);
      address.setLocality("Wuhan");
      return Collections.singletonList(address);
    }
  }

  @Test
  @Config(shadows = WuhanGeocoder.class)
  public void locatedCityIsShownAndChosen() {
    Context app = RuntimeEnvironment.getApplication();
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
    shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
        .setLastKnownLocation(LocationManager.NETWORK_PROVIDER, new Location(LocationManager.NETWORK_PROVIDER));
    Activity city = Robolectric.setupActivity(CityActivity.class);
    assertEquals("Wuhan", text(city, R.id.tv_gps_city));
    click(city.findViewById(R.id.tv_gps_city));
    assertEquals("Wuhan", shadowOf(city).getResultIntent().getStringExtra(CityActivity.CITY));
  }
}
