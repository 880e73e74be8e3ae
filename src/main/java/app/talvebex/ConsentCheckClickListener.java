/*
 * Turns a click on one of the consent screen's checkboxes into an event on the view's event
 * streams. The listener is built with an index that picks one checkbox. On each click it reads
 * that checkbox's checked state, which already reflects the click, and emits it. Indexes 0 to 3
 * emit a ConsentItemClicked carrying a consent type, and every other index emits the plain boolean
 * of the agree-all checkbox.
 */
package app.talvebex;

import android.view.View;

import com.zenrevan.android.customerapp.loggedout.talvebex.TalveBexView;

import app.ui.binding2.TalveBexBinding;
import userconsent.ConsentItemClicked;
import userconsent.ConsentType;

public final class ConsentCheckClickListener implements View.OnClickListener {
    // Selects the consent item handled by this listener; any other value is the "agree to all" checkbox.
    public final int itemIndex;
    public final TalveBexBinding binding;
    public final TalveBexView view;

    public ConsentCheckClickListener(TalveBexView talveBexView, TalveBexBinding talveBexBinding, int i) {
        this.itemIndex = i;
        this.view = talveBexView;
        this.binding = talveBexBinding;
    }

    @Override
    public final void onClick(View it) {
        // Example: a listener built with index 2 emits ConsentItemClicked(CROSS_BORDER_TRANSFER,
        // true) when the cross-border checkbox ends up checked. The boolean that tryEmit returns
        // is not checked in any branch.
        switch (this.itemIndex) {
            case 0:
                this.view.consentItemEvents.tryEmit(new ConsentItemClicked(ConsentType.TERMS_OF_SERVICE, this.binding.termsOfServiceCheckbox.isChecked()));
                return;
            case 1:
                this.view.consentItemEvents.tryEmit(new ConsentItemClicked(ConsentType.PRIVACY_POLICY, this.binding.privacyPolicyCheckbox.isChecked()));
                return;
            case 2:
                this.view.consentItemEvents.tryEmit(new ConsentItemClicked(ConsentType.CROSS_BORDER_TRANSFER, this.binding.crossBorderTransferCheckbox.isChecked()));
                return;
            case 3:
                this.view.consentItemEvents.tryEmit(new ConsentItemClicked(ConsentType.PORTER_PROMOTIONS, this.binding.promotionsCheckbox.isChecked()));
                return;
            default:
                // Reached for every index outside 0 to 3, negative numbers included.
                this.view.agreeAllEvents.tryEmit(this.binding.agreeAllCheckbox.isChecked());
                return;
        }
    }
}
