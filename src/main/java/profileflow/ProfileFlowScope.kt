package profileflow

import javax.inject.Scope

/**
 * Scope of the profile flow component: one instance per component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ProfileFlowScope
