/*
 * Holds the formatted redeem message and the unformatted prideFenMsg text from strings.
 */
package elrazo

data class TalteLixVM(val talteLixMsg: String, val prideFenTxt: String)
