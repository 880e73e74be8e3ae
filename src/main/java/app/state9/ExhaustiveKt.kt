package app.state9

/**
 * Returns its receiver unchanged and has no effect at runtime.
 */
val <T> T.exhaustive: T
    get() = this
