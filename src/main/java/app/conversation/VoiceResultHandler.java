/*
 * Receives activity results for the voice input screen and acts on them according to kind. Kind 0
 * handles speech recognition output. In voice mode it shows the text and opens the result screen;
 * in other modes it appends the text to the conversation list and translates it. Kinds 1 to 3, and
 * any other value, ignore the result data. They react to network availability or to
 * activity.hasResolvingActivity() with a toast, a dialog or an analytics event.
 */
package app.conversation;


import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import analytics.AnalyticsLogger;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import app.coroutines.job.Strings;
import app.coroutine.Category;
import app.events.ActivityEventNames;
import app.flutter.FlutterMessenger;
import kotlin.jvm.functions.Function1;
import app.language.store.ResultDialog;
import app.launcher.LauncherHelper;
import android.util.Pair;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import java.util.List;

import translate.photo.translator.all.language.voice.translation.free.app.R;
import translate.photo.translator.all.language.voice.translation.free.app.page.voice.ConversationFragmentViewModel;
import translate.photo.translator.all.language.voice.translation.free.app.page.voice.VoiceInputActivity;

public final class VoiceResultHandler implements ActivityResultCallback<ActivityResult> {

	public final VoiceInputActivity activity;
	/**
	 * Selects the branch in onActivityResult: 0, 1, 2 and 3 each have their own branch, and every
	 * other value shares the default branch.
	 */
	public final int kind;

