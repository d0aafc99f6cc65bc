// Stand-in only (not ML Kit API): the test hook of the text-recognition stand-in. No model can read images here.
package com.google.mlkit.vision.text;

import java.util.List;

public final class TextRecognizerStandIn {
    /** Lines the next processed image is read as (then cleared); null or empty: the image has no text. */
    public static volatile List<String> linesForNextImage;

    private TextRecognizerStandIn() {
    }
}
