package app.ui;

import ads.AdEventListener;

import com.ixladex.airqualityindexproject.MainActivity;

public final class AdHideListener extends AdEventListener {
    public final MainActivity activity;

    public AdHideListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onLoadFailed(int i) {
        // 8 is View.GONE, so a failed load removes the banner from the layout rather than only
        // hiding it.
        this.activity.adView.setVisibility(8);
    }

    /**
     * A successful load needs no action.
     */
    @Override
    public final void onLoaded() {
    }
}
