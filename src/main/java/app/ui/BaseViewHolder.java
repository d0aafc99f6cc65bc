package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/// RecyclerView.ViewHolder under the language picker rows' name.
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View view) {
        super(view);
    }
}
