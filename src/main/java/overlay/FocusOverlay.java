package overlay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/// The part of the camera preview the user sees as the frame; taps to focus are taken inside its bounds.
public class FocusOverlay extends View {
    public FocusOverlay(Context context) {
        super(context);
    }

    public FocusOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
