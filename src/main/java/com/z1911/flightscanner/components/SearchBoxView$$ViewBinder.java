/*
 * Connects a SearchBoxView to its inflated layout. bind stores the spinner, the text field, the
 * delete button and the locate button, and sends clicks on the delete, locate and menu buttons to
 * onSearchClick, onLocateMeClick and onDrawerButtonCLick. unbind sets the four stored fields to
 * null; the click listeners stay on their views.
 */
package com.z1911.flightscanner.components;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.z1911.flightscanner.R;

public class SearchBoxView$$ViewBinder<T extends com.z1911.flightscanner.components.SearchBoxView> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.progressBar, "field 'loading'");
    target.loading = finder.castView(view, R.id.progressBar, "field 'loading'");
    view = finder.findRequiredView(source, R.id.search, "field 'searchText'");
    target.searchText = finder.castView(view, R.id.search, "field 'searchText'");
    // The delete button is both stored in a field and given a click handler. One lookup serves
    // both, so its error text names both.
    view = finder.findRequiredView(source, R.id.deleteSearchButton, "field 'deleteButton' and method 'onSearchClick'");
    target.deleteButton = finder.castView(view, R.id.deleteSearchButton, "field 'deleteButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onSearchClick();
        }
      });
    view = finder.findRequiredView(source, R.id.myLocationButton, "field 'locateMeButton' and method 'onLocateMeClick'");
    target.locateMeButton = finder.castView(view, R.id.myLocationButton, "field 'locateMeButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onLocateMeClick();
        }
      });
    // The menu button only gets a click handler and is never stored, so unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.menuButton, "method 'onDrawerButtonCLick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onDrawerButtonCLick();
        }
      });
  }

  @Override public void unbind(T target) {
    target.loading = null;
    target.searchText = null;
    target.deleteButton = null;
    target.locateMeButton = null;
  }
}
