/*
 * Declares a member-less generic interface whose covariant T lets Callback<Sub> stand in for
 * Callback<Super>.
 */
package app.callback

interface Callback<out T>
