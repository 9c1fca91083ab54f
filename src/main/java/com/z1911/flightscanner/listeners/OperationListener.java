/*
 * Actions a host exposes: clearing and running searches, picking a result by position, opening the
 * drawer, locating the user, and moving the map to an airport or an aircraft.
 */
package com.z1911.flightscanner.listeners;

import com.z1911.flightscanner.models.Airport;
import com.z1911.flightscanner.models.Flight;

public interface OperationListener {

    void removeAllResults();

    void search(String code);

    void onItemClick(int position);

    void openDrawer();

    void locateMe();

    void moveLatLngForAirport(Airport airport);

    void moveLatLngForAirCraft(Flight flight, boolean animate);
}
