/*
 * Click handler that calls MainActivity.rateAUs, passing null rather than the clicked view.
 */
package app.ui;

import android.view.View;

import com.ixladex.airqualityindexproject.MainActivity;

public final class RateClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public RateClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.rateAUs(null);
    }
}
