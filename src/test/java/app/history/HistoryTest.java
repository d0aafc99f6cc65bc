package app.history;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.di.AppComponent;
import app.run.AppRunner;
import app.translator.db.TranslateResultEntity;
import com.solrelix.translator.db_lib.AppDatabase;
import dev.rotech.decode.Decoder;
import prefs.Preferences;
import settings.AppSettings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import translate.photo.translator.all.language.voice.translation.free.app.page.history.HistoryActivity;

/// History, from Home tile 6: the rows the app's database holds, newest first. The rows are written through the
/// app's own DAO, as the result page would write them (the result page itself stops at a hidden colour string).
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    @Before
    public void behindTheGate() {
        logging.Logger.initialized = false;
        Decoder.loaded = true;
        Preferences.getInstance(RuntimeEnvironment.getApplication()).putBoolean(AppSettings.LANGUAGE_CHOSEN_KEY, true);
    }

    @After
    public void restoreGate() {
        Decoder.loaded = false;
    }

    private static TranslateResultEntity row(String text, long time) {
        return new TranslateResultEntity(0L, text, "[] " + text, "", "", "", "", "", time, time, 0L, true, 0L, 0L, 0L,
                "", "", "", "");
    }

    @Test
    public void historyListsTheStoredTranslationsNewestFirst() throws Exception {
        AppRunner runner = new AppRunner();
        runner.start();
        runner.step("wait:3000");
        AppDatabase database = (AppDatabase) AppComponent.get(runner.current).database.get();
        Thread writer = new Thread(() -> {
            database.getTranslateResultDao().insertItem(row("good morning", 1000L));
            database.getTranslateResultDao().insertItem(row("good night", 2000L));
        });
        writer.start();
        writer.join();
        runner.step("click:view_home_action_6");
        runner.step("wait:1000");
        Activity history = runner.current;
        assertEquals(HistoryActivity.class, history.getClass());
        RecyclerView list = (RecyclerView) runner.find("rv_history");
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        int sourceId = history.getResources().getIdentifier("tv_source", "id", history.getPackageName());
        java.util.List<String> shown = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView source = list.getChildAt(i).findViewById(sourceId);
            if (source != null) {
                shown.add(source.getText().toString());
            }
        }
        assertEquals(java.util.Arrays.asList("good night", "good morning"), shown);
    }
}
