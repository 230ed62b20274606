package app.ui;

import android.view.View;

import ads.AdEventListener;

import com.ixladex.airqualityindexproject.MainActivity;

public final class AdHideListener extends AdEventListener {
    public final MainActivity activity;

    public AdHideListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onLoadFailed(int i) {
        // A failed load removes the banner from the layout rather than only hiding it.
        this.activity.adView.setVisibility(View.GONE);
    }

    /**
     * A successful load needs no action.
     */
    @Override
    public final void onLoaded() {
    }
}
