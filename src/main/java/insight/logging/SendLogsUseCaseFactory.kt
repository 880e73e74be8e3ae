/*
 * Builds a SendLogsUseCase over the LogBatchSender taken from the provider. This chains onto
 * InsightRepositoryFactory, which supplies such senders.
 */
package insight.logging

import inject.Provider
import logging3.LogBatchSender
import usecase.SendLogsUseCase
import inject.Factory
import inject.Preconditions

/** A [Factory] for [SendLogsUseCase] instances. */
class SendLogsUseCaseFactory(
    private val module: InsightModule,
    private val insightRepositoryProvider: Provider<LogBatchSender>
) : Factory<SendLogsUseCase> {
  /**
   * The provider is read on every call, and each call constructs a new SendLogsUseCase.
   */
  override fun get(): SendLogsUseCase =
      provideSendLogsUseCase(module, insightRepositoryProvider.get())

  companion object {
    @JvmStatic
    fun provideSendLogsUseCase(
        module: InsightModule,
        insightRepository: LogBatchSender
    ): SendLogsUseCase = Preconditions.checkNotNullFromProvides(SendLogsUseCase(insightRepository))
  }
}
