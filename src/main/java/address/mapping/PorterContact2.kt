/*
 * A name-and-mobile contact whose toString prints the class name as PorterContact.
 */
package address.mapping

data class PorterContact2(
    val name : String,
    val mobile : String
) {
    override fun toString(): String = "PorterContact(name=$name, mobile=$mobile)"
}
