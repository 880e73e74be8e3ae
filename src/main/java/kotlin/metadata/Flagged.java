/*
 * Wraps one mutable int of flags, which starts at zero when built with no argument, with plain get
 * and set accessors.
 */
package kotlin.metadata;

public final class Flagged {
    public int flags;
    public Flagged(final int flags) {
        this.flags = flags;
    }
    public Flagged() {
        this(0);
    }
    public final int getFlags$kotlin_metadata() {
        return flags;
    }
    public final void setFlags$kotlin_metadata(final int flags) {
        this.flags = flags;
    }
}
