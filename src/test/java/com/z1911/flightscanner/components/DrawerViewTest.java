/*
 * Builds DrawerView on the Robolectric application and checks that its radio buttons mirror
 * Preferences. Speed and altitude units are stored as strings and the map type as an int, with 2
 * for normal and 3 for satellite. A new drawer shows the saved choices, and each click both saves
 * its choice and notifies an OnFilterChange listener recorded by Recorder.
 */
package com.z1911.flightscanner.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.z1911.flightscanner.R;
import com.z1911.flightscanner.Recorder;
import com.z1911.flightscanner.Util.Preferences;
import com.z1911.flightscanner.listeners.OnFilterChange;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DrawerViewTest {
    private final Application context = RuntimeEnvironment.getApplication();

    /**
     * Casts the view with that id to RadioButton, so it suits only the radio ids of the drawer's
     * layout.
     */
    private boolean checked(DrawerView drawer, int id) {
        return ((RadioButton) drawer.findViewById(id)).isChecked();
    }

    @Test
    public void defaultsAgreeWithPreferencesAndSavedChoicesAreRestored() {
        DrawerView drawer = new DrawerView(context);
        // With nothing saved yet, the checked buttons must match the Preferences defaults: km/h,
        // metres and satellite.
        assertTrue(checked(drawer, R.id.KMH) && checked(drawer, R.id.altitude_mt) && checked(drawer, R.id.map_type_satellite));

        Preferences.saveFilter(context, "EXTRA_SPEED_PREFERENCE_KEY", "EXTRA_SPEED_PREFERENCE_MPH");
        Preferences.saveFilter(context, "EXTRA_ALTITUDE_PREFERENCE_KEY", "EXTRA_ALTITUDE_PREFERENCE_FT");
        Preferences.saveFilter(context, "EXTRA_MAP_PREFERENCE_KEY", 2);
        // A new drawer is built so that it picks up the values just saved.
        drawer = new DrawerView(context);
        assertTrue(checked(drawer, R.id.MPH) && checked(drawer, R.id.altitude_ft) && checked(drawer, R.id.map_type_normal));
        // Exactly one speed button is checked, so the restored MPH replaced the default KMH
        // instead of joining it.
        assertEquals(1, countChecked(drawer.findViewById(R.id.speed_group)));
    }

    /**
     * Casts every child to RadioButton, so it throws if the group ever holds another kind of view.
     */
    private int countChecked(RadioGroup group) {
        int n = 0;
        for (int i = 0; i < group.getChildCount(); i++) n += ((RadioButton) group.getChildAt(i)).isChecked() ? 1 : 0;
        return n;
    }

    @Test
    public void changesAreSavedAndNotified() {
        DrawerView drawer = new DrawerView(context);
        Recorder listener = new Recorder();
        drawer.setOnFilterChangeListener(listener.as(OnFilterChange.class));

        drawer.findViewById(R.id.KT).performClick();
        drawer.findViewById(R.id.altitude_ft).performClick();
        drawer.findViewById(R.id.map_type_normal).performClick();
        // Each click is saved at once: KT and FT as strings, the normal map as 2.
        assertEquals("EXTRA_SPEED_PREFERENCE_KT", Preferences.getSpeedFilter(context));
        assertEquals("EXTRA_ALTITUDE_PREFERENCE_FT", Preferences.getAltitudeFilter(context));
        assertEquals(2, Preferences.getMapType(context));
        // Three clicks give four notifications in this exact order, and the last hasChangedMapType
        // carries 2.
        assertEquals(List.of("hasChangedFilters", "hasChangedFilters", "hasChangedMapType", "hasChangedMapType"), listener.calls);
        assertEquals(2, listener.argsOf("hasChangedMapType")[0]);

        // Choosing satellite stores 3 and passes 3 to the listener.
        drawer.findViewById(R.id.map_type_satellite).performClick();
        assertEquals(3, Preferences.getMapType(context));
        assertEquals(3, listener.argsOf("hasChangedMapType")[0]);
    }
}
