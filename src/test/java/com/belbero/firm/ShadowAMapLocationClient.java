package com.belbero.firm;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's location for tests: hands the test's AMapLocation to the listener the app
 * registered when the app starts locating. The app keeps using the real AMap classes.
 */
@Implements(AMapLocationClient.class)
public class ShadowAMapLocationClient {

    public static AMapLocation sLocation;
    private AMapLocationListener mListener;

    @Implementation
    protected void setLocationListener(AMapLocationListener listener) {
        mListener = listener;
    }

    @Implementation
    protected void startLocation() {
        if (sLocation != null && mListener != null) {
            mListener.onLocationChanged(sLocation);
        }
    }
}
