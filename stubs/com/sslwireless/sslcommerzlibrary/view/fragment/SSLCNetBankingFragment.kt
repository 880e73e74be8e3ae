// Stand-in for the SSLCommerz SDK's SSLCNetBankingFragment page (the SDK is not served by any registry). No payment
// provider can be reached here: the page keeps only whether its tab has been selected.
package com.sslwireless.sslcommerzlibrary.view.fragment

import androidx.fragment.app.Fragment

class SSLCNetBankingFragment : Fragment() {
    var tabSelected: Boolean = false
        private set

    companion object {
        /** The tab-select handler of the page. */
        @JvmStatic
        fun b(fragment: SSLCNetBankingFragment?) {
            fragment?.tabSelected = true
        }
    }
}
