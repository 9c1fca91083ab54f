/*
 * Connects the four ContributorView fields to child views of a layout source. bind looks each id
 * up through the Finder, casts the view to the field's type and stores it; unbind clears the same
 * four fields so the target stops holding the views.
 */
package com.z1911.flightscanner.components;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.z1911.flightscanner.R;

public class ContributorView$$ViewBinder<T extends com.z1911.flightscanner.components.ContributorView> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, quoting the description string, when the id is absent, so all four
    // ids must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.group_name, "field 'groupName'");
    target.groupName = finder.castView(view, R.id.group_name, "field 'groupName'");
    view = finder.findRequiredView(source, R.id.holder_name, "field 'holderName'");
    target.holderName = finder.castView(view, R.id.holder_name, "field 'holderName'");
    view = finder.findRequiredView(source, R.id.link, "field 'link'");
    target.link = finder.castView(view, R.id.link, "field 'link'");
  }

  @Override public void unbind(T target) {
    target.image = null;
    target.groupName = null;
    target.holderName = null;
    target.link = null;
  }
}
