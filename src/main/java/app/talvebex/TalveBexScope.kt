package app.talvebex

import javax.inject.Scope

/**
 * Scope of the user consents component: one instance per component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class TalveBexScope
