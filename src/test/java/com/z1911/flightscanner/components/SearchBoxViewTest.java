/*
 * Hosts a SearchBoxView in a Robolectric activity and drives its EditText and buttons. A
 * Recorder-backed OperationListener records the calls in order: search, then removeAllResults,
 * locateMe and openDrawer. Along the way the test checks how the delete, locate and progress views
 * switch between visible and gone.
 */
package com.z1911.flightscanner.components;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.z1911.flightscanner.R;
import com.z1911.flightscanner.Recorder;
import com.z1911.flightscanner.listeners.OperationListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchBoxViewTest {

    @Test
    public void searchActionSearchesAndDeleteButtonClears() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SearchBoxView box = new SearchBoxView(activity);
        // setContentView attaches the box to the activity's window before any input is sent to it.
        activity.setContentView(box);
        Recorder listener = new Recorder();
        box.setOperationListener(listener.as(OperationListener.class));
        EditText search = box.findViewById(R.id.search);
        View delete = box.findViewById(R.id.deleteSearchButton), locate = box.findViewById(R.id.myLocationButton);

        search.setText("ab12");
        // Deleting the range 3 to 4 from "ab12" leaves "ab1". The box must react to edits as well
        // as to setText, which shows delete and hides locate.
        search.getText().delete(3, 4);
        assertEquals(View.VISIBLE, delete.getVisibility());
        assertEquals(View.GONE, locate.getVisibility());
        // IME_ACTION_NEXT is ignored, and only the search action calls search with the current
        // text, shows the progress bar and hides delete.
        search.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(List.of("search"), listener.calls);
        assertEquals("ab1", listener.argsOf("search")[0]);
        assertEquals(View.VISIBLE, box.findViewById(R.id.progressBar).getVisibility());
        assertEquals(View.GONE, delete.getVisibility());

        box.hasFinishedSearch();
        assertEquals(View.GONE, box.findViewById(R.id.progressBar).getVisibility());
        // Clearing empties the text, reports removeAllResults, hides delete and brings back
        // locate.
        delete.performClick();
        assertEquals("", search.getText().toString());
        assertEquals(View.GONE, delete.getVisibility());
        assertEquals(View.VISIBLE, locate.getVisibility());
        assertEquals(List.of("search", "removeAllResults"), listener.calls);

        // The main looper is idled around each click, so that any work posted to it has run before
        // the final order is checked.
        shadowOf(Looper.getMainLooper()).idle();
        locate.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        box.findViewById(R.id.menuButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("search", "removeAllResults", "locateMe", "openDrawer"), listener.calls);
    }
}
