/*
 * Exercises FlightManager against a Recorder proxy that plays OnMapActionListener. Its answer
 * builds Marker, Polyline and Circle objects from the options the manager passes, so the manager
 * gets working map objects back. The manager's flight and airport maps, followed trail, user
 * location and list of flights above that location are shared across instances, so reset clears
 * them before each test builds its manager. The tests feed responses straight into the manager's
 * ApiTarget objects and check the markers, polylines and circles that result, their animation, and
 * the notifications.
 */
package com.z1911.flightscanner.models.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.gson.Gson;
import com.z1911.flightscanner.Recorder;
import com.z1911.flightscanner.listeners.OnMapActionListener;
import com.z1911.flightscanner.models.Airport;
import com.z1911.flightscanner.models.Flight;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FlightManagerTest {
    private final List<Polyline> polylines = new ArrayList<>();
    /**
     * Only addMarker, addPolyline and addCircle get objects back; every other listener call is
     * just recorded and answered with null.
     */
    private final Recorder map = new Recorder() {
        @Override
        protected Object answer(String method, Object[] arguments) {
            switch (method) {
                case "addMarker":
                    return new Marker((MarkerOptions) arguments[0]);
                case "addPolyline":
                    Polyline polyline = new Polyline((PolylineOptions) arguments[0]);
                    polylines.add(polyline);
                    return polyline;
                case "addCircle":
                    // addCircle receives the Airport itself, and the circle is centred on its
                    // latitude and longitude.
                    Airport airport = (Airport) arguments[0];
                    return new Circle(new CircleOptions().center(new LatLng(airport.getLat(), airport.getLng())));
            }
            return null;
        }
    };
    private FlightManager manager;

    static Flight flight(String json) {
        return new Gson().fromJson(json, Flight.class);
    }

    /**
     * Empties the maps that every FlightManager shares.
     */
    public static void reset() {
        // These maps are cleared through the class, and the rest through throwaway managers with a
        // null listener, which work because that state is shared by every instance.
        FlightManager.flightsUiMap.clear();
        FlightManager.airportsUiMap.clear();
        FlightManager.currentFlightTrail = null;
        new FlightManager(null).clearFlightsAboveCurrentPosition();
        new FlightManager(null).setCurrentUserLocation(null);
    }

    @Before
    public void setUp() {
        reset();
        // Runs after reset, so each test begins with empty shared state and its own recorded map.
        manager = new FlightManager(map.as(OnMapActionListener.class));
    }

    /**
     * Finds a marker by a linear search on code name, returning null when none matches.
     */
    private Marker markerOf(String code) {
        for (Map.Entry<Flight, Marker> entry : manager.getFlightsUiMap().entrySet()) {
            if (entry.getKey().getCodeName().equals(code)) return entry.getValue();
        }
        return null;
    }

    @Test
    public void markersAreAddedMovedAndRemovedByCodeName() {
        // Two flights give two addMarker calls, and q:90 turns into a marker rotation of 90.
        manager.getAllFlightsTarget().onExecuteResponse(List.of(flight("{k:'AB1',la:1,ln:2,q:90}"), flight("{k:'CD2',la:3,ln:4}")));
        Marker ab1 = markerOf("AB1"), cd2 = markerOf("CD2");
        assertEquals(new LatLng(1, 2), ab1.getPosition());
        assertEquals(90f, ab1.getRotation(), 0);

        // A response without CD2 removes its marker and drops it from the map. AB1's existing
        // marker is moved instead of added again, so the call count stays at 2.
        manager.getAllFlightsTarget().onExecuteResponse(List.of(flight("{k:'AB1',la:5,ln:6,q:90}")));
        assertEquals(1, manager.getFlightsUiMap().size());
        assertSame(ab1, markerOf("AB1"));
        assertEquals(new LatLng(5, 6), ab1.getPosition());
        assertTrue(cd2.isRemoved());
        assertEquals(2, map.calls.size());
    }

    @Test
    public void zoomedInMarkersGlideAndTurnToTheNewPosition() {
        manager.getAllFlightsTarget().onExecuteResponse(List.of(flight("{k:'AB1',la:0,ln:0,q:0}")));
        // At zoom 10 a move animates: the rotation changes at once, while the position glides.
        manager.setCameraZoomLevel(10);
        manager.getAllFlightsTarget().onExecuteResponse(List.of(flight("{k:'AB1',la:2,ln:4,q:45}")));
        Marker marker = markerOf("AB1");
        assertEquals(45f, marker.getRotation(), 0);
        // After 500 ms the marker lies between the old and new latitude, and 1 s later it reaches
        // (2, 4).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(marker.getPosition().latitude > 0 && marker.getPosition().latitude < 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(new LatLng(2, 4), marker.getPosition());

        // Once the map has been touched, the position is set at once, with no animation.
        manager.setIsMapTouched(true);
        manager.getAllFlightsTarget().onExecuteResponse(List.of(flight("{k:'AB1',la:3,ln:5,q:45}")));
        assertEquals(new LatLng(3, 5), marker.getPosition());
    }

    @Test
    public void followedTrailIsBuiltSwitchedAndExtended() {
        // c holds three groups of four values plus a trailing 0. This gives two polylines: the
        // first joins (2,2) to (3,3) and is drawn wider than the second.
        manager.getSingleFlightTarget().onExecuteResponse(flight("{k:'AB1',c:[1,1,0,1000,2,2,0,2000,3,3,0,3000,0]}"));
        assertEquals("AB1", manager.getFollowedFlightPath().first);
        List<Polyline> first = new ArrayList<>(manager.getFollowedFlightPath().second);
        assertEquals(2, first.size());
        assertEquals(List.of(new LatLng(2, 2), new LatLng(3, 3)), first.get(0).getPoints());
        assertTrue(first.get(0).getWidth() > first.get(1).getWidth());

        // Following another flight removes both old polylines and builds a new pair for CD2.
        manager.getSingleFlightTarget().onExecuteResponse(flight("{k:'CD2',c:[5,5,0,0,6,6,0,0,7,7,0,0,0]}"));
        assertEquals("CD2", manager.getFollowedFlightPath().first);
        assertTrue(first.get(0).isRemoved() && first.get(1).isRemoved());
        assertEquals(2, manager.getFollowedFlightPath().second.size());

        // Live updates of the followed flight replace the head segment each time instead of
        // extending it. After (8,8) and then (9,9), it runs from the last trail point (7,7) to
        // (9,9), and updateFlightView is the last call made.
        manager.getAllFlightsTarget().onExecuteResponse(List.of(flight("{k:'CD2',la:8,ln:8}")));
        manager.getAllFlightsTarget().onExecuteResponse(List.of(flight("{k:'CD2',la:9,ln:9}")));
        Polyline newest = manager.getFollowedFlightPath().second.get(0);
        assertEquals(List.of(new LatLng(7, 7), new LatLng(9, 9)), newest.getPoints());
        assertEquals("updateFlightView", map.calls.get(map.calls.size() - 1));
    }

    @Test
    public void trailOfFewerThanTwoPointsCallsNoTrail() {
        // A single point is too few for a trail, so noTrail is the only call and no polylines are
        // kept.
        manager.getSingleFlightTarget().onExecuteResponse(flight("{k:'AB1',c:[1,1,0,1000,0]}"));
        assertEquals(List.of("noTrail"), map.calls);
        assertTrue(manager.getFollowedFlightPath().second.isEmpty());
    }

    @Test
    public void airportCirclesAreKeptAddedAndRemoved() {
        // FIELD1 keys the airport in airportsUiMap, and FIELD5 and FIELD6 give the circle centre
        // (1, 2).
        Airport a = new Gson().fromJson("{FIELD1:'A',FIELD5:1,FIELD6:2}", Airport.class);
        Airport b = new Gson().fromJson("{FIELD1:'B'}", Airport.class);
        Airport c = new Gson().fromJson("{FIELD1:'C'}", Airport.class);
        manager.getAirports().onExecuteResponse(List.of(a, b));
        Circle circleA = FlightManager.airportsUiMap.get("A"), circleB = FlightManager.airportsUiMap.get("B");
        assertEquals(new LatLng(1, 2), circleA.getCenter());

        // B keeps its circle, A's circle is removed and C's is added, which makes three addCircle
        // calls in all.
        manager.getAirports().onExecuteResponse(List.of(b, c));
        assertTrue(circleA.isRemoved());
        assertFalse(circleB.isRemoved());
        assertSame(circleB, FlightManager.airportsUiMap.get("B"));
        assertEquals(2, FlightManager.airportsUiMap.size());
        assertEquals(3, map.calls.size());
    }

    @Test
    public void flightsWithinTheToleranceAreListedAndAnnouncedOnce() {
        // NEAR lies about 3.3 km north of the user (0.03° × 111 km) and FAR about 11 km (0.1°).
        // Only NEAR fits the default tolerance, and sending it twice still lists and announces it
        // once.
        manager.setCurrentUserLocation(new LatLng(41.8, 12.2));
        List<Flight> response = List.of(flight("{k:'NEAR',la:41.83,ln:12.2}"), flight("{k:'FAR',la:41.9,ln:12.2}"));
        manager.getAllFlightsTarget().onExecuteResponse(response);
        manager.getAllFlightsTarget().onExecuteResponse(response);
        assertEquals(1, manager.getFlightsAboveCurrentPosition().size());
        assertEquals("NEAR", ((Flight) map.argsOf("showNotification")[0]).getCodeName());

        // A tolerance of 20000 also admits FAR. FAR is announced once, which makes two
        // showNotification calls in all.
        manager.setToleranceToCurrentUserLocation(20000);
        manager.getAllFlightsTarget().onExecuteResponse(response);
        assertEquals(2, manager.getFlightsAboveCurrentPosition().size());
        assertEquals(2, map.calls.stream().filter("showNotification"::equals).count());
    }
}
