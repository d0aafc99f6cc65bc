package app.model;

import android.view.View;

/// A click listener that runs a callback.
public abstract class BaseModel implements View.OnClickListener {
}
