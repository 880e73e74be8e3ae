/*
 * Click listener that closes an AlertDialog and then, if one was given, passes the click on to a
 * wrapped View.OnClickListener with the same view. All five branches of the switch, cases 0 to 3
 * and the default, run the same two steps. The index chosen at construction therefore does not
 * change what happens. With a null listener, only the dialog is dismissed.
 */
package app.wiring.lambdas;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Dismiss clickListener class for the view click in UIKit.
 */
public final
class DismissClickListener implements View.OnClickListener {

    /**
     * Chooses a branch; any int is accepted, and values outside 0 to 3 fall to the default branch.
     */
    public final int index;

    public final
    AlertDialog dialog;

    public final
    View.OnClickListener listener;


    /**
     * index comes last in the parameter list.
     */
    public DismissClickListener(final AlertDialog dialog, final View.OnClickListener listener, int index) {
        this.index = index;
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(final View view) {
        switch (index) {
            case 0:
                // Dismissal comes before forwarding, so the wrapped listener runs after the dialog
                // has been told to close.
                this.dialog.dismiss();
                View.OnClickListener onClickListener = this.listener;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                return;
            case 1:
                this.dialog.dismiss();
                View.OnClickListener onClickListener2 = this.listener;
                if (onClickListener2 != null) {
                    onClickListener2.onClick(view);
                }
                return;
            case 2:
                this.dialog.dismiss();
                View.OnClickListener onClickListener3 = this.listener;
                if (onClickListener3 != null) {
                    onClickListener3.onClick(view);
                }
                return;
            case 3:
                this.dialog.dismiss();
                View.OnClickListener clickListener = this.listener;
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
                return;
            default:
                this.dialog.dismiss();
                View.OnClickListener onClickListener4 = this.listener;
                if (onClickListener4 != null) {
                    onClickListener4.onClick(view);
                }
                return;
        }
    }
}
