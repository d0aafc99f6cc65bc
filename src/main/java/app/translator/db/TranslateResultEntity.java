/*
 * Holds one stored translation: source and translated texts, language codes, creation, edit and
 * collection timestamps, a history flag, and spare long and string slots that the database code
 * maps to the bl_ and bs_ columns. The cursor mappers create instances, and the update adapter
 * writes them back. writeToParcel flattens an instance for passing between Android components, and
 * CREATOR rebuilds it. equals, hashCode and toString cover every field in constructor order.
 * hashCode relies on the constructor's rule that no string is null.
 */
package app.translator.db;



import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class TranslateResultEntity implements Parcelable {
    /**
     * Android looks up this static field by name when reading a Parcelable, so it must stay
     * public, static and named CREATOR.
     */
    public static final Parcelable.Creator<TranslateResultEntity> CREATOR = new TranslateResultCreator();

    /**
     * id and the other non-final fields can be changed after construction. Because equals and
     * hashCode read them, changing one while the entity is a key in a hash collection makes it
     * unfindable there.
     */
    public long id;
    public String sourceText;
    public String resultText;
    /**
     * Set once in the constructor, unlike the texts and codes above, so only a new instance can
     * change them.
     */
    public final String cloudResultText;
    public final String editResultText;
    public String sourceLanCode;
    public String sourceDetectedLanCode;
    public String targetLanCode;
    public long createTimestamp;
    public long editTimestamp;
    public long collectTimestamp;
    public boolean inHistory;
    public final long backupLong1;
    public final long backupLong2;
    public final long backupLong3;
    public final String backupString1;
    public final String backupString2;
    public final String backupString3;
    public final String backupString4;

    /**
     * Argument order matches the column order used by the cursor mappers and by the update
     * statement.
     */
    public TranslateResultEntity(
            long id,
            String sourceText,
            String resultText,
            String cloudResultText,
            String editResultText,
            String sourceLanCode,
            String sourceDetectedLanCode,
            String targetLanCode,
            long createTimestamp,
            long editTimestamp,
            long collectTimestamp,
            boolean inHistory,
            long backupLong1,
            long backupLong2,
            long backupLong3,
            String backupString1,
            String backupString2,
            String backupString3,
            String backupString4) {

        // Every string argument must be non-null; checkNotNull throws a NullPointerException
        // naming the argument. So a row with a NULL text column cannot become an entity. The longs
        // and the boolean are not checked.
        Intrinsics.checkNotNull(sourceText, "sourceText");
        Intrinsics.checkNotNull(resultText, "resultText");
        Intrinsics.checkNotNull(cloudResultText, "cloudResultText");
        Intrinsics.checkNotNull(editResultText, "editResultText");
        Intrinsics.checkNotNull(sourceLanCode, "sourceLanCode");
        Intrinsics.checkNotNull(sourceDetectedLanCode, "sourceDetectedLanCode");
        Intrinsics.checkNotNull(targetLanCode, "targetLanCode");
        Intrinsics.checkNotNull(backupString1, "backupString1");
        Intrinsics.checkNotNull(backupString2, "backupString2");
        Intrinsics.checkNotNull(backupString3, "backupString3");
        Intrinsics.checkNotNull(backupString4, "backupString4");

        this.id = id;
        this.sourceText = sourceText;
        this.resultText = resultText;
        this.cloudResultText = cloudResultText;
        this.editResultText = editResultText;
        this.sourceLanCode = sourceLanCode;
        this.sourceDetectedLanCode = sourceDetectedLanCode;
        this.targetLanCode = targetLanCode;
        this.createTimestamp = createTimestamp;
        this.editTimestamp = editTimestamp;
        this.collectTimestamp = collectTimestamp;
        this.inHistory = inHistory;
        this.backupLong1 = backupLong1;
        this.backupLong2 = backupLong2;
        this.backupLong3 = backupLong3;
        this.backupString1 = backupString1;
        this.backupString2 = backupString2;
        this.backupString3 = backupString3;
        this.backupString4 = backupString4;
    }

    /// The translated text (ActivityActionLambda kind 8 reads it as text).
    public String getText() {
        return resultText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TranslateResultEntity)) {
            return false;
        }
        TranslateResultEntity translateResultEntity = (TranslateResultEntity) obj;

        if (id != translateResultEntity.id) return false;
        // Intrinsics.areEqual compares with equals and treats two nulls as equal, so equals never
        // throws even if a mutable string field was later set to null.
        if (!Intrinsics.areEqual(sourceText, translateResultEntity.sourceText)) return false;
        if (!Intrinsics.areEqual(resultText, translateResultEntity.resultText)) return false;
        if (!Intrinsics.areEqual(cloudResultText, translateResultEntity.cloudResultText)) return false;
        if (!Intrinsics.areEqual(editResultText, translateResultEntity.editResultText)) return false;
        if (!Intrinsics.areEqual(sourceLanCode, translateResultEntity.sourceLanCode)) return false;
        if (!Intrinsics.areEqual(sourceDetectedLanCode, translateResultEntity.sourceDetectedLanCode)) return false;
        if (!Intrinsics.areEqual(targetLanCode, translateResultEntity.targetLanCode)) return false;
        if (createTimestamp != translateResultEntity.createTimestamp) return false;
        if (editTimestamp != translateResultEntity.editTimestamp) return false;
        if (collectTimestamp != translateResultEntity.collectTimestamp) return false;
        if (inHistory != translateResultEntity.inHistory) return false;
        if (backupLong1 != translateResultEntity.backupLong1) return false;
        if (backupLong2 != translateResultEntity.backupLong2) return false;
        if (backupLong3 != translateResultEntity.backupLong3) return false;
        if (!Intrinsics.areEqual(backupString1, translateResultEntity.backupString1)) return false;
        if (!Intrinsics.areEqual(backupString2, translateResultEntity.backupString2)) return false;
        // The last two strings are compared only after every other field matched; any single
        // difference returns false.
        return Intrinsics.areEqual(backupString3, translateResultEntity.backupString3) && Intrinsics.areEqual(backupString4, translateResultEntity.backupString4);
    }

    @Override
    public final int hashCode() {
        long hashId = id;
        // Each long is folded into an int as low 32 bits XOR high 32 bits; for example id
        // 4294967297 (2^32 + 1) gives 1 XOR 1 = 0. Each step multiplies the running total by 31
        // before adding the next field. Strings are hashed without a null check, so a mutable
        // string field set to null makes hashCode throw.
        int hashCode = (sourceText.hashCode() + (((int) (hashId ^ (hashId >>> 32))) * 31)) * 31;
        int hashCode2 = (resultText.hashCode() + hashCode) * 31;
        int hashCode3 = (cloudResultText.hashCode() + hashCode2) * 31;
        int hashCode4 = (editResultText.hashCode() + hashCode3) * 31;
        int hashCode5 = (sourceLanCode.hashCode() + hashCode4) * 31;
        int hashCode6 = (sourceDetectedLanCode.hashCode() + hashCode5) * 31;
        int hashCode7 = (targetLanCode.hashCode() + hashCode6) * 31;
        long j = createTimestamp;
        long j2 = editTimestamp;
        long j3 = collectTimestamp;
        int hashCode8 = ((((hashCode7 + ((int) (j ^ (j >>> 32)))) * 31) + ((int) (j2 ^ (j2 >>> 32)))) * 31) + ((int) (j3 ^ (j3 >>> 32)));
        // The flag adds 1 for true and 0 for false.
        int i = inHistory ? 1 : 0;
        int i3 = ((hashCode8 * 31) + i) * 31;
        long j4 = backupLong1;
        long j5 = backupLong2;
        long j6 = backupLong3;
        int hashCode9 = (backupString1.hashCode() + ((((((i3 + ((int) (j4 ^ (j4 >>> 32)))) * 31) + ((int) (j5 ^ (j5 >>> 32)))) * 31) + ((int) (j6 ^ (j6 >>> 32)))) * 31)) * 31;
        int hashCode10 = (backupString2.hashCode() + hashCode9) * 31;
        int hashCode11 = (backupString3.hashCode() + hashCode10) * 31;
        String str = backupString4;

        return hashCode11 + str.hashCode();
    }

    @Override
    public final String toString() {
        // cloudResultText and editResultText are read directly from the fields. All values appear
        // in constructor order, and no field is left out of the output.
        long j = id;
        String str = sourceText;
        String str2 = resultText;
        String str3 = sourceLanCode;
        String str4 = sourceDetectedLanCode;
        String str5 = targetLanCode;
        long j2 = createTimestamp;
        long j3 = editTimestamp;
        long j4 = collectTimestamp;
        boolean z = inHistory;
        long j5 = backupLong1;
        long j6 = backupLong2;
        long j7 = backupLong3;
        String str6 = backupString1;
        String str7 = backupString2;
        String str8 = backupString3;
        String str9 = backupString4;
        StringBuilder sb = new StringBuilder("TranslateResultEntity(id=");
        sb.append(j);
        sb.append(", sourceText=");
        sb.append(str);
        sb.append(", resultText=");
        sb.append(str2);
        sb.append(", cloudResultText=");
        sb.append(this.cloudResultText);
        sb.append(", editResultText=");
        sb.append(this.editResultText);
        sb.append(", sourceLanCode=");
        sb.append(str3);
        sb.append(", sourceDetectedLanCode=");
        sb.append(str4);
        sb.append(", targetLanCode=");
        sb.append(str5);
        sb.append(", createTimestamp=");
        sb.append(j2);
        sb.append(", editTimestamp=");
        sb.append(j3);
        sb.append(", collectTimestamp=");
        sb.append(j4);
        sb.append(", inHistory=");
        sb.append(z);
        sb.append(", backupLong1=");
        sb.append(j5);
        sb.append(", backupLong2=");
        sb.append(j6);
        sb.append(", backupLong3=");
        sb.append(j7);
        sb.append(", backupString1=");
        sb.append(str6);
        sb.append(", backupString2=");
        sb.append(str7);
        sb.append(", backupString3=");
        sb.append(str8);
        sb.append(", backupString4=");
        return sb.append(str9).append(")").toString();
    }

    @Override
    public final int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // A null parcel fails here, with "out" as the message.
        Intrinsics.checkNotNull(parcel, "out");
        // Parcel values are read back by position, so whatever reads this data must take the same
        // types in exactly this order.
        parcel.writeLong(id);
        parcel.writeString(sourceText);
        parcel.writeString(resultText);
        parcel.writeString(cloudResultText);
        parcel.writeString(editResultText);
        parcel.writeString(sourceLanCode);
        parcel.writeString(sourceDetectedLanCode);
        parcel.writeString(targetLanCode);
        parcel.writeLong(createTimestamp);
        parcel.writeLong(editTimestamp);
        parcel.writeLong(collectTimestamp);
        // The boolean is written as an int, 1 or 0.
        parcel.writeInt(inHistory ? 1 : 0);
        parcel.writeLong(backupLong1);
        parcel.writeLong(backupLong2);
        parcel.writeLong(backupLong3);
        parcel.writeString(backupString1);
        parcel.writeString(backupString2);
        parcel.writeString(backupString3);
        parcel.writeString(backupString4);
    }
}
