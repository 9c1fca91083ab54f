/*
 * Feeds a RecyclerView with a mixed list of Flight and Airport objects, picking an aircraft card
 * or an airport card for each row from the object's class. animateTo replaces the whole list in
 * three passes: removals, then additions, then moves. Each change goes through removeItem, addItem
 * or moveItem, so the view gets one notification per step. The adapter hands itself to every view
 * holder as the click handler, and onItemClick passes the clicked object and its position on to
 * the OperationListener.
 */
package com.z1911.flightscanner.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.z1911.flightscanner.adapters.listeners.OnItemClickListener;
import com.z1911.flightscanner.adapters.viewholders.AirPortViewHolder;
import com.z1911.flightscanner.adapters.viewholders.AircraftCardViewHolder;
import com.z1911.flightscanner.listeners.OperationListener;
import com.z1911.flightscanner.models.Airport;
import com.z1911.flightscanner.models.Flight;

import java.util.ArrayList;
import java.util.List;

public class FlightSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnItemClickListener {
    private final Context context;
    /**
     * Holds Flight and Airport objects side by side; the list is raw so both fit, and each read is
     * checked with instanceof before a cast.
     */
    private List items;
    private OperationListener listener;

    public FlightSearchAdapter(final Context context, OperationListener listener) {
        this.context = context;
        this.listener = listener;
        items = new ArrayList();
    }

    @Override
    public int getItemViewType(int position) {
        if (items.get(position) instanceof Flight) {
            return ItemViewType.AIRCRAFT;
        } else if (items.get(position) instanceof Airport) {
            return ItemViewType.AIRPORT;
        }
        // Any other class gets -1, which matches neither constant; onCreateViewHolder then falls
        // back to the airport card and onBindViewHolder binds nothing.
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every type other than AIRCRAFT, including -1, gets an airport card.
        return (viewType == ItemViewType.AIRCRAFT)
                ? AircraftCardViewHolder.inflate(parent, this) : AirPortViewHolder.inflate(parent, this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final int viewType = getItemViewType(position);
        // The second argument is true only for the final row, which lets the holder hide its
        // separator line.
        if (viewType == ItemViewType.AIRCRAFT) {
            ((AircraftCardViewHolder) holder).setup((Flight) items.get(position), position == items.size() - 1);
        } else if (viewType == ItemViewType.AIRPORT) {
            ((AirPortViewHolder) holder).setup((Airport) items.get(position), position == items.size() - 1);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Order matters: after removals, items keeps only objects also in models; additions then
     * insert the new ones, and moves fix the order. Matching uses equals through contains and
     * indexOf. Example: with items [A,B,C] and models [C,D,A], B is removed giving [A,C], D is
     * added at 1 giving [A,D,C], then moving A from 0 to 2 and D from 0 to 1 gives [C,D,A].
     */
    public void animateTo(List<Object> models) {
        applyAndAnimateRemovals(models);
        applyAndAnimateAdditions(models);
        applyAndAnimateMovedItems(models);
    }

    private void applyAndAnimateRemovals(List<Object> newModels) {
        // Walks from the end so removing an entry does not shift the indices still to be visited.
        for (int i = items.size() - 1; i >= 0; i--) {
            final Object model = items.get(i);
            if (!newModels.contains(model)) {
                removeItem(i);
            }
        }
    }

    private void applyAndAnimateAdditions(List<Object> newModels) {
        for (int i = 0, count = newModels.size(); i < count; i++) {
            final Object model = newModels.get(i);
            if (!items.contains(model)) {
                addItem(i, model);
            }
        }
    }

    private void applyAndAnimateMovedItems(List<Object> newModels) {
        // Walks backward from the last slot of models, pulling each object to its final index.
        for (int toPosition = newModels.size() - 1; toPosition >= 0; toPosition--) {
            final Object model = newModels.get(toPosition);
            final int fromPosition = items.indexOf(model);
            if (fromPosition >= 0 && fromPosition != toPosition) {
                moveItem(fromPosition, toPosition);
            }
        }
    }

    public Object removeItem(int position) {
        final Object model = items.remove(position);
        notifyItemRemoved(position);
        return model;
    }

    public void addItem(int position, Object model) {
        items.add(position, model);
        notifyItemInserted(position);
    }

    public void moveItem(int fromPosition, int toPosition) {
        // Removing first and then inserting at toPosition means toPosition is read against the
        // shortened list, which is also the meaning notifyItemMoved gives it.
        final Object model = items.remove(fromPosition);
        items.add(toPosition, model);
        notifyItemMoved(fromPosition, toPosition);
    }


    @Override
    public void onItemClick(int position) {
        // Rejects -1, the value RecyclerView uses for no position, and any index past the end of
        // the list.
        if (position < items.size() && position != -1) {
            if (items.get(position) instanceof Flight) {
                listener.moveLatLngForAirCraft((Flight) items.get(position), true);
            } else {
                listener.moveLatLngForAirport((Airport) items.get(position));
            }
            listener.onItemClick(position);
        }
    }

    /**
     * Constants returned by getItemViewType and checked in onCreateViewHolder and
     * onBindViewHolder.
     */
    public static class ItemViewType {
        static final int AIRCRAFT = 1;
        static final int AIRPORT = 2;
    }
}
