/*
 * Holds a copy of the given version array and decides whether that version is compatible. Strict
 * instances are checked against latestStable, and others against nextPrerelease, which is one
 * minor step further.
 */
package metadata

import kotlin.metadata.internal.metadata.deserialization.BinaryVersion as VersionBase

class BinaryVersion(versionArray: IntArray, val isStrictSemantics: Boolean) : VersionBase(versionArray.copyOf()) {
    companion object {
        val latestStable = BinaryVersion(2, 1, 0)
        val nextPrerelease = latestStable.next()
    }

    constructor(vararg numbers: Int): this(numbers, false)

    override fun isCompatibleWithCurrentCompilerVersion(): Boolean {
        val reference = if (isStrictSemantics) BinaryVersion.latestStable else BinaryVersion.nextPrerelease
        // Apart from the 1.0 and 0.x rejection, a version fails when its major exceeds the
        // reference, or when its major is at least as high and its minor also exceeds the
        // reference. So 1.5 passes against 2.1.
        return if (major == 1 && minor == 0 || major == 0) {
            // Versions 1.0 and 0.x are never treated as compatible
            false
        } else !(major > reference.major || (major >= reference.major && minor > reference.minor))
    }


    /**
     * 1.9 rolls over to 2.0.0; any other version bumps its minor, so 2.1.0 gives 2.2.0.
     */
    operator fun next(): BinaryVersion =
        if (major == 1 && minor == 9) BinaryVersion(2, 0, 0) else BinaryVersion(major, minor + 1, 0)
}