	public VoiceResultHandler(VoiceInputActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public void onActivityResult(ActivityResult value) {
		// Used only by kind 2, kind 3 and the default branch to show the long toast.
		FlutterMessenger messenger = FlutterMessenger.instanceC;
		int i = kind;
		VoiceInputActivity activity = this.activity;
		switch (i) {
			case 0: {
				ActivityResult result = (ActivityResult) value;
				LauncherHelper companion = VoiceInputActivity.companion;
				Intrinsics.checkNotNullParameter(activity, Strings.decode("", ""));
				Intent data = result.getData();
				List resultList = null;
				if (data != null) {
					String key = Strings.decode("", "");
					// A missing intent leaves resultList null, which later counts as no result.
					resultList = data.getStringArrayListExtra(key);
				}
				boolean isTargetLeft = false;
				String resultString = null;
				// Only the first candidate is used. Example: [hello, hallo] gives hello, while a
				// null list, an empty list or an empty first string falls back to the no-result
				// text.
				if (resultList != null) {
					if (!resultList.isEmpty()) {
						resultString = (String) resultList.get(0);
					}
				}
				boolean isResultEmpty = true;
				if (resultString != null) {
					if (resultString.length() != 0) {
						isResultEmpty = false;
					}
				}
				Pair pair;
				// The pair carries the text to show and whether it came from real speech; the
				// fallback text is shown but never translated.
				if (isResultEmpty) {
					pair = new Pair(activity.getResources().getString(R.string.voice_no_result), Boolean.FALSE);
				}
				else {
					pair = new Pair(resultString, Boolean.TRUE);
				}
				String resultText = (String) pair.first;
				boolean isSuccess = (Boolean) pair.second;
				// Voice mode writes into the single translate fragment; every other mode goes to
				// the conversation list.
				if (activity.mode == VoiceMode.VOICE) {
					VoiceTranslateFragment translateFragment = (VoiceTranslateFragment) activity.voiceFragment.getValue();
					translateFragment.getClass();
					Intrinsics.checkNotNullParameter(resultText, Strings.decode("", ""));
					TextView textView = translateFragment.contentTextView;
					// An unset contentTextView throws, so this needs the fragment's views to be
					// created already.
					if (textView == null) {
						Intrinsics.throwUninitializedPropertyAccessException(Strings.decode("", ""));
						throw null;
					}
					textView.setText(resultText);
					TextView textView2 = translateFragment.contentTextView;
					if (textView2 == null) {
						Intrinsics.throwUninitializedPropertyAccessException(Strings.decode("", ""));
						throw null;
					}
					// Success uses opaque black. Failure uses the hint color, and a detached
					// fragment with no context keeps its current color.
					if (isSuccess) {
						int color = 0xFF000000;
						textView2.setTextColor(color);
					} else {
						Context context = (Context) translateFragment.getContext();
						if (context != null) {
							int color = ContextCompat.getColor(context, R.color.enter_hint_color);
							textView2.setTextColor(color);
						}
					}
					if (isSuccess) {
						LauncherHelper resultCompanion = LauncherHelper.resultInstance;
						// Only real speech opens the result screen, with 101 and the recognised
						// text; the countdown timer is then cancelled and cleared.
						LauncherHelper.startTranslateResult(resultCompanion, activity, 101, resultText, null, null, false, false, false, false, false, 1016);
						if (activity.countDownTimer != null) {
							activity.countDownTimer.cancel();
						}
						activity.countDownTimer = null;
					}
				}
				else {
					VoiceConversationFragment conversationFragment = activity.getConversationFragment();
					// isTargetLeft stays false unless the view model's state is a
					// BooleanStateEvent holding TRUE.
					Object state = activity.getViewModel().stateLiveData.getValue();
					BooleanStateEvent stateEvent = null;
					if (state instanceof BooleanStateEvent) {
						stateEvent = (BooleanStateEvent) state;
					}
					if (stateEvent != null) {
						isTargetLeft = Intrinsics.areEqual(stateEvent.value, Boolean.TRUE);
					}
					conversationFragment.getClass();
					Intrinsics.checkNotNullParameter(resultText, Strings.decode("", ""));
					// A failed result adds nothing to the conversation, and neither does a
					// fragment without a context.
					if (isSuccess) {
						ConversationAdapter adapter = conversationFragment.getAdapter();
						Context context = (Context) conversationFragment.getContext();
						if (context != null) {
							ConversationFragmentViewModel stateObject = conversationFragment.getConversationViewModel();
							Category sourceCategory = stateObject.getSourceLanguage();
							Category targetCategory = stateObject.getTargetLanguage();
							// The cast expects Hilt's FragmentContextWrapper; any other context
							// type throws ClassCastException.
							ViewComponentManager.FragmentContextWrapper hiltContext = (ViewComponentManager.FragmentContextWrapper)context;
							adapter.getClass();
							Strings.decode("", "");
							Strings.decode("", "");
							Intrinsics.checkNotNullParameter(sourceCategory, Strings.decode("", ""));
							Intrinsics.checkNotNullParameter(targetCategory, Strings.decode("", ""));
							kotlin.Lazy listState = ConversationAdapter.items;
							List entityList = (List) listState.getValue();
							Intrinsics.checkNotNullParameter(entityList, "<this>");
							ConversationTranslateAdapterEntity lastEntity = null;
							if (!entityList.isEmpty()) {
								lastEntity = (ConversationTranslateAdapterEntity) entityList.get(entityList.size() - 1);
							}
							// An empty list gets a language header first. After a speech entry, a
							// new header with its third flag set is added only when either
							// language differs by reference. After a header, no header is added.
							if (lastEntity == null) {
								(((List) listState.getValue())).add(new ConversationTranslateAdapterEntity(true, false, false, sourceCategory, targetCategory));
								adapter.notifyEmptyState();
							} else if (!lastEntity.isLan) {
								if (lastEntity.sourceLanCode != sourceCategory || lastEntity.targetLanCode != targetCategory) {
									(((List) listState.getValue())).add(new ConversationTranslateAdapterEntity(true, false, true, sourceCategory, targetCategory));
								}
								adapter.notifyEmptyState();
							}
							// The speech entry goes last, so notifyItemInserted uses the final
							// index, itemCount minus one.
							ConversationTranslateAdapterEntity newEntryEntity = new ConversationTranslateAdapterEntity(false, true, isTargetLeft, sourceCategory, targetCategory);
							(((List) listState.getValue())).add(newEntryEntity);
							adapter.notifyItemInserted(adapter.getItemCount() - 1);
							AnalyticsLogger analytics = AnalyticsLogger.INSTANCE;
							analytics.getClass();
							AnalyticsLogger.logDefault();
							// One of two analytics screen names is logged, depending on
							// canTranslate for this language pair.
							boolean sourceCanTranslate = adapter.viewModel.canTranslate(hiltContext, sourceCategory, targetCategory);
							if (sourceCanTranslate) {
								String eventName = Strings.decode("", "");
								AnalyticsLogger.logScreen(eventName);
							} else {
								String eventName2 = Strings.decode("", "");
								AnalyticsLogger.logScreen(eventName2);
							}
							// Example: isTargetLeft true translates from source to target; false
							// swaps them and translates from target to source.
							Category fromCategory = isTargetLeft ? sourceCategory : targetCategory;
							Category toCategory = isTargetLeft ? targetCategory : sourceCategory;
							Function1 onDone = adapter.onDone;
							if (onDone != null) {
								onDone.invoke(Boolean.TRUE);
							}
							// The text is sanitized before translation. The callback gets the raw
							// text, the new entry and both languages.
							adapter.viewModel.translate(hiltContext, ActivityEventNames.sanitize(resultText), new TranslateCallback(hiltContext, adapter, fromCategory, toCategory, newEntryEntity, resultText), fromCategory, toCategory);
							adapter.notifyEmptyState();
						}
					}
				}
				// Runs after every kind-0 result, whether or not it succeeded and in both modes,
				// replacing the state that isTargetLeft was read from.
				activity.getViewModel().stateLiveData.setValue(ClearHistoryEvent.INSTANCE);
				break;
			}
			case 1: {
				ActivityResult result = (ActivityResult) value;
				LauncherHelper companion2 = VoiceInputActivity.companion;
				Intrinsics.checkNotNullParameter(activity, Strings.decode("", ""));
				// Kind 1 reacts only when there is no network, showing a dialog with action tag
				// 18.
				if (!app.util.NetworkKt.isNetworkAvailable(activity)) {
					VoiceInputActivityAction action2 = new VoiceInputActivityAction(activity, 18);
					activity.showDialog(action2);
				}
				break;
			}
			case 2: {
				ActivityResult result = (ActivityResult) value;
				LauncherHelper companion3 = VoiceInputActivity.companion;
				Intrinsics.checkNotNullParameter(activity, Strings.decode("", ""));
				// When hasResolvingActivity() is true a long toast is shown; otherwise a
				// ResultDialog with action tag 19 is shown. A dismissal event is logged either
				// way.
				if (activity.hasResolvingActivity()) {
					messenger.showLongToast(activity);
					AnalyticsLogger skipAnalytics = AnalyticsLogger.INSTANCE;
					skipAnalytics.getClass();
					AnalyticsLogger.logDismissal(Strings.decode("", ""));
				}
				else {
					ResultDialog resultDialog = new ResultDialog(activity);
					VoiceInputActivityAction onClicked = new VoiceInputActivityAction(activity, 19);
					Strings.decode("", "");
					resultDialog.host = onClicked;
					resultDialog.show();
					AnalyticsLogger skipAnalytics = AnalyticsLogger.INSTANCE;
					skipAnalytics.getClass();
					AnalyticsLogger.logDismissal(Strings.decode("", ""));
				}
				break;
			}
			case 3: {
				ActivityResult result = (ActivityResult) value;
				LauncherHelper companion4 = VoiceInputActivity.companion;
				Intrinsics.checkNotNullParameter(activity, Strings.decode("", ""));
				// Same flow as kind 2, but the dialog action tag is 2 and a skip event is logged.
				if (activity.hasResolvingActivity()) {
					messenger.showLongToast(activity);
					AnalyticsLogger skipAnalytics = AnalyticsLogger.INSTANCE;
					skipAnalytics.getClass();
					AnalyticsLogger.logSkip(Strings.decode("", ""));
				}
				else {
					ResultDialog resultDialog = new ResultDialog(activity);
					VoiceInputActivityAction onClicked = new VoiceInputActivityAction(activity, 2);
					Strings.decode("", "");
					resultDialog.host = onClicked;
					resultDialog.show();
					AnalyticsLogger skipAnalytics = AnalyticsLogger.INSTANCE;
					skipAnalytics.getClass();
					AnalyticsLogger.logSkip(Strings.decode("", ""));
				}
				break;
			}
			default: {
				ActivityResult result = (ActivityResult) value;
				LauncherHelper companion5 = VoiceInputActivity.companion;
				Intrinsics.checkNotNullParameter(activity, Strings.decode("", ""));
				// Any other kind shows a toast and logs a skip only when hasResolvingActivity() is
				// true; otherwise it does nothing.
				if (activity.hasResolvingActivity()) {
					messenger.showLongToast(activity);
					AnalyticsLogger skipAnalytics = AnalyticsLogger.INSTANCE;
					skipAnalytics.getClass();
					AnalyticsLogger.logSkip(Strings.decode("", ""));
				}
				break;
			}
		}
	}
}
