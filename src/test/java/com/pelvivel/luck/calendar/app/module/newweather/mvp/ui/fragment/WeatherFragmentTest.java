/*
 * Robolectric tests for the 天气 tab that feed hand-built AMapLocation fixes to the location
 * listener the home screen uses. locationListener reads BaseFrgt's private mPresenter from the
 * HomeFragment and casts it to AMapLocationListener, so the fix reaches the presenter as a real
 * location callback would. The tests then check the city database through GreenDaoManager and the
 * tab's city pages through WeatherTab. A third test checks how wide a living-index tip dialog is.
 */
package com.pelvivel.luck.calendar.app.module.newweather.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.widget.GridView;
import android.widget.TextView;

import com.agile.frame.frgt.BaseFrgt;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.LauncherApp;
import com.pelvivel.luck.calendar.app.module.home.ui.activity.MainActivity;
import com.pelvivel.luck.calendar.app.module.home.ui.fragment.HomeFragment;
import com.pelvivel.luck.calendar.app.module.newweather.db.GreenDaoManager;
import com.pelvivel.luck.calendar.app.module.newweather.mvp.ui.dialog.LivingTipsDialog;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The 天气 tab and the location: a fix, delivered to the app's AMap listener as the SDK would, adds the located city. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherApp.class)
public class WeatherFragmentTest {

    /** The listener the home screen gave its AMap location client. */
    private static AMapLocationListener locationListener(MainActivity main) throws Exception {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                // The field is declared on BaseFrgt, so it is looked up there rather than on
                // HomeFragment, and setAccessible opens the private field.
                Field presenter = BaseFrgt.class.getDeclaredField("mPresenter");
                presenter.setAccessible(true);
                return (AMapLocationListener) presenter.get(fragment);
            }
        }
        throw new AssertionError("no home tab");
    }

    @Test
    public void aLocationFixMakesTheLocatedCityThePositionCityWithItsWeather() throws Exception {
        // Location and storage permissions are granted before the app starts; the living-index
        // test grants none.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = WeatherTab.open();
        AMapLocation fix = new AMapLocation("lbs");
        fix.setErrorCode(AMapLocation.LOCATION_SUCCESS);
        fix.setLatitude(31.23);
        fix.setLongitude(121.47);
        fix.setProvince("上海市");
        fix.setCity("上海市");
        fix.setDistrict("上海市");

        // The fix is delivered on the test thread, and three seconds of idling then let the city
        // lookup and the weather request finish.
        locationListener(main).onLocationChanged(fix);
        WeatherTab.idle(3_000);

        // The position city stored in the database must take the area code found for the fix.
        assertEquals("101020100", GreenDaoManager.getInstance().getPositionCity().getAreaCode());
        // The located city must become the tab's first page, named by its district.
        assertEquals("上海", WeatherTab.pages(main).get(0));
        HomeWeatherFragment page = WeatherTab.page(main);
        assertEquals("上海", ((TextView) page.getView().findViewById(R.id.tv_area)).getText().toString());
        assertFalse(((TextView) page.getView().findViewById(R.id.tv_tem)).getText().toString().isEmpty());
    }

    @Test
    public void aFixInADistrictTheCityTableLacksLeavesTheDefaultCity() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = WeatherTab.open();
        // The default city's code and the first page are recorded before the fix so that they can
        // be compared afterwards.
        String city = GreenDaoManager.getInstance().getDefalutCity().getAreaCode();
        String page = WeatherTab.pages(main).get(0);
        AMapLocation fix = new AMapLocation("lbs");
        fix.setErrorCode(AMapLocation.LOCATION_SUCCESS);
        fix.setProvince("上海市");
        fix.setCity("上海市");
        // The district is one the city table has no row for, so the fix must leave both the
        // default city and the first page as they were.
        fix.setDistrict("长宁区");

        locationListener(main).onLocationChanged(fix);
        WeatherTab.idle(3_000);

        assertEquals(city, GreenDaoManager.getInstance().getDefalutCity().getAreaCode());
        assertEquals(page, WeatherTab.pages(main).get(0));
    }

    @Test
    public void aLivingIndexOpensItsTipAsWideAsTheScreenLessItsMargins() throws Exception {
        MainActivity main = WeatherTab.open();
        GridView living = (GridView) WeatherTab.row(WeatherTab.page(main), R.id.gv_living, row -> true);
        // The first cell of the living-index grid is clicked, and the tip dialog is then read as
        // the latest dialog.
        living.getChildAt(0).performClick();
        WeatherTab.idle(500);

        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip instanceof LivingTipsDialog && tip.isShowing());
        float density = main.getResources().getDisplayMetrics().density;
        // The expected width is the screen width less 80 dp, with one dp of slack; at a density of
        // 2 on a 720 px screen that is 560 px, plus or minus 2.
        assertEquals(main.getResources().getDisplayMetrics().widthPixels - 80 * density, tip.getWindow().getDecorView().getWidth(), density);
    }
}
