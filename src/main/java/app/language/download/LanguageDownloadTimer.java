/*
 * CountDownTimer that ticks once a second and, with Long.MAX_VALUE as its length, does in practice
 * keep going until it is cancelled, which is why onFinish does nothing. Kind 0 watches the size of
 * the pending collection in AdInstanceHolder and refreshes the activity's list each time that size
 * changes. Any other kind matches the activity's dialog to the network check: the dialog is shown
 * when the network is unavailable and dismissed when it is available.
 */
package app.language.download;


import android.app.Dialog;
import android.os.CountDownTimer;

import ads.AdInstanceHolder;
import app.coroutines.job.Strings;
import app.dialog.DismissibleDialog;
import app.util.NetworkKt;
import kotlin.jvm.internal.Intrinsics;

import translate.photo.translator.all.language.voice.translation.free.app.page.settings.language.DownLanguageActivity;

public final class LanguageDownloadTimer extends CountDownTimer {
    public final int kind;
    public final DownLanguageActivity activity;

    public LanguageDownloadTimer(DownLanguageActivity downLanguageActivity, int i11) {
        super(Long.MAX_VALUE, 1000);
        this.kind = i11;
        this.activity = downLanguageActivity;
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onTick(long j11) {
        int i11 = this.kind;
        DownLanguageActivity downLanguageActivity = this.activity;
        switch (i11) {
            case 0:
                // Refresh the list whenever the number of entries changes; stop once none are left.
                int size = AdInstanceHolder.companion.get().pending.size();
                // For example, if lastCount is 3 and size is 2, the list is refreshed and
                // lastCount becomes 2. On the next tick, with size still 2, nothing happens.
                if (downLanguageActivity.lastCount != size) {
                    downLanguageActivity.lastCount = size;
                    LanguageAdapter languageAdapter = downLanguageActivity.languageAdapter;
                    if (languageAdapter != null) {
                        languageAdapter.submitList(downLanguageActivity.buildItems());
                        // The activity's timer is cancelled only on a tick where the count changes
                        // to 0. If lastCount is already 0 and nothing is pending, the timer keeps
                        // ticking.
                        if (downLanguageActivity.lastCount == 0) {
                            CountDownTimer countDownTimer = downLanguageActivity.timer;
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                            }
                            downLanguageActivity.timer = null;
                            return;
                        }
                        return;
                    }
                    // A missing adapter here throws, as an uninitialized property does.
                    Intrinsics.throwUninitializedPropertyAccessException(Strings.decode("", ""));
                    throw null;
                }
                return;
            default:
                boolean isAdShowing = NetworkKt.isNetworkAvailable(downLanguageActivity);
                boolean z11 = true;
                boolean z12 = !isAdShowing;
                boolean z13 = false;
                if (z12) {
                    Dialog dialog = downLanguageActivity.mExitAppDialog;
                    // If the dialog is already showing it is not shown a second time.
                    if (dialog == null || !dialog.isShowing()) {
                        z13 = false;
                    } else {
                        z13 = true;
                    }
                    if (z13) {
                        return;
                    }
                    downLanguageActivity.showDialog();
                    return;
                }
                if (z12) {
                    return;
                }
                // With the network available, the dialog is dismissed only when it is showing.
                Dialog dialog2 = downLanguageActivity.mExitAppDialog;
                if (dialog2 == null || !dialog2.isShowing()) {
                    z11 = false;
                }
                if (z11) {
                    DismissibleDialog dismissibleDialog = downLanguageActivity.mExitAppDialog;
                    if (dismissibleDialog != null) {
                        dismissibleDialog.dismiss();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
