/*
 * Click handler that dismisses the dialog held in MainActivity's static dialog field.
 */
package app.ui;

import android.view.View;

import com.ixladex.airqualityindexproject.MainActivity;

public final class DismissDialogClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        MainActivity.dialog.dismiss();
    }
}
