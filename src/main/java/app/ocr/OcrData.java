package app.ocr;

import java.util.List;

/// Text read from an image: all of it, and block by block.
public final class OcrData {
    public final String text;
    public final List<OcrBlock> blocks;

    public OcrData(String text, List<OcrBlock> blocks) {
        this.text = text;
        this.blocks = blocks;
    }

    @Override
    public String toString() {
        return "OcrData(text=" + text + ", blocks=" + blocks + ")";
    }
}
