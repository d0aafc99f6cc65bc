/*
 * RecyclerView adapter for the first-run language picker. The constructor builds a fixed list
 * once: a null placeholder row, then the application's languages followed by its other languages.
 * Binding shows each name and highlights the row whose language is selectedLanguage. Each row gets
 * a click listener that is given the adapter, the language and the holder.
 */
package app.home.action;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.RecyclerView.Adapter;

import app.feedback2.ReasonItemClickListener;
import app.core.AppContainer;
import language.AppLanguage;
import translate.photo.translator.all.language.voice.translation.free.app.R;

public final class LanguageListAdapter extends Adapter {

    /**
     * Compared by reference when binding, so it must be one of the exact objects held in items.
     */
    public AppLanguage selectedLanguage;

    public final Context context;

    public final LayoutInflater layoutInflater;

    public final ArrayList<AppLanguage> items;

    public LanguageListAdapter(@NonNull Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(
                context, ed.w_2.j("", ""));
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        // 第一个填空数据，用户占位
        final ArrayList<AppLanguage> items = new ArrayList<>();
        items.add(null);
        AppContainer container = null;
        final Context applicationContext = context.getApplicationContext();
        // If the application context is not an AppContainer, items holds only the placeholder, and
        // getItemCount returns 1.
        if (applicationContext instanceof AppContainer) {
            container = (AppContainer) applicationContext;
        }
        // CollectionsKt.plus joins the two lists in order; for example, 3 languages and 2 other
        // languages give 6 rows with the placeholder.
        items.addAll(container != null
                ? (Collection) kotlin.collections.CollectionsKt.plus((Iterable) container.getLanguages(), (Iterable) container.otherLanguages)
                : new ArrayList<AppLanguage>());
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ed.w_2.j("", "");
        // onCreateViewHolder only makes LanguageViewHolder, so this check guards against holders
        // from elsewhere.
        if (holder instanceof LanguageViewHolder) {
            final AppLanguage language = items.get(position);
            final LanguageViewHolder viewHolder = (LanguageViewHolder) holder;
            // The null placeholder, or a language with no name, shows the translate_text string
            // instead.
            viewHolder.titleText.setText(language == null || language.name == null
                    ? context.getString(R.string.translate_text) : language.name);
            // When selectedLanguage is null, the placeholder row counts as selected because both
            // sides are null.
            updateSelection(viewHolder, language == this.selectedLanguage);
            viewHolder.itemView.setOnClickListener(new ReasonItemClickListener(this, language, holder, 1));
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull android.view.ViewGroup recyclerView, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(
                recyclerView, ed.w_2.j("", ""));
        final View view =
                layoutInflater.inflate(R.layout.layout_item_rcv_first_select_language_list, recyclerView, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, ed.w_2.j("",
                ""));
        return new LanguageViewHolder(view);
    }

    /**
     * Resets both background and tint on every bind, because recycled views keep the state of
     * their last row.
     */
    public void updateSelection(@NonNull LanguageViewHolder viewHolder, boolean isSelect) {
        final View view = viewHolder.rootView;
        if (isSelect) {
            view.setBackgroundResource(R.drawable.shape_bg_selected_lan);
            // The tint is cleared so the selected drawable shows its own colours; unselected rows
            // are tinted white.
            view.setBackgroundTintList(null);
        } else {
            view.setBackgroundResource(R.drawable.shape_bg_corners_dp12);
            view.setBackgroundTintList(context.getColorStateList(R.color.color_white));
        }
    }
}
