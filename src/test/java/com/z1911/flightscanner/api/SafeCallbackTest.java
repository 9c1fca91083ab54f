package com.z1911.flightscanner.api;

import static org.junit.Assert.assertEquals;

import com.z1911.flightscanner.Recorder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;

import java.io.IOException;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SafeCallbackTest {
    private final Recorder target = new Recorder();
    @SuppressWarnings("unchecked")
    private final SafeCallback<String> callback = new SafeCallback<String>(target.as(ApiTarget.class));

    @Test
    public void onlyOkReachesOnExecuteResponse() {
        callback.onResponse(null, Response.success("body"));
        assertEquals(List.of("onExecuteResponse"), target.calls);
        assertEquals("body", target.argsOf("onExecuteResponse")[0]);

        callback.onResponse(null, Response.success(204, "empty"));
        callback.onResponse(null, Response.<String>error(404, ResponseBody.create(MediaType.get("text/plain"), "no")));
        callback.onFailure(null, new IOException("gone"));
        assertEquals(List.of("onExecuteResponse", "onFail", "onFail", "onFail"), target.calls);
    }

    @Test
    public void nullTargetOnlyLogs() {
        SafeCallback<String> detached = new SafeCallback<>(null);
        detached.onResponse(null, Response.success("body"));
        detached.onFailure(null, new IOException("gone"));
    }
}
