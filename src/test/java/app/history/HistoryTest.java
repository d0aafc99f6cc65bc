package app.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.action.ClearDataDialog;
import app.di.AppComponent;
import app.run.AppRunner;
import app.run.BehindTheGate;
import app.translator.db.TranslateResultEntity;
import com.solrelix.translator.db_lib.AppDatabase;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import translate.photo.translator.all.language.voice.translation.free.app.R;
import translate.photo.translator.all.language.voice.translation.free.app.page.history.HistoryActivity;
import translate.photo.translator.all.language.voice.translation.free.app.page.result.TranslateResultActivity;

/// History, from Home tile 6: the rows the app's database holds, newest first. The rows are written through the
/// app's own DAO, as the result page would write them (the result page itself stops at a hidden colour string).
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    @Rule
    public final BehindTheGate gate = new BehindTheGate(true);

    private static TranslateResultEntity row(String text, long time) {
        return new TranslateResultEntity(0L, text, "[] " + text, "", "", "", "", "", time, time, 0L, true, 0L, 0L, 0L,
                "", "", "", "");
    }

    /// Starts the app, stores two rows through the app's DAO, opens History from Home tile 6 and lays out its list.
    private RecyclerView openHistory(AppRunner runner) throws Exception {
        runner.start();
        runner.step("wait:3000");
        AppDatabase database = database(runner);
        Thread writer = new Thread(() -> {
            database.getTranslateResultDao().insertItem(row("good morning", 1000L));
            database.getTranslateResultDao().insertItem(row("good night", 2000L));
        });
        writer.start();
        writer.join();
        runner.step("click:view_home_action_6");
        settle(runner);
        assertEquals(HistoryActivity.class, runner.current.getClass());
        return layOut((RecyclerView) runner.find("rv_history"));
    }

    private static RecyclerView layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static AppDatabase database(AppRunner runner) {
        return (AppDatabase) AppComponent.get(runner.current).database.get();
    }

    private static List<String> shown(RecyclerView list) {
        int sourceId = list.getResources().getIdentifier("tv_source", "id", list.getContext().getPackageName());
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView source = list.getChildAt(i).findViewById(sourceId);
            if (source != null) {
                shown.add(source.getText().toString());
            }
        }
        return shown;
    }

    /// The source texts of the stored rows that match the given SQL condition, read straight from the app's database.
    private static List<String> stored(AppRunner runner, String where) {
        List<String> texts = new ArrayList<>();
        try (Cursor cursor = database(runner).getOpenHelper().getReadableDatabase()
                .query("SELECT sourceText FROM t_tle WHERE " + where + " ORDER BY id", new Object[0])) {
            while (cursor.moveToNext()) {
                texts.add(cursor.getString(0));
            }
        }
        return texts;
    }

    /// Lets the database's and the list's background threads finish, in real time, and the main looper run what they post.
    private static void settle(AppRunner runner) throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            runner.idle(100);
        }
    }

    private static View child(View row, String idName) {
        return row.findViewById(row.getResources().getIdentifier(idName, "id", row.getContext().getPackageName()));
    }

    private static void touch(View view, long downTime, long time, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(downTime, time, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
    }

    @Test
    public void historyListsTheStoredTranslationsNewestFirst() throws Exception {
        AppRunner runner = new AppRunner();
        RecyclerView list = openHistory(runner);
        assertEquals(Arrays.asList("good night", "good morning"), shown(list));
    }

    /// With no stored rows, History and then Favourites show only their empty view: the list and the clear icon hidden
    /// (the paged lists' load-state listeners, ObserverHandler modes 15 and 13).
    @Test
    public void withNoRowsHistoryAndFavouritesShowOnlyTheEmptyView() throws Exception {
        AppRunner runner = new AppRunner();
        runner.start();
        runner.step("wait:3000");
        Activity home = runner.current;
        for (String[] page : new String[][]{{"view_home_action_6", "rv_history"}, {"view_home_action_7", "rv_collection"}}) {
            runner.current = home;
            runner.step("click:" + page[0]);
            settle(runner);
            assertEquals(View.VISIBLE, runner.find("view_empty").getVisibility());
            assertEquals(View.GONE, runner.find(page[1]).getVisibility());
            assertEquals(View.GONE, runner.find("iv_toolbar_clear").getVisibility());
        }
    }

    /// A history longer than the first load (three pages of 20 rows) loads page by page: scrolled to its end, the list
    /// shows the oldest rows, read by later loads at their offsets.
    @Test
    public void aLongHistoryLoadsItsLaterPagesAsItScrolls() throws Exception {
        AppRunner runner = new AppRunner();
        runner.start();
        runner.step("wait:3000");
        AppDatabase database = database(runner);
        Thread writer = new Thread(() -> {
            for (int i = 0; i < 90; i++) {
                database.getTranslateResultDao().insertItem(row("row " + i, 1000L + i));
            }
        });
        writer.start();
        writer.join();
        runner.step("click:view_home_action_6");
        settle(runner);
        RecyclerView list = layOut((RecyclerView) runner.find("rv_history"));
        assertEquals(Arrays.asList("row 89", "row 88"), shown(list).subList(0, 2));
        for (int position = 10; position <= 90; position += 10) {
            list.scrollToPosition(position);
            settle(runner);
            layOut(list);
        }
        List<String> end = shown(list);
        assertEquals("row 0", end.get(end.size() - 1));
        assertEquals("row 1", end.get(end.size() - 2));
    }

    /// Swiping the top row left reveals its delete view; tapping that deletes the row from the database and the list.
    @Test
    public void swipeAndDeleteRemovesTheRow() throws Exception {
        AppRunner runner = new AppRunner();
        RecyclerView list = openHistory(runner);
        ViewGroup row = (ViewGroup) list.getChildAt(0);
        int menu = row.getChildAt(1).getWidth();
        float y = row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        long time = down;
        touch(list, down, time, MotionEvent.ACTION_DOWN, 900, y);
        for (int dx = 10; dx <= menu; dx += 10) {
            time += 50;
            touch(list, down, time, MotionEvent.ACTION_MOVE, 900 - dx, y);
        }
        touch(list, down, time + 50, MotionEvent.ACTION_UP, 900 - menu, y);
        assertEquals("the swipe opens the delete view", menu, row.getScrollX());
        View delete = child(row, "tv_item_delete");
        assertTrue(delete.getVisibility() == View.VISIBLE);
        float x = 1080 - menu / 2f;
        long tap = SystemClock.uptimeMillis();
        touch(list, tap, tap, MotionEvent.ACTION_DOWN, x, y);
        touch(list, tap, tap + 50, MotionEvent.ACTION_UP, x, y);
        settle(runner);
        assertEquals(Arrays.asList("good morning"), stored(runner, "1 = 1"));
        assertEquals(Arrays.asList("good morning"), shown(layOut(list)));
    }

    /// The row's favourite icon stores the favourite flag (collectTimestamp) in the row.
    @Test
    public void favouriteIconMarksTheRow() throws Exception {
        AppRunner runner = new AppRunner();
        RecyclerView list = openHistory(runner);
        assertEquals(Arrays.asList(), stored(runner, "collectTimestamp != 0"));
        child(list.getChildAt(0), "iv_item_collect").performClick();
        settle(runner);
        assertEquals(Arrays.asList("good night"), stored(runner, "collectTimestamp != 0"));
    }

    /// Clear, confirmed in the dialog, empties the history and shows the empty state.
    @Test
    public void clearAllLeavesTheEmptyState() throws Exception {
        AppRunner runner = new AppRunner();
        openHistory(runner);
        runner.step("click:iv_toolbar_clear");
        assertTrue(ShadowDialog.getLatestDialog() instanceof ClearDataDialog);
        runner.step("click:tv_positive");
        settle(runner);
        assertEquals(Arrays.asList(), stored(runner, "inHistory != 0"));
        assertEquals(View.VISIBLE, runner.find("view_empty").getVisibility());
        assertEquals(View.GONE, runner.find("rv_history").getVisibility());
        assertEquals(View.GONE, runner.find("iv_toolbar_clear").getVisibility());
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_content);
        assertEquals(runner.current.getString(2131820867), toast.getText().toString());
    }

    /// Tapping a row starts the result page. The mode (102) cannot be read back: LauncherHelper.openTranslateResult
    /// (app/launcher/LauncherHelper.java:101-109) puts every extra under a hidden key, so the last one overwrites it.
    @Test
    public void tappingARowOpensTheResultPage() throws Exception {
        AppRunner runner = new AppRunner();
        RecyclerView list = openHistory(runner);
        Activity history = runner.current;
        child(list.getChildAt(0), "item_history_content").performClick();
        Intent next = shadowOf(history).getNextStartedActivity();
        assertEquals(TranslateResultActivity.class.getName(), next.getComponent().getClassName());
    }
}
