package consentparams;

/// Values of a consent request (ConsentRequestParameters.Builder).
public final class ConsentParamsBuilder {
    public final int kind;
    public boolean underAgeTag;

    public ConsentParamsBuilder(int kind) {
        this.kind = kind;
    }
}
