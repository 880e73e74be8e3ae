/*
 * Immutable three-part version value with field-by-field equality and a dotted text form.
 */
package kotlin.metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import helpers.HashHelpers;

public final class Version {
    public final int major;

    public final int minor;

    public final int patch;

    /**
     * Two versions are equal only when major, minor and patch all match; any object that is not a
     * Version, including null, compares unequal.
     */
    @java.lang.Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Version)) {
            return false;
        }
        Version other = (Version) o;
        if (major != other.major) {
            return false;
        }
        if (minor != other.minor) {
            return false;
        }
        return patch == other.patch;
    }

    public Version(final int major, final int minor, final int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    @java.lang.Override
    public int hashCode() {
        // The hash starts from major times 31, is folded with minor through
        // HashHelpers.combineIntHash, and then patch is added.
        int result = Integer.hashCode(major) * 31;
        result = HashHelpers.combineIntHash(minor, result, 31);
        result = result + Integer.hashCode(patch);
        return result;
    }

    @NotNull
    @java.lang.Override
    public String toString() {
        // For example, new Version(1, 9, 0) prints as 1.9.0.
        return major + "." + minor + "." + patch;
    }
}
