package com.z1911.flightscanner;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.BackendServer;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Starts the flight data stand-in once per test run and points Client at it through its setting.
 */
public class Backend {

    public static void start() throws IOException {
        if (System.getProperty("flightscanner.baseUrl") == null) {
            System.setProperty("flightscanner.baseUrl", new BackendServer(0).baseUrl());
        }
    }

    /**
     * Runs the main looper, with short sleeps for the network, until done holds (10 s at most).
     */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
