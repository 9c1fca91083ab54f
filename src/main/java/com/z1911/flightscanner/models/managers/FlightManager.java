/*
 * Keeps the map's flight markers, airport circles and the trail of one followed flight in step
 * with API responses, drawing through an OnMapActionListener. The airports and all-flights targets
 * remove map objects missing from each new response, then update or add the rest. The
 * single-flight target draws the followed flight's full trail as coloured segments, and the
 * all-flights target extends that trail by one segment on each refresh. The all-flights target
 * also announces each flight that comes within a set distance of the user's location. The maps,
 * the trail, the notified list and the user location are static, so every FlightManager instance
 * shares them.
 */
package com.z1911.flightscanner.models.managers;

import android.animation.ArgbEvaluator;
import android.location.Location;

import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.z1911.flightscanner.Util.LatLngInterpolator;
import com.z1911.flightscanner.Util.MarkerAnimation;
import com.z1911.flightscanner.Util.Pair;
import com.z1911.flightscanner.Util.Screen;
import com.z1911.flightscanner.api.ApiTarget;
import com.z1911.flightscanner.listeners.OnMapActionListener;
import com.z1911.flightscanner.models.Airport;
import com.z1911.flightscanner.models.Flight;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FlightManager {

    /**
     * Code name of the followed flight and its trail segments, newest first. It is null until a
     * single-flight response arrives and again after clearFollowedFlightPath.
     */
    static Pair<String, ArrayList<Polyline>> currentFlightTrail;
    final static LatLngInterpolator interpolator = new LatLngInterpolator.Linear();
    private static final int fromColor = 0x9929CDA7;
    private static final int toColor = 0xCC4928E0;
    /**
     * Flight has no equals override, so each key is the Flight object from the response that
     * created the marker. Later responses move that marker but do not replace its key.
     */
    static HashMap<Flight, Marker> flightsUiMap = new HashMap<>();
    /**
     * Keyed by airport id.
     */
    static HashMap<String, Circle> airportsUiMap = new HashMap<>();
    /**
     * Flights already announced as near the user. The list stays until
     * clearFlightsAboveCurrentPosition empties it, so each code name is announced once until then.
     */
    private static List<Flight> flightsAboveCurrentPosition = new ArrayList<>();

    private static LatLng currentUserLocation = null;

    /**
     * Together with the response size, these decide whether marker moves are animated.
     */
    float cameraZoomLevel;
    boolean isMapTouched;
    OnMapActionListener onMapActionListener;
    /**
     * Distance in metres, as returned by Location.distanceBetween, within which a flight counts as
     * near the user.
     */
    private int toleranceToCurrentUserLocation = 5000;
    /**
     * Base trail width in pixels, converted from 3 dp.
     */
    private int lineWidth = Screen.convertDpToPixel(3);
    private ApiTarget<List<Airport>> airportsTarget = new ApiTarget<List<Airport>>() {
        @Override
        public void onFail() {

        }

        @Override
        public void onExecuteResponse(List<Airport> response) {

            List<String> airportsCodeName = new ArrayList<>();
            for (int i = 0; i < response.size(); i++) {
                airportsCodeName.add(response.get(i).getId());
            }

            // Circles are removed from the map before retainAll drops their entries, because those
            // entries hold the only reference to them.
            for (Map.Entry<String, Circle> entry : airportsUiMap.entrySet()) {
                if (!airportsCodeName.contains(entry.getKey())) {
                    entry.getValue().remove();
                }
            }
            airportsUiMap.keySet().retainAll(airportsCodeName);

            for (Airport airport : response) {
                // An id that appears twice in one response gets one circle, since the second copy
                // finds the key already present.
                if (!airportsUiMap.containsKey(airport.getId())) {
                    airportsUiMap.put(airport.getId(), onMapActionListener.addCircle(airport));
                }
            }
        }
    };
    private ApiTarget<Flight> singleFlightTarget = new ApiTarget<Flight>() {
        @Override
        public void onFail() {

        }

        @Override
        public void onExecuteResponse(Flight response) {
            // The first response after a clear starts the pair under its own code name, so the
            // check below matches and nothing is removed.
            if (currentFlightTrail == null) {
                currentFlightTrail = new Pair<>(response.getCodeName(), new ArrayList<Polyline>());
            }
            ArrayList<Location> locations = response.getTrail();
            // Fewer than two points cannot form a segment. The previous trail stays drawn and the
            // listener is told there is none.
            if (locations.size() < 2) {
                onMapActionListener.noTrail();
            } else {

                // A new code name removes the old flight's segments from the map and takes over
                // the pair.
                if (!response.getCodeName().equalsIgnoreCase(currentFlightTrail.first)) {
                    ArrayList<Polyline> oldFlightTrail = currentFlightTrail.second;
                    for (int i = 0; i < oldFlightTrail.size(); i++) {
                        oldFlightTrail.get(i).remove();
                    }
                    currentFlightTrail.second.clear();
                    currentFlightTrail.first = response.getCodeName();
                }
                // Walks from the last location backwards. Each segment joins location i-1 to
                // location i, so index 0 ends up holding the segment that ends at the last
                // location.
                for (int i = locations.size() - 1; i >= 1; i--) {
                    Location l = locations.get(i);

                    // Width uses a tenth of the altitude, so getLineWidth's cap is reached at an
                    // altitude of 40000. For example, altitude 20000 gives a ratio of 0.5 and a
                    // width of 1.25 × lineWidth.
                    PolylineOptions polylineOptions = new PolylineOptions().width(getLineWidth(l.getAltitude() / 10)).geodesic(true);
                    ArgbEvaluator evaluator = new ArgbEvaluator();
                    // The colour fraction is altitude / 40000. For example, 10000 gives 0.25 of
                    // the way from fromColor to toColor.
                    int generatedColor = (int) evaluator.evaluate((float) (l.getAltitude() / (400 * 100)), fromColor, toColor);
                    polylineOptions.color(generatedColor);
                    LatLng from = new LatLng(l.getLatitude(), l.getLongitude());
                    LatLng to = new LatLng(locations.get(i - 1).getLatitude(), locations.get(i - 1).getLongitude());
                    // Points run from the earlier location to the later one, so point 1 of each
                    // segment is its later end.
                    polylineOptions.add(to);
                    polylineOptions.add(from);
                    currentFlightTrail.second.add(onMapActionListener.addPolyline(polylineOptions));
                }
            }
        }
    };

    public FlightManager(OnMapActionListener onMapActionListener) {
        this.onMapActionListener = onMapActionListener;
    }

    /**
     * Static, so setCurrentUserLocation on any instance changes the value all of them see. While
     * it is null, the proximity check is skipped.
     */
    public static LatLng getCurrentUserLocation() {
        return currentUserLocation;
    }

    public void setCurrentUserLocation(LatLng currentUserLocation) {
        FlightManager.currentUserLocation = currentUserLocation;
    }

    /**
     * Maps a value to a width between lineWidth and 1.5 × lineWidth. The ratio value / 4000 is
     * capped at 1, and a negative ratio becomes 0.01. If lineWidth were 9, a value of 2000 gives
     * 4.5 × 0.5 + 9 = 11.25.
     */
    final float getLineWidth(double altitude) {

        float altitudeRatio = (float) (altitude / 4000);

        if (altitudeRatio > 1f) {
            altitudeRatio = 1f;
        } else if (altitudeRatio < 0) {
            altitudeRatio = 0.01f;
        }
        float w = lineWidth / 2f;
        return (w * altitudeRatio + lineWidth);
    }

    private ApiTarget<List<Flight>> allFlightsTarget = new ApiTarget<List<Flight>>() {
        @Override
        public void onFail() {

        }

        @Override
        public void onExecuteResponse(List<Flight> response) {
            List<String> flightsCodeName = new ArrayList<>();
            for (int i = 0; i < response.size(); i++) {
                flightsCodeName.add(response.get(i).getCodeName());
            }
            // Markers are removed while iterating, but their keys are dropped only after the loop,
            // because removing keys during keySet iteration throws
            // ConcurrentModificationException.
            List<Flight> flightsNotInResponse = new ArrayList<>();
            for (Flight flight : flightsUiMap.keySet()) {
                if (!flightsCodeName.contains(flight.getCodeName())) {
                    flightsUiMap.get(flight).remove();
                    flightsNotInResponse.add(flight);
                }
            }
            flightsUiMap.keySet().removeAll(flightsNotInResponse);
            // Code names still on the map after pruning. A response flight whose code is listed
            // moves its marker, and any other flight gets a new one.
            List<String> flightsToUpdate = new ArrayList<>();
            for (Flight flight : flightsUiMap.keySet()) {
                flightsToUpdate.add(flight.getCodeName());
            }

            for (Flight flight : response) {
                LatLng newPosition = new LatLng(flight.getLat(), flight.getLng());
                MarkerOptions newOptions = new MarkerOptions().position(newPosition).rotation((float) flight.getRotation());
                // A flight within the tolerance of the user's position is listed and announced once.
                if (currentUserLocation != null) {
                    float[] distance = new float[1];
                    Location.distanceBetween(currentUserLocation.latitude, currentUserLocation.longitude, flight.getLat(), flight.getLng(), distance);
                    // listed becomes true if any already-announced flight has the same code name,
                    // ignoring case.
                    boolean listed = false;
                    for (Flight above : flightsAboveCurrentPosition) {
                        listed |= above.getCodeName().equalsIgnoreCase(flight.getCodeName());
                    }
                    if (distance[0] <= toleranceToCurrentUserLocation && !listed) {
                        flightsAboveCurrentPosition.add(flight);
                        onMapActionListener.showNotification(flight);
                    }
                }
                if (flightsToUpdate.contains(flight.getCodeName())) {
                    for (Flight e : flightsUiMap.keySet()) {
                        if (e.getCodeName().equalsIgnoreCase(flight.getCodeName())) {
                            Marker targetMarker = flightsUiMap.get(e);
                            // Animation runs only when the zoom is above 9, the map is not touched
                            // and the response has at most 80 flights. Otherwise the marker jumps
                            // straight to the new position.
                            if ((cameraZoomLevel > 9 && !isMapTouched && response.size() <= 80)) {
                                MarkerAnimation.animateMarkerToGB(targetMarker, newOptions, interpolator);
                            } else {
                                targetMarker.setPosition(newOptions.getPosition());
                            }
                        }
                    }
                    // For the followed flight, a segment from the newest trail point to the
                    // current position is inserted at index 0, which keeps the newest-first order.
                    if (currentFlightTrail != null && flight.getCodeName().equalsIgnoreCase(currentFlightTrail.first)) {
                        LatLng from = new LatLng(flight.getLat(), flight.getLng());
                        LatLng to;
                        try {
                            // Point 1 of the segment at index 0 is the latest trail point. If
                            // there are no segments yet, the lookup throws and the new segment
                            // starts and ends at the current position.
                            to = currentFlightTrail.second.get(0).getPoints().get(1);
                        } catch (Exception e) {
                            to = from;
                        }
                        PolylineOptions polylineOptions = new PolylineOptions().width(getLineWidth(flight.getAltitude() / 10)).geodesic(true);
                        ArgbEvaluator evaluator = new ArgbEvaluator();
                        int generatedColor = (int) evaluator.evaluate((float) (flight.getAltitude() / (400 * 100)), fromColor, toColor);
                        polylineOptions.color(generatedColor);
                        polylineOptions.add(to);
                        polylineOptions.add(from);
                        currentFlightTrail.second.add(0, onMapActionListener.addPolyline(polylineOptions));
                        // updateFlightView is called only for the followed flight, once per
                        // refresh.
                        onMapActionListener.updateFlightView(flight);
                    }
                } else {
                    Marker newMarker = onMapActionListener.addMarker(newOptions, 1);
                    flightsUiMap.put(flight, newMarker);
                }
            }
        }
    };

    public ApiTarget<List<Flight>> getAllFlightsTarget() {
        return allFlightsTarget;
    }

    /**
     * Returns the shared static map itself, so a caller's changes affect later syncs.
     */
    public HashMap<Flight, Marker> getFlightsUiMap() {
        return flightsUiMap;
    }

    public List<Flight> getFlightsAboveCurrentPosition() {
        return flightsAboveCurrentPosition;
    }

    public Pair<String, ArrayList<Polyline>> getFollowedFlightPath() {
        return currentFlightTrail;
    }

    public ApiTarget<Flight> getSingleFlightTarget() {
        return singleFlightTarget;
    }

    /**
     * Drops the reference without removing the drawn segments from the map. The next single-flight
     * response starts a new pair.
     */
    public void clearFollowedFlightPath() {
        currentFlightTrail = null;
    }

    public void clearFlightsAboveCurrentPosition() {
        // Allows flights that were already announced to be announced again.
        flightsAboveCurrentPosition.clear();
    }

    public void setIsMapTouched(boolean isMapTouched) {
        this.isMapTouched = isMapTouched;
    }

    /**
     * In metres, compared against the distance from Location.distanceBetween.
     */
    public void setToleranceToCurrentUserLocation(int toleranceToCurrentUserLocation) {
        this.toleranceToCurrentUserLocation = toleranceToCurrentUserLocation;
    }

    public float getCameraZoomLevel() {
        return cameraZoomLevel;
    }

    public void setCameraZoomLevel(float cameraZoomLevel) {
        this.cameraZoomLevel = cameraZoomLevel;
    }

    public ApiTarget<List<Airport>> getAirports() {
        return airportsTarget;
    }
}
