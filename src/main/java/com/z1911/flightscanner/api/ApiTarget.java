/*
 * Receives the outcome of one API call: a parsed result, or a bare failure signal.
 */
package com.z1911.flightscanner.api;

public interface ApiTarget<T> {
    void onExecuteResponse(T result);

    void onFail();
}
