/*
 * Builds a feedback request and opens the feedback screen. It fills a FeedbackState with a
 * subject, an optional attached log file, five reason strings and three title colors. It then
 * passes that state to AppHelper.startFeedback together with the remote config's feedback option.
 * After the screen starts, it records once that feedback was given. Any exception along the way is
 * reported through Logger and stops the remaining steps, including the saved flag.
 */
package feedback;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;

import androidx.core.content.FileProvider;

import kotlinx.coroutines.BuildersKt;

import app.coroutines.job.AppDispatchers;
import app.coroutines.job.CoroutineScopes;
import app.coroutines.job.Strings;

import logging.Logger;

import feedbackstate.FeedbackState;

import app.util.AppHelper;

import kotlin.collections.CollectionsKt;

import events.ImageLogEvent;

import prefs.Preferences;

import settings.AppSettings;
import settings.RemoteConfigHolder;

import storage.LogFiles;

import translate.photo.translator.all.language.voice.translation.free.app.R;

import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;

public abstract class FeedbackSender {

    public static final String feedbackSubject = Strings.decrypt("", "");

    public static final void sendFeedback(Activity activity, AppSettings appSettings) {
        if (activity == null) return;
        try {
            FeedbackState feedbackParams = new FeedbackState();
            // Starts as an empty list, so the state carries no attachment when the log file is
            // missing or empty.
            feedbackParams.fileList = new java.util.ArrayList<>();

            feedbackParams.subject = feedbackSubject;

            String tag = Strings.decrypt("", "");
            // Launched in the global scope on the background dispatcher and never awaited, so it
            // runs alongside the log file check below rather than finishing before it.
            BuildersKt.launch(CoroutineScopes.global, AppDispatchers.background, kotlinx.coroutines.CoroutineStart.DEFAULT, new ImageLogEvent(activity, tag, null));
            File logFile = LogFiles.getLogFile(activity);
            if (logFile.exists()) {
                FileInputStream fis = new FileInputStream(logFile);
                // available() above zero serves as the test for a non-empty file. Only then is a
                // FileProvider content URI built for the attachment, instead of passing a raw file
                // path.
                if (fis.available() > 0) {
                    Uri authority = FileProvider.getUriForFile(activity, Strings.decrypt("", ""), logFile);
                    if (authority != null) {
                        // Replaces the empty list with a one-element list that holds the log URI.
                        feedbackParams.fileList = CollectionsKt.arrayListOf(new Uri[]{authority});
                    }
                }
            }

            String string = activity.getString(R.string.feedback_mail_body);
            String formattedBody = String.format(string, Arrays.copyOf(new Object[]{activity.getString(R.string.app_name)}, 1));

            // FeedbackState carries no body: the form writes the mail text itself (formatMailText).

            feedbackParams.reasonIds = CollectionsKt.arrayListOf(
                    new Integer[]{
                            R.string.feedback_option_1,
                            R.string.feedback_option_2,
                            R.string.feedback_option_3,
                            R.string.feedback_option_4,
                            R.string.feedback_option_5
                    });

            // Color.parseColor throws IllegalArgumentException on a malformed string. That lands
            // in the catch below, so startFeedback is skipped.
            feedbackParams.titleColors = CollectionsKt.arrayListOf(
                    new Integer[]{
                            Color.parseColor(Strings.decrypt("", "")),
                            Color.parseColor(Strings.decrypt("", "")),
                            Color.parseColor(Strings.decrypt("", ""))
                    });

            AppHelper.startFeedback(
                    activity,
                    feedbackParams,
                    RemoteConfigHolder.companion.get().feedbackOption()
            );

            // A null appSettings still lets the feedback screen open; only the saved flag is
            // skipped.
            if (appSettings == null) return;
            // Once feedback is marked as given, later calls neither set the field nor write the
            // preference again.
            if (appSettings.isFeedbackGiven()) return;

            appSettings.feedbackGiven = Boolean.TRUE;
            if (Boolean.TRUE != null) {
                // Besides the in-memory field, the flag is written to preferences under
                // KEY_FEEDBACK_GIVEN so it survives a restart.
                Preferences.putBoolean(
                        appSettings.preferences,
                        AppSettings.KEY_FEEDBACK_GIVEN,
                        true
                );
            }

        } catch (Exception e) {
            Logger.report(activity, e, Strings.decrypt("", ""));
        }
    }

}
