/*
 * Fills an airport card with a code and a readable name taken from an Airport. inflate builds the
 * card layout under the parent. setup runs again each time the row is reused for another airport,
 * so every view is set on each call.
 */
package com.z1911.flightscanner.adapters.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.z1911.flightscanner.R;
import com.z1911.flightscanner.adapters.listeners.OnItemClickListener;
import com.z1911.flightscanner.models.Airport;

public class AirPortViewHolder extends BaseViewHolder {
    @Bind(R.id.airport_code_name)
    TextView airportCodeName;
    @Bind(R.id.airport_name)
    TextView airportName;
    @Bind(R.id.separator)
    View separator;

    protected AirPortViewHolder(View containerView, OnItemClickListener onItemClickListener) {
        super(containerView, onItemClickListener);
    }

    public static AirPortViewHolder inflate(ViewGroup parent, OnItemClickListener onItemClickListener) {
        View content = getContentView(R.layout.card_airport, parent);
        return new AirPortViewHolder(content, onItemClickListener);
    }

    public void setup(Airport airport, boolean isLast) {
        // Takes the first non-null of the four codes, checked in order, so getAirportCode wins
        // over the others whenever it is set.
        String airportCode = null;
        if (airport.getAirportCode() != null) {
            airportCode = airport.getAirportCode();
        } else if (airport.getAirportCode2() != null) {
            airportCode = airport.getAirportCode2();
        } else if (airport.getAirportCode3() != null) {
            airportCode = airport.getAirportCode3();
        } else if (airport.getAirportCode4() != null) {
            airportCode = airport.getAirportCode4();
        }

        // With no code at all, the row shows the not-available text instead of an empty label.
        if (airportCode == null) {
            airportCode = context.getString(R.string.not_available);
        }
        airportCodeName.setText(airportCode);
        String name;
        if (airport.getAirportName() != null) {
            // Any exception while reformatting the name falls back to the unknown-airport text.
            try {
                // Capitalises the first letter of each space-separated word, e.g. "san jose intl"
                // becomes "San Jose Intl". Empty words, from two spaces in a row or a leading
                // space, are kept as they are.
                final String[] words = airport.getAirportName().split(" ");
                for (int i = 0; i < words.length; i++) {
                    if (!words[i].isEmpty()) words[i] = words[i].substring(0, 1).toUpperCase() + words[i].substring(1);
                }
                name = TextUtils.join(" ", words);
            } catch (Exception e) {
                name = context.getString(R.string.unknown_airport);
            }
        } else {
            name = context.getString(R.string.unknown_airport);
        }
        airportName.setText(name);
        // The last row of the list hides its separator so no line hangs below the final card.
        separator.setVisibility(isLast ? View.GONE : View.VISIBLE);
    }
}
