package app.pelvora

import android.view.View
import kotlin.coroutines.resume

class BottomSheetClickListener(val fragment: CancelNotStartedOrderAlert, val type: Int): View.OnClickListener{
    override fun onClick(view: View?) {
        // Type 0 resumes with false, meaning continue with the trip. Any other type resumes with
        // true, meaning cancel. A press that comes before the sheet has gone finds the caller
        // already resumed and only dismisses again.
        when(type){
            0->{
                runCatching { fragment.continuation.resume(false) }
                fragment.dismiss()
            }
            else->{
                runCatching { fragment.continuation.resume(true) }
                fragment.dismiss()
            }
        }
    }
}
