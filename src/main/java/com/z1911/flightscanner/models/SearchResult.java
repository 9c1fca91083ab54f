/*
 * Holds a search's flights and airports. Each getter returns a raw list, and when the field is
 * null it returns a new empty list on each call, so additions to that list are not kept.
 */
package com.z1911.flightscanner.models;

import java.util.ArrayList;
import java.util.List;

public class SearchResult {
    private List<Flight> flights;
    private List<Airport> airports;

    public List getFlights() {
        return flights != null ? flights : new ArrayList();
    }

    public List getAirports() {
        return airports != null ? airports : new ArrayList();
    }


}
