/*
 * Exercises the Favourites screen end to end under Robolectric. openFavourites launches the app,
 * inserts four rows from a worker thread that is joined before it goes on, and taps tile 7. shown
 * polls, sleeping and advancing the looper, lays the list out at a fixed size and collects the
 * rows' source texts until the expected count appears. rowView and clickIn find a row by its text
 * and click a child of it by resource name. Every test must call openFavourites first, because
 * that is where runner is set.
 */
package app.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.action.ClearDataDialog;
import app.di.AppComponent;
import app.run.AppRunner;
import app.run.BehindTheGate;
import app.translator.db.TranslateResultEntity;
import com.solrelix.translator.db_lib.AppDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import translate.photo.translator.all.language.voice.translation.free.app.page.collection.CollectionActivity;

/// Favourites, from Home tile 7: the favourited rows of the app's database (others not shown); unfavouriting or
/// deleting a row takes it off the list; clearing all, once confirmed in the dialog, leaves the empty state. The rows
/// are written through the app's own DAO, as the result page would write them.
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    private AppRunner runner;

    @Rule
    public final BehindTheGate gate = new BehindTheGate(true);

    /**
     * Every row has 0 as its first argument, "[] " plus the text as its second, and time in both
     * time slots; a collected value of 0, as for "good night", keeps the row off Favourites.
     */
    private static TranslateResultEntity row(String text, long time, long collected, boolean inHistory) {
        return new TranslateResultEntity(0L, text, "[] " + text, "", "", "", "", "", time, time, collected, inHistory,
                0L, 0L, 0L, "", "", "", "");
    }

    /// Home, with three favourites (one of them only a favourite, no longer in the history) and one plain history row,
    /// then tile 7.
    private void openFavourites() throws Exception {
        runner = new AppRunner();
        runner.start();
        runner.step("wait:3000");
        AppDatabase database = (AppDatabase) AppComponent.get(runner.current).database.get();
        // Inserts run on a separate thread that is joined at once, so all four rows exist before
        // tile 7 is tapped.
        Thread writer = new Thread(() -> {
            database.getTranslateResultDao().insertItem(row("good morning", 1000L, 1000L, true));
            database.getTranslateResultDao().insertItem(row("good night", 2000L, 0L, true));
            database.getTranslateResultDao().insertItem(row("thank you", 3000L, 3000L, false));
            database.getTranslateResultDao().insertItem(row("see you", 4000L, 4000L, true));
        });
        writer.start();
        writer.join();
        runner.step("click:view_home_action_7");
        runner.step("wait:1000");
        assertEquals(CollectionActivity.class, runner.current.getClass());
    }

    /// The source texts of the rows shown, after letting the app's background work and the main looper run.
    private List<String> shown(int expectedCount) throws Exception {
        List<String> shown = new ArrayList<>();
        // Each round sleeps 50 ms of real time so background threads can progress, then waits so
        // the main looper runs; at most 40 rounds.
        for (int tries = 0; tries < 40; tries++) {
            Thread.sleep(50);
            runner.step("wait:100");
            RecyclerView list = (RecyclerView) runner.find("rv_collection");
            // Measuring and laying out at 1080 by 1920 makes the RecyclerView bind its children;
            // without it getChildCount stays 0.
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            // Ids are looked up by name at run time in the app's package.
            int sourceId = runner.current.getResources().getIdentifier("tv_source", "id", runner.current.getPackageName());
            shown.clear();
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView source = list.getChildAt(i).findViewById(sourceId);
                if (source != null) {
                    shown.add(source.getText().toString());
                }
            }
            // Stops at the expected count; otherwise the last snapshot is returned after 40
            // rounds, so the caller's assertion shows what was actually seen.
            if (shown.size() == expectedCount) {
                break;
            }
        }
        return shown;
    }

    /**
     * Searches only children already bound, so it relies on an earlier shown call having laid the
     * list out.
     */
    private View rowView(String text) throws Exception {
        RecyclerView list = (RecyclerView) runner.find("rv_collection");
        int sourceId = runner.current.getResources().getIdentifier("tv_source", "id", runner.current.getPackageName());
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView source = list.getChildAt(i).findViewById(sourceId);
            if (source != null && source.getText().toString().equals(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    private void clickIn(View row, String idName) {
        row.findViewById(runner.current.getResources().getIdentifier(idName, "id", runner.current.getPackageName()))
                .performClick();
    }

    @Test
    public void unfavouriteOrDeleteTakesTheRowOff() throws Exception {
        openFavourites();
        // The rows come newest first, 4000, 3000 and 1000, and "thank you" is listed although it
        // is no longer in the history.
        assertEquals(Arrays.asList("see you", "thank you", "good morning"), shown(3));
        clickIn(rowView("see you"), "iv_item_collect");
        assertEquals(Arrays.asList("thank you", "good morning"), shown(2));
        clickIn(rowView("thank you"), "tv_item_delete");
        assertEquals(Arrays.asList("good morning"), shown(1));
    }

    @Test
    public void clearAllAfterConfirmingLeavesTheEmptyState() throws Exception {
        openFavourites();
        assertEquals(3, shown(3).size());
        runner.step("click:iv_toolbar_clear");
        assertTrue("the clear dialog asks first", ShadowDialog.getLatestDialog() instanceof ClearDataDialog
                && ShadowDialog.getLatestDialog().isShowing());
        // Still three rows while the dialog is open: nothing is removed before confirmation.
        assertEquals(3, shown(3).size());
        runner.step("click:tv_positive");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // shown(0) keeps polling until no row is bound, and then the empty view replaces the list.
        assertTrue(shown(0).isEmpty());
        assertEquals(View.VISIBLE, runner.find("view_empty").getVisibility());
        assertEquals(View.GONE, runner.find("rv_collection").getVisibility());
    }
}
