/*
 * Checks the job location map screen: the address line it builds, the navigation choice among
 * installed map apps, and copying the address. Map apps are marked installed by registering bare
 * package entries with Robolectric's package manager, so each test controls which apps exist. The
 * screen is opened with the string extras a detail screen passes. With two apps installed, the
 * navigation dialog lists only those. With one, that app is launched directly, and with none the
 * screen shows a toast.
 */
package com.syvavo.recruit.home;

import static com.syvavo.recruit.home.JobScreensSupport.lastToast;
import static com.syvavo.recruit.home.JobScreensSupport.open;
import static com.syvavo.recruit.home.JobScreensSupport.started;
import static com.syvavo.recruit.home.JobScreensSupport.text;
import static com.syvavo.recruit.testing.AppTestSupport.latestDialog;
import static com.syvavo.recruit.testing.AppTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;

import com.syvavo.recruit.bussiness.bussiness.location.LocationMapUtil;
import com.syvavo.recruit.home.ui.activity.JobLocationMapAc;
import com.syvavo.recruit.home.ui.dialog.MapNavigationDialog;
import com.syvavo.recruit.testing.AppTestRunner;
import com.syvavo.recruit.testing.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class JobLocationMapJobTest {

    /**
     * Registers a minimal package entry, only a name and an empty ApplicationInfo, with the shadow
     * package manager, so the app's package queries report it as present.
     */
    private static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(AppTestSupport.app().getPackageManager()).installPackage(info);
    }

    /**
     * All five extras are strings, including lat and lng. The expected texts and query parameters
     * below are built from these values.
     */
    private static JobLocationMapAc openMap() {
        return open(JobLocationMapAc.class, "lat", "31.0705", "lng", "121.3191", "companyName", "启航精密",
                "distance", "1.2km", "addressName", "松江区新桥镇示例路88号");
    }

    @Test
    public void mapShowsTheAddressAndNavigatesWithTheChosenMapApp() throws Exception {
        // Only started(), with no login: the map screen is opened without a member.
        started();
        install(LocationMapUtil.GAODE_MAP);
        install(LocationMapUtil.BAIDU_MAP);
        JobLocationMapAc ac = openMap();
        assertEquals("启航精密", text(ac, R.id.tvCompanyName));
        // The screen joins the distance and the address with " | ".
        assertEquals("1.2km | 松江区新桥镇示例路88号", text(ac, R.id.tvDistanceAndlocation));

        ac.findViewById(R.id.tvNavigation).performClick();
        assertTrue(latestDialog() instanceof MapNavigationDialog);
        // TENXUN_MAP is not installed in this test, so its row in the dialog is hidden.
        assertEquals(View.GONE, latestDialog().findViewById(R.id.ll_map_tecent).getVisibility());
        latestDialog().findViewById(R.id.ll_map_gaode).performClick();
        // The gaode intent targets its package and passes the destination as the dlat and dname
        // query parameters.
        Intent gaode = nextStarted(ac);
        assertEquals(LocationMapUtil.GAODE_MAP, gaode.getPackage());
        assertEquals("31.0705", gaode.getData().getQueryParameter("dlat"));
        assertEquals("松江区新桥镇示例路88号", gaode.getData().getQueryParameter("dname"));

        // The same dialog is used for the baidu choice, whose destination parameter packs
        // "lat,lng|address", here 31.0705,121.3191|松江区新桥镇示例路88号.
        latestDialog().findViewById(R.id.ll_map_baidu).performClick();
        assertEquals("31.0705,121.3191|松江区新桥镇示例路88号",
                nextStarted(ac).getData().getQueryParameter("destination"));

        ac.findViewById(R.id.tvDistanceAndlocationCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) AppTestSupport.app().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts only the address on the clipboard, without the distance prefix.
        assertEquals("松江区新桥镇示例路88号", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void oneMapAppStartsDirectlyAndNoneIsToldSo() throws Exception {
        started();
        // No map package is installed yet, so the first tap only shows a toast.
        JobLocationMapAc ac = openMap();
        ac.findViewById(R.id.tvNavigation).performClick();
        assertEquals("您还没有安装导航APP哦！", lastToast());

        // With exactly one app installed, the tap skips the dialog and starts that app directly.
        // Its tocoord parameter is "lat,lng".
        install(LocationMapUtil.TENXUN_MAP);
        ac.findViewById(R.id.tvNavigation).performClick();
        Intent tencent = nextStarted(ac);
        assertEquals(LocationMapUtil.TENXUN_MAP, tencent.getPackage());
        assertEquals("31.0705,121.3191", tencent.getData().getQueryParameter("tocoord"));
    }
}
