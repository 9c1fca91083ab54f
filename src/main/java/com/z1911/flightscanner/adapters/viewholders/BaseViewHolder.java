/*
 * Shared base for the list's row holders. It binds the annotated view fields of the concrete
 * holder, makes the whole row clickable, and keeps the row's Context for subclasses that need
 * strings or resources. A click is turned into the holder's adapter position and handed to the
 * OnItemClickListener given at construction.
 */
package com.z1911.flightscanner.adapters.viewholders;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.z1911.flightscanner.adapters.listeners.OnItemClickListener;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    protected View containerView;
    private OnItemClickListener onItemClickListener;
    protected Context context;

    protected BaseViewHolder(View containerView, OnItemClickListener onItemClickListener) {
        super(containerView);
        // Fills the annotated fields of the concrete subclass from containerView, so they are set
        // before setup is ever called.
        ButterKnife.bind(this, containerView);
        containerView.setOnClickListener(this);
        this.containerView = containerView;
        this.context = containerView.getContext();
        this.onItemClickListener = onItemClickListener;
    }

    protected BaseViewHolder(View containerView) {
        // With a null listener, onClick ignores row clicks.
        this(containerView, null);
    }

    public static View getContentView(int res, ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the layout params are resolved against it.
        return LayoutInflater.from(parent.getContext()).inflate(res, parent, false);
    }

    @Override
    public void onClick(View v) {
        if (this.onItemClickListener != null) {
            // getAdapterPosition can be -1 when the row has no current position, so the receiver
            // must check for it.
            onItemClickListener.onItemClick(getAdapterPosition());
        }
    }
}
