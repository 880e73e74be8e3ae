/*
 * Separates the loading and cancelled cases from other failures, which carry a code and message.
 */
package truecaller

sealed class TruecallerError {

    object Loading : TruecallerError()

    object Cancelled : TruecallerError()

    data class Others(val errorCode: Int, val errorMsg: String) : TruecallerError()
}
