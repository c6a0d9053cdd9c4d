package mvp.wyyne.douban.moviedouban;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import mvp.wyyne.douban.moviedouban.home.MainActivity;
import mvp.wyyne.douban.moviedouban.hot.city.CityActivity;

import static mvp.wyyne.douban.moviedouban.Stub.click;
import static mvp.wyyne.douban.moviedouban.Stub.laidOut;
import static mvp.wyyne.douban.moviedouban.Stub.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CityTest {
  @Test
  public void chosenCityShowsOnHomeAndStays() {
    Activity home = Robolectric.setupActivity(MainActivity.class);
    assertEquals("Beijing", text(home.getWindow().getDecorView(), R.id.tv_city));
    click(home.findViewById(R.id.tv_city));
    Activity city = Robolectric.buildActivity(CityActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    assertEquals("Not located", text(city.getWindow().getDecorView(), R.id.tv_gps_city));
    click(city.findViewById(R.id.tv_gps_city));
    assertFalse(city.isFinishing());
    click(laidOut(city.findViewById(R.id.rv_hot_city)).getChildAt(1));
    assertTrue(city.isFinishing());
    shadowOf(home).receiveResult(shadowOf(home).peekNextStartedActivityForResult().intent, shadowOf(city).getResultCode(), shadowOf(city).getResultIntent());
    assertEquals("Shanghai", text(home.getWindow().getDecorView(), R.id.tv_city));
    Activity again = Robolectric.setupActivity(MainActivity.class);
    assertEquals("Shanghai", text(again.getWindow().getDecorView(), R.id.tv_city));
  }

  /** A geocoder that finds Wuhan everywhere. */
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
    assertEquals("Wuhan", text(city.getWindow().getDecorView(), R.id.tv_gps_city));
    click(city.findViewById(R.id.tv_gps_city));
    assertEquals("Wuhan", shadowOf(city).getResultIntent().getStringExtra(CityActivity.CITY));
  }
}
