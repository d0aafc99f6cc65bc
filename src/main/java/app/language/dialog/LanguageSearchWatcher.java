package app.language.dialog;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;

/// R8-merged app lambdas, by kind.
/// 4: the language picker's search box: filters the rows by the typed text and shows the empty view when none match.
public final class LanguageSearchWatcher implements TextWatcher {
    public final Object target;
    public final int kind;

    public LanguageSearchWatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        LanguageSelectDialog dialog = (LanguageSelectDialog) target;
        ArrayList rows = dialog.filterLanguages(s == null ? "" : s.toString());
        LanguageAdapter adapter = dialog.adapter;
        adapter.items.clear();
        adapter.items.addAll(rows);
        adapter.notifyDataSetChanged();
        LanguageSelectDialog.updateListVisibility(dialog, rows.isEmpty());
    }
}
