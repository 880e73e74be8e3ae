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
        // id 0 is the contact-us tap and 1 the email-us tap. Any other value is the close tap.
        // Case 0 has no break, but it is the last case, so nothing falls through.
        switch (this.id) {
            default: {
                this.view.getCloseClicks().tryEmit(Unit.INSTANCE);
                break;
            }
            case 1: {
                this.view.getEmailUsClicks().tryEmit(Unit.INSTANCE);
                break;
            }
            case 0: {
                this.view.getContactUsClicks().tryEmit(Unit.INSTANCE);
            }
        }
    }
}
