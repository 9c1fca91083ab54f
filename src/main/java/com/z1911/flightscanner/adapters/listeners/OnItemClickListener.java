/*
 * Callback through which a clicked list row passes its adapter position to a handler.
 */
package com.z1911.flightscanner.adapters.listeners;

public interface OnItemClickListener {
    void onItemClick(int position);
}
