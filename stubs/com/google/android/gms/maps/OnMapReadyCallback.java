/*
 * Stand-in for Google Maps (it needs Google Play services on a device): a plain map that keeps
 * what the app puts on it, so that it can be read back.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap map);
}
