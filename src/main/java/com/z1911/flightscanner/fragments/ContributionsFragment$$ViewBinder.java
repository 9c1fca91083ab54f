/*
 * Binds and releases the dialog's container: bind looks up the required view by id in the source
 * and casts it into the target's field, and unbind sets that field back to null.
 */
package com.z1911.flightscanner.fragments;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.z1911.flightscanner.R;

public class ContributionsFragment$$ViewBinder<T extends ContributionsFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.container, "field 'container'");
    target.container = finder.castView(view, R.id.container, "field 'container'");
  }

  @Override public void unbind(T target) {
    target.container = null;
  }
}
