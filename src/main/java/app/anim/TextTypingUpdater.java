/*
 * Reveals a text by prefixes as a ValueAnimator runs, setting the TextView to the first N
 * characters, where N is the animated value.
 */
package app.anim;

import android.animation.ValueAnimator;
import android.widget.TextView;

/// Types a text out: each animation step shows the first animatedValue characters.
public final class TextTypingUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final String fullText;
    public final TextView textView;
    public final int kind;

    public TextTypingUpdater(String fullText, TextView textView, int kind) {
        this.fullText = fullText;
        this.textView = textView;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animated value must be an Integer. It is capped at the text length, so for Hello a
        // value of 8 shows all five characters.
        int length = Math.min((Integer) animation.getAnimatedValue(), fullText.length());
        textView.setText(fullText.substring(0, length));
    }
}
