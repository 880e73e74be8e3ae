/*
 * Exception that holds a possibly null animation URL and cause, and puts both into its message.
 */
package `in`.porter.customerapp.shared.loggedin.booking.home.exceptions

data class AnimationFileNotFoundException(val url: String?, override val cause: Throwable?) :
    Exception("animation file not found for url: $url,, with cause: $cause")
