package com.belbero.firm.utils;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * AMap location: init(context) once at start, then getCurrentLocation asks for one fix.
 */
public class GDLocationUtil {

    private static AMapLocationClient mLocationClient;

    public static void init(Context context) {
        mLocationClient = new AMapLocationClient(context.getApplicationContext());
    }

    /**
     * Hands a successful fix to the listener; a failed one (errorCode not LOCATION_SUCCESS) is not passed on.
     */
    public static void getCurrentLocation(final MyLocationListener listener) {
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setOnceLocation(true);
        mLocationClient.setLocationOption(option);
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                mLocationClient.unRegisterLocationListener(this);
                if (location != null && location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    listener.result(location);
                }
            }
        });
        mLocationClient.startLocation();
    }

    public interface MyLocationListener {
        void result(AMapLocation location);
    }
}
