/*
 * Callback for when the filters or the map type have been changed.
 */
package com.z1911.flightscanner.listeners;

public interface OnFilterChange {
    void hasChangedFilters();
    void hasChangedMapType(int type);
}
