/*
 * Holds the state of one row in the conversation list: three fixed flags (isLan, isLeft and, at
 * start, isLoading), the source and target Category, the translation record and a playing flag.
 * translation, isLoading and isPlaying are not final, so they can change while the row is shown.
 * Because equals and hashCode cover all seven fields, the same object can compare and hash
 * differently before and after such a change.
 */
package app.conversation;

import app.coroutine.Category;
import app.translator.db.TranslateResultEntity;

public final class ConversationTranslateAdapterEntity {
    public final boolean isLan;
    public final Category sourceLanCode;
    public final Category targetLanCode;
    public final boolean isLeft;
    public TranslateResultEntity translation;
    public boolean isLoading;
    public boolean isPlaying;

    /**
     * translation always starts null and isPlaying false. Both categories must be non-null, or
     * checkNotNullParameter throws.
     */
    public ConversationTranslateAdapterEntity(boolean isLan, boolean isLoading, boolean isLeft, Category sourceLanCode, Category targetLanCode) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sourceLanCode, ed.w_2.j("", ""));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(targetLanCode, ed.w_2.j("", ""));
        this.isLan = isLan;
        this.isLoading = isLoading;
        this.isLeft = isLeft;
        this.sourceLanCode = sourceLanCode;
        this.targetLanCode = targetLanCode;
        this.translation = null;
        this.isPlaying = false;
    }

    /// The bubble's stored translation (ActivityActionLambda kind 8 reads it as currentRecord).
    public TranslateResultEntity getCurrentRecord() {
        return translation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConversationTranslateAdapterEntity)) {
            return false;
        }
        ConversationTranslateAdapterEntity that = (ConversationTranslateAdapterEntity) obj;
        if (this.isLan != that.isLan) return false;
        if (this.isLoading != that.isLoading) return false;
        if (this.isLeft != that.isLeft) return false;
        // Categories are compared by identity, not equals, so two distinct Category objects make
        // the rows unequal even if they hold the same value.
        if (this.sourceLanCode != that.sourceLanCode) return false;
        if (this.targetLanCode != that.targetLanCode) return false;
        // areEqual treats two null translations as equal and otherwise calls the record's equals.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.translation, that.translation)) return false;
        return this.isPlaying == that.isPlaying;
    }

    @Override
    public final int hashCode() {
        boolean flag = this.isLan;
        // Builds the hash with a 31 multiplier over the fields in the same order as equals, each
        // boolean adding 1 or 0. For example, isLan=true, isLoading=false and isLeft=false give
        // ((1*31+0)*31+0)*31 = 29791 before the category hashes are added.
        int i = 1;
        if (flag) flag = true;
        int ans = (flag ? 1 : 0) * 31;

        boolean flag2 = this.isLoading;
        if (flag2) flag2 = true;
        ans = (ans + (flag2 ? 1 : 0)) * 31;

        boolean flag3 = this.isLeft;
        if (flag3) flag3 = true;
        ans = (ans + (flag3 ? 1 : 0)) * 31;
        ans = (ans + this.sourceLanCode.hashCode()) * 31;
        ans = (ans + this.targetLanCode.hashCode()) * 31;

        // A null translation adds 0, which stays consistent with equals treating two nulls as
        // equal.
        int tHashCode = 0;
        if (this.translation != null) {
            tHashCode = this.translation.hashCode();
        }
        ans = (ans + tHashCode) * 31;

        boolean flag4 = this.isPlaying;
        // i starts at 1 and is reset to 0 only when isPlaying is false, so the last term is
        // isPlaying as 1 or 0.
        if (!flag4) i = flag4 ? 1 : 0;
        return ans + i;
    }

    @Override
    public final String toString() {
        boolean flag = this.isLan;
        boolean flag2 = this.isLoading;
        boolean flag3 = this.isLeft;
        Category category = this.sourceLanCode;
        Category category2 = this.targetLanCode;
        TranslateResultEntity translateResultEntity = this.translation;
        boolean flag4 = this.isPlaying;
        // Prints every field as name=value inside ConversationTranslateAdapterEntity(...), using
        // each object's own toString; a null translation prints as null.
        StringBuilder sb = new StringBuilder("ConversationTranslateAdapterEntity(isLan=");
        sb.append(flag);
        sb.append(", isLoading=");
        sb.append(flag2);
        sb.append(", isLeft=");
        sb.append(flag3);
        sb.append(", sourceLanCode=");
        sb.append(category);
        sb.append(", targetLanCode=");
        sb.append(category2);
        sb.append(", translation=");
        sb.append(translateResultEntity);
        sb.append(", isPlaying=");
        sb.append(flag4);
        sb.append(")");

        return sb.toString();
    }
}
