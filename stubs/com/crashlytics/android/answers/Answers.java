/*
 * Stand-in for the analytics service that FlightInfoView reports to: it only logs each event.
 */
package com.crashlytics.android.answers;

import android.util.Log;

public class Answers {
    private static final Answers instance = new Answers();

    public static Answers getInstance() {
        return instance;
    }

    public void logCustom(CustomEvent event) {
        Log.i("Analytics", "event: " + event.name);
    }
}
