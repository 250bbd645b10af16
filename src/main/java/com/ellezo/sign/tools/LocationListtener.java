package com.ellezo.sign.tools;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.ellezo.sign.EllezoSdk;
import com.ellezo.sign.util.SessionUtils;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Keeps where the device is for the signing session: each fix's latitude and longitude, and the
 * street address the geocoder gives for it (the address the signing record shows).
 */
public class LocationListtener {

    private String imageAddr;
    private String latitude;
    private String longitude;

    public final LocationListener mListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            latitude = String.valueOf(location.getLatitude());
            longitude = String.valueOf(location.getLongitude());
            SessionUtils.putLatitude(latitude);
            SessionUtils.putLongitude(longitude);
            lookUpAddress(location.getLatitude(), location.getLongitude());
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public LocationListtener(String imageAddr, String latitude, String longitude) {
        this.imageAddr = imageAddr;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    private void lookUpAddress(final double lat, final double lng) {
        if (!Geocoder.isPresent()) {
            return;
        }
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    List<Address> found = new Geocoder(EllezoSdk.getContext(), Locale.CHINA).getFromLocation(lat, lng, 1);
                    if (found == null || found.isEmpty()) {
                        return;
                    }
                    Address address = found.get(0);
                    StringBuilder text = new StringBuilder();
                    for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                        text.append(address.getAddressLine(i));
                    }
                    final String line = text.toString();
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            imageAddr = line;
                            SessionUtils.putimageAddr(line);
                        }
                    });
                } catch (IOException e) {
                    // no address for this fix; the coordinates are kept
                }
            }
        }, "EllezoGeocoder").start();
    }
}
