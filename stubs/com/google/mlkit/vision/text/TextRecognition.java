// Stand-in for ML Kit text recognition: an image reads as no text, or as the lines a test put in
// TextRecognizerStandIn.linesForNextImage, one block a line, stacked top to bottom in equal bands of the image.
package com.google.mlkit.vision.text;

import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TextRecognition {
    private TextRecognition() {
    }

    public static TextRecognizer getClient(TextRecognizerOptionsInterface options) {
        return new TextRecognizer() {
            @Override
            public Task<Text> process(InputImage image) {
                List<String> lines = TextRecognizerStandIn.linesForNextImage;
                TextRecognizerStandIn.linesForNextImage = null;
                if (lines == null) {
                    lines = Collections.emptyList();
                }
                List<Text.TextBlock> blocks = new ArrayList<>();
                int band = lines.isEmpty() ? 0 : image.getHeight() / lines.size();
                for (int i = 0; i < lines.size(); i++) {
                    Rect box = new Rect(0, i * band, image.getWidth(), (i + 1) * band);
                    String line = lines.get(i);
                    blocks.add(new Text.TextBlock(line, box, Collections.singletonList(new Text.Line(line, box))));
                }
                return Tasks.forResult(new Text(String.join("\n", lines), blocks));
            }

            @Override
            public void close() {
            }

            /** The module the recognizer lives in, as the module-install stand-in knows it. */
            @Override
            public String toString() {
                return "TextRecognizer[" + options.getClass().getSimpleName() + "]";
            }
        };
    }
}
