// Stand-in for the ads SDK's ad request: it keeps the keywords and the network extras it was
// built with.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class AdRequest {
    /**
     * Public fields let tests read the request; the SDK's AdRequest exposes these through getters
     * instead.
     */
    public final Set<String> keywords;
    public final Map<Class<?>, Bundle> networkExtras;

    private AdRequest(Builder builder) {
        keywords = new LinkedHashSet<>(builder.keywords);
        networkExtras = new HashMap<>(builder.networkExtras);
    }

    public static final class Builder {
        private final Set<String> keywords = new LinkedHashSet<>();
        private final Map<Class<?>, Bundle> networkExtras = new HashMap<>();

        public Builder addKeyword(String keyword) {
            keywords.add(keyword);
            return this;
        }

        public Builder addNetworkExtrasBundle(Class<?> adapter, Bundle extras) {
            networkExtras.put(adapter, extras);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
