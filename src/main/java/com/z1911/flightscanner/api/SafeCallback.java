/*
 * Adapts a Retrofit Callback to an ApiTarget, reducing every outcome to either onExecuteResponse
 * with the parsed body or a plain onFail. With a null target, each result is logged and dropped
 * instead of throwing.
 */
package com.z1911.flightscanner.api;

import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SafeCallback<T> implements Callback<T> {
    private final String TAG = "[API-Callback]";
    private final int HTTP_OK = 200;
    private final ApiTarget<T> target;

    public SafeCallback(ApiTarget<T> target) {
        this.target = target;
    }

    private boolean isTargetAttached() {
        boolean result = true;
        if (target == null) {
            Log.i(TAG, "Target is not attached");
            result = false;
        }
        return result;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (isTargetAttached()) {
            // Only status 200 counts as success; any other code, including other 2xx codes such as
            // 204, goes to onFail.
            if (response.code() == HTTP_OK) {
                target.onExecuteResponse(response.body());
            } else {
                target.onFail();
            }
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // Network errors and errors while parsing the body arrive here; the Throwable is not
        // passed on.
        if (isTargetAttached()) {
            target.onFail();
        }
    }
}
