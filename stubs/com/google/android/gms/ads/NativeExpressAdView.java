// Stand-in for the ads SDK's native express view, a banner view of its own beside AdView (not an
// AdView): it keeps the requests it is asked to load and the listener it is given.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class NativeExpressAdView extends View {
    public final List<AdRequest> requests = new ArrayList<>();
    public AdListener listener;

    public NativeExpressAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        requests.add(request);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }
}
