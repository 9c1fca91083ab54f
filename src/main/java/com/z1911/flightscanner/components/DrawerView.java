/*
 * Builds the settings drawer. Every constructor inflates drawer_contet into this layout, binds the
 * views, shows fixed version text and checks the radio buttons that match the saved speed,
 * altitude and map-type preferences. It then installs change listeners that write the chosen
 * option back through Preferences and notify the OnFilterChange listener. Two buttons open the
 * contributors dialog and the store listing.
 */
package com.z1911.flightscanner.components;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.z1911.flightscanner.R;
import com.z1911.flightscanner.Util.Preferences;
import com.z1911.flightscanner.fragments.ContributionsFragment;
import com.z1911.flightscanner.listeners.OnFilterChange;

public class DrawerView extends RelativeLayout {

    @Bind(R.id.app_version)
    TextView appVersionTextView;
    @Bind(R.id.app_version_code)
    TextView appVersionCodeTextView;
    @Bind(R.id.speed_group)
    RadioGroup speedRadioGroup;
    @Bind(R.id.altitude_group)
    RadioGroup altitudeRadioGroup;
    @Bind(R.id.map_type_group)
    RadioGroup mapTypeGroup;
    @Bind(R.id.contributors)
    TextView contributors;

    /**
     * Must be set through setOnFilterChangeListener before the user changes any radio group,
     * because each group's listener calls it without a check.
     */
    OnFilterChange onFilterChangeListener;

    public DrawerView(Context context) {
        super(context);
        init();
    }

    public DrawerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DrawerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public DrawerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public void setOnFilterChangeListener(OnFilterChange onFilterChangeListener) {
        this.onFilterChangeListener = onFilterChangeListener;
    }

    void init() {
        // Passing true attaches the inflated views as children of this view. ButterKnife.bind and
        // the later findViewById calls depend on that.
        LayoutInflater.from(getContext()).inflate(R.layout.drawer_contet, this, true);
        ButterKnife.bind(this);
        appVersionTextView.setText("App Version: 1.6.2");
        appVersionCodeTextView.setText("Version Code: 16072301");

        // Speed and altitude are stored as strings and the map type as an int. The strings are
        // compared ignoring case, and a value that matches no branch leaves its group as the
        // layout set it.
        String altitudePreference = Preferences.getAltitudeFilter(getContext());
        String speedPrefernce = Preferences.getSpeedFilter(getContext());
        int mapType = Preferences.getMapType(getContext());

        //SPEED Settings
        if (speedPrefernce.equalsIgnoreCase("EXTRA_SPEED_PREFERENCE_KT")) {
            AppCompatRadioButton ktRadioButton = ((AppCompatRadioButton) findViewById(R.id.KT));
            ktRadioButton.setChecked(true);
        } else if (speedPrefernce.equalsIgnoreCase("EXTRA_SPEED_PREFERENCE_KMH")) {
            AppCompatRadioButton kmhRadioButton = ((AppCompatRadioButton) findViewById(R.id.KMH));
            kmhRadioButton.setChecked(true);
        } else if (speedPrefernce.equalsIgnoreCase("EXTRA_SPEED_PREFERENCE_MPH")) {
            AppCompatRadioButton mphRadioButton = ((AppCompatRadioButton) findViewById(R.id.MPH));
            mphRadioButton.setChecked(true);
        }

        //ALTITUDE Settings
        if (altitudePreference.equalsIgnoreCase("EXTRA_ALTITUDE_PREFERENCE_MT")) {
            AppCompatRadioButton altitudeMT = ((AppCompatRadioButton) findViewById(R.id.altitude_mt));
            altitudeMT.setChecked(true);
        } else if (altitudePreference.equalsIgnoreCase("EXTRA_ALTITUDE_PREFERENCE_FT")) {
            AppCompatRadioButton altitudeFT = ((AppCompatRadioButton) findViewById(R.id.altitude_ft));
            altitudeFT.setChecked(true);
        }

        //MAP TYPES Settings
        if (mapType == 3) {
            AppCompatRadioButton satellite = ((AppCompatRadioButton) findViewById(R.id.map_type_satellite));
            satellite.setChecked(true);
        } else if (mapType == 2) {
            AppCompatRadioButton normal = ((AppCompatRadioButton) findViewById(R.id.map_type_normal));
            normal.setChecked(true);
        }

        // The listeners are attached only after the saved choices are checked. Restoring the
        // buttons therefore neither saves the same values again nor calls the filter listener,
        // which is still unset during construction.
        speedRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // findViewById(R.id.KT).getId() equals R.id.KT, so this compares the checked id
                // with each option. An id outside the three saves nothing but still notifies the
                // listener.
                if (checkedId == findViewById(R.id.KT).getId()) {
                    Preferences.saveFilter(getContext(), "EXTRA_SPEED_PREFERENCE_KEY", "EXTRA_SPEED_PREFERENCE_KT");
                } else if (checkedId == findViewById(R.id.KMH).getId()) {
                    Preferences.saveFilter(getContext(), "EXTRA_SPEED_PREFERENCE_KEY", "EXTRA_SPEED_PREFERENCE_KMH");
                } else if (checkedId == findViewById(R.id.MPH).getId()) {
                    Preferences.saveFilter(getContext(), "EXTRA_SPEED_PREFERENCE_KEY", "EXTRA_SPEED_PREFERENCE_MPH");
                }
                onFilterChangeListener.hasChangedFilters();
            }
        });

        // Follows the speed pattern with two options stored under EXTRA_ALTITUDE_PREFERENCE_KEY.
        // The listener is notified even when no branch matched.
        altitudeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == findViewById(R.id.altitude_mt).getId()) {
                    Preferences.saveFilter(getContext(), "EXTRA_ALTITUDE_PREFERENCE_KEY", "EXTRA_ALTITUDE_PREFERENCE_MT");
                } else if (checkedId == findViewById(R.id.altitude_ft).getId()) {
                    Preferences.saveFilter(getContext(), "EXTRA_ALTITUDE_PREFERENCE_KEY", "EXTRA_ALTITUDE_PREFERENCE_FT");
                }
                onFilterChangeListener.hasChangedFilters();
            }
        });

        mapTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Defaults to 3, so an id matching neither button is reported as 3 without being
                // saved. For example, choosing map_type_normal saves 2 and reports 2.
                int mapType = 3;
                if (checkedId == findViewById(R.id.map_type_satellite).getId()) {
                    Preferences.saveFilter(getContext(), "EXTRA_MAP_PREFERENCE_KEY", 3);
                } else if (checkedId == findViewById(R.id.map_type_normal).getId()) {
                    Preferences.saveFilter(getContext(), "EXTRA_MAP_PREFERENCE_KEY", 2);
                    mapType = 2;
                }
                onFilterChangeListener.hasChangedMapType(mapType);
                onFilterChangeListener.hasChangedMapType(mapType);
            }
        });
    }

    @OnClick(R.id.contributors)
    public void onContributorsClick() {
        // The view's context must be castable to FragmentActivity, or this throws ClassCastException.
        new ContributionsFragment().show(((FragmentActivity) getContext()).getSupportFragmentManager(), "dialog");
    }

    @OnClick(R.id.rate_uss)
    public void onRateUseClick() {
        // A market: URI needs an installed store app. If no activity can handle it, startActivity
        // throws ActivityNotFoundException, and the catch opens the same app id on the store's web
        // page instead.
        Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.z1911.flightscanner"));
        try {
            getContext().startActivity(myIntent);
        } catch (ActivityNotFoundException e) {
            getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.z1911.flightscanner")));
        }
    }
}
