package app.profile.resources

/**
 * The profile module's Compose resources: its drawables extend [DefaultHolder].
 */
object Res {
    val drawable: DefaultHolder get() = DefaultHolder
}
