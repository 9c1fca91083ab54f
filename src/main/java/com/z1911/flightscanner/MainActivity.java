/*
 * Drives the app's single map screen, where every five seconds while resumed it asks the server
 * for the live flights and airports inside the visible map area. Answers go to FlightManager's
 * targets through enqueue, and FlightManager draws through this activity's addMarker, addCircle
 * and addPolyline callbacks. FlightManager keeps those markers, circles and the followed flight's
 * trail in maps shared beyond this instance, so onDestroy cancels the pending calls and empties
 * those maps. GPS fixes, finger-down state and camera zoom are pushed into FlightManager as they
 * change. Search, drawer and card views call back here through the listener interfaces this class
 * implements.
 */
package com.z1911.flightscanner;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.NotificationCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.z1911.flightscanner.Util.Pair;
import com.z1911.flightscanner.Util.Preferences;
import com.z1911.flightscanner.adapters.FlightSearchAdapter;
import com.z1911.flightscanner.api.ApiTarget;
import com.z1911.flightscanner.api.Client;
import com.z1911.flightscanner.api.SafeCallback;
import com.z1911.flightscanner.components.CustomSupportMapFragment;
import com.z1911.flightscanner.components.DrawerView;
import com.z1911.flightscanner.components.FlightInfoView;
import com.z1911.flightscanner.components.SearchBoxView;
import com.z1911.flightscanner.components.TouchableWrapper;
import com.z1911.flightscanner.listeners.OnFilterChange;
import com.z1911.flightscanner.listeners.OnMapActionListener;
import com.z1911.flightscanner.listeners.OperationListener;
import com.z1911.flightscanner.models.Airport;
import com.z1911.flightscanner.models.Flight;
import com.z1911.flightscanner.models.SearchResult;
import com.z1911.flightscanner.models.managers.FlightManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The only screen: the map with live flights and airports, the search box and its results, the
 * followed flight's card, the settings drawer and the network error view.
 */
