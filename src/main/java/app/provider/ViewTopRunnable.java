/*
 * Runnable that performs one view-swapper action, chosen by mode. Mode 0 stores the view, which
 * may be null, as the swapper's current view wrapped in an OptionalValue. Mode 1 removes the view
 * from the swapper's container, and any other mode adds it there. Both container changes write a
 * debug line first, naming the swapper tag, the view and the container.
 */
package app.provider;

import android.view.View;
import android.view.ViewGroup;

import optional.OptionalValue;
import app.logging6.LogNameKt;

public final class ViewTopRunnable implements Runnable {
    public final int mode;
    public final ViewSwapper viewSwapper;
    public final View view;

    public ViewTopRunnable(ViewSwapper viewSwapper, View view, int mode) {
        this.mode = mode;
        this.viewSwapper = viewSwapper;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                // The view may be null in this mode, so it is wrapped through fromNullable before
                // setCurrentView stores it.
                OptionalValue ofNullable = OptionalValue.Companion.fromNullable(this.view);
                ViewSwapper viewSwapper = this.viewSwapper;
                viewSwapper.setCurrentView(ofNullable);
                return;
            case 1:
                ViewSwapper swapper = this.viewSwapper;
                View view = this.view;
                StringBuilder sb = new StringBuilder();
                sb.append(swapper.tag);
                sb.append(": removeTopView ");
                sb.append(LogNameKt.logName(view));
                sb.append(" from ");
                ViewGroup viewGroup = swapper.getContainerViewGroup();
                sb.append(LogNameKt.logName(viewGroup));
                // The message, such as "<tag>: removeTopView <view> from <container>", is logged
                // before removeView runs, so it still appears if the removal throws.
                ViewSwapper.logger.debug(sb.toString());
                viewGroup.removeView(view);
                return;
            default:
                ViewSwapper swapper2 = this.viewSwapper;
                View view2 = this.view;
                StringBuilder sb2 = new StringBuilder();
                sb2.append(swapper2.tag);
                sb2.append(": addNewTop ");
                sb2.append(LogNameKt.logName(view2));
                sb2.append(" to ");
                ViewGroup viewGroup2 = swapper2.getContainerViewGroup();
                sb2.append(LogNameKt.logName(viewGroup2));
                ViewSwapper.logger.debug(sb2.toString());
                // addView appends the view after the container's existing children, so it is drawn
                // last, on top of them; a view that already has a parent makes addView throw.
                viewGroup2.addView(view2);
                return;
        }
    }
}
