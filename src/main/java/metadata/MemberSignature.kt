/*
 * Models a member signature as either a method or a field, each made of a name and a descriptor,
 * with value equality on both parts.
 */
package metadata

sealed class MemberSignature {
    abstract fun asString(): String
    /**
     * Final, so every subclass prints through asString.
     */
    final override fun toString() = asString()

    class MethodSignature(
        val name: String,
        val desc: String
    ) : MemberSignature() {
        // Name and descriptor are joined directly, so foo and (I)V give foo(I)V.
        override fun asString() = "$name$desc"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // A method and a field with the same name and desc are never equal.
            if (other !is MethodSignature) return false

            if (name != other.name) return false
            if (desc != other.desc) return false

            return true
        }

        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + desc.hashCode()
            return result
        }
    }

    class FieldSignature(
        val name: String,
        val desc: String
    ) : MemberSignature() {
        override fun asString() = "$name:$desc"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FieldSignature) return false

            if (name != other.name) return false
            if (desc != other.desc) return false

            return true
        }

        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + desc.hashCode()
            return result
        }
    }
}
