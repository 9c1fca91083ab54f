/*
 * Stand-in for Google Maps (it needs Google Play services on a device): a plain map that keeps
 * what the app puts on it, so that it can be read back.
 */
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import java.util.ArrayList;
import java.util.List;

/**
 * The stand-in map shows four 256-pixel tiles across and six down, so the visible region follows
 * from the camera's target and zoom. Camera moves end at once and report the camera idle
 * afterwards, from the main looper. Taps come through clickMarker and clickMap.
 */
public final class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;

    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2);
    private int mapType = MAP_TYPE_NORMAL;
    private OnMarkerClickListener onMarkerClickListener;
    private OnMapClickListener onMapClickListener;
    private OnCameraIdleListener onCameraIdleListener;

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        return polyline;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options);
        circles.add(circle);
        return circle;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public int getMapType() {
        return mapType;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        camera = new CameraPosition(update.target, update.zoom != null ? update.zoom : camera.zoom);
        if (onCameraIdleListener != null) {
            new Handler(Looper.getMainLooper()).post(onCameraIdleListener::onCameraIdle);
        }
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public Projection getProjection() {
        double lngSpan = 360 / Math.pow(2, camera.zoom) * 4, latSpan = lngSpan * 1.5;
        LatLng sw = new LatLng(Math.max(-85, camera.target.latitude - latSpan / 2), camera.target.longitude - lngSpan / 2);
        LatLng ne = new LatLng(Math.min(85, camera.target.latitude + latSpan / 2), camera.target.longitude + lngSpan / 2);
        return new Projection(new VisibleRegion(new LatLngBounds(sw, ne)));
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        onCameraIdleListener = listener;
    }

    /** What the app has put on the map and not removed. */
    public List<Marker> getMarkers() {
        List<Marker> result = new ArrayList<>();
        for (Marker m : markers) if (!m.isRemoved()) result.add(m);
        return result;
    }

    public List<Polyline> getPolylines() {
        List<Polyline> result = new ArrayList<>();
        for (Polyline p : polylines) if (!p.isRemoved()) result.add(p);
        return result;
    }

    public List<Circle> getCircles() {
        List<Circle> result = new ArrayList<>();
        for (Circle c : circles) if (!c.isRemoved()) result.add(c);
        return result;
    }

    /** A tap on a marker, as a user would make it. */
    public void clickMarker(Marker marker) {
        if (onMarkerClickListener != null) onMarkerClickListener.onMarkerClick(marker);
    }

    /** A tap on the map away from markers. */
    public void clickMap(LatLng point) {
        if (onMapClickListener != null) onMapClickListener.onMapClick(point);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }
}
