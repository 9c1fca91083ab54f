package com.z1911.flightscanner.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.z1911.flightscanner.Backend;
import com.z1911.flightscanner.models.Airport;
import com.z1911.flightscanner.models.Flight;
import com.z1911.flightscanner.models.SearchResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ClientTest {

    @Test
    public void everyEndpointAnswersThroughTheStandIn() throws IOException {
        Backend.start();
        Client.FlightScanner api = Client.getApi();
        // The four bounds frame latitudes 41.5 to 42 and longitudes 12 to 13, and the loop checks
        // that every returned flight lies inside them.
        List<Flight> inBox = api.getAllLiveFlights(41.5, 12.0, 42.0, 13.0).execute().body();
        assertFalse(inBox.isEmpty());
        for (Flight flight : inBox) {
            assertTrue(flight.getLat() >= 41.5 && flight.getLat() <= 42 && flight.getLng() >= 12 && flight.getLng() <= 13);
        }
        // With all four bounds null there is no box, so more flights come back than inside it.
        assertTrue(api.getAllLiveFlights(null, null, null, null).execute().body().size() > inBox.size());
        List<Airport> airports = api.airportsByPosition(43.0, null, null, null).execute().body();
        assertEquals(2, airports.size());

        SearchResult result = api.search("a").execute().body();
        assertFalse(result.getFlights().isEmpty() || result.getAirports().isEmpty());
        // "zzz" matches no flight, so the result lists no flights.
        assertTrue(api.search("zzz").execute().body().getFlights().isEmpty());

        // The lower-case query "az610" still returns the flight coded "AZ610", with a trail of at
        // least two positions.
        Flight followed = api.getLiveFlightInfo("az610").execute().body();
        assertEquals("AZ610", followed.getCodeName());
        assertTrue(followed.getTrail().size() >= 2);
        // An unknown code gives HTTP 404, so the status is read instead of the body.
        assertEquals(404, api.getLiveFlightInfo("nope").execute().code());

        assertTrue(api.searchPhoto("Airbus+A320").execute().body().url.getPath().endsWith(".png"));
        assertFalse(api.contributors().execute().body().isEmpty());
        assertFalse(api.ad().execute().body().isEmpty());
    }
}
