package sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import k0.k_2;

public final class SheetStateClickListener implements k_2 {
    public final BottomSheetBehavior behavior;
    public final int state;
    public SheetStateClickListener(BottomSheetBehavior bottomSheetBehavior, int i) {
        this.behavior = bottomSheetBehavior;
        this.state = i;
    }

    @Override
    public final boolean a(View view) {
        this.behavior.C(this.state);
        return true;
    }
}
