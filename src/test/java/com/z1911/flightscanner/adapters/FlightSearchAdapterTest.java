/*
 * Tests the search adapter under Robolectric, with a Recorder proxy as its OperationListener so
 * that item clicks can be checked by the names and arguments of the calls they make. animateTo
 * sets the adapter's rows, and onItemClick routes each row to an airport or an aircraft callback
 * by its model type. The two view-holder tests inflate single rows against the adapter and check
 * their text fallbacks and the separator switch.
 */
package com.z1911.flightscanner.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.z1911.flightscanner.R;
import com.z1911.flightscanner.Recorder;
import com.z1911.flightscanner.adapters.viewholders.AirPortViewHolder;
import com.z1911.flightscanner.adapters.viewholders.AircraftCardViewHolder;
import com.z1911.flightscanner.listeners.OperationListener;
import com.z1911.flightscanner.models.Airport;
import com.z1911.flightscanner.models.Flight;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FlightSearchAdapterTest {
    private final Recorder listener = new Recorder();
    /**
     * JUnit builds a new instance for each test, so every test starts with an empty listener
     * record and an empty adapter.
     */
    private final FlightSearchAdapter adapter = new FlightSearchAdapter(RuntimeEnvironment.getApplication(), listener.as(OperationListener.class));

    private static Airport airport(String json) {
        return new Gson().fromJson(json, Airport.class);
    }

    @Test
    public void animateToEndsInTheModelsOrderAndClicksRouteByType() {
        // Each Flight comes from the default constructor, and assertSame later checks each one by
        // identity, not by value.
        Flight a = new Flight(), b = new Flight(), c = new Flight();
        Airport x = airport("{}");
        adapter.animateTo(List.of(a, b, c));
        // Going from [a, b, c] to [c, x, a] drops b, inserts the airport x and reorders the rest,
        // so the count of 3 checks the final list.
        adapter.animateTo(List.of(c, x, a));
        assertEquals(3, adapter.getItemCount());

        // Positions outside 0..2 (here -1 and 3, the count) must call nothing on the listener.
        adapter.onItemClick(-1);
        adapter.onItemClick(3);
        assertEquals(0, listener.calls.size());

        // A flight row calls moveLatLngForAirCraft with its flight and true, then onItemClick.
        // argsOf reads the latest call, which is why after position 2 it yields a rather than c.
        adapter.onItemClick(0);
        assertSame(c, listener.argsOf("moveLatLngForAirCraft")[0]);
        assertEquals(true, listener.argsOf("moveLatLngForAirCraft")[1]);
        adapter.onItemClick(1);
        assertSame(x, listener.argsOf("moveLatLngForAirport")[0]);
        adapter.onItemClick(2);
        assertSame(a, listener.argsOf("moveLatLngForAirCraft")[0]);
        assertEquals(List.of("moveLatLngForAirCraft", "onItemClick", "moveLatLngForAirport", "onItemClick",
                "moveLatLngForAirCraft", "onItemClick"), listener.calls);
        // onItemClick receives the row position, so the latest click gives 2.
        assertEquals(2, listener.argsOf("onItemClick")[0]);
    }

    @Test
    public void airportRowFallsBackThroughItsCodesAndCapitalisesItsName() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        AirPortViewHolder holder = AirPortViewHolder.inflate(parent, adapter);
        TextView code = holder.itemView.findViewById(R.id.airport_code_name);
        TextView name = holder.itemView.findViewById(R.id.airport_name);

        // When FIELD13 and FIELD15 are both present, FIELD13 wins for the code. Each word of
        // FIELD4 is capitalised, and false leaves the separator visible.
        holder.setup(airport("{FIELD13:'C3',FIELD15:'C4',FIELD4:'san jose intl'}"), false);
        assertEquals("C3", code.getText().toString());
        assertEquals("San Jose Intl", name.getText().toString());
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.separator).getVisibility());

        // When FIELD14 and FIELD2 are both present, FIELD14 wins. The double space survives
        // capitalisation, and true hides the separator.
        holder.setup(airport("{FIELD14:'C1',FIELD2:'C2',FIELD4:'two  spaces'}"), true);
        assertEquals("C1", code.getText().toString());
        assertEquals("Two  Spaces", name.getText().toString());
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.separator).getVisibility());

        // With no fields at all, the code falls back to "N/A" and the name to "Unknown airport".
        holder.setup(airport("{}"), true);
        assertEquals("N/A", code.getText().toString());
        assertEquals("Unknown airport", name.getText().toString());
    }

    @Test
    public void flightRowShowsAMissingRouteAsNotAvailable() {
        AircraftCardViewHolder holder = AircraftCardViewHolder.inflate(new FrameLayout(RuntimeEnvironment.getApplication()), adapter);
        TextView from = holder.itemView.findViewById(R.id.from_city), to = holder.itemView.findViewById(R.id.to_city);
        // Only the first word of the origin is shown, so 'Paris Charles de Gaulle' displays as
        // "Paris".
        holder.setup(new Gson().fromJson("{k:'AB1',f:'Paris Charles de Gaulle',t:'Rome'}", Flight.class), false);
        assertEquals("Paris", from.getText().toString());
        // When a flight has only a code, both route fields show "N/A".
        holder.setup(new Gson().fromJson("{k:'CD2'}", Flight.class), false);
        assertEquals("N/A", from.getText().toString());
        assertEquals("N/A", to.getText().toString());
    }
}
