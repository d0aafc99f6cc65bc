/*
 * Receives the outcome of translating one conversation row and updates the shared adapter list to
 * match. onResult takes the first string of the result, stores it on the row as a new translation
 * record with the source and target codes and requestId, clears isLoading and logs analytics.
 * onError shows a toast, removes the row, drops a language header left at the end, and reports the
 * empty state. Both paths refresh the whole adapter and then call onDone with false. Each instance
 * is bound to one row, one context and one language pair.
 */
package app.conversation;


import android.content.Context;

import analytics.AnalyticsLogger;
import app.base2.ResultViewModel2;
import app.coroutine.Category;
import app.coroutines.job.Strings;
import app.flutter.FlutterMessenger;
import app.language.LanguageCallback;
import app.lambda.ModelRegistry;
import app.transition.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import kotlin.jvm.functions.Function1;
import app.analytics.AdCallbacks;
import collections.ActivityNavigator;
import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.NoSuchElementException;

import translate.photo.translator.all.language.voice.translation.free.app.R;

public final class TranslateCallback implements LanguageCallback {
    /**
     * The row this request fills; on error it is taken out of the shared list with List.remove,
     * which matches by equals.
     */
    public final ConversationTranslateAdapterEntity item;

    public final String requestId;

    public final Context context;

    public final ConversationAdapter adapter;

    public final Category sourceLanguage;

    public final Category targetLanguage;

    public TranslateCallback(ViewComponentManager.FragmentContextWrapper contextWrapper, ConversationAdapter conversationAdapter, Category category, Category category2, ConversationTranslateAdapterEntity conversationTranslateAdapterEntity, String str) {
        this.context = contextWrapper;
        this.adapter = conversationAdapter;
        this.sourceLanguage = category;
        this.targetLanguage = category2;
        this.item = conversationTranslateAdapterEntity;
        this.requestId = str;
    }

    @Override // app.language.LanguageCallback
    public final void onResult(List list) {
        String paramName = Strings.decode("", "");
        Intrinsics.checkNotNullParameter(list, paramName);
        ActivityNavigator activityNavigator = ModelRegistry.navigator;
        Context context = this.context;
        activityNavigator.update(context);
        activityNavigator.update(context);
        activityNavigator.update(context);
        activityNavigator.update(context);
        ConversationAdapter conversationAdapter = this.adapter;
        // checkLanguagePair only decides which of two screen events is logged; the result is
        // applied either way.
        if (((ResultViewModel2) conversationAdapter.viewModel).checkLanguagePair(context, this.sourceLanguage, this.targetLanguage)) {
            AnalyticsLogger.INSTANCE.getClass();
            AnalyticsLogger.logScreen(Strings.decode("", ""));
        } else {
            AnalyticsLogger.INSTANCE.getClass();
            AnalyticsLogger.logScreen(Strings.decode("", ""));
        }
        // Only the first entry is used; an empty list throws IndexOutOfBoundsException here,
        // before the row is changed.
        String str = (String) list.get(0);
        ConversationTranslateAdapterEntity conversationTranslateAdapterEntity = this.item;
        conversationTranslateAdapterEntity.isLoading = false;
        Category category = this.sourceLanguage;
        Category category2 = this.targetLanguage;
        // The record is built in source-to-target order, with the request id and the translated
        // text.
        conversationTranslateAdapterEntity.translation = AppUtils.newTranslationRecord(category.code, category2.code, this.requestId, str);
        AnalyticsLogger.INSTANCE.getClass();
        if (AnalyticsLogger.isAnalyticsEnabled()) {
            AnalyticsLogger.logNewUser(Strings.decode("", ""));
        }
        AnalyticsLogger.logSkip(Strings.decode("", ""));
        // The whole list is rebound because this callback does not track the row's index.
        conversationAdapter.notifyDataSetChanged();
        Function1 action = conversationAdapter.onDone;
        if (action != null) {
            action.invoke(Boolean.FALSE);
        }
    }

    @Override // app.language.LanguageCallback
    public final void onError(int i, String str) {
        String paramName = Strings.decode("", "");
        Intrinsics.checkNotNullParameter(str, paramName);
        ConversationAdapter conversationAdapter = this.adapter;
        if (((ResultViewModel2) conversationAdapter.viewModel).checkLanguagePair(this.context, this.sourceLanguage, this.targetLanguage)) {
            AnalyticsLogger.INSTANCE.getClass();
            AnalyticsLogger.logDefaultEvent();
        } else {
            AnalyticsLogger.INSTANCE.getClass();
            AnalyticsLogger.logDefaultEvent();
        }
        // For code -105 a toast appears only when AdCallbacks.isOffline reports the device
        // offline, so -105 while online shows no toast; any other code shows the failure toast.
        // Both toasts use the offline layout.
        if (i == -105) {
            if (AdCallbacks.isOffline(this.context)) {
                FlutterMessenger flutterMessenger = FlutterMessenger.instanceC;
                FlutterMessenger.showToast(flutterMessenger, this.context, R.layout.layout_toast_offline, this.context.getResources().getString(R.string.str_translate_no_internet), 0, 0, 24);
            }
        } else {
            FlutterMessenger flutterMessenger2 = FlutterMessenger.instanceC;
            FlutterMessenger.showToast(flutterMessenger2, this.context, R.layout.layout_toast_offline, this.context.getResources().getString(R.string.str_translate_failed), 0, 0, 24);
        }
        ((List) ConversationAdapter.items.getValue()).remove(this.item);
        boolean z = false;
        List entries = (List) ConversationAdapter.items.getValue();
        Intrinsics.checkNotNullParameter(entries, "<this>");
        // Checks the new last row; for example rows [header, msg] with msg failing leave [header],
        // whose isLan sets z to true.
        ConversationTranslateAdapterEntity conversationTranslateAdapterEntity = (ConversationTranslateAdapterEntity) (entries.isEmpty() ? null : entries.get(entries.size() - 1));
        if (conversationTranslateAdapterEntity != null && conversationTranslateAdapterEntity.isLan) {
            z = true;
        }
        // Drop a trailing language header that no longer has a message after it
        if (z) {
            List remaining = (List) ConversationAdapter.items.getValue();
            Intrinsics.checkNotNullParameter(remaining, "<this>");
            if (remaining.isEmpty()) {
                throw new NoSuchElementException("List is empty.");
            }
            remaining.remove(CollectionsKt.getLastIndex(remaining));
        }
        // Runs after both removals so the listener sees the final count; in the example above the
        // list ends empty and true is reported.
        conversationAdapter.notifyEmptyState();
        conversationAdapter.notifyDataSetChanged();
        Function1 action = conversationAdapter.onDone;
        if (action != null) {
            action.invoke(Boolean.FALSE);
        }
    }
}
