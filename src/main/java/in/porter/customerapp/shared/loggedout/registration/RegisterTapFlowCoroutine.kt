/*
 * Chooses how a register tap is handled from frequencyExperiment in the latest app config, and
 * returns the result of the chosen handler call. Only the default branch reads getCurrState(), and
 * it passes on only the actionable's attributes rather than the whole actionable.
 */
package `in`.porter.customerapp.shared.loggedout.registration

import app.action2.ActionableData
import `in`.porter.customerapp.shared.model.AppConfig

internal suspend fun RegisterInteractor.registerTapFlowCoroutine(
    actionable: ActionableData<Unit>,
    handler: RegisterInteractor.RegisterTapHandler
) = when (appConfigRepo.lastValue.frequencyExperiment) {
    AppConfig.FrequencyExperiment.EXPERIMENT_1 -> handler.handleContinueTapFromFrequencyQuestion()
    AppConfig.FrequencyExperiment.EXPERIMENT_2 -> handler.handleRegisterTapWithFrequencyOptions(actionable = actionable)
    // no experiment configured falls back to the default registration flow
    null, AppConfig.FrequencyExperiment.DEFAULT -> handler.handleRegisterTap(currState = getCurrState(), attrs = actionable.attributes)
}
