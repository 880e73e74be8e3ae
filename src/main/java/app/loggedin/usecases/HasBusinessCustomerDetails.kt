/*
 * Returns true when the refresher's last value holds non-null business customer details.
 */
package app.loggedin.usecases

import app.customerprofile.TaxDocumentRefresher

class HasBusinessCustomerDetails(
    private val repo: TaxDocumentRefresher
) {

    operator fun invoke(): Boolean {
        return repo.lastValue.businessCustomerDetails != null
    }
}
