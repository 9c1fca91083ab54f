/*
 * Builds a FlightInfoView and feeds it flights parsed from JSON. The tests check the
 * speed-and-altitude line's bands and unit conversions, that saved unit choices take effect only
 * after refreshFilters, and how setupView fills the code, operator and route. The last test checks
 * that a flight without a code or photo replaces the previous flight's text and image.
 */
package com.z1911.flightscanner.components;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.z1911.flightscanner.Backend;
import com.z1911.flightscanner.R;
import com.z1911.flightscanner.Util.Preferences;
import com.z1911.flightscanner.models.Flight;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FlightInfoViewTest {
    private final Application context = RuntimeEnvironment.getApplication();
    private final FlightInfoView view = new FlightInfoView(context);
    /**
     * Taken once per test instance from the same view that speedText updates.
     */
    private final TextView speed = view.findViewById(R.id.speedAndAltitude);

    /**
     * Applies updateFlightView to the parsed flight and returns the text of the speed label.
     */
    private String speedText(String json) {
        view.updateFlightView(new Gson().fromJson(json, Flight.class));
        return speed.getText().toString();
    }

    @Test
    public void speedBandsChooseGroundCalculatingOrFigures() {
        // s at 4.9 counts as on the ground, 79 as still calculating, and 100 gives figures. The
        // exact band edges lie between these values and are not pinned here.
        assertEquals("On the ground", speedText("{s:4.9,o:1000}"));
        assertEquals("Calculating speed…", speedText("{s:79,o:1000}"));
        // With the defaults, 100 becomes 185 Km/h (100 × 1.852 = 185.2) and 10000 becomes 3048 mt
        // (10000 × 0.3048). When o is 0, the altitude part is left out.
        assertEquals("Flying at 3048 mt at 185 Km/h", speedText("{s:100,o:10000}"));
        assertEquals("Flying at 185 Km/h", speedText("{s:100,o:0}"));
    }

    @Test
    public void unitsFollowTheSavedFiltersAfterRefresh() {
        Preferences.saveFilter(context, "EXTRA_SPEED_PREFERENCE_KEY", "EXTRA_SPEED_PREFERENCE_KT");
        Preferences.saveFilter(context, "EXTRA_ALTITUDE_PREFERENCE_KEY", "EXTRA_ALTITUDE_PREFERENCE_FT");
        // Saving the filters alone changes nothing: the view keeps its units until refreshFilters
        // runs.
        assertEquals("Flying at 3048 mt at 185 Km/h", speedText("{s:100,o:10000}"));
        view.refreshFilters();
        // After the refresh, knots and feet show the raw values unchanged, 100 and 10000.
        assertEquals("Flying at 10000 ft at 100 Kt", speedText("{s:100,o:10000}"));
        Preferences.saveFilter(context, "EXTRA_SPEED_PREFERENCE_KEY", "EXTRA_SPEED_PREFERENCE_MPH");
        view.refreshFilters();
        // Miles per hour converts 100 to 115, since 100 × 1.15078 ≈ 115.08.
        assertEquals("Flying at 10000 ft at 115 Miles/h", speedText("{s:100,o:10000}"));
    }

    @Test
    public void setupViewFillsTheRouteOrSaysItIsUnknown() throws Exception {
        Backend.start();
        view.setupView(new Gson().fromJson("{k:'AB1',n:'A320',a:'air one',f:'Rome',s:100,o:10000}", Flight.class));
        assertEquals("AB1 A320", ((TextView) view.findViewById(R.id.flightCode)).getText().toString());
        // The operator's words are capitalised behind the "Operator: " prefix.
        assertEquals("Operator: Air One", ((TextView) view.findViewById(R.id.operator)).getText().toString());
        assertEquals("From: Rome", ((TextView) view.findViewById(R.id.fromCity)).getText().toString());
        // A flight without t shows the unknown_destination string.
        assertEquals(context.getString(R.string.unknown_destination), ((TextView) view.findViewById(R.id.toCity)).getText().toString());
    }

    @Test
    public void aFlightWithNoCodeOrPhotoReplacesThePreviousOnes() throws Exception {
        Backend.start();
        ImageView image = view.findViewById(R.id.image);
        // A red drawable marks the image so the test can see it being replaced.
        image.setImageDrawable(new ColorDrawable(Color.RED));
        view.setupView(new Gson().fromJson("{k:'AB1',n:'A320'}", Flight.class));
        view.setupView(new Gson().fromJson("{n:'Mystery',a:'nobody'}", Flight.class));
        // The second flight has no k, so its code shows as "N/A" and nothing from AB1 remains.
        assertEquals("N/A Mystery", ((TextView) view.findViewById(R.id.flightCode)).getText().toString());
        // The image is set when the lookup answers, so waitFor polls until its resource becomes
        // airplane_no_image.
        Backend.waitFor(() -> shadowOf(image.getDrawable()).getCreatedFromResId() == R.drawable.airplane_no_image);
    }
}