public class MainActivity extends AppCompatActivity implements OperationListener, OnMapActionListener,
        OnFilterChange, TouchableWrapper.OnDispatchTouchEventListener, OnMapReadyCallback,
        GoogleMap.OnMarkerClickListener, GoogleMap.OnMapClickListener, GoogleMap.OnCameraIdleListener,
        LocationListener {
    private static final String TAG = "MainActivity";
    /**
     * Serves both as the refresh loop's period and as the minimum interval between GPS updates.
     */
    private static final long REFRESH_MILLIS = 5000;
    /**
     * Zoom level used whenever the camera jumps to the user or to an airport.
     */
    private static final float CLOSE_ZOOM = 10;
    /**
     * Request code that onRequestPermissionsResult checks before it reacts to a grant.
     */
    private static final int PERMISSIONS_REQUEST = 1;
    /**
     * Notification channel id; showNotification registers the channel under it on API 26 and
     * above.
     */
    private static final String FLIGHTS_ABOVE_CHANNEL = "flights_above";

    private final Handler handler = new Handler();
    /**
     * Posted at once by onResume; each run reposts itself, so refreshes stay 5000 ms apart until
     * onPause removes it.
     */
    private final Runnable refreshLoop = new Runnable() {
        @Override
        public void run() {
            refresh();
            handler.postDelayed(this, REFRESH_MILLIS);
        }
    };
    private GoogleMap map;
    private FlightManager flightManager;
    private FlightSearchAdapter adapter;
    private DrawerLayout drawerLayout;
    private DrawerView drawer;
    private SearchBoxView searchBox;
    private RecyclerView results;
    private FlightInfoView flightInfo;
    private View networkError;
    /**
     * The calls on the way whose answers reach the shared maps; onDestroy cancels them.
     */
    private final List<Call<?>> calls = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // FlightManager receives this activity as its drawing and card listener, so it must exist
        // before the map or any callback can reach it.
        flightManager = new FlightManager(this);
        drawerLayout = findViewById(R.id.drawer_layout);
        drawer = findViewById(R.id.drawer);
        drawer.setOnFilterChangeListener(this);
        searchBox = findViewById(R.id.search_box);
        searchBox.setOperationListener(this);
        flightInfo = findViewById(R.id.flight_info);
        networkError = findViewById(R.id.network_error);
        adapter = new FlightSearchAdapter(this, this);
        results = findViewById(R.id.results);
        results.setLayoutManager(new LinearLayoutManager(this));
        results.setAdapter(adapter);

        // The fragment is added with commitNow so it is attached before setListener and
        // getMapAsync run on it.
        CustomSupportMapFragment mapFragment = new CustomSupportMapFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.map, mapFragment).commitNow();
        mapFragment.setListener(this);
        mapFragment.getMapAsync(this);

        List<String> missing = new ArrayList<>();
        // From API 33 the notification permission is asked for alongside fine location; older
        // versions ask only for location.
        for (String permission : Build.VERSION.SDK_INT >= 33 ? new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.POST_NOTIFICATIONS} : new String[]{Manifest.permission.ACCESS_FINE_LOCATION}) {
            if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // If location is already granted, updates start now; otherwise they wait for
        // onRequestPermissionsResult.
        if (!missing.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
            startLocationUpdates();
        }
        // The permission dialog opens only for permissions still missing, so a full grant skips
        // it.
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), PERMISSIONS_REQUEST);
        }
    }

    @SuppressWarnings("MissingPermission")
    private void startLocationUpdates() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Asks for GPS fixes at most every 5000 ms and 100 m apart, delivered to
        // onLocationChanged.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, REFRESH_MILLIS, 100, this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request code is part of the loop condition, so results for any other code skip the
        // loop.
        for (int i = 0; requestCode == PERMISSIONS_REQUEST && i < permissions.length; i++) {
            if (permissions[i].equals(Manifest.permission.ACCESS_FINE_LOCATION) && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                startLocationUpdates();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        handler.post(refreshLoop);
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(refreshLoop);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).removeUpdates(this);
        // Cancelling keeps late answers from drawing onto a map that belongs to a destroyed
        // activity.
        for (Call<?> call : calls) {
            call.cancel();
        }
        // The shared maps hold this map's markers, circles and trail; emptied, the next activity draws its own.
        flightManager.getAllFlightsTarget().onExecuteResponse(new ArrayList<Flight>());
        flightManager.getAirports().onExecuteResponse(new ArrayList<Airport>());
        flightManager.clearFollowedFlightPath();
    }

    /**
     * Shows the network error view while offline; online, asks for the flights and airports in view.
     */
    private void refresh() {
        NetworkInfo network = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        boolean online = network != null && network.isConnected();
        // The error view tracks connectivity on every tick, even before the map is ready.
        networkError.setVisibility(online ? View.GONE : View.VISIBLE);
        // Without a map there are no bounds to ask for; the first refresh after onMapReady covers
        // this.
        if (map == null || !online) {
            return;
        }
        // The southwest and northeast corners bound both requests; for example, a view spanning
        // 41.0,11.0 to 44.0,13.0 asks for flights and airports within those four numbers.
        LatLngBounds bounds = map.getProjection().getVisibleRegion().latLngBounds;
        enqueue(Client.getApi().getAllLiveFlights(bounds.southwest.latitude, bounds.southwest.longitude,
                bounds.northeast.latitude, bounds.northeast.longitude), flightManager.getAllFlightsTarget());
        enqueue(Client.getApi().airportsByPosition(bounds.southwest.latitude, bounds.southwest.longitude,
                bounds.northeast.latitude, bounds.northeast.longitude), flightManager.getAirports());
    }

    /**
     * Enqueues a call for one of FlightManager's targets and keeps it until its answer arrives.
     */
    private <T> void enqueue(Call<T> call, ApiTarget<T> target) {
        // The call is stored before it is enqueued, so onDestroy can cancel it even if no answer
        // has arrived.
        calls.add(call);
        call.enqueue(new SafeCallback<T>(target) {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // Each call leaves the list as its answer or failure comes in, so the list holds
                // only calls still waiting.
                calls.remove(call);
                super.onResponse(call, response);
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                calls.remove(call);
                super.onFailure(call, t);
            }
        });
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        // Map type comes from the saved preference, 3 by default, so a restart keeps the drawer's
        // choice.
        map.setMapType(Preferences.getMapType(this));
        map.setOnMarkerClickListener(this);
        map.setOnMapClickListener(this);
        map.setOnCameraIdleListener(this);
        // Refreshes at once rather than waiting for the loop, whose first tick may have run while
        // the map was still null.
        refresh();
    }

    @Override
    public void onCameraIdle() {
        // The new zoom reaches FlightManager before the refresh that asks for the new view.
        flightManager.setCameraZoomLevel(map.getCameraPosition().zoom);
        refresh();
    }

    @Override
    public void setMapTouched(boolean value) {
        // Reports whether a finger is on the map, as TouchableWrapper detects it, to
        // FlightManager.
        flightManager.setIsMapTouched(value);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Finds the flight by comparing marker identity across FlightManager's shared
        // flight-to-marker map.
        for (Map.Entry<Flight, Marker> entry : flightManager.getFlightsUiMap().entrySet()) {
            if (entry.getValue() == marker) {
                moveLatLngForAirCraft(entry.getKey(), true);
                // Returning true consumes the click, so the map neither centres on the marker nor
                // opens its info window.
                return true;
            }
        }
        // A marker not in the flight map gets the map's default click handling.
        return false;
    }

    /**
     * Collapses the card and takes the followed flight's trail off the map.
     */
    @Override
    public void onMapClick(LatLng point) {
        flightInfo.collapse();
        Pair<String, ArrayList<Polyline>> path = flightManager.getFollowedFlightPath();
        // The path is null when no flight is followed; otherwise each polyline leaves the map
        // before the stored entry is cleared.
        if (path != null) {
            for (Polyline polyline : path.second) {
                polyline.remove();
            }
            flightManager.clearFollowedFlightPath();
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // Stored in FlightManager, where locateMe reads it back through the static getter.
        flightManager.setCurrentUserLocation(new LatLng(location.getLatitude(), location.getLongitude()));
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

    // OperationListener

    @Override
    public void removeAllResults() {
        // An empty list through animateTo removes the existing rows before the list is hidden.
        adapter.animateTo(new ArrayList<>());
        results.setVisibility(View.GONE);
    }

    @Override
    public void search(String code) {
        // This call is not added to the calls list, so onDestroy does not cancel it.
        Client.getApi().search(code).enqueue(new SafeCallback<>(new ApiTarget<SearchResult>() {
            @Override
            @SuppressWarnings("unchecked")
            public void onExecuteResponse(SearchResult result) {
                // Flights come first and airports after them in one mixed list, which the adapter
                // shows as rows of either kind.
                List<Object> items = new ArrayList<>(result.getFlights());
                items.addAll(result.getAirports());
                adapter.animateTo(items);
                results.setVisibility(View.VISIBLE);
                // Called on both success and failure, so the search box is told each search has
                // ended.
                searchBox.hasFinishedSearch();
            }

            @Override
            public void onFail() {
                searchBox.hasFinishedSearch();
                Toast.makeText(MainActivity.this, R.string.search_failed, Toast.LENGTH_SHORT).show();
            }
        }));
    }

    @Override
    public void onItemClick(int position) {
        // Whatever row was tapped, the list hides and the search box is told.
        results.setVisibility(View.GONE);
        searchBox.hasClickedItem();
    }

    @Override
    public void openDrawer() {
        drawerLayout.openDrawer(drawer);
    }

    @Override
    public void locateMe() {
        LatLng userLocation = FlightManager.getCurrentUserLocation();
        // The location is null until the first GPS fix arrives, so a toast stands in for the
        // camera move.
        if (userLocation == null) {
            Toast.makeText(this, R.string.location_unknown, Toast.LENGTH_SHORT).show();
        } else {
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(userLocation, CLOSE_ZOOM));
        }
    }

    @Override
    public void moveLatLngForAirport(Airport airport) {
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(airport.getLat(), airport.getLng()), CLOSE_ZOOM));
    }

    /**
     * Moves to the flight, shows its card and asks for its trail.
     */
    @Override
    public void moveLatLngForAirCraft(Flight flight, boolean animate) {
        // Centres on the flight without changing the zoom; a marker tap animates, while animate
        // false jumps straight there.
        CameraUpdate update = CameraUpdateFactory.newLatLng(new LatLng(flight.getLat(), flight.getLng()));
        if (animate) {
            map.animateCamera(update);
        } else {
            map.moveCamera(update);
        }
        flightInfo.show();
        flightInfo.setupView(flight);
        // The trail request is tracked like the refresh calls, so a destroy while it is pending
        // cancels it.
        enqueue(Client.getApi().getLiveFlightInfo(flight.getCodeName()), flightManager.getSingleFlightTarget());
    }

    // OnMapActionListener

    @Override
    public void updateFlightView(Flight flight) {
        flightInfo.updateFlightView(flight);
    }

    @Override
    public void noTrail() {
        Toast.makeText(this, R.string.no_trail, Toast.LENGTH_SHORT).show();
    }

    @Override
    public Marker addMarker(MarkerOptions markerOptions, int from) {
        Log.i(TAG, "flight at " + markerOptions.getPosition());
        return map.addMarker(markerOptions);
    }

    @Override
    public Polyline addPolyline(PolylineOptions options) {
        return map.addPolyline(options);
    }

    @Override
    public Circle addCircle(Airport airport) {
        Log.i(TAG, "airport " + airport.getAirportName() + " at " + airport.getLat() + "," + airport.getLng());
        // The radius is in metres, so each airport is drawn as a 2 km circle.
        return map.addCircle(new CircleOptions().center(new LatLng(airport.getLat(), airport.getLng())).radius(2000));
    }

    @Override
    public void showNotification(Flight flight) {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists with the same values changes nothing, so
            // repeating this on each notice is harmless.
            manager.createNotificationChannel(new NotificationChannel(FLIGHTS_ABOVE_CHANNEL,
                    getString(R.string.flight_above), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // The id is the code name's hash, so a second notice for the same flight replaces the
        // first instead of adding another.
        manager.notify(flight.getCodeName().hashCode(), new NotificationCompat.Builder(this, FLIGHTS_ABOVE_CHANNEL)
                .setSmallIcon(R.drawable.ic_dot)
                .setContentTitle(getString(R.string.flight_above))
                .setContentText(flight.getCodeName() + " " + flight.getAircraftName())
                .build());
    }

    // OnFilterChange

    @Override
    public void hasChangedFilters() {
        // The card redraws speed and altitude in the units the drawer just saved.
        flightInfo.refreshFilters();
    }

    @Override
    public void hasChangedMapType(int type) {
        // Receives the same integer the drawer saves, 2 for normal and 3 for satellite.
        map.setMapType(type);
    }
}
