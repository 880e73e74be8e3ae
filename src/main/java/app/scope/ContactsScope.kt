package app.scope

import javax.inject.Scope

/**
 * Scope of the contacts picker component: one instance per component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ContactsScope
