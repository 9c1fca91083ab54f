/*
 * Binds DrawerView's fields and click handlers to a layout source. bind resolves each required id
 * through the Finder, casts and stores six views, and attaches click listeners. The contributors
 * view calls onContributorsClick, and the rate_uss view, which has no field, calls onRateUseClick.
 * unbind clears the six fields but leaves the click listeners attached to the views.
 */
package com.z1911.flightscanner.components;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.z1911.flightscanner.R;

public class DrawerView$$ViewBinder<T extends com.z1911.flightscanner.components.DrawerView> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.app_version, "field 'appVersionTextView'");
    target.appVersionTextView = finder.castView(view, R.id.app_version, "field 'appVersionTextView'");
    view = finder.findRequiredView(source, R.id.app_version_code, "field 'appVersionCodeTextView'");
    target.appVersionCodeTextView = finder.castView(view, R.id.app_version_code, "field 'appVersionCodeTextView'");
    view = finder.findRequiredView(source, R.id.speed_group, "field 'speedRadioGroup'");
    target.speedRadioGroup = finder.castView(view, R.id.speed_group, "field 'speedRadioGroup'");
    view = finder.findRequiredView(source, R.id.altitude_group, "field 'altitudeRadioGroup'");
    target.altitudeRadioGroup = finder.castView(view, R.id.altitude_group, "field 'altitudeRadioGroup'");
    view = finder.findRequiredView(source, R.id.map_type_group, "field 'mapTypeGroup'");
    target.mapTypeGroup = finder.castView(view, R.id.map_type_group, "field 'mapTypeGroup'");
    // This view is both stored in a field and given a listener, so its description names both the
    // field and the method.
    view = finder.findRequiredView(source, R.id.contributors, "field 'contributors' and method 'onContributorsClick'");
    target.contributors = finder.castView(view, R.id.contributors, "field 'contributors'");
    // A debouncing listener drops repeat clicks that arrive in quick succession, so a fast double
    // tap runs the handler once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onContributorsClick();
        }
      });
    // rate_uss is wired only to a method, so there is no field for unbind to clear.
    view = finder.findRequiredView(source, R.id.rate_uss, "method 'onRateUseClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onRateUseClick();
        }
      });
  }

  @Override public void unbind(T target) {
    target.appVersionTextView = null;
    target.appVersionCodeTextView = null;
    target.speedRadioGroup = null;
    target.altitudeRadioGroup = null;
    target.mapTypeGroup = null;
    target.contributors = null;
  }
}
