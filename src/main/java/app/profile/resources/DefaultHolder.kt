package app.profile.resources

/**
 * Holds no state. Callers share the one instance instead of making their own copies; the profile
 * drawables extend it.
 */
object DefaultHolder
