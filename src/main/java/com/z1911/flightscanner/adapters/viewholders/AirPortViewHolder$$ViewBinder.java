/*
 * Links an AirPortViewHolder to the views of its row. bind looks up each view by id in the source
 * and stores it in the matching holder field, and unbind clears those fields again. The quoted
 * field name labels the lookup when a required view is absent.
 */
package com.z1911.flightscanner.adapters.viewholders;

import android.view.View;

import butterknife.ButterKnife;

import com.z1911.flightscanner.R;

public class AirPortViewHolder$$ViewBinder<T extends AirPortViewHolder> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.airport_code_name, "field 'airportCodeName'");
		target.airportCodeName = finder.castView(view, R.id.airport_code_name, "field 'airportCodeName'");
		view = finder.findRequiredView(source, R.id.airport_name, "field 'airportName'");
		target.airportName = finder.castView(view, R.id.airport_name, "field 'airportName'");
		view = finder.findRequiredView(source, R.id.separator, "field 'separator'");
		target.separator = view;
	}

	@Override public void unbind(T target) {
		target.airportCodeName = null;
		target.airportName = null;
		target.separator = null;
	}
}
