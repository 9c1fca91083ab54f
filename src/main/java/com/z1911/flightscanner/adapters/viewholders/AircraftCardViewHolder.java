/*
 * Fills an aircraft card from a Flight: the flight code, origin and destination cities, the
 * aircraft name, and a separator shown on every row but the last. setup is called each time the
 * row is bound, after inflate has built the card layout.
 */
package com.z1911.flightscanner.adapters.viewholders;

import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.z1911.flightscanner.R;
import com.z1911.flightscanner.adapters.listeners.OnItemClickListener;
import com.z1911.flightscanner.models.Flight;

import java.util.List;

public class AircraftCardViewHolder extends BaseViewHolder {
    @Bind(R.id.flight_code)
    TextView flightCode;
    @Bind(R.id.from_city)
    TextView fromCity;
    @Bind(R.id.to_city)
    TextView toCity;
    @Bind(R.id.aircraft_name)
    TextView aircraftName;
    @Bind(R.id.separator)
    View separator;
    @Bind({R.id.from_city, R.id.to_city, R.id.aircraft_name})
    List<TextView> textViews;

    protected AircraftCardViewHolder(View containerView, OnItemClickListener onItemClickListener) {
        super(containerView, onItemClickListener);
    }

    public static AircraftCardViewHolder inflate(ViewGroup parent, OnItemClickListener onItemClickListener) {
        View content = getContentView(R.layout.card_aircraft, parent);
        return new AircraftCardViewHolder(content, onItemClickListener);
    }

    public void setup(Flight flight, boolean isLast) {
        if (flightCode == null && fromCity == null && toCity == null && aircraftName == null) {
            containerView.setVisibility(View.GONE);
        }
        flightCode.setText(flight.getCodeName());
        try {
            // Keeps only the text before the first space, so "Paris Charles de Gaulle" shows as
            // "Paris".
            fromCity.setText(flight.getFrom().split(" ")[0]);
        } catch (Exception e) {
            // a missing origin shows as not available
            fromCity.setText(R.string.not_available);
        }
        try {
            // The destination is cut the same way, to its first word.
            toCity.setText(flight.getTo().split(" ")[0]);
        } catch (Exception e) {
            // a missing destination shows as not available
            toCity.setText(R.string.not_available);
        }
        aircraftName.setText(flight.getAircraftName());
        separator.setVisibility(isLast ? View.GONE : View.VISIBLE);
        // Tints the left compound drawable of the origin, destination and aircraft-name views with
        // the light delimiter colour. DrawableCompat.wrap yields a drawable that accepts the tint
        // on older platform levels, and the wrapped drawable is set back in the left slot.
        for (TextView textView : textViews) {
            final Drawable drawable = DrawableCompat.wrap(textView.getCompoundDrawables()[0]);
            DrawableCompat.setTint(drawable, context.getResources().getColor(R.color.delimiter_light));
            textView.setCompoundDrawables(drawable, null, null, null);
        }
    }
}
