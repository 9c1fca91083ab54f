/*
 * Shows the details of one selected flight in a panel: the aircraft photo, flight code, route,
 * operator, speed and altitude, and a compass for heading. Each constructor inflates the layout,
 * binds the child views and reads the unit preferences. show puts the panel in a loading state,
 * setupView fills every field for a new flight, and updateFlightView refreshes only speed,
 * altitude and heading, fading the compass in the first time. The unit choices are static, so
 * refreshFilters on any instance changes the text that all instances produce.
 */
package com.z1911.flightscanner.components;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.redinput.compassview.CompassView;
import com.squareup.picasso.Picasso;
import com.z1911.flightscanner.R;
import com.z1911.flightscanner.Util.Preferences;
import com.z1911.flightscanner.Util.Screen;
import com.z1911.flightscanner.api.Client;
import com.z1911.flightscanner.models.Flight;
import com.z1911.flightscanner.models.Image;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FlightInfoView extends RelativeLayout {

    private static String speedMeasureUnit;
    private static String altitudeMeasureUnit;

    @Bind(R.id.image)
    ImageView image;
    @Bind(R.id.flightCode)
    TextView flightCode;
    @Bind(R.id.fromCity)
    TextView fromCity;
    @Bind(R.id.toCity)
    TextView toCity;
    @Bind(R.id.operator)
    TextView airline;
    @Bind(R.id.speedAndAltitude)
    TextView speedAndAltitude;
    @Bind(R.id.compass)
    CompassView compass;

    public FlightInfoView(Context context) {
        super(context);
        init();
    }

    public FlightInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FlightInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public FlightInfoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private static String getDateString(long mil) {
        String date = "unknown";
        if (mil != 0) {
            date = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(mil));
            if (DateUtils.isToday(new Date(mil).getTime()))
                date = "Today at " + date.split(" ")[1];
            else if (DateUtils.isToday(tomorrow(new Date(mil)).getTime()))
                date = "Tomorrow at " + date.split(" ")[1];
        }
        return date;
    }

    private static Date tomorrow(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.DATE, 1);
        return c.getTime();
    }

    /**
     * Lowercases the text, then uppercases the first letter at the start and after each space, dot
     * or apostrophe. "O'NEIL AIR" becomes "O'Neil Air": 'O' sets found, the apostrophe clears it,
     * and 'N' is uppercased. A digit neither sets nor clears found, so "3m" becomes "3M". A null
     * argument throws NullPointerException.
     */
    public static String capitalizeString(String string) {
        char[] chars = string.toLowerCase().toCharArray();
        boolean found = false;
        for (int i = 0; i < chars.length; i++) {
            if (!found && Character.isLetter(chars[i])) {
                chars[i] = Character.toUpperCase(chars[i]);
                found = true;
            } else if (Character.isWhitespace(chars[i]) || chars[i] == '.' || chars[i] == '\'') { // You can add other chars here
                found = false;
            }
        }
        return String.valueOf(chars);
    }

    private void init() {
        // Binding must follow inflation, because the bound views live in the inflated layout. The
        // units are read last, so they match the stored preferences before the first update.
        inflate(getContext(), R.layout.flight_info_layout, this);
        ButterKnife.bind(this);
        refreshFilters();
    }

    public void refreshFilters() {
        altitudeMeasureUnit = Preferences.getAltitudeFilter(getContext());
        speedMeasureUnit = Preferences.getSpeedFilter(getContext());
    }

    /**
     * Fills the panel for a newly selected flight. The photo search word joins the aircraft name
     * and the airline and turns each non-word character into '+', so "Boeing 737-800" and "Delta"
     * give "Boeing+737+800+Delta". A null part appears as the text "null". The photo arrives later
     * through the callback; the text fields are set straight away.
     */
    public void setupView(Flight baseObject) {
        // Load aircraft image from the web.
        String searchWord = String.format("%s+%s", baseObject.getAircraftName(), baseObject.getAirline()).replaceAll("\\W", "+");
        // Encoding turns each '+' into "%2B". If encoding failed, the unencoded word would be sent
        // as it is.
        try {
            searchWord = URLEncoder.encode(searchWord, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Any exception thrown while building or queueing the request is swallowed, so the text
        // fields below are still filled.
        try {
            Client.getApi().searchPhoto(searchWord).enqueue(new Callback<Image>() {
                @Override
                public void onResponse(Call<Image> call, Response<Image> response) {
                    try {
                        // Any exception here, such as a null body or url, shows the no-image
                        // picture instead of the previous flight's photo.
                        Picasso.with(getContext()).load(response.body().url.toString()).placeholder(R.drawable.airplane_no_image).error(R.drawable.airplane_no_image).fit().centerCrop().into(image);
                    } catch (Exception ignored){
                        image.setImageResource(R.drawable.airplane_no_image);
                    }
                }

                // On a network failure the no-image picture replaces whatever photo was shown
                // before.
                @Override
                public void onFailure(Call<Image> call, Throwable t) {
                    image.setImageResource(R.drawable.airplane_no_image);
                }
            });
        } catch (Exception ignored) { }

        // With no airline the operator line is hidden; otherwise the name is shown capitalized, so
        // "DELTA AIR LINES" appears as "Delta Air Lines".
        if (baseObject.getAirline() == null) {
            airline.setVisibility(GONE);
        } else {
            airline.setText(String.format("Operator: %s", capitalizeString(baseObject.getAirline())));
            airline.setVisibility(VISIBLE);
        }

        // A missing code is replaced by the not-available string, but the aircraft name is always
        // appended and prints as "null" when it is absent.
        if (baseObject.getCodeName() != null)
            flightCode.setText(String.format("%s %s", baseObject.getCodeName(), baseObject.getAircraftName()));
        else
            flightCode.setText(String.format("%s %s", getContext().getString(R.string.not_available), baseObject.getAircraftName()));

        if (baseObject.getFrom() == null)
            fromCity.setText(R.string.unknown_origin);
        else
            fromCity.setText(String.format("From: %s", baseObject.getFrom()));

        if (baseObject.getTo() == null)
            toCity.setText(R.string.unknown_destination);
        else
            toCity.setText(String.format("To: %s", baseObject.getTo()));

        // Below 5 the flight shows as on the ground, and below 80 it shows the calculating text.
        // From 80 up only a non-positive altitude drops the altitude part. Speed 450 and altitude
        // 35000, in knots and feet, give "Flying at 35000 ft at 450 Kt".
        if (baseObject.getSpeed() < 5) {
            speedAndAltitude.setText(R.string.ground);
        } else if (baseObject.getSpeed() < 80) {
            speedAndAltitude.setText(R.string.calculating);
        } else {
            if (baseObject.getSpeed() > 0 && baseObject.getAltitude() > 0)
                speedAndAltitude.setText(String.format("Flying at %s at %s", getAltitude(baseObject.getAltitude()), getSpeed(baseObject.getSpeed())));
            else
                speedAndAltitude.setText(String.format("Flying at %s", getSpeed(baseObject.getSpeed())));
        }

        // The compass stays hidden until the first updateFlightView fades it in. The route and
        // speed lines are shown again after show hid them.
        compass.setVisibility(INVISIBLE);
        fromCity.setVisibility(VISIBLE);
        toCity.setVisibility(VISIBLE);
        speedAndAltitude.setVisibility(VISIBLE);
    }

    public void updateFlightView(Flight baseObject) {
        if (baseObject.getSpeed() < 5) {
            speedAndAltitude.setText(R.string.ground);
        } else if (baseObject.getSpeed() < 80) {
            speedAndAltitude.setText(R.string.calculating);
        } else {
            if (baseObject.getSpeed() > 0 && baseObject.getAltitude() > 0)
                speedAndAltitude.setText(String.format("Flying at %s at %s", getAltitude(baseObject.getAltitude()), getSpeed(baseObject.getSpeed())));
            else
                speedAndAltitude.setText(String.format("Flying at %s", getSpeed(baseObject.getSpeed())));

        }
        // The half-second fade runs only while the compass is hidden, which is after setupView,
        // collapse or the loading state of show. fillAfter keeps the compass opaque once the fade
        // ends.
        if (compass.getVisibility() == INVISIBLE) {
            compass.setVisibility(VISIBLE);

            AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
            anim.setDuration(500);
            anim.setFillAfter(true);
            anim.setFillBefore(true);
            compass.startAnimation(anim);
        }
        compass.setDegrees((float) baseObject.getRotation());
    }

    /**
     * Treats the input as knots. The KT setting keeps it, KMH multiplies by 1.852, and any other
     * setting multiplies by 1.151, truncating each result. 450 gives 450 Kt, 833 Km/h or 517
     * Miles/h.
     */
    private String getSpeed(double speed) {
        if (speedMeasureUnit.equalsIgnoreCase("EXTRA_SPEED_PREFERENCE_KT"))
            return ((int) speed) + " Kt";
        else if (speedMeasureUnit.equalsIgnoreCase("EXTRA_SPEED_PREFERENCE_KMH"))
            return ((int) (speed * 1.852)) + " Km/h";
        else
            return ((int) (speed * 1.151)) + " Miles/h";
    }

    /**
     * Treats the input as feet. The FT setting keeps it, and any other setting converts to metres
     * with 0.3048, truncating. 35000 gives 10668 mt.
     */
    private String getAltitude(double altitude) {
        if (altitudeMeasureUnit.equalsIgnoreCase("EXTRA_ALTITUDE_PREFERENCE_FT"))
            return ((int) altitude) + " ft";
        else
            return ((int) (altitude * 0.3048)) + " mt";
    }

    /**
     * Hiding the compass first makes the next updateFlightView fade it back in.
     */
    public void collapse() {
        compass.setVisibility(INVISIBLE);
        Screen.collapse(this);
    }

    /**
     * A gone panel is only expanded. A visible one switches to a loading state that shows just
     * "Loading..." in the code line, which setupView undoes.
     */
    public void show() {
        if (getVisibility() == GONE)
            Screen.expand(this);
        else {
            flightCode.setText("Loading...");
            fromCity.setVisibility(INVISIBLE);
            toCity.setVisibility(INVISIBLE);
            speedAndAltitude.setVisibility(INVISIBLE);
            compass.setVisibility(INVISIBLE);
        }
    }

    @OnClick(R.id.otherAppPromotion)
    public void onOtherAppPromotionClick() {
        Answers.getInstance().logCustom(new CustomEvent("Info Click"));
        // Opens the promotion's store listing in a separate task entry that stays out of the back
        // history.
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.z1911.aircraft"));
        i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            getContext().startActivity(i);
        } catch (ActivityNotFoundException e) {
            // No app-store app: the listing opens in the browser.
            getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.z1911.aircraft")));
        }
    }
}
