package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.coroutine.Category;
import app.di.AppComponent;
import app.language.LanguageManager;
import app.language.dialog.LanguageItem;
import app.language.dialog.LanguageSelectDialog;
import app.run.AppRunner;
import app.run.BehindTheGate;
import settings.AppSettings;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import translate.photo.translator.all.language.voice.translation.free.app.R;
import translate.photo.translator.all.language.voice.translation.free.app.view.SelectSourceTargetLanView;

/// The language bar on Home and its picker. Every language's code and name is a hidden string (""), so the bar's two
/// names read "" whatever is chosen (and a search matches no name); the picker's check mark (iv_select) and the
/// manager the bar reads tell the languages apart.
@RunWith(RobolectricTestRunner.class)
public class LanguageBarTest {

    @Rule
    public final BehindTheGate gate = new BehindTheGate(true);

    private static LanguageManager languages() {
        return (LanguageManager) AppComponent.get(RuntimeEnvironment.getApplication()).languageManager.get();
    }

    /// The picker shown now, with its rows laid out.
    private static LanguageSelectDialog picker() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LanguageSelectDialog && dialog.isShowing());
        return (LanguageSelectDialog) dialog;
    }

    private static List<Category> rows(LanguageSelectDialog picker) {
        List<Category> out = new ArrayList<>();
        for (Object row : picker.adapter.items) {
            LanguageItem item = (LanguageItem) row;
            out.add(item.lang == null ? null : item.lang.category);
        }
        return out;
    }

    /// Lays the picker's list out and taps the row of the given language.
    private static void pick(AppRunner runner, Category language) {
        LanguageSelectDialog picker = picker();
        int position = rows(picker).indexOf(language);
        RecyclerView list = picker.languageList;
        list.scrollToPosition(position);
        layOut(list);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        row.itemView.findViewById(R.id.view_root).performClick();
        runner.idle(500);
        assertFalse("the picker closes", picker.isShowing());
    }

    /// The languages of the laid-out rows that show the check mark.
    private static List<Category> checked(LanguageSelectDialog picker) {
        RecyclerView list = picker.languageList;
        layOut(list);
        List<Category> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View check = list.getChildAt(i).findViewById(R.id.iv_select);
            if (check != null && check.getVisibility() == View.VISIBLE) {
                out.add(rows(picker).get(list.getChildAdapterPosition(list.getChildAt(i))));
            }
        }
        return out;
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
    }

    /// Target side: the picker has no auto-detect row; the language picked from "all languages" becomes the target,
    /// is listed once (among the recent ones) with the check mark, and a new start of the app shows it again. That start
    /// runs in the same process, so the pair comes from the settings held in memory: the stored codes are hidden
    /// strings (""), which a fresh read takes for "none stored" (LanguageRepository.java:40,48; AppSettings.java:168).
    @Test
    public void targetPickedInThePickerStaysAfterANewStart() {
        AppRunner runner = AppRunner.home();
        runner.step("click:view_language_end");
        LanguageSelectDialog picker = picker();
        assertEquals(102, picker.mode);
        assertFalse("auto-detect is for the source side only", rows(picker).contains(Category.AUTO));
        pick(runner, Category.CATEGORY_7);
        assertEquals(Category.CATEGORY_7, languages().getTargetLanguage());

        runner.step("click:view_language_end");
        picker = picker();
        assertEquals(1, Collections.frequency(rows(picker), Category.CATEGORY_7));
        assertEquals(Category.CATEGORY_7, rows(picker).get(1));
        assertEquals(List.of(Category.CATEGORY_7), checked(picker));
        picker.onBackPressed();

        AppRunner again = AppRunner.home();
        assertEquals(Category.CATEGORY_7, ((SelectSourceTargetLanView) again.find("view_language_select")).languageManager.getTargetLanguage());
        again.step("click:view_language_end");
        assertEquals(List.of(Category.CATEGORY_7), checked(picker()));
    }

    /// Source side and swap: the source picker starts with auto-detect; the swap button exchanges the two languages;
    /// picking the source's language as target swaps them back; auto-detect as source disables the swap button.
    @Test
    public void swapAndPickingTheOtherSidesLanguage() {
        AppRunner runner = AppRunner.home();
        LanguageManager languages = languages();
        runner.step("click:view_language_start");
        assertEquals(101, picker().mode);
        assertEquals(Category.AUTO, rows(picker()).get(0));
        pick(runner, Category.CATEGORY_1);
        runner.step("click:view_language_end");
        pick(runner, Category.CATEGORY_2);
        assertEquals(Category.CATEGORY_1, languages.getSourceLanguage());
        assertEquals(Category.CATEGORY_2, languages.getTargetLanguage());

        runner.step("click:iv_switch");
        runner.idle(500);
        assertEquals(Category.CATEGORY_2, languages.getSourceLanguage());
        assertEquals(Category.CATEGORY_1, languages.getTargetLanguage());
        assertTrue("the names changed places", runner.find("tv_switch_end").getLeft() < runner.find("tv_switch_start").getLeft());

        runner.step("click:view_language_start");
        assertEquals(List.of(Category.CATEGORY_2), checked(picker()));
        picker().onBackPressed();
        runner.step("click:view_language_end");
        pick(runner, Category.CATEGORY_2);
        assertEquals(Category.CATEGORY_1, languages.getSourceLanguage());
        assertEquals(Category.CATEGORY_2, languages.getTargetLanguage());

        View swap = runner.find("iv_switch");
        assertTrue(swap.isEnabled());
        runner.step("click:view_language_start");
        pick(runner, Category.AUTO);
        assertEquals(Category.AUTO, languages.getSourceLanguage());
        assertFalse("no swap from auto-detect", swap.isEnabled());
    }
}
