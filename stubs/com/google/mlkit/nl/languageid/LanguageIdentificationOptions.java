// Stand-in for ML Kit language identification options (the stand-in's guess does not depend on the threshold).
package com.google.mlkit.nl.languageid;

public final class LanguageIdentificationOptions {
    private LanguageIdentificationOptions() {
    }

    public static final class Builder {
        public Builder setConfidenceThreshold(float confidenceThreshold) {
            return this;
        }

        public LanguageIdentificationOptions build() {
            return new LanguageIdentificationOptions();
        }
    }
}
