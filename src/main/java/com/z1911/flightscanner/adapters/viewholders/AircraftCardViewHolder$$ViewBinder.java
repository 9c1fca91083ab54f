/*
 * Links an AircraftCardViewHolder to the views of its row by looking each id up in the source,
 * casting it to the field's type and storing it; unbind clears every field again.
 */
package com.z1911.flightscanner.adapters.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.z1911.flightscanner.R;

public class AircraftCardViewHolder$$ViewBinder<T extends AircraftCardViewHolder> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.flight_code, "field 'flightCode'");
		target.flightCode = finder.castView(view, R.id.flight_code, "field 'flightCode'");
		view = finder.findRequiredView(source, R.id.from_city, "field 'fromCity'");
		target.fromCity = finder.castView(view, R.id.from_city, "field 'fromCity'");
		view = finder.findRequiredView(source, R.id.to_city, "field 'toCity'");
		target.toCity = finder.castView(view, R.id.to_city, "field 'toCity'");
		view = finder.findRequiredView(source, R.id.aircraft_name, "field 'aircraftName'");
		target.aircraftName = finder.castView(view, R.id.aircraft_name, "field 'aircraftName'");
		view = finder.findRequiredView(source, R.id.separator, "field 'separator'");
		target.separator = view;
		// The list reuses the from, to and aircraft-name ids bound above, so its three entries are
		// the same views as the single fields, in that order; setup walks this list to tint them.
		target.textViews = ButterKnife.Finder.listOf(
			finder.<TextView>findRequiredView(source, R.id.from_city, "field 'textViews'"), 
			finder.<TextView>findRequiredView(source, R.id.to_city, "field 'textViews'"), 
			finder.<TextView>findRequiredView(source, R.id.aircraft_name, "field 'textViews'"));
	}

	@Override public void unbind(T target) {
		target.flightCode = null;
		target.fromCity = null;
		target.toCity = null;
		target.aircraftName = null;
		target.separator = null;
		target.textViews = null;
	}
}
