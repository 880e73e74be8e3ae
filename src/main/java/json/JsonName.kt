/*
 * Expected JSON key; a nullable one may be absent from the object.
 */
package json

data class JsonName(
    val name: String,
    val nullable: Boolean
)
