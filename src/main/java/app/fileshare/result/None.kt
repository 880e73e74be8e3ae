/*
 * Singleton empty case of Option, carrying no value and printing as None.
 */
package app.fileshare.result

object None : Option<Nothing>() {
    override fun toString() = "None"
}
