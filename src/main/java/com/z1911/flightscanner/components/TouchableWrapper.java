/*
 * Wraps the map's view in a FrameLayout that reports finger down as true and finger up or cancel
 * as false to a listener. It then passes every event on unchanged, so the map still pans and
 * zooms.
 */
package com.z1911.flightscanner.components;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Holds the map's view and reports whether a finger is on it.
 */
public class TouchableWrapper extends FrameLayout {

    private OnDispatchTouchEventListener listener;

    public TouchableWrapper(Context context) {
        super(context);
    }

    public void setOnDispatchTouchEventListener(OnDispatchTouchEventListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (listener != null) {
            // Other actions, such as a second finger touching down, are not reported.
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    listener.setMapTouched(true);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    listener.setMapTouched(false);
                    break;
            }
        }
        return super.dispatchTouchEvent(event);
    }

    public interface OnDispatchTouchEventListener {
        void setMapTouched(boolean value);
    }
}
