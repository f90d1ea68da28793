/*
 * Requests a single position fix from the Tencent location SDK, saves latitude, longitude, city
 * and the city code looked up in the local database into UserConfig, then reports city and
 * coordinates to the caller's listener. The static getters read those saved values back and return
 * empty strings until a fix has been stored. isLocationEnabled checks the Android system location
 * service on its own and is not consulted by getLocation.
 */
package com.syvavo.recruit.bussiness.bussiness.location;

import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;
import android.text.TextUtils;

import com.syvavo.recruit.support.base.ContextHolder;
import com.blankj.ALog;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.syvavo.recruit.support.common.store.UserConfig;
import com.syvavo.recruit.support.local.DbManager;

public class TencentLocationUtil {
    public static void getLocation(final OnLocationListener onLocationListener) {
        final TencentLocationManager mLocationManager = TencentLocationManager
                .getInstance(ContextHolder.getContext());
        // 创建定位请求
        TencentLocationRequest request = TencentLocationRequest.create()
                .setRequestLevel(3);
        // Passing the main looper means the callback, the UserConfig writes and the listener call
        // below run on the main thread.
        mLocationManager.requestLocationUpdates(request, new TencentLocationListener() {
            @Override
            public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
                ALog.i("tencentLocation:" + tencentLocation);
                // A null location or any non-OK error code skips storage and the listener
                // entirely, so a failed request gives the caller no callback at all.
                if (tencentLocation != null && i == TencentLocation.ERROR_OK) {
                    UserConfig.putString("latitude", String.valueOf(tencentLocation.getLatitude
                            ()));//纬度
                    UserConfig.putString("longitude", String.valueOf(tencentLocation
                            .getLongitude()));//经度
                    String city = tencentLocation.getCity();
                    // When the SDK returns no city, the coordinates are still overwritten but the
                    // previously saved locCity and locCityCode are kept.
                    if (!TextUtils.isEmpty(city)) {
                        UserConfig.putString("locCity", city);//定位城市
                        UserConfig.putString("locCityCode", DbManager.getInstance()
                                .queryCityCodeByName(city));//定位城市code
                    }
                    // getCity() is passed even when it was empty, so the listener's address
                    // argument can be null or empty.
                    onLocationListener.onLocationChanged(tencentLocation.getCity(),
                            String.valueOf(tencentLocation.getLatitude()),
                            String.valueOf(tencentLocation.getLongitude()));
                }
                // Removed after the first callback whether or not it succeeded, so each
                // getLocation call yields at most one fix and a fresh position needs another call.
                mLocationManager.removeUpdates(this);
            }

            @Override
            public void onStatusUpdate(String s, int i, String s1) {
            }
        }, Looper.getMainLooper());
    }

    /**
     * 系统定位服务是否打开（GPS 或网络定位任一可用）
     */
    public static boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return false;
        }
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    public interface OnLocationListener {
        void onLocationChanged(String address, String latitude, String longitude);
    }

    /**
     * These getters return the text saved by the last successful fix, for example "" for latitude
     * before any fix.
     */
    public static String getLatitude() {
        return UserConfig.getString("latitude", "");
    }

    public static String getLongitude() {
        return UserConfig.getString("longitude", "");
    }

    public static String getLocCity() {
        return UserConfig.getString("locCity", "");
    }

    public static String getLocCityCode() {
        return UserConfig.getString("locCityCode", "");
    }
}
