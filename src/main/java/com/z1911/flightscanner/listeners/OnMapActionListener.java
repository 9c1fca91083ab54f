/*
 * Callbacks through which map-state code, such as FlightManager, asks its host to draw markers,
 * trail lines and airport circles, to refresh a flight's details, to report that a flight has no
 * trail, or to show a notification for a flight.
 */
package com.z1911.flightscanner.listeners;

import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.z1911.flightscanner.models.Airport;
import com.z1911.flightscanner.models.Flight;

public interface OnMapActionListener{
  void updateFlightView(Flight flight);
  void noTrail();
  Marker addMarker(MarkerOptions markerOptions,int from);
  Polyline addPolyline(PolylineOptions options);
  Circle addCircle(Airport airport);
  void showNotification(Flight flight);
}
