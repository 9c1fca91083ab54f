/*
 * Robolectric tests that launch MainActivity against the local server started by Backend and check
 * what the map, views and notifications show. Answers arrive on network threads, so tests wait
 * with Backend.waitFor or settle, and the refresh loop runs only when the main looper is idled
 * forward. FlightManager's flight, airport and path maps are shared, so a new FlightManager(null)
 * reads what the activity has drawn. FlightManagerTest.reset empties those maps before each test.
 * The last recreation test holds server answers to check that replies for a destroyed screen leave
 * no trace on the new one.
 */
package com.z1911.flightscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.z1911.flightscanner.models.Flight;
import com.z1911.flightscanner.models.managers.FlightManager;
import com.z1911.flightscanner.models.managers.FlightManagerTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private GoogleMap map;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        FlightManagerTest.reset();
        // With both permissions granted, onCreate starts location updates directly and no
        // permission dialog appears.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.POST_NOTIFICATIONS);
    }

    /**
     * Stops the refresh loop and lets answers still on the way arrive before the shared maps are reset.
     */
    @After
    public void tearDown() throws InterruptedException {
        if (controller != null) controller.pause();
        settle();
    }

    private static void settle() throws InterruptedException {
        // Ten rounds of idling plus 30 ms sleeps, about 300 ms in all, let network answers post to
        // the main thread and run.
        for (int i = 0; i < 10; i++) {
            idle(Duration.ZERO);
            Thread.sleep(30);
        }
    }

    private void launch() {
        // setup() runs create, start and resume, so the refresh loop is already posted.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        attach();
    }

    private void attach() {
        activity = controller.get();
        ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map = m);
        idle(Duration.ZERO);
    }

    private static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle(Duration.ZERO);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private Marker markerOf(String code) throws Exception {
        // Waits until at least one marker is drawn, then looks the flight up by code name in the
        // shared flight map.
        Backend.waitFor(() -> !map.getMarkers().isEmpty());
        for (Map.Entry<Flight, Marker> entry : new FlightManager(null).getFlightsUiMap().entrySet()) {
            if (entry.getKey().getCodeName().equals(code)) return entry.getValue();
        }
        throw new AssertionError(code + " has no marker");
    }

    @Test
    public void startShowsMapSearchBoxAndDrawerWithTheCardHidden() {
        launch();
        assertTrue(map != null && activity.findViewById(R.id.map).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.search).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.speed_group).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.flight_info).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.network_error).getVisibility());
    }

    @Test
    public void liveFlightsAppearAsMarkersAndMoveOnTheNextRefresh() throws Exception {
        launch();
        Marker marker = markerOf("AZ610");
        // One marker per entry in the shared flight map shows that no stale or duplicate markers
        // remain.
        assertEquals(new FlightManager(null).getFlightsUiMap().size(), map.getMarkers().size());
        LatLng first = marker.getPosition();
        Thread.sleep(200);
        // Idling five seconds fires the next refresh tick; the new position then glides the marker
        // away from where it first was.
        idle(Duration.ofSeconds(5));
        Backend.waitFor(() -> !marker.getPosition().equals(first));
    }

    @Test
    public void airportsAppearAsCirclesAndAreDroppedOutOfView() throws Exception {
        launch();
        // The first view holds six airports; moving the camera triggers onCameraIdle, whose
        // refresh leaves only the one in the new bounds.
        Backend.waitFor(() -> map.getCircles().size() == 6);
        map.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(new LatLng(43.8, 11.2), 10));
        Backend.waitFor(() -> map.getCircles().size() == 1);
        assertEquals(new LatLng(43.81, 11.2051), map.getCircles().get(0).getCenter());
    }

    @Test
    public void tappingAMarkerFollowsTheFlightAndTappingTheMapLetsItGo() throws Exception {
        launch();
        // clickMarker goes through onMarkerClick to moveLatLngForAirCraft, which opens the card
        // and asks for the trail.
        map.clickMarker(markerOf("AZ610"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.flight_info).getVisibility());
        assertEquals("AZ610 Airbus A330-200", text(R.id.flightCode));
        assertEquals("From: Rome Fiumicino", text(R.id.fromCity));
        assertTrue(text(R.id.speedAndAltitude).endsWith("833 Km/h"));
        // At least two polylines show that the trail answer arrived and was drawn.
        Backend.waitFor(() -> map.getPolylines().size() >= 2);

        // Any point works, since onMapClick ignores the tapped position.
        map.clickMap(new LatLng(0, 0));
        assertEquals(View.GONE, activity.findViewById(R.id.flight_info).getVisibility());
        assertTrue(map.getPolylines().isEmpty());
    }

    @Test
    public void searchListsRowsThatMoveTheCameraAndDeleteEmptiesTheList() throws Exception {
        launch();
        EditText search = activity.findViewById(R.id.search);
        RecyclerView results = activity.findViewById(R.id.results);
        search.setText("fr");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.waitFor(() -> results.getVisibility() == View.VISIBLE);
        idle(Duration.ZERO);
        // Two rows are expected: the flight row first and the airport row second, in the order
        // search() builds the list.
        assertEquals(2, results.getAdapter().getItemCount());
        assertEquals("FR1234", ((TextView) results.getChildAt(0).findViewById(R.id.flight_code)).getText().toString());
        assertEquals("Perugia San Francesco", ((TextView) results.getChildAt(1).findViewById(R.id.airport_name)).getText().toString());

        // The airport row moves the camera to that airport's coordinates, hides the list and
        // empties the search box.
        results.getChildAt(1).performClick();
        assertEquals(new LatLng(43.0959, 12.5132), map.getCameraPosition().target);
        assertEquals(View.GONE, results.getVisibility());
        assertEquals("", search.getText().toString());

        search.setText("rom");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.waitFor(() -> results.getVisibility() == View.VISIBLE);
        // The delete button goes through removeAllResults, which empties the adapter and hides the
        // list.
        click(R.id.deleteSearchButton);
        assertEquals(0, results.getAdapter().getItemCount());
        assertEquals(View.GONE, results.getVisibility());
    }

    private void simulateLocation(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // The shadow LocationManager hands the fix to registered listeners, here MainActivity's
        // onLocationChanged.
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        idle(Duration.ZERO);
    }

    @Test
    public void locateMeMovesTheCameraToTheUser() {
        launch();
        simulateLocation(41.9, 12.5);
        click(R.id.myLocationButton);
        assertEquals(new LatLng(41.9, 12.5), map.getCameraPosition().target);
    }

    @Test
    public void aFlightAboveTheUserIsListedAndAnnouncedOnce() throws Exception {
        launch();
        simulateLocation(41.801, 12.241);
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // A refresh after the fix lets FlightManager find a flight above this position and post
        // one notice.
        idle(Duration.ofSeconds(5));
        Backend.waitFor(() -> shadowOf(notifications).size() == 1);
        List<Flight> above = new FlightManager(null).getFlightsAboveCurrentPosition();
        assertEquals(1, above.size());
        assertEquals("AZ1777", above.get(0).getCodeName());
        assertEquals("AZ1777 Airbus A319", shadowOf(shadowOf(notifications).getAllNotifications().get(0)).getContentText());

        // After clearing, a later refresh still has that flight above; the moved marker proves
        // that refresh ran, and no new notice proves it is announced only once.
        notifications.cancelAll();
        Marker moving = markerOf("AZ610");
        LatLng before = moving.getPosition();
        idle(Duration.ofSeconds(5));
        Backend.waitFor(() -> !moving.getPosition().equals(before));
        assertEquals(0, shadowOf(notifications).size());
    }

    @Test
    public void drawerUnitsReachTheCardAndSurviveARestartAndMapTypeReachesTheMap() throws Exception {
        launch();
        map.clickMarker(markerOf("AZ610"));
        // Choosing knots goes through hasChangedFilters to the open card, changing 833 Km/h to 450
        // Kt.
        click(R.id.KT);
        idle(Duration.ofSeconds(5));
        Backend.waitFor(() -> text(R.id.speedAndAltitude).endsWith("450 Kt") && map.getCircles().size() == 6);
        click(R.id.map_type_normal);
        assertEquals(2, map.getMapType());

        // Settling first lets pending answers land before the recreation.
        settle();
        controller.recreate();
        attach();
        // The checked radio buttons after recreation come from the saved preferences.
        assertTrue(((RadioButton) activity.findViewById(R.id.KT)).isChecked());
        assertTrue(((RadioButton) activity.findViewById(R.id.map_type_normal)).isChecked());
        Map<Flight, Marker> shown = new FlightManager(null).getFlightsUiMap();
        Backend.waitFor(() -> !map.getMarkers().isEmpty() && map.getCircles().size() == 6);
        // Marker count equal to the shared map's size shows that onDestroy emptied the old entries
        // and the new map redrew them all.
        assertEquals(shown.size(), map.getMarkers().size());
        assertEquals(null, new FlightManager(null).getFollowedFlightPath());
    }

    @Test
    public void answersOnTheWayWhenTheScreenIsRecreatedDoNotReachTheNewMap() throws Exception {
        launch();
        Marker followed = markerOf("AZ610");
        Backend.waitFor(() -> map.getCircles().size() == 6);
        settle();
        // From here the forwarder holds every answer, so the requests the marker tap causes stay
        // pending.
        CountDownLatch old = Backend.hold();
        // The tap asks for the trail and the photo, and the camera's move for flights and airports.
        int sent = Backend.arrived.get() + 4;
        map.clickMarker(followed);
        idle(Duration.ZERO);
        // Waits, for up to 10 seconds, until all four requests have reached the forwarder, so they
        // belong to the old activity.
        for (long end = System.currentTimeMillis() + 10_000; Backend.arrived.get() < sent && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
        }
        // A fresh gate holds the new activity's requests, while the old ones still wait on the
        // first.
        CountDownLatch next = Backend.hold();
        controller.recreate();
        attach();
        // Releasing the old answers after recreation delivers them to calls the destroyed activity
        // cancelled.
        old.countDown();
        Backend.waitFor(() -> Backend.answered.get() >= sent);
        settle();
        // Only now does the new activity receive its own answers, after the old ones have had time
        // to land.
        next.countDown();
        idle(Duration.ofSeconds(5));
        Backend.waitFor(() -> !map.getMarkers().isEmpty() && map.getCircles().size() == 6);
        // Markers matching the shared map and a null followed path show that no old answer drew on
        // the new map.
        assertEquals(new FlightManager(null).getFlightsUiMap().size(), map.getMarkers().size());
        assertEquals(null, new FlightManager(null).getFollowedFlightPath());
    }

    @Test
    public void contributorsOpenADialogWithARowEach() throws Exception {
        launch();
        click(R.id.contributors);
        // The drawer shows the contributors dialog under the tag "dialog"; its rows fill in after
        // the server answers, hence the wait.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        LinearLayout container = dialog.getDialog().findViewById(R.id.container);
        Backend.waitFor(() -> container.getChildCount() == 2);
        assertEquals("Ada Rossi", ((TextView) container.getChildAt(0).findViewById(R.id.holder_name)).getText().toString());
    }

    @Test
    public void rateUsAndThePromotionOpenTheirListings() {
        launch();
        click(R.id.rate_uss);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.z1911.flightscanner", rate.getDataString());
        click(R.id.otherAppPromotion);
        assertEquals("market://details?id=com.z1911.aircraft", shadowOf(activity).getNextStartedActivity().getDataString());

        Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.z1911.aircraft"));
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "browser";
        info.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(browser, info);
        // With activity checks on, only intents that resolve can start; only the http listing has
        // a resolver, so the click is expected to open that listing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(R.id.otherAppPromotion);
        assertEquals(browser.getDataString(), shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void noNetworkShowsTheErrorView() {
        launch();
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the next refresh tick shows the error view.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        idle(Duration.ofSeconds(5));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.network_error).getVisibility());
    }
}
