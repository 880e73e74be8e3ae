// Stand-in for the Tap goSell SDK (served by no registry): only the members the app calls.
package company.tap.gosellapi.internal.api.models

data class Charge(val id: String)
