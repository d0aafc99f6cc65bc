/*
 * Multi-line text field that removes IME_FLAG_NO_ENTER_ACTION from the editor info, so the
 * keyboard's Enter key carries the configured action.
 */
package translate.photo.translator.all.language.voice.translation.free.app.view.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;

/// Multi-line input whose Enter key sends the IME action (the editor action listener) instead of a newline.
public class EditTextMultiLineNoEnter extends AppCompatEditText {
    public EditTextMultiLineNoEnter(Context context) {
        super(context);
    }

    public EditTextMultiLineNoEnter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextMultiLineNoEnter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        // The flag is cleared after super has filled outAttrs, because TextView sets it for
        // multi-line input and clearing it earlier would be overwritten. All other imeOptions bits
        // are kept.
        outAttrs.imeOptions &= ~EditorInfo.IME_FLAG_NO_ENTER_ACTION;
        return connection;
    }
}
