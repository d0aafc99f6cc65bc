/*
 * Bottom sheet that lists languages, filters them by a search query and applies the chosen one
 * through a LanguageManager delegate. initData sizes the sheet, binds its views, loads the
 * unfiltered list into the adapter and, when online, replays languages queued while offline. With
 * an empty query, filterLanguages builds an optional auto row, a titled block from the delegate's
 * favorite or full list, then a titled block of the remaining languages sorted by localized name.
 * With a query, it builds only the matching languages, sorted the same way. The dialog is itself a
 * LanguageManager that forwards its calls to the delegate.
 */
package app.language.dialog;


import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.ad.AdCallbacks;
import app.base.BaseBottomSheetDialog;
import app.collections.ActivityNavigator;
import app.collections.Collections2;
import app.coroutine.Category;
import kotlinx.coroutines.flow.SharedFlow;
import app.coroutines.job.Strings;
import app.flutter.FlutterMessenger;
import app.language.LanguageManager;
import app.language.text.AppUtils;
import app.lambda.ModelRegistry;
import app.lazy.Lazy;
import app.ocr.LanguageStatus;
import kotlin.jvm.internal.Intrinsics;
import app.sequence.IterableUtils;
import session.SessionManager;
import kotlin.collections.ArraysKt;
import text.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import translate.photo.translator.all.language.voice.translation.free.app.R;

/**
 * Serves as the adapter's LanguageSelectListener; DownloadActionListener casts that listener back
 * to this class to call selectLanguage and dismiss.
 */
public final class LanguageSelectDialog extends BaseBottomSheetDialog implements LanguageSelectListener, LanguageManager {
    public static final int DEFAULT_FLAGS;
    public final Activity activity;
    public final LanguageAdapter adapter;
    public final LanguageManager delegate;
    public View emptyView;
    /**
     * Cleared by selectLanguage after a language is applied online.
     */
    public boolean isSelected;
    /**
     * Language to mark as selected; when null, filterLanguages falls back to the delegate's
     * special or default language depending on mode.
     */
    public final Category languageBean;
    public RecyclerView languageList;
    /**
     * 90% of the screen height, truncated: a 2400 px screen gives 2160.
     */
    public final int maxHeight;
    public final int mode;
    public View resetImage;
    public AppCompatEditText searchEdit;
    /**
     * Built from DialogClickListener(this, 1) on first getValue; onStart and onStop cast the value
     * to CountDownTimer, so it must be one.
     */
    public final Lazy searchTimer;

    static {
        DEFAULT_FLAGS = 0;
    }

