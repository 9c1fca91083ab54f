/*
 * Wraps the map fragment's own view in a TouchableWrapper so that touch state on the map can be
 * passed on. onCreateView keeps the original map view, nests it in the wrapper, registers this
 * fragment as the wrapper's listener and returns the wrapper as the root. setMapTouched forwards
 * each report to the listener from setListener, or drops it if none is set.
 */
package com.z1911.flightscanner.components;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.SupportMapFragment;

public class CustomSupportMapFragment extends SupportMapFragment implements TouchableWrapper.OnDispatchTouchEventListener {

    public View mOriginalContentView;
    public TouchableWrapper mTouchView;
    private TouchableWrapper.OnDispatchTouchEventListener listener;

    public void setListener(TouchableWrapper.OnDispatchTouchEventListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mOriginalContentView = super.onCreateView(inflater, container, savedInstanceState);
        mTouchView = new TouchableWrapper(getActivity());
        mTouchView.addView(mOriginalContentView);
        mTouchView.setOnDispatchTouchEventListener(this);
        return mTouchView;
    }

    @Override
    public View getView() {
        // Returns the inner map view, not the wrapper, so callers of getView get the map itself.
        return mOriginalContentView;
    }

    @Override
    public void setMapTouched(boolean value) {
        if (listener != null) {
            listener.setMapTouched(value);
        }
    }
}
