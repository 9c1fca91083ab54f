/*
 * Stand-in for the analytics service's custom event: it carries the event's name.
 */
package com.crashlytics.android.answers;

public class CustomEvent {
    final String name;

    public CustomEvent(String name) {
        this.name = name;
    }
}
