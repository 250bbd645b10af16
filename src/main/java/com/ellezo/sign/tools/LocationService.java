package com.ellezo.sign.tools;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Locates the device for the signing record, through the platform's location manager: the
 * registered listeners hear each fix (the last known one first) while the service runs.
 */
public class LocationService {

    private final LocationManager manager;
    private final List<LocationListener> listeners = new ArrayList<>();
    private Criteria option = getDefaultLocationClientOption();
    private boolean started;

    public LocationService(Context context) {
        manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public void registerListener(LocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregisterListener(LocationListener listener) {
        listeners.remove(listener);
        if (started && manager != null && listener != null) {
            manager.removeUpdates(listener);
        }
    }

    /** Fine accuracy with the address wanted; power use does not matter for one signing. */
    public Criteria getDefaultLocationClientOption() {
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
        criteria.setCostAllowed(true);
        criteria.setPowerRequirement(Criteria.NO_REQUIREMENT);
        return criteria;
    }

    public void setLocationOption(Criteria option) {
        this.option = option;
    }

    /** Starts locating; without the location permission or an enabled provider nothing is heard. */
    public void start() {
        if (manager == null) {
            return;
        }
        String provider = manager.getBestProvider(option, true);
        if (provider == null) {
            return;
        }
        try {
            Location last = manager.getLastKnownLocation(provider);
            for (LocationListener listener : new ArrayList<>(listeners)) {
                if (last != null) {
                    listener.onLocationChanged(last);
                }
                manager.requestLocationUpdates(provider, 5000, 10, listener, Looper.getMainLooper());
            }
            started = true;
        } catch (SecurityException e) {
            started = false;
        }
    }

    public void stop() {
        if (manager != null) {
            for (LocationListener listener : listeners) {
                manager.removeUpdates(listener);
            }
        }
        started = false;
    }
}