    public LanguageSelectDialog(Activity activity, int mode, LanguageManager languageManager, Category category) {
        super(activity, R.style.EditTextBottomDialogStyle);
        Strings.getString("", "");
        Strings.getString("", "");
        this.activity = activity;
        this.mode = mode;
        this.delegate = languageManager;
        this.languageBean = category;
        this.adapter = new LanguageAdapter(activity, this, mode);
        this.searchTimer = new Lazy(new DialogClickListener(this, 1));
        Context context = getContext();
        Intrinsics.checkNotNull(context, Strings.getString("", ""));
        this.maxHeight = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.9d);
    }

    /**
     * Modes 101, 103 and 104 list favorites and default to the special language; 101 and 103 also
     * get the auto row, 104 does not.
     */
    public final boolean isSpecialMode() {
        int mode = this.mode;
        return mode == 101 || mode == 103 || mode == 104;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_select_tran_language;
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
        AppUtils.setDialogStatusBarLight(this);
        // The sheet container gets maxHeight both as its height and as its peek height, so the
        // sheet opens at its full 90% height; if the container is absent this step is skipped.
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.design_bottom_sheet);
        if (frameLayout != null) {
            ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
            layoutParams.height = this.maxHeight;
            BottomSheetBehavior behavior = BottomSheetBehavior.from(frameLayout);
            Intrinsics.checkNotNull(behavior, Strings.getString("", ""));
            behavior.setPeekHeight(layoutParams.height);
            frameLayout.requestLayout();
        }
        // The four views below are required: a layout lacking any of these ids throws at
        // checkNotNull, and updateListVisibility relies on the fields set here.
        View searchView = findViewById(R.id.et_search_language);
        Intrinsics.checkNotNull(searchView);
        this.searchEdit = (AppCompatEditText) searchView;
        View clearView = findViewById(R.id.iv_clear);
        Intrinsics.checkNotNull(clearView);
        this.resetImage = clearView;
        View listView = findViewById(R.id.rv_language);
        Intrinsics.checkNotNull(listView);
        this.languageList = (RecyclerView) listView;
        View groupEmptyView = findViewById(R.id.group_empty);
        Intrinsics.checkNotNull(groupEmptyView);
        this.emptyView = groupEmptyView;
        AppCompatEditText appCompatEditText = this.searchEdit;
        if (appCompatEditText == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.getString("", ""));
            throw null;
        }
        appCompatEditText.addTextChangedListener(new LanguageSearchWatcher(this, 4));
        View view = this.resetImage;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.getString("", ""));
            throw null;
        }
        AppUtils.setOnClickAction(view, new DialogClickListener(this, 0));
        RecyclerView recyclerView = this.languageList;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.getString("", ""));
            throw null;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerView adapterRecyclerView = this.languageList;
        if (adapterRecyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.getString("", ""));
            throw null;
        }
        LanguageAdapter languageAdapter = this.adapter;
        adapterRecyclerView.setAdapter(languageAdapter);
        // Initial rows come from an empty query; the adapter's items list is replaced in place and
        // notifyDataSetChanged redraws it.
        ArrayList languages = filterLanguages("");
        languageAdapter.getClass();
        Strings.getString("", "");
        ArrayList items = languageAdapter.items;
        items.clear();
        items.addAll(languages);
        languageAdapter.notifyDataSetChanged();
        // The replay runs only when online, checked against the activity rather than the dialog
        // context; an empty set ends initData early.
        if (AdCallbacks.isNetworkConnected(this.activity)) {
            // Languages queued while offline are applied once the network is back
            LinkedHashSet pending = SessionManager.pendingLanguages;
            if (pending.isEmpty()) {
                return;
            }
            // Each pending language goes through selectLanguage, which checks the network again.
            // The set is cleared after the loop, not inside it, where clearing would throw
            // ConcurrentModificationException; when offline, the set is left for a later initData.
            Iterator it = pending.iterator();
            while (it.hasNext()) {
                selectLanguage((Category) it.next());
            }
            SessionManager.pendingLanguages.clear();
        }
    }

    @Override
    public final void onStart() {
        // The search timer is started when the dialog starts and cancelled in onStop, so it does
        // not keep ticking while the dialog is stopped.
        super.onStart();
        ((CountDownTimer) this.searchTimer.getValue()).start();
    }

    @Override
    public final void onStop() {
        super.onStop();
        ((CountDownTimer) this.searchTimer.getValue()).cancel();
    }

    /**
     * Re-checks the network. Online, the delegate applies the language and isSelected is cleared;
     * offline, only the toast is shown and nothing is queued, unlike DownloadActionListener, which
     * adds to the pending set.
     */
    public final void selectLanguage(Category category) {
        Intrinsics.checkNotNull(category, Strings.getString("", ""));
        if (AdCallbacks.isNetworkConnected(getContext())) {
            this.delegate.applyLanguage(category);
            this.isSelected = false;
        } else {
            FlutterMessenger.instance.showOfflineToast(getContext());
        }
    }

    /**
     * Example: mode 101, empty query, favorites [A, B] gives the auto row, the recent title, A, B,
     * the all title, then every other non-auto language sorted. Query "en" gives just the non-auto
     * languages whose localized name contains "en", sorted, with no titles. Selection flags are
     * set on the returned rows.
     */
    public final ArrayList filterLanguages(String query) {
        int emptyQuery;
        ArrayList arrayList = new ArrayList();
        if (query.length() == 0) {
            emptyQuery = 1;
        } else {
            emptyQuery = 0;
        }
        LanguageManager languageManager = this.delegate;
        if (emptyQuery != 0) {
            // The auto row comes first, ahead of any title.
            if (isSpecialMode() && this.mode != 104) {
                arrayList.add(createLanguageRow(Category.AUTO));
            }
            // Special modes take the favorite list and others the full list; either one fills the
            // block under the recent title.
            List allLanguages = isSpecialMode() ? languageManager.getFavoriteLanguages() : languageManager.getAllLanguages();
            boolean isEmpty = allLanguages.isEmpty();
            Context context = this.activity;
            if (!isEmpty) {
                String recentTitle = context.getString(R.string.lan_dialog_recent_title);
                Intrinsics.checkNotNull(recentTitle, Strings.getString("", ""));
                // Flags 12 set neither bit that LanguageItem checks (1 or 2), so the row keeps
                // type 1 and this title.
                arrayList.add(new LanguageItem(1, recentTitle, 12));
                ArrayList recentItems = new ArrayList(IterableUtils.sizeOrDefault(allLanguages));
                for (Category category : (Iterable<Category>) allLanguages) {
                    recentItems.add(createLanguageRow(category));
                }
                arrayList.addAll(recentItems);
            }
            // Remaining languages are all categories without AUTO and without those already listed
            // above, so no language appears twice; they are sorted by localized name.
            List otherLanguages = Collections2.sortedWith(Collections2.minus(Collections2.withoutItem(ArraysKt.asList(Category.values()), Category.AUTO), Collections2.copyOf(allLanguages)), new LanguageComparator(this, 0));
            ActivityNavigator activityNavigator = ModelRegistry.activityNavigator;
            Context dialogContext = getContext();
            Intrinsics.checkNotNull(dialogContext, Strings.getString("", ""));
            activityNavigator.open(dialogContext);
            if (!otherLanguages.isEmpty()) {
                String allTitle = context.getString(R.string.lan_dialog_all_title);
                Intrinsics.checkNotNull(allTitle, Strings.getString("", ""));
                arrayList.add(new LanguageItem(1, allTitle, 12));
                ArrayList otherItems = new ArrayList(IterableUtils.sizeOrDefault(otherLanguages));
                for (Category category : (Iterable<Category>) otherLanguages) {
                    otherItems.add(createLanguageRow(category));
                }
                arrayList.addAll(otherItems);
            }
        } else {
            // Search never offers AUTO and ignores the favorite list; every other category is
            // tested against its localized name.
            ArrayList languages = Collections2.withoutItem(ArraysKt.asList(Category.values()), Category.AUTO);
            ArrayList matches = new ArrayList();
            for (Object language : languages) {
                Category category = (Category) language;
                Context context = getContext();
                Intrinsics.checkNotNull(context, Strings.getString("", ""));
                if (StringUtils.contains(AppUtils.getLocalizedLanguageName(category, context), query, true)) {
                    matches.add(language);
                }
            }
            Iterable sortedMatches = Collections2.sortedWith(matches, new LanguageComparator(this, 1));
            ArrayList matchItems = new ArrayList(IterableUtils.sizeOrDefault(sortedMatches));
            for (Category category : (Iterable<Category>) sortedMatches) {
                matchItems.add(createLanguageRow(category));
            }
            arrayList.addAll(matchItems);
        }
        // The fallback mirrors the list source: the special language in special modes, the default
        // language otherwise.
        Category category = this.languageBean;
        if (category == null) {
            if (isSpecialMode()) {
                category = languageManager.getSpecialLanguage();
            } else {
                category = languageManager.getDefaultLanguage();
            }
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            LanguageItem languageItem = (LanguageItem) it.next();
            model.LanguageItem lang = languageItem.lang;
            // Marks each row whose language object carries this category, compared by reference.
            languageItem.isSelected = (lang != null ? lang.category : null) == category;
        }
        return arrayList;
    }

    /**
     * Flags 14 leave type 2 (bit 1 is clear) and set bit 2, so the null title becomes an empty
     * string and passes LanguageItem's null check.
     */
    public final LanguageItem createLanguageRow(Category category) {
        LanguageItem languageItem = new LanguageItem(2, null, 14);
        languageItem.lang = this.delegate.getLanguageItem(category);
        return languageItem;
    }

    /**
     * This and the following LanguageManager overrides forward to delegate unchanged; those that
     * take a Category null-check it first and throw on null.
     */
    @Override
    public final List getAllLanguages() {
        return this.delegate.getAllLanguages();
    }

    @Override
    public final void applyLanguage(Category category) {
        Intrinsics.checkNotNull(category, Strings.getString("", ""));
        this.delegate.applyLanguage(category);
    }

    @Override
    public final int getLanguageIndex(Category category) {
        Intrinsics.checkNotNull(category, Strings.getString("", ""));
        return this.delegate.getLanguageIndex(category);
    }

    @Override
    public final Category getDefaultLanguage() {
        return this.delegate.getDefaultLanguage();
    }

    @Override
    public final List getFavoriteLanguages() {
        return this.delegate.getFavoriteLanguages();
    }

    @Override
    public final Category getSpecialLanguage() {
        return this.delegate.getSpecialLanguage();
    }

    @Override
    public final SharedFlow getDispatcher() {
        return this.delegate.getDispatcher();
    }

    @Override
    public final SharedFlow getMainDispatcher() {
        return this.delegate.getMainDispatcher();
    }

    @Override
    public final void swapLanguages(Category source, Category target, boolean firstFlag, boolean secondFlag) {
        Intrinsics.checkNotNull(source, Strings.getString("", ""));
        Intrinsics.checkNotNull(target, Strings.getString("", ""));
        this.delegate.swapLanguages(source, target, firstFlag, secondFlag);
    }

    @Override
    public final LanguageStatus getStatus(Category category) {
        Intrinsics.checkNotNull(category, Strings.getString("", ""));
        return this.delegate.getStatus(category);
    }

    @Override
    public final void updateLanguage(boolean flag, Category category, int position) {
        Intrinsics.checkNotNull(category, Strings.getString("", ""));
        this.delegate.updateLanguage(flag, category, position);
    }

    @Override
    public final model.LanguageItem getLanguageItem(Category category) {
        Intrinsics.checkNotNull(category, Strings.getString("", ""));
        return this.delegate.getLanguageItem(category);
    }

    /**
     * Toggles between the list and the empty group: true hides the list and shows the empty group,
     * false does the reverse. It must run after initData, since it throws when languageList or
     * emptyView is unset.
     */
    public static final void updateListVisibility(LanguageSelectDialog languageSelectDialog, boolean showEmpty) {
        if (showEmpty) {
            RecyclerView recyclerView = languageSelectDialog.languageList;
            if (recyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException(Strings.getString("", ""));
                throw null;
            }
            AppUtils.makeInvisible(recyclerView);
            View view = languageSelectDialog.emptyView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException(Strings.getString("", ""));
                throw null;
            }
            AppUtils.showView(view);
            return;
        }
        RecyclerView recyclerView = languageSelectDialog.languageList;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.getString("", ""));
            throw null;
        }
        AppUtils.showView(recyclerView);
        View view = languageSelectDialog.emptyView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.getString("", ""));
            throw null;
        }
        AppUtils.hideView(view);
    }
}
