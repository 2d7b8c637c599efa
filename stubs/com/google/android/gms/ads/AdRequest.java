// Stand-in for Google Mobile Ads (not served here): an ad request and its builder.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    public final Bundle extras;

    public AdRequest(Builder builder) {
        this.extras = builder.extras;
    }

    public static class Builder {
        Bundle extras = new Bundle();

        public Builder(int kind) {
        }

        public Builder setExtras(Bundle extras) {
            this.extras = extras;
            return this;
        }
    }
}
