package com.z1911.flightscanner.Util;

/**
 * Two values whose fields can be reassigned in place.
 */
public class Pair<F, S> {
    public F first;
    public S second;

    public Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }
}
