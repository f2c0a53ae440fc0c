// Stand-in for the User Messaging Platform's ConsentRequestParameters and its Builder; no
// parameter changes an answer of these stand-ins.
package com.google.android.ump;

public final class ConsentRequestParameters {
    public static class Builder {
        public Builder setTagForUnderAgeOfConsent(boolean tagForUnderAgeOfConsent) {
            return this;
        }

        public Builder setConsentDebugSettings(ConsentDebugSettings debugSettings) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
