/*
 * Shows a dialog that lists contributors fetched from the API. onCreateDialog inflates the layout,
 * binds the container and enqueues the request. The response is handled later in
 * onExecuteResponse, which adds one ContributorView per contributor to the container. onFail does
 * nothing, so after a failed request the container keeps only what the layout holds.
 */
package com.z1911.flightscanner.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.z1911.flightscanner.R;
import com.z1911.flightscanner.api.ApiTarget;
import com.z1911.flightscanner.api.Client;
import com.z1911.flightscanner.api.SafeCallback;
import com.z1911.flightscanner.components.ContributorView;
import com.z1911.flightscanner.models.Contributor;

import java.util.List;

public class ContributionsFragment extends DialogFragment implements ApiTarget<List<Contributor>> {

    @Bind(R.id.container)
    LinearLayout container;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_contributions, null);
        // Binding comes before the request is enqueued, so container is already set when the
        // response is handled.
        ButterKnife.bind(this, view);
        Client.getApi().contributors().enqueue(new SafeCallback<List<Contributor>>(this));
        builder.setView(view);
        return builder.create();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, container is null, so any response handled later must not reach addView.
        ButterKnife.unbind(this);
    }

    @Override
    public void onFail() {

    }

    @Override
    public void onExecuteResponse(List<Contributor> response) {
        Context context = getContext();
        // getContext returns null once the fragment is detached, so a response that arrives after
        // the dialog is gone adds nothing.
        if (context != null) {
            for (Contributor contributor : response) {
                ContributorView contributorView = new ContributorView(context);
                contributorView.setContributor(contributor);
                container.addView(contributorView);
            }
        }
    }
}
