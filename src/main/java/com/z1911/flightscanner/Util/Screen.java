package com.z1911.flightscanner.Util;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Screen helpers: density conversion, the soft keyboard, and showing or hiding a panel.
 */
public class Screen {

    /**
     * Uses the system's display density, so it needs no Context.
     */
    public static int convertDpToPixel(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static void closeKeyBoardAndFocus(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        editText.clearFocus();
    }

    /**
     * Shows the view at once and fades it in.
     */
    public static void expand(View view) {
        view.setVisibility(View.VISIBLE);
        AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setDuration(300);
        view.startAnimation(fadeIn);
    }

    public static void collapse(View view) {
        view.clearAnimation();
        view.setVisibility(View.GONE);
    }
}
