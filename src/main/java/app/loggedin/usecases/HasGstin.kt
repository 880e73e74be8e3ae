/*
 * Returns true when the refresher's last value has a GSTIN that is not null, empty or only
 * whitespace.
 */
package app.loggedin.usecases

import app.customerprofile.TaxDocumentRefresher

class HasGstin(
    private val customerProfileRepo: TaxDocumentRefresher
) {

    operator fun invoke(): Boolean {
        return customerProfileRepo.lastValue.gstin.isNullOrBlank().not()
    }
}
