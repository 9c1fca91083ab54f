/*
 * A search bar that passes user actions to an OperationListener. It has a text field, a delete
 * button, a locate-me button, a menu button and a progress spinner. A keyboard search starts a
 * query and shows the spinner until hasFinishedSearch or hasClickedItem is called. A text watcher
 * keeps just one of the delete and locate buttons visible, depending on whether text is present.
 * setOperationListener must be called before any user action, because every handler calls the
 * listener without a null check.
 */
package com.z1911.flightscanner.components;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.z1911.flightscanner.R;
import com.z1911.flightscanner.Util.Screen;
import com.z1911.flightscanner.listeners.OperationListener;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public class SearchBoxView extends RelativeLayout {

    @Bind(R.id.progressBar)
    CircularProgressBar loading;
    @Bind(R.id.search)
    EditText searchText;
    @Bind(R.id.deleteSearchButton)
    ImageView deleteButton;
    @Bind(R.id.myLocationButton)
    ImageView locateMeButton;

    OperationListener listener;

    public SearchBoxView(Context context) {
        super(context);
        init();
    }

    public SearchBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SearchBoxView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SearchBoxView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.search_box_layout, this);
        ButterKnife.bind(this);
        // Clears only the underline bit of the paint flags and leaves the other flags as they
        // were.
        searchText.setPaintFlags(searchText.getPaintFlags() & (~Paint.UNDERLINE_TEXT_FLAG));

        // Handle search action on keyboard.
        searchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the keyboard's search action is consumed. Returning false for other actions
                // lets the field handle them normally.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The keyboard closes first, then the query is sent, and both buttons hide so
                    // only the spinner shows while results load.
                    Screen.closeKeyBoardAndFocus(getContext(), searchText);
                    listener.search(searchText.getText().toString());
                    loading.setVisibility(VISIBLE);
                    deleteButton.setVisibility(GONE);
                    locateMeButton.setVisibility(GONE);
                    handled = true;
                }
                return handled;
            }
        });

        // Monitor when text changes to check if it's time to delete the search or not.
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The delete button shows while any text remains, and the locate button otherwise.
                if (s.length() > 0) {
                    deleteButton.setVisibility(VISIBLE);
                    locateMeButton.setVisibility(GONE);
                } else {
                    deleteButton.setVisibility(GONE);
                    locateMeButton.setVisibility(VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setOperationListener(OperationListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.menuButton)
    public void onDrawerButtonCLick() {
        listener.openDrawer();
    }

    @OnClick(R.id.deleteSearchButton)
    public void onSearchClick() {
        // Setting null leaves empty text and fires onTextChanged, which also shows the locate
        // button.
        searchText.setText(null);
        deleteButton.setVisibility(GONE);
        listener.removeAllResults();
    }

    @OnClick(R.id.myLocationButton)
    public void onLocateMeClick() {
        listener.locateMe();
    }

    /**
     * Ends the loading state of a search. The spinner hides and the delete button replaces the
     * locate button, so the query can be cleared.
     */
    public void hasFinishedSearch() {
        loading.setVisibility(GONE);
        deleteButton.setVisibility(VISIBLE);
        locateMeButton.setVisibility(GONE);
    }

    /**
     * Resets the box after a result is picked. Clearing the text triggers the watcher again with
     * empty text.
     */
    public void hasClickedItem() {
        // The spinner is hidden here too, so the box leaves the loading state even if
        // hasFinishedSearch was never called.
        loading.setVisibility(GONE);
        deleteButton.setVisibility(GONE);
        locateMeButton.setVisibility(VISIBLE);
        searchText.setText(null);
    }
}
