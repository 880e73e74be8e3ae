package app.common.di

import javax.inject.Scope

/**
 * Scope of the subscription cancel confirmation component: one router per component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SubscriptionCancelConfirmationScope
