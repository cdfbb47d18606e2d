/*
 * Stand-in for com.baidu.location.LocationClient of the Baidu location SDK (not served by any
 * registry). The device it stands for is at 22.5493,114.0660 (Shenzhen), or where the system
 * property baidu.location ("lat,lng") puts it; baidu.location=off gives no fix (TypeServerError).
 * The address comes from the places the map search stand-in holds (PlaceData). After start() one
 * fix reaches the registered listeners on the main looper, like the real SDK's.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PlaceData;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private static final String DEFAULT_POSITION = "22.5493,114.0660";

    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private volatile boolean started;

    public LocationClient(Context context) {
    }

    public synchronized void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        started = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!started) {
                return;
            }
            BDLocation location = locate();
            List<BDLocationListener> targets;
            synchronized (this) {
                targets = new ArrayList<>(listeners);
            }
            for (BDLocationListener listener : targets) {
                listener.onReceiveLocation(location);
            }
        });
    }

    public void stop() {
        started = false;
    }

    private BDLocation locate() {
        Address none = new Address(null, null, null, null, null);
        String position = System.getProperty("baidu.location", DEFAULT_POSITION).trim();
        String[] latLng = position.split(",");
        if (latLng.length != 2) {
            return new BDLocation(BDLocation.TypeServerError, 4.9E-324, 4.9E-324, none);
        }
        double latitude = Double.parseDouble(latLng[0].trim());
        double longitude = Double.parseDouble(latLng[1].trim());
        // Unlike the SDK, this ignores the coordinate type set in the option and returns the
        // position as given.
        int type = option.openGps ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation;
        PlaceData.Place place = option.needAddress ? PlaceData.nearest(new LatLng(latitude, longitude)) : null;
        Address address = place == null ? none
                : new Address(place.province, place.city, place.district, place.street, place.streetNumber);
        return new BDLocation(type, latitude, longitude, address);
    }
}
