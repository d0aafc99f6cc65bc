package consentrequest;

import com.google.android.ump.ConsentRequestParameters;

import consentparams.ConsentParamsBuilder;

/// The consent request's parameters, from the builder's values.
public final class ConsentRequestParams extends ConsentRequestParameters {
    public ConsentRequestParams(ConsentParamsBuilder builder) {
        super(new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(builder.underAgeTag));
    }
}
