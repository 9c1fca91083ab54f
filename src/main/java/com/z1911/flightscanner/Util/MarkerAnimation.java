package com.z1911.flightscanner.Util;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Glides a marker to a new position on the main thread.
 */
public class MarkerAnimation {
    private static final float DURATION = 1000f;

    /**
     * The marker turns to the options' rotation at once, then moves from where it is to the
     * options' position over DURATION milliseconds.
     */
    public static void animateMarkerToGB(final Marker marker, MarkerOptions options, final LatLngInterpolator latLngInterpolator) {
        final LatLng startPosition = marker.getPosition();
        final LatLng finalPosition = options.getPosition();
        final Handler handler = new Handler(Looper.getMainLooper());
        final long start = SystemClock.uptimeMillis();
        final Interpolator interpolator = new AccelerateDecelerateInterpolator();
        marker.setRotation(options.getRotation());

        handler.post(new Runnable() {
            @Override
            public void run() {
                float t = Math.min(1f, (SystemClock.uptimeMillis() - start) / DURATION);
                marker.setPosition(latLngInterpolator.interpolate(interpolator.getInterpolation(t), startPosition, finalPosition));
                if (t < 1f) {
                    handler.postDelayed(this, 16);
                }
            }
        });
    }
}
