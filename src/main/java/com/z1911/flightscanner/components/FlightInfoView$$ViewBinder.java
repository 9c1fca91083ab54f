/*
 * Connects a FlightInfoView to its inflated layout. bind looks up seven child views by id, casts
 * each one to the type of its target field and stores it, then sends clicks on the promotion view
 * to onOtherAppPromotionClick. unbind sets those seven fields back to null. The quoted strings
 * only name the field or method in the error raised when a required view is missing or has the
 * wrong type.
 */
package com.z1911.flightscanner.components;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.z1911.flightscanner.R;

public class FlightInfoView$$ViewBinder<T extends com.z1911.flightscanner.components.FlightInfoView> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.flightCode, "field 'flightCode'");
    target.flightCode = finder.castView(view, R.id.flightCode, "field 'flightCode'");
    view = finder.findRequiredView(source, R.id.fromCity, "field 'fromCity'");
    target.fromCity = finder.castView(view, R.id.fromCity, "field 'fromCity'");
    view = finder.findRequiredView(source, R.id.toCity, "field 'toCity'");
    target.toCity = finder.castView(view, R.id.toCity, "field 'toCity'");
    // The view with id operator is stored in the field named airline.
    view = finder.findRequiredView(source, R.id.operator, "field 'airline'");
    target.airline = finder.castView(view, R.id.operator, "field 'airline'");
    view = finder.findRequiredView(source, R.id.speedAndAltitude, "field 'speedAndAltitude'");
    target.speedAndAltitude = finder.castView(view, R.id.speedAndAltitude, "field 'speedAndAltitude'");
    view = finder.findRequiredView(source, R.id.compass, "field 'compass'");
    target.compass = finder.castView(view, R.id.compass, "field 'compass'");
    view = finder.findRequiredView(source, R.id.otherAppPromotion, "method 'onOtherAppPromotionClick'");
    // The debouncing listener drops rapid repeat taps, so a quick double tap runs the handler
    // once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onOtherAppPromotionClick();
        }
      });
  }

  @Override public void unbind(T target) {
    target.image = null;
    target.flightCode = null;
    target.fromCity = null;
    target.toCity = null;
    target.airline = null;
    target.speedAndAltitude = null;
    target.compass = null;
  }
}
