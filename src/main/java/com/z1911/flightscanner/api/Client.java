/*
 * Declares the HTTP endpoints of the flight backend as a Retrofit interface and hands out one
 * shared implementation of it. getApi builds the service on first use, with an OkHttp client and
 * Gson to turn JSON bodies into model objects. Every later call returns the same instance from the
 * static field. Callers get Call objects and run them themselves, for example with a SafeCallback.
 */
package com.z1911.flightscanner.api;

import com.z1911.flightscanner.models.Airport;
import com.z1911.flightscanner.models.Contributor;
import com.z1911.flightscanner.models.Flight;
import com.z1911.flightscanner.models.Image;
import com.z1911.flightscanner.models.SearchResult;

import java.util.List;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class Client {
    private static FlightScanner internal;

    public static FlightScanner getApi(){
        if (internal == null) {
            internal = new Retrofit.Builder()
                    .client(new OkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .baseUrl(System.getProperty("flightscanner.baseUrl", "https://flights-backend.example/"))
                    .build().create(FlightScanner.class);
        }
        return internal;
    }

    public interface FlightScanner {

        @GET("image/")
        Call<Image> searchPhoto(@Query("id") String id);

        @GET("search/")
        Call<SearchResult> search(@Query("code") String code);

        /**
         * The four coordinates are the southwest and northeast corners of a map rectangle;
         * Retrofit leaves a null value out of the query string.
         */
        @GET("flightsByPosition/")
        Call<List<Flight>> getAllLiveFlights(@Query("southwestLat") Double southwestLat,
                                             @Query("southwestLng") Double southwestLng, @Query("northeastLat") Double northeastLat,
                                             @Query("northeastLng") Double northeastLng);

        @GET("airportsByPosition/")
        Call<List<Airport>> airportsByPosition(@Query("southwestLat") Double southwestLat,
                                               @Query("southwestLng") Double southwestLng, @Query("northeastLat") Double northeastLat,
                                               @Query("northeastLng") Double northeastLng);

        @GET("flightInfo/")
        Call<Flight> getLiveFlightInfo(@Query("code") String code);

        @GET("ad/")
        Call<List<String>> ad();

        @GET("contributors/")
        Call<List<Contributor>> contributors();
    }
}
