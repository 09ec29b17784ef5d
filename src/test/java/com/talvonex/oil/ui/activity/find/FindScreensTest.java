/*
 * Tests three find screens against the stub server and a stub location device. The nearby stations
 * screen asks for location permission and then lists stations nearest first. It stores the tapped
 * station in shared preferences and shows a dimming popup, and it keeps its list when a refresh
 * fails. The car screens add a plate, then edit it, and refuse a plate bound to another user.
 * Submitting without a uid sends the user to login. The city prices screen shows the given city's
 * prices, or a notice for a city it does not know.
 */
package com.talvonex.oil.ui.activity.find;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.AppTestBase;
import com.talvonex.oil.R;
import com.talvonex.oil.global.LocalApplication;
import com.talvonex.oil.ui.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stub.device.LocationDevice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The find area's screens: nearby stations, the user's cars, a city's oil prices. */
public class FindScreensTest extends AppTestBase {
    /**
     * The only permission the stations screen requests.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * Reads a TextView's text as a plain String for assertions.
     */
    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void afterPermissionTheStationsNearestThePositionListAndTheChosenOneIsKept() throws Exception {
        // The stub device reads its position from this system property as latitude, longitude,
        // city and address.
        System.setProperty(LocationDevice.PROPERTY, "30.2741,120.1551,杭州,杭州市西湖区文三路100号");
        try {
            AtyLocationOil near = Robolectric.setupActivity(AtyLocationOil.class);
            // The screen asks for fine location as soon as it starts, and it has no location until
            // the request is answered.
            assertArrayEquals(LOCATION, shadowOf(near).getLastRequestedPermission().requestedPermissions);
            assertNull(near.location);
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
            // The permission callback is invoked directly with request code 1 and a granted
            // result, after the shadow app has been granted the permission.
            near.onRequestPermissionsResult(1, LOCATION, new int[]{PackageManager.PERMISSION_GRANTED});
            waitFor(() -> near.locationList.size() == 4);
            assertEquals("杭州市西湖区文三路100号", text(near.tvLocation));
            // The list is ordered nearest first, so the asserted indexes fix the sort by distance
            // from the stub position.
            assertEquals("中石化文三路加油站", near.locationList.get(0).getName());
            assertEquals("中石化延安路加油站", near.locationList.get(1).getName());
            assertEquals("中石油滨江加油站", near.locationList.get(3).getName());

            // The new station sits next to the stub position, which is why it moves to index 0
            // after the refresh.
            server.data.getJSONArray("gasStations").add(new JSONObject().fluentPut("name", "中石化武林广场加油站")
                    .fluentPut("lat", 30.2745).fluentPut("lon", 120.1560));
            assertTrue(near.refreshLayout.autoRefresh());
            waitFor(() -> near.locationList.size() == 5);
            assertEquals("中石化武林广场加油站", near.locationList.get(0).getName());

            waitFor(() -> near.rvLocation.getChildCount() == 5);
            // The third row is the third station in the refreshed list, and tapping it saves that
            // station's name and latitude.
            tap(near.rvLocation.getChildAt(2));
            assertEquals("中石化延安路加油站", LocalApplication.sharedPreferences.getString("station_name", ""));
            // The latitude is stored as a string, not a float.
            assertEquals("30.2581", LocalApplication.sharedPreferences.getString("station_lat", ""));
            assertTrue(near.popupWindow.isShowing());
            // While the popup shows, the window is dimmed to alpha 0.5. Cancelling restores it to
            // 1.
            assertEquals(0.5f, near.getWindow().getAttributes().alpha, 0);
            tap(near.popupWindow.getContentView().findViewById(R.id.tv_pop_cancel));
            assertFalse(near.popupWindow.isShowing());
            assertEquals(1f, near.getWindow().getAttributes().alpha, 0);

            // A route that returns null makes the stub fail the request, which the screen reports
            // as a network error.
            server.route("/find/gasStations.dos", p -> null);
            assertTrue(near.refreshLayout.autoRefresh());
            waitFor(() -> "请检查网络".equals(ShadowToast.getTextOfLatestToast()));
            // A failed refresh keeps the five stations already listed.
            assertEquals(5, near.locationList.size());
        } finally {
            // Clearing the property in `finally` keeps the stub position from leaking into later
            // tests.
            System.clearProperty(LocationDevice.PROPERTY);
        }
    }

