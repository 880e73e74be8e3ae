/*
 * Routes a compound button's checked-change event to one of five targets chosen by an integer kind
 * fixed at construction, so one listener class serves several screens. The route object is cast to
 * the type each kind expects, so a kind paired with the wrong route fails with ClassCastException
 * on the first event.
 */
package app.ui.checkbox;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.sslwireless.sslcommerzlibrary.view.fragment.SSLCCardFragment;
import com.zenrevan.android.customerapp.root.notificationpreferences.NotificationPreferencesView;

import company.tap.gosellapi.internal.viewholders.CardCredentialsViewHolder;

import app.ui.binding2.NotificationPreferencesBinding;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class CheckedChangeRouter implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object route;

    public CheckedChangeRouter(Object route, int kind) {
        this.kind = kind;
        this.route = route;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Kinds 0 to 3 have fixed targets. Any other value, negatives included, falls to the
        // default branch and treats route as a Chip.
        switch (this.kind) {
            case 0:
                ((MutableSharedFlow) this.route).tryEmit(Boolean.valueOf(isChecked));
                return;
            case 1:
                SSLCCardFragment.g((SSLCCardFragment) this.route, compoundButton, isChecked);
                return;
            case 2:
                CardCredentialsViewHolder.b((CardCredentialsViewHolder) this.route, compoundButton, isChecked);
                return;
            case 3:
                NotificationPreferencesView notificationPreferencesView = (NotificationPreferencesView) this.route;
                // This branch ignores isChecked and instead emits the enable-all switch's own
                // checked state, read from the view's binding.
                notificationPreferencesView.enableAllCheckedFlow.tryEmit(((NotificationPreferencesBinding) notificationPreferencesView.getBinding()).enableAllSwitch.isChecked());
                return;
            default:
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = ((Chip) this.route).e;
                // Nothing is forwarded when the Chip has no listener stored.
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
                    return;
                }
                return;
        }
    }
}
