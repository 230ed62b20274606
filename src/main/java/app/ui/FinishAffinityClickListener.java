/*
 * Click handler that calls finishAffinity on the given MainActivity. This closes it together with
 * every activity below it in the task that shares its affinity.
 */
package app.ui;

import android.view.View;

import com.ixladex.airqualityindexproject.MainActivity;

public final class FinishAffinityClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public FinishAffinityClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finishAffinity();
    }
}
