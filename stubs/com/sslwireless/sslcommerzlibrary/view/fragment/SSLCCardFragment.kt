// Stand-in for the SSLCommerz SDK's card payment page (the SDK is not served by any registry). No
// payment provider can be reached here: the page keeps only whether its "save card" box is ticked.
package com.sslwireless.sslcommerzlibrary.view.fragment

import android.widget.CompoundButton
import androidx.fragment.app.Fragment

class SSLCCardFragment : Fragment() {
    var saveCard: Boolean = false
        private set

    companion object {
        /** The check-change handler of the page's "save card" box. */
        @JvmStatic
        fun g(fragment: SSLCCardFragment, button: CompoundButton?, isChecked: Boolean) {
            fragment.saveCard = isChecked
        }
    }
}
