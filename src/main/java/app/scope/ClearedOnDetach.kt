package app.scope

import javax.inject.Scope

/**
 * Scope of a screen's component that lives until the screen is detached: one instance per
 * component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ClearedOnDetach
