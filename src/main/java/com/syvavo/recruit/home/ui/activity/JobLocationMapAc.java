/*
 * Shows a job's workplace on a Tencent map and hands the address to an installed navigation app.
 * initData first lets ARouter fill the string fields from the intent, then labels the page,
 * centres the map on the destination and drops a marker there. The click handler either copies the
 * address or starts navigation. Navigation counts the installed map apps: none gives a toast, one
 * is launched directly, and several open a chooser dialog whose callbacks launch the chosen app.
 * The route helpers query Tencent route search between the stored current location and the
 * destination, and the lifecycle overrides forward each event to the MapView.
 */
package com.syvavo.recruit.home.ui.activity;

import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.DrivingParam;
import com.tencent.lbssearch.object.param.WalkingParam;
import com.tencent.lbssearch.object.result.DrivingResultObject;
import com.tencent.lbssearch.object.result.RoutePlanningObject;
import com.tencent.lbssearch.object.result.WalkingResultObject;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;
import com.syvavo.recruit.bussiness.bussiness.location.LocationMapUtil;
import com.syvavo.recruit.bussiness.bussiness.location.TencentLocationUtil;
import com.syvavo.recruit.home.R;
import com.syvavo.recruit.home.databinding.HomeAcJobLocationMapBinding;
import com.syvavo.recruit.home.mvvm.viewmodel.JobDetailViewModel;
import com.syvavo.recruit.home.ui.dialog.MapNavigationDialog;
import com.syvavo.recruit.support.base.mvvm.BaseBindingActivity;
import com.syvavo.recruit.support.utils.android.ServiceUtil;
import com.syvavo.recruit.support.utils.android.ToastUtil;
import com.syvavo.recruit.support.utils.java.DigitalUtil;
import com.syvavo.recruit.support.utils.java.StringUtils;

import java.util.List;

/**
 * @desc : 地图导航
 */
public class JobLocationMapAc extends BaseBindingActivity<JobDetailViewModel, HomeAcJobLocationMapBinding> implements View.OnClickListener {
    private final static String TAG = "JobLocationMapAc";

    /**
     * Filled from intent extras of the same names by ARouter injection, which is why they are not
     * private. lat and lng stay strings and are parsed only when a LatLng is built.
     */
    String lat;
    String lng;
    String companyName;
    String distance;
    String addressName;

    private MapNavigationDialog navigationDialog;
    private MapView mapView;
    /**
     * fromPoint is built from the location stored in TencentLocationUtil and toPoint from the
     * job's lat/lng; both are set in initData and read by the route helpers.
     */
    private LatLng fromPoint, toPoint;
    private TencentMap tencentMap;

    @Override
    protected int getLayoutId() {
        return R.layout.home_ac_job_location_map;
    }

