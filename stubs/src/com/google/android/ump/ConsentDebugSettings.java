// Stand-in for the User Messaging Platform's ConsentDebugSettings and its Builder; the debug
// geography changes no answer of these stand-ins.
package com.google.android.ump;

import android.content.Context;

public final class ConsentDebugSettings {
    public @interface DebugGeography {
        int DEBUG_GEOGRAPHY_EEA = 1;
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public Builder setDebugGeography(int debugGeography) {
            return this;
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings();
        }
    }
}
