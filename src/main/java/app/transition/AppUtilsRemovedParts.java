package app.transition;

// Members and branches of AppUtils moved out of the build: copies of library internals (shrunk or
// internal names that the real libraries and the stand-ins do not have) that nothing in the app calls.
// Kept verbatim; this file is listed in build-excludes.txt.
final class AppUtilsRemovedParts {

    @Override
    public final d6.c_2 e(Context context, String str, d6.b_2 versionSource) {
        // Case 18 and the default differ only on ties. Equal nonzero a and b give -1 in case 18
        // and 1 in the default. In cases 16, 18 and the default, j is called with true only when
        // the earlier result was 0.
        switch (this.kind) {
            case 16:
                d6.c_2 compareResult = new d6.c_2();
                // When j returns nonzero, c becomes 1 and a is never filled. Otherwise a comes
                // from versionSource.c, and c keeps its default when both are 0.
                int j = versionSource.j(context, str, true);
                compareResult.b = j;
                if (j != 0) {
                    compareResult.c = 1;
                } else {
                    int c = versionSource.c(context, str);
                    compareResult.a = c;
                    if (c != 0) {
                        compareResult.c = -1;
                    }
                }
                return compareResult;
            case 17:
                d6.c_2 compareResult2 = new d6.c_2();
                int j2 = versionSource.j(context, str, false);
                compareResult2.b = j2;
                if (j2 == 0) {
                    compareResult2.c = 0;
                } else {
                    compareResult2.c = 1;
                }
                return compareResult2;
            case 18:
                d6.c_2 compareResult3 = new d6.c_2();
                int c2 = versionSource.c(context, str);
                compareResult3.a = c2;
                if (c2 != 0) {
                    compareResult3.b = versionSource.j(context, str, false);
                } else {
                    compareResult3.b = versionSource.j(context, str, true);
                }
                int i4 = compareResult3.a;
                if (i4 == 0 && compareResult3.b == 0) {
                    compareResult3.c = 0;
                } else {
                    int i5 = compareResult3.b;
                    if (i4 >= i5) {
                        compareResult3.c = -1;
                    } else {
                        compareResult3.c = 1;
                    }
                }
                return compareResult3;
            default:
                d6.c_2 compareResult4 = new d6.c_2();
                int c3 = versionSource.c(context, str);
                compareResult4.a = c3;
                if (c3 != 0) {
                    compareResult4.b = versionSource.j(context, str, false);
                } else {
                    compareResult4.b = versionSource.j(context, str, true);
                }
                int i6 = compareResult4.a;
                if (i6 == 0 && compareResult4.b == 0) {
                    compareResult4.c = 0;
                } else {
                    int i7 = compareResult4.b;
                    if (i7 >= i6) {
                        compareResult4.c = 1;
                    } else {
                        compareResult4.c = -1;
                    }
                }
                return compareResult4;
        }
    }

    public static j8.b_2 buildDefaultSettings(z1.l_2 provider) {
        m0.y_2 sessionData = new m0.y_2(8);
        j8.a_2 featureFlags = new j8.a_2(true, false, false);
        // Throws NullPointerException when provider is null.
        provider.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        // Expiry is one hour (3,600,000 ms) after the current time.
        return new j8.b_2(currentTimeMillis + 3600000, sessionData, featureFlags, 10.0d, 1.2d, 60);
    }

    @Override
    public final j8.b_2 h(z1.l_2 provider, JSONObject jSONObject) {
        // The JSON is ignored, and the defaults are always returned.
        return buildDefaultSettings(provider);
    }

    @Override
}
