/*
 * Checks that SafeCallback hands Retrofit results to an ApiTarget recorded by Recorder. A 200
 * response with a body goes to onExecuteResponse, while a 404, a failed connection and a 204 all
 * go to onFail. A null target must take responses and failures without throwing.
 */
package com.z1911.flightscanner.api;

import static org.junit.Assert.assertEquals;

import com.z1911.flightscanner.Backend;
import com.z1911.flightscanner.Recorder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.IOException;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SafeCallbackTest {
    private final Recorder target = new Recorder();

    /**
     * Each call builds a new callback over the same shared target proxy, so every outcome lands in
     * one record.
     */
    @SuppressWarnings("unchecked")
    private <T> SafeCallback<T> callback() {
        return new SafeCallback<T>(target.as(ApiTarget.class));
    }

    @Test
    public void realCallsRouteAnswersToOnExecuteResponseAndTheRestToOnFail() throws Exception {
        Backend.start();
        Client.getApi().ad().enqueue(callback());
        // enqueue answers on another thread, so waitFor polls until the record reaches this step's
        // count before the next request starts. That keeps the order of the calls fixed.
        Backend.waitFor(() -> target.calls.size() == 1);
        // The ad endpoint's body has two entries.
        assertEquals(2, ((List<?>) target.argsOf("onExecuteResponse")[0]).size());

        Client.getApi().getLiveFlightInfo("nope").enqueue(callback());
        Backend.waitFor(() -> target.calls.size() == 2);

        BackendServer gone = new BackendServer(0);
        gone.stop();
        new Retrofit.Builder().baseUrl(gone.baseUrl()).addConverterFactory(GsonConverterFactory.create()).build()
                .create(Client.FlightScanner.class).ad().enqueue(callback());
        Backend.waitFor(() -> target.calls.size() == 3);
        assertEquals(List.of("onExecuteResponse", "onFail", "onFail"), target.calls);
    }

    @Test
    public void otherSuccessCodesFailAndANullTargetOnlyLogs() {
        // 204 counts as a success in Retrofit, yet the callback still reports onFail, and the call
        // argument may be null.
        this.<String>callback().onResponse(null, Response.success(204, "empty"));
        assertEquals(List.of("onFail"), target.calls);
        // With a null target, both paths must return normally, and the test passes just by not
        // throwing.
        SafeCallback<String> detached = new SafeCallback<>(null);
        detached.onResponse(null, Response.success("body"));
        detached.onFailure(null, new IOException("gone"));
    }
}
