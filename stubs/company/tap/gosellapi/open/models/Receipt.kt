// Stand-in for the Tap goSell SDK (served by no registry): only the members the app calls.
package company.tap.gosellapi.open.models

data class Receipt(val email: Boolean, val sms: Boolean)
