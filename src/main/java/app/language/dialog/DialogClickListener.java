/*
 * Serves two picker actions chosen by kind: kind 0 empties the search box and returns Unit, and
 * any other kind returns a new CountDownTimer that has not been started.
 */
package app.language.dialog;

import android.os.CountDownTimer;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/// The language picker's lambdas: 0 clears the search text; 1 builds the timer that, while the picker is shown,
/// refreshes the rows whose offline model is downloading.
public final class DialogClickListener implements Function0<Object> {
    public final LanguageSelectDialog dialog;
    public final int kind;

    public DialogClickListener(LanguageSelectDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            AppCompatEditText search = dialog.searchEdit;
            if (search != null) {
                search.setText("");
            }
            return Unit.INSTANCE;
        }
        // With a Long.MAX_VALUE duration and one-second ticks, the timer never finishes on its
        // own, so onFinish stays empty and the owner must cancel it.
        return new CountDownTimer(Long.MAX_VALUE, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                boolean changed = false;
                for (Object row : dialog.adapter.items) {
                    model.LanguageItem lang = ((LanguageItem) row).lang;
                    // Only rows in state 2 are polled, and rows without a language item are
                    // skipped.
                    if (lang != null && lang.status == 2) {
                        int state = dialog.getLanguageIndex(lang.category);
                        if (state != lang.status) {
                            lang.status = state;
                            changed = true;
                        }
                    }
                }
                // The list is redrawn at most once per tick, and only when the state of some row
                // changed.
                if (changed) {
                    dialog.adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFinish() {
            }
        };
    }
}
