/*
 * Holds a billing response code and a debug message. toString turns the code into text through
 * zzb.zzh and joins both values with labels.
 */
package billing.response;

import com.google.android.gms.internal.play_billing.zzb;

import common.Preconditions;

public final class BillingResult {

    public int responseCode;
    public String debugMessage;

    @Override
    public final String toString() {
        String responseCodeName = zzb.zzh(responseCode);
        return Preconditions.concat("Response Code: ", responseCodeName, ", Debug Message: ", debugMessage);
    }
}
