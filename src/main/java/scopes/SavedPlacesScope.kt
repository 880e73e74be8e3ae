package scopes

import javax.inject.Scope

/**
 * Scope of the saved places component: one instance per component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SavedPlacesScope
