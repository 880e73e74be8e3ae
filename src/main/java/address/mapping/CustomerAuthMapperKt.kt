/*
 * Maps the app CustomerAuth to the shared model in one direction only, copying mobile and
 * authToken.
 */
package address.mapping

import `in`.porter.customerapp.shared.model.CustomerAuth

fun com.zenrevan.android.customerapp.model.CustomerAuth.toMP():CustomerAuth{
    return CustomerAuth(mobile = this.mobile, authToken = this.authToken)
}
