/*
 * Pairs a method name with its JVM descriptor, with equality and hashing over both parts. toString
 * joins them with no separator because a method descriptor begins with its parameter list: "get"
 * and "(I)V" give "get(I)V".
 */
package jvm.metadata

/**
 * Represents a signature of a JVM method.
 */
public class MethodSignature(
    public val name: String,
    public val descriptor: String,
) : MemberSignature() {
    override fun toString(): String = "$name$descriptor"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MethodSignature) return false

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
