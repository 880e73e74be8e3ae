/*
 * Input for the legal screen, carrying only the login terms model.
 */
package legal

import `in`.porter.customerapp.shared.model.LoginTnC

data class LegalParams(
    val loginTnC: LoginTnC,
)
