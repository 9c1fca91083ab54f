/*
 * Stand-in for the analytics service's custom event: it carries the event's name.
 */
package com.a.a.a;

public class s {
    final String name;

    public s(String name) {
        this.name = name;
    }
}
