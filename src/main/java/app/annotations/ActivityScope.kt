package app.annotations

import javax.inject.Scope

/**
 * Scope of a component that lives as long as its activity: one instance per component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
