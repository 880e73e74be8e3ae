/*
 * Pairs a field name with its JVM type descriptor, with equality and hashing over both parts so it
 * works as a map key. The hash is 31 * name hash + descriptor hash, and toString joins the parts
 * with a colon: "x" and "I" give "x:I".
 */
package jvm.metadata

/**
 * Represents a signature of a JVM field.
 */
public class FieldSignature(
    public val name: String,
    public val descriptor: String,
) : MemberSignature() {
    override fun toString(): String = "$name:$descriptor"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The type check also rejects a MethodSignature with the same name and descriptor, since
        // the two are sibling classes.
        if (other !is FieldSignature) return false

        if (name != other.name) return false
        if (descriptor != other.descriptor) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + descriptor.hashCode()
        return result
    }
}
