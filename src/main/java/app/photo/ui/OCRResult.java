/*
 * Holds one text recognition outcome: a success flag, the recognised OcrData and an optional error
 * code and message. The constructor uses a bit mask to pick defaults and ensures that data is
 * never null. Equality and hashing cover all four fields.
 */
package app.photo.ui;


import kotlin.jvm.internal.Intrinsics;
import app.coroutines.job.Strings;
import app.ocr.OcrData;

import kotlin.collections.EmptyList;

public final class OCRResult {

    public final OcrData data;

    public final Integer errorCode;

    public final String errorMsg;

    public final boolean success;

    /**
     * Bit 2 replaces data with empty text and no blocks, bit 4 drops errorCode and bit 8 drops
     * errorMsg. For example, mask 6 yields empty data and a null errorCode while keeping errorMsg.
     */
    public OCRResult(boolean success, OcrData data, Integer errorCode, String errorMsg, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            data = new OcrData("", EmptyList.INSTANCE);
        }
        // Throws when data is null, so when bit 2 is clear the caller must pass data.
        Intrinsics.checkNotNullParameter(data, Strings.decode("XWFMYQ==", "IllabsEk"));
        Integer code = (defaultsMask & 4) != 0 ? null : errorCode;
        String message = (defaultsMask & 8) != 0 ? null : errorMsg;
        this.success = success;
        this.data = data;
        this.errorCode = code;
        this.errorMsg = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OCRResult)) {
            return false;
        }
        OCRResult oCRResult = (OCRResult) obj;
        if (this.success != oCRResult.success) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, oCRResult.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorCode, oCRResult.errorCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMsg, oCRResult.errorMsg)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = (this.success ? 1 : 0) * 31;
        // Combines the fields with the 31 multiplier; a null errorCode or errorMsg contributes 0.
        int hashCode = (this.data.hashCode() + i) * 31;
        Integer num = this.errorCode;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        String str = this.errorMsg;
        return hashCode2 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "OCRResult(success=" + this.success + ", data=" + this.data + ", errorCode=" + this.errorCode + ", errorMsg=" + this.errorMsg + ")";
    }
}
