package scopes

import javax.inject.Scope

/**
 * Scope of the app component: one instance per app component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AppScope
