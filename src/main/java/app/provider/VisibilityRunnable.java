/*
 * Runnable that applies a boolean flag to a target chosen by mode. Mode 0 sets a View's
 * visibility, mode 1 passes the flag to ActivityHandler.a, and any other mode passes it to
 * LogManager.c. Each mode casts the target to the class it expects.
 */
package app.provider;

import android.view.View;

import com.adjust.sdk.ActivityHandler;

import in.dortarix.hypersdk.analytics.LogManager;

public final class VisibilityRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public final boolean flag;

    public VisibilityRunnable(Object target, boolean flag, int mode) {
        this.mode = mode;
        this.target = target;
        this.flag = flag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i;
        switch (this.mode) {
            case 0:
                View view = (View) this.target;
                // True gives View.VISIBLE (0) and false gives View.INVISIBLE (4), so a hidden view
                // still takes up layout space.
                if (this.flag) {
                    i = 0;
                } else {
                    i = 4;
                }
                view.setVisibility(i);
                return;
            case 1:
                ActivityHandler.a((ActivityHandler) this.target, this.flag);
                return;
            default:
                LogManager.c((LogManager) this.target, this.flag);
                return;
        }
    }
}