    @Test
    public void aCarIsAddedThenChangedAndListedForItsUser() throws Exception {
        logIn("10001");
        // The controller is kept so that the list can be paused and resumed later to reload.
        ActivityController<CarBreakXiaoyyActivity> list = Robolectric.buildActivity(CarBreakXiaoyyActivity.class).setup();
        CarBreakXiaoyyActivity cars = list.get();
        tap(cars.findViewById(R.id.tv_add));
        AddCarActivity add = Robolectric.buildActivity(AddCarActivity.class, shadowOf(cars).getNextStartedActivity()).setup().get();
        assertEquals("添加车辆", text(add.titleCentertextview));
        tap(add.tvProvince);
        // Choosing the first province row sets the plate's prefix, which is 京 in the stored plate
        // below.
        tap(add.rvProvince.getChildAt(0));
        // A lowercase plate is typed on purpose. It comes back stored in upper case after the
        // province prefix.
        add.etCarNum.setText("b12345");
        add.etEngineNum.setText("654321");
        tap(add.tvSubmit);
        waitFor(add::isFinishing);
        assertEquals("添加车辆成功", ShadowToast.getTextOfLatestToast());

        // The list reloads its cars on resume, so pause and resume stand in for returning from the
        // add screen.
        list.pause().resume();
        waitFor(() -> cars.cars.size() == 1);
        // The stored plate is the province plus the upper-cased input, so b12345 becomes 京B12345.
        assertEquals("京B12345", cars.cars.getJSONObject(0).getString("carNum"));
        waitFor(() -> ((android.view.ViewGroup) cars.findViewById(R.id.rv_list)).getChildCount() == 1);
        tap(((android.view.ViewGroup) cars.findViewById(R.id.rv_list)).getChildAt(0));
        AddCarActivity change = Robolectric.buildActivity(AddCarActivity.class, shadowOf(cars).getNextStartedActivity()).setup().get();
        assertEquals("修改车辆", text(change.titleCentertextview));
        // The edit screen shows the plate without its province prefix.
        assertEquals("B12345", text(change.etCarNum));
        change.etEngineNum.setText("111111");
        tap(change.tvSubmit);
        waitFor(change::isFinishing);
        assertEquals("修改车辆成功", ShadowToast.getTextOfLatestToast());
        // Index 1 of the stub's cars array is the car just added, and its engine number was
        // changed in place.
        assertEquals("111111", server.data.getJSONArray("cars").getJSONObject(1).getString("engineNum"));
    }

    @Test
    public void aPlateBoundByAnotherUserIsRefusedAndALostSessionAsksForALogin() throws Exception {
        logIn("10001");
        AddCarActivity add = Robolectric.setupActivity(AddCarActivity.class);
        // This plate is already bound in the stub to another user, so adding it is refused and the
        // screen stays open.
        add.etCarNum.setText("A12345");
        add.etEngineNum.setText("654321");
        tap(add.tvSubmit);
        waitFor(() -> "其他用户已绑定".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());
        // Removing the uid from preferences ends the session. The next submit finishes the screen
        // and opens login.
        LocalApplication.sharedPreferences.edit().remove("uid").commit();
        add.etCarNum.setText("A54321");
        tap(add.tvSubmit);
        waitFor(add::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theCityPricesAreTheGivenCitysOrNoneForAnUnknownCity() throws Exception {
        OilCityXiaoyyActivity city = Robolectric.buildActivity(OilCityXiaoyyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OilCityXiaoyyActivity.class).putExtra("city", "杭州")).setup().get();
        waitFor(() -> city.tvTime.length() > 0);
        assertEquals("杭州今日油价", text((TextView) city.findViewById(R.id.title_centertextview)));
        // `prices` holds one view per fuel grade, and index 0 and index 3 are checked against the
        // stub's figures for the city.
        assertEquals("92#汽油    7.36元/L", text(city.prices[0]));
        assertEquals("0#柴油    7.02元/L", text(city.prices[3]));
        assertEquals("更新时间 2018-02-24", text(city.tvTime));
        // For a city missing from the stub the time view carries the no-prices notice instead of a
        // date.
        OilCityXiaoyyActivity none = Robolectric.buildActivity(OilCityXiaoyyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OilCityXiaoyyActivity.class).putExtra("city", "拉萨")).setup().get();
        waitFor(() -> none.tvTime.length() > 0);
        assertEquals("暂无该城市油价", text(none.tvTime));
    }
}
