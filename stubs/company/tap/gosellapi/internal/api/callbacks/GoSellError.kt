// Stand-in for the Tap goSell SDK (served by no registry): only the members the app calls.
package company.tap.gosellapi.internal.api.callbacks

data class GoSellError(val errorCode: Int, val errorMessage: String?)
