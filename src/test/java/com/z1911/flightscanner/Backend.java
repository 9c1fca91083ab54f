package com.z1911.flightscanner;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.BackendServer;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/**
 * Starts the flight data stand-in once per test run, behind a forwarding server that can hold
 * answers back, and points Client at it through its setting.
 */
public class Backend {
    private static volatile CountDownLatch gate = new CountDownLatch(0);
    public static final AtomicInteger arrived = new AtomicInteger();
    public static final AtomicInteger answered = new AtomicInteger();

    public static void start() throws IOException {
        if (System.getProperty("flightscanner.baseUrl") == null) {
            String backend = new BackendServer(0).baseUrl();
            HttpServer forwarder = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            forwarder.setExecutor(Executors.newCachedThreadPool());
            forwarder.createContext("/", exchange -> forward(exchange, backend));
            forwarder.start();
            System.setProperty("flightscanner.baseUrl", "http://127.0.0.1:" + forwarder.getAddress().getPort() + "/");
        }
    }

    /**
     * Holds the answers to the requests that arrive from now on until the returned latch is counted
     * down; requests that arrived before keep the gate they found.
     */
    public static CountDownLatch hold() {
        return gate = new CountDownLatch(1);
    }

    private static void forward(HttpExchange exchange, String backend) throws IOException {
        CountDownLatch found = gate;
        arrived.incrementAndGet();
        try {
            found.await();
            HttpURLConnection connection = (HttpURLConnection) new URL(backend + exchange.getRequestURI().toString().substring(1)).openConnection();
            int code = connection.getResponseCode();
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            byte[] body = in == null ? new byte[0] : in.readAllBytes();
            exchange.sendResponseHeaders(code, body.length > 0 ? body.length : -1);
            exchange.getResponseBody().write(body);
        } catch (InterruptedException e) {
            throw new IOException(e);
        } finally {
            exchange.close();
            answered.incrementAndGet();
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
