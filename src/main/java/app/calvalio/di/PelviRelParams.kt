/*
 * Carries an optional title into the interactor built by CalvaLioInteractorFactory.
 */
package app.calvalio.di

data class PelviRelParams(
    val title: String?
)
