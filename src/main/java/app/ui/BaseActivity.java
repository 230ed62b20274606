/*
 * Base activity for the app's screens. In onCreate it caches the application context, a helper and
 * the support fragment manager for subclasses. It finishes when the Up button is pressed and shows
 * centered long toasts one at a time.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.ixladex.airqualityindexproject.App.AppController;

import androidx.appcompat.app.AppCompatActivity;

import helpers.ActivityHelper;

public class BaseActivity extends AppCompatActivity implements AppController.ActivityListener {
    public Context appContext;
    public ActivityHelper helper;
    public FragmentManager fragmentSupport;
    /**
     * Holds the most recent toast so that the next call to showToast can cancel it.
     */
    public Toast toast;

    @Override
    public void notifyReady() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.appContext = getApplicationContext();
        this.helper = new ActivityHelper();
        this.fragmentSupport = getSupportFragmentManager();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The action bar Up button finishes this activity.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        finish();
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Requires onCreate to have run first, because appContext is set there. Cancelling the
     * previous toast keeps rapid messages from queuing behind each other. The application context
     * keeps this activity out of the toast.
     */
    public final void showToast(String msg) {
        Toast toast = this.toast;
        if (toast != null) {
            toast.cancel();
        }
        Toast makeText = Toast.makeText(this.appContext, msg, Toast.LENGTH_LONG);
        this.toast = makeText;
        makeText.setGravity(Gravity.CENTER, 0, 0);
        this.toast.show();
    }
}
