/*
 * Parses a Flight from JSON and checks that getTrail reads the c array in groups of four. The
 * first and second values become latitude and longitude, and the fourth becomes altitude.
 */
package com.z1911.flightscanner.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.location.Location;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FlightTest {

    @Test
    public void trailReadsGroupsOfFourAndSkipsMissingPositions() {
        // The group with a null first value is skipped. The group with a null fourth value is kept
        // with altitude 0, leaving three of the four groups.
        Flight flight = new Gson().fromJson("{c:[1,2,0,100, null,4,0,200, 5,6,0,null, 7,8,0,300]}", Flight.class);
        List<Location> trail = flight.getTrail();
        assertEquals(3, trail.size());
        assertEquals(1, trail.get(0).getLatitude(), 0);
        assertEquals(2, trail.get(0).getLongitude(), 0);
        assertEquals(100, trail.get(0).getAltitude(), 0);
        assertEquals(5, trail.get(1).getLatitude(), 0);
        assertEquals(0, trail.get(1).getAltitude(), 0);
        assertEquals(7, trail.get(2).getLatitude(), 0);
        assertEquals(300, trail.get(2).getAltitude(), 0);
        // A flight without c yields an empty trail.
        assertTrue(new Flight().getTrail().isEmpty());
    }
}