    @Override
    protected void initEvents() {
        mViewDataBinding.tvDistanceAndlocationCopy.setOnClickListener(this);
        mViewDataBinding.tvNavigation.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Must run before anything below reads lat, lng, companyName, distance or addressName;
        // until then they are null.
        ARouter.getInstance().inject(this);
        setTitle("地图导航");

        mViewDataBinding.tvCompanyName.setText(companyName);
        mViewDataBinding.tvDistanceAndlocation.setText(StringUtils.ifNullThenEmpty(distance) + " | " + StringUtils.ifNullThenEmpty(addressName));

        mapView = mViewDataBinding.mapView;
        tencentMap = mViewDataBinding.mapView.getMap();

        // DigitalUtil.strToDouble parses the stored location strings, so whatever it returns for a
        // missing or malformed string decides where the start point lands.
        fromPoint = new LatLng(DigitalUtil.strToDouble(TencentLocationUtil.getLatitude()),
                DigitalUtil.strToDouble(TencentLocationUtil.getLongitude()));
        toPoint = new LatLng(DigitalUtil.strToDouble(lat), DigitalUtil.strToDouble(lng));

        // Centres the camera on the destination, not on the user, at zoom 16 so the marker is in
        // view at once.
        mapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(toPoint, 16f));
        MarkerOptions markerOptions = new MarkerOptions().position(toPoint);
        tencentMap.addMarker(markerOptions).setInfoWindowEnable(true);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tvDistanceAndlocationCopy) { //复制
            copy();
        } else if (view.getId() == R.id.tvNavigation) { //导航
            navigation();
        }
    }

    /**
     * Copies only a non-empty address; an empty or missing one shows a toast and leaves the
     * clipboard untouched.
     */
    private void copy() {
        if (StringUtils.isEmpty(addressName)) {
            ToastUtil.showCustomViewToast(mContext, "地址为空哦!");
        } else {
            ServiceUtil.clipboard(addressName);
            ToastUtil.showCustomViewToast(mContext, "复制成功");
        }
    }

    private void navigation() {
        // The list holds the LocationMapUtil name constants of the map apps found on the device;
        // its size picks the path: 0 gives a toast, 1 launches that app, 2 or more open the
        // chooser.
        List<String> installedMapNameList = LocationMapUtil.getInstalledMapNameList(mContext);
        if (installedMapNameList.size() == 0) {
            ToastUtil.showCustomViewToast(mContext, "您还没有安装导航APP哦！");
        } else if (installedMapNameList.size() == 1) {
            // With exactly one app, its name is matched against the three known constants; a name
            // matching none of them does nothing.
            String mapName = installedMapNameList.get(0);
            if (LocationMapUtil.GAODE_MAP.equals(mapName)) {
                // Only the app name and the destination lat, lng and addressName are filled; every
                // other route argument is passed blank or as "0".
                LocationMapUtil.toGaoDeRoute(mContext, mContext.getResources().getString(R.string.app_name),
                        "", "", "", "", "", lat, lng, addressName, "0", "0");
            } else if (LocationMapUtil.TENXUN_MAP.equals(mapName)) {
                // Tencent takes the destination as one "lat,lng" string, e.g. lat "39.9" and lng
                // "116.4" give "39.9,116.4".
                LocationMapUtil.toTenCent(mContext, "", "", "", addressName, lat + "," + lng);
            } else if (LocationMapUtil.BAIDU_MAP.equals(mapName)) {
                // Baidu's destination appends "|" and the address when one exists:
                // "39.9,116.4|Office", or just "39.9,116.4" when addressName is empty.
                LocationMapUtil.toBaiDuDirection(mContext, "", lat + "," + lng
                        + (StringUtils.isNotEmpty(addressName) ? "|" + addressName : ""), "driving", "", "", "", "", "", "", "");
            }
        } else {
            showNavigationDialog(installedMapNameList);
        }
    }

    /**
     * showNavigationDialog:(1.选择地图 dialog ).
     */
    private void showNavigationDialog(List<String> installedMapNameList) {
        // The dialog is built once, with the list from the first call, and reused on later calls;
        // each callback therefore checks isInstalled again before launching and shows a toast if
        // the app is no longer there.
        if (navigationDialog == null) {
            navigationDialog = new MapNavigationDialog(this, installedMapNameList, new MapNavigationDialog.OnMapNavigationDialogClickListener() {
                @Override
                public void onNavigationGaoDe() {
                    if (LocationMapUtil.isInstalled(mContext, LocationMapUtil.GAODE_MAP)) {
                        LocationMapUtil.toGaoDeRoute(mContext, mContext.getResources().getString(R.string.app_name),
                                "", "", "", "", "", lat, lng, addressName, "0", "0");
                    } else {
                        ToastUtil.showCustomViewToast(mContext, "您还没安装高德地图哦！");
                    }
                }

                @Override
                public void onNavigationTecent() {
                    if (LocationMapUtil.isInstalled(mContext, LocationMapUtil.TENXUN_MAP)) {
                        LocationMapUtil.toTenCent(mContext, "", "", "", addressName, lat + "," + lng);
                    } else {
                        ToastUtil.showCustomViewToast(mContext, "您还没安装腾讯地图哦！");
                    }
                }

                @Override
                public void onNavigationBaidu() {
                    if (LocationMapUtil.isInstalled(mContext, LocationMapUtil.BAIDU_MAP)) {
                        LocationMapUtil.toBaiDuDirection(mContext, "", lat + "," + lng
                                + (StringUtils.isNotEmpty(addressName) ? "|" + addressName : ""), "driving", "", "", "", "", "", "", "");
                    } else {
                        ToastUtil.showCustomViewToast(mContext, "您还没安装百度地图哦！");
                    }
                }
            });
        }

        navigationDialog.show();
    }

    private void getWalkingRoute1() {

        // Builds a driving route request from fromPoint to toPoint.
        DrivingParam param = new DrivingParam(fromPoint, toPoint);
        param.roadType(DrivingParam.RoadType.ON_MAIN_ROAD_BELOW_BRIDGE);
        param.heading(90);
        param.accuracy(30);
        TencentSearch tencentSearch = new TencentSearch(this);
        // The search is answered through the listener below, which draws every returned route as a
        // polyline without clearing what is already on the map.
        tencentSearch.getRoutePlan(param, new HttpResponseListener<DrivingResultObject>() { // 设置回调
            @Override
            public void onSuccess(int arg0, DrivingResultObject obj) {
                if (obj == null) {
                    return;
                }

                DrivingResultObject.Result result = obj.result;
                List<DrivingResultObject.Route> routes = result.routes;
                for (DrivingResultObject.Route route : routes) {
                    List<LatLng> polyline = route.polyline; //线路坐标点集合
                    tencentMap.addPolyline(new PolylineOptions().addAll(polyline).color(0x22FF0000));     //添加路线
                }


            }

            @Override
            public void onFailure(int arg0, String arg1, Throwable arg2) {
                // Failures are only logged; the map keeps whatever it already shows.
                Log.e(TAG, "onFailure: " + arg1);
            }
        });
    }

    private void getWalkingRoute() {
        WalkingParam walkingParam = new WalkingParam();
        walkingParam.from(fromPoint); // 设置起点
        walkingParam.to(toPoint); // 设置终点

        TencentSearch tencentSearch = new TencentSearch(getApplicationContext());

        // The checkParams result is only logged; the request is sent whatever it says.
        String s = walkingParam.checkParams();
        Log.i("TAG", "checkParams:" + s);
        // 设置回调
        tencentSearch.getRoutePlan(walkingParam, new HttpResponseListener<WalkingResultObject>() {
            // 接口返回数据
            @Override
            public void onSuccess(int arg0, WalkingResultObject baseObject) {
                if (baseObject == null) {

                    Log.i("TAG", "baseObject为空");
                    return;
                }
                showWalkingRoute(baseObject);
                Log.i("TAG", "message:" + baseObject.message);


            }

            @Override
            public void onFailure(int arg0, String arg1, Throwable arg2) {

                Log.i("TAG:", arg0 + "  " + arg1);

            }
        });

    }

    private void showWalkingRoute(WalkingResultObject object) {

        // Clears existing overlays first so a new result does not stack on earlier ones.
        tencentMap.clearAllOverlays();
        if (object.result != null && object.result.routes != null && object.result.routes.size() > 0) {
            for (int i = 0; i < object.result.routes.size(); i++) {
                WalkingResultObject.Route route = object.result.routes.get(i);
                // Each route gets its own polyline of width 20, and its distance, duration and
                // steps are logged.
                tencentMap.addPolyline(new PolylineOptions().addAll(route.polyline).color(i + 1).width(20));
                Log.i("TAG", "distance:" + route.distance + " duration:" + route.duration + " mode:" + route.mode + " direction:" + route.direction);
                List<RoutePlanningObject.Step> list = route.steps;
                for (RoutePlanningObject.Step item : list) {
                    Log.i("TAG", "step:" + item.road_name + " " + item.distance + " " + item.instruction + " " + item.act_desc + " " + item.dir_desc);
                }
                // The camera is fitted to each route's polyline in turn with 100 px padding, so
                // with several routes it ends framed on the last one.
                tencentMap.moveCamera(CameraUpdateFactory
                        .newLatLngBounds(LatLngBounds.builder().include(route.polyline).build(), 100));

            }
        } else {

            Log.i("TAG", "路线结果为空");
        }

    }


    @Override
    protected void onStart() {
        super.onStart();
        // mapView is assigned only in initData, so the null check covers lifecycle calls that
        // arrive before it is set; each override forwards the event to the MapView after the
        // activity's own handling.
        if (mapView != null) {
            mapView.onStart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
    }
}
