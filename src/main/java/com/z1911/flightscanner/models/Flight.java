package com.z1911.flightscanner.models;

import android.location.Location;

import java.util.ArrayList;
import java.util.List;

/**
 * One tracked aircraft. Text getters that pass through cleanString never return null.
 */
public class Flight {
    // Field names match the keys of the flight data.

    private String k;   // code name
    private double r;   // category
    private double la;  // latitude
    private double ln;  // longitude
    private double s;   // speed
    private double o;   // altitude
    private double q;   // rotation
    private String a;   // airline
    private String n;   // aircraft name
    private String f;   // origin
    private String t;   // destination
    private List<Double> c; // trail values, in groups of four

    public double getSpeed() {
        return s;
    }

    public double getAltitude() {
        return o;
    }

    public double getLat() {
        return la;
    }

    public double getLng() {
        return ln;
    }

    public String getAircraftName() {
        return cleanString(n);
    }

    /**
     * Null becomes an empty string. Any other value is trimmed.
     */
    public String cleanString(String s) {
        if (s == null) {
            return "";
        }
        return s.trim();
    }

    public String getAirline() {
        return cleanString(a);
    }

    public double getRotation() {
        return q;
    }

    /**
     * Returned raw, not cleaned, so this can be null.
     */
    public String getCodeName() {
        return k;
    }

    public String getFrom() {
        return f;
    }

    public String getTo() {
        return t;
    }

    /**
     * Each group of four values in c is read as latitude, longitude, an unused value, then
     * altitude. A group is read when i reaches the next multiple of four, up to the list's size,
     * so lists of size 8 and 9 both yield points from groups at indices 0 and 4.
     */
    public ArrayList<Location> getTrail() {
        ArrayList<Location> trails = new ArrayList<>();
        if (c != null && !c.isEmpty()) {
            for (int i = 0; i <= c.size(); i++) {
                if (i == 0 || i % 4 != 0) {
                    continue;
                } else {
                    Location location = new Location("");
                    // A group with a null latitude or longitude is skipped. A null altitude leaves
                    // altitude at 0.
                    if (c.get(i - 4) != null) {
                        location.setLatitude(c.get(i - 4));

                        if (c.get(i - 3) != null) {
                            location.setLongitude(c.get(i - 3));

                            if (c.get(i - 1)!=null) {
                                location.setAltitude(c.get(i - 1));
                            }
                            trails.add(location);
                        }
                    }
                }
            }
        }
        return trails;
    }

    /**
     * True only when category r is exactly 4.
     */
    public boolean isElicopter() {
        return r == 4d;
    }

    @Override
    public String toString() {
        // Shows only the code name.
        return "Flight{" +
                "k='" + k + '\'' +
                '}';
    }

}
