package contactus.click;

import android.view.View;

import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.common.contactusbottomsheet.view.ContactUsBottomSheetView;

import kotlin.Unit;

// One listener class for several buttons; the id selects which click flow receives the event.
public final class ContactUsClickListener
  implements View.OnClickListener {
    public final int id;
    public final ContactUsBottomSheetView view;

    public ContactUsClickListener(ContactUsBottomSheetView contactUsBottomSheetView, int n) {
        this.id = n;
        this.view = contactUsBottomSheetView;
    }

    @Override
    public final void onClick(View view) {
        // id 0 maps to the first option and 1 to the second. Any other value goes to the third.
        // Case 0 has no break, but it is the last case, so nothing falls through.
        switch (this.id) {
            default: {
                this.view.thirdOptionClicks.tryEmit(Unit.INSTANCE);
                break;
            }
            case 1: {
                this.view.secondOptionClicks.tryEmit(Unit.INSTANCE);
                break;
            }
            case 0: {
                this.view.firstOptionClicks.tryEmit(Unit.INSTANCE);
            }
        }
    }
}
