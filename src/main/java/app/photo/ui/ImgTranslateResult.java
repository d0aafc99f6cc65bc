/*
 * Holds the outcome of one image translation: whether it succeeded, whether the text came from
 * cloud OCR, the translated strings, the OCR result and an inner error code. The constructor fills
 * defaults chosen by a bit mask and derives the public code from the inner error code once, so
 * code never changes after construction. Equality, hashing and the text form use the five stored
 * inputs but not code, which stays consistent because code depends only on innerErrCode.
 */
package app.photo.ui;


import kotlin.jvm.internal.Intrinsics;
import app.coroutines.job.Strings;

import java.util.ArrayList;
import java.util.List;

import kotlin.ranges.IntRange;

public final class ImgTranslateResult {

    public final boolean fromCloudOCR;

    public final OCRResult ocrResult;

    public final boolean success;

    public final List translatedText;
    /**
     * Derived in the constructor from innerErrCode and always within 3981..3999.
     */
    public final int code;
    public final Integer innerErrCode;

    /**
     * Bits 4, 8 and 16 of defaultsMask replace translatedText with a new empty list, ocrResult
     * with null and innerErrCode with null; other bits are ignored. For example, mask 12 with
     * inner code 3989 keeps 3989 but gives an empty list and no OCR result.
     */
    public ImgTranslateResult(boolean success, boolean fromCloudOCR, List translatedText, OCRResult ocrResult, Integer innerErrCode, int defaultsMask) {
        translatedText = (defaultsMask & 4) != 0 ? new ArrayList() : translatedText;
        ocrResult = (defaultsMask & 8) != 0 ? null : ocrResult;
        Integer errCode = (defaultsMask & 16) != 0 ? null : innerErrCode;
        // Throws if translatedText is still null after the default step, so the field is never
        // null.
        Intrinsics.checkNotNullParameter(translatedText, Strings.decode("", ""));
        this.success = success;
        this.fromCloudOCR = fromCloudOCR;
        this.translatedText = translatedText;
        this.ocrResult = ocrResult;
        this.innerErrCode = errCode;
        // Map the inner error code onto the local result codes 3981..3999.
        int resultCode = 3981;
        // Traced cases: 200012 keeps 3981; 200010 or 200011 gives 3983; 200013 or 200014 gives
        // 3985; a value already in 3981..3999 is kept; null or any other value gives 3999.
        if (errCode == null || errCode.intValue() != 200012) {
            if ((errCode == null || errCode.intValue() != 200010) && (errCode == null || errCode.intValue() != 200011)) {
                if ((errCode == null || errCode.intValue() != 200013) && (errCode == null || errCode.intValue() != 200014)) {
                    IntRange intRange = new IntRange(3981, 3999);
                    if (errCode != null && intRange.contains(errCode.intValue())) {
                        Intrinsics.checkNotNull(errCode);
                        resultCode = errCode.intValue();
                    } else {
                        resultCode = 3999;
                    }
                } else {
                    resultCode = 3985;
                }
            } else {
                resultCode = 3983;
            }
        }
        this.code = resultCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImgTranslateResult)) {
            return false;
        }
        ImgTranslateResult imgTranslateResult = (ImgTranslateResult) obj;
        if (this.success != imgTranslateResult.success) {
            return false;
        }
        if (this.fromCloudOCR != imgTranslateResult.fromCloudOCR) {
            return false;
        }
        if (!Intrinsics.areEqual(this.translatedText, imgTranslateResult.translatedText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ocrResult, imgTranslateResult.ocrResult)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.innerErrCode, imgTranslateResult.innerErrCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination: with success true and fromCloudOCR false the
        // prefix is (31 + 0) * 31 = 961 before the list hash is added, and a null ocrResult or
        // innerErrCode adds 0.
        int i3 = (this.success ? 1 : 0) * 31;
        int i = this.fromCloudOCR ? 1 : 0;
        int hashCode = (this.translatedText.hashCode() + ((i3 + i) * 31)) * 31;
        OCRResult oCRResult = this.ocrResult;
        int hashCode2 = (hashCode + (oCRResult == null ? 0 : oCRResult.hashCode())) * 31;
        Integer num = this.innerErrCode;
        return hashCode2 + (num != null ? num.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ImgTranslateResult(success=" + this.success + ", fromCloudOCR=" + this.fromCloudOCR + ", translatedText=" + this.translatedText + ", ocrResult=" + this.ocrResult + ", innerErrCode=" + this.innerErrCode + ")";
    }
}
