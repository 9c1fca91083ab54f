/*
 * Shows one Contributor as a row. Construction inflates the cntributor_item layout into this view
 * and binds its four child views, and setContributor then fills them. Picasso loads the picture
 * from imageURL in the background, the two names go into text views, and tapping the link icon
 * opens contributor.link in whatever app handles ACTION_VIEW for that URI.
 */
package com.z1911.flightscanner.components;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.z1911.flightscanner.R;
import com.z1911.flightscanner.models.Contributor;

public class ContributorView extends RelativeLayout {

    @Bind(R.id.image)
    ImageView image;
    @Bind(R.id.group_name)
    TextView groupName;
    @Bind(R.id.holder_name)
    TextView holderName;
    @Bind(R.id.link)
    ImageView link;

    public ContributorView(Context context) {
        super(context);
        init();
    }

    private void init() {
        // Inflation must come before ButterKnife.bind, because binding looks the ids up among the
        // children just added to this view.
        inflate(getContext(), R.layout.cntributor_item, this);
        ButterKnife.bind(this);
    }


    public void setContributor(final Contributor contributor) {
        Picasso.with(getContext())
                .load(contributor.imageURL)
                .into(image);
        holderName.setText(contributor.holderName);
        groupName.setText(contributor.groupName);
        link.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(contributor.link));
                getContext().startActivity(myIntent);
            }
        });
    }
}
