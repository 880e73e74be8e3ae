/*
 * Builds the LogBatchSender as an InsightRepositoryImpl wrapped around an InsightApi. get pulls a
 * fresh api from the provider on each call, and the static method serves callers that already hold
 * an api.
 */
package insight.logging

import inject.Provider
import logging3.LogBatchSender
import api.InsightApi
import data.InsightRepositoryImpl
import inject.Factory
import inject.Preconditions

/** A [Factory] for [LogBatchSender] instances. */
class InsightRepositoryFactory(
    private val module: InsightModule,
    private val insightApiProvider: Provider<InsightApi>
) : Factory<LogBatchSender> {
  /**
   * Each call constructs a new InsightRepositoryImpl.
   */
  override fun get(): LogBatchSender = provideInsightRepository(module, insightApiProvider.get())

  companion object {
    @JvmStatic
    internal fun provideInsightRepository(
        module: InsightModule,
        api: InsightApi
    ): LogBatchSender = Preconditions.checkNotNullFromProvides(InsightRepositoryImpl(api))
  }
}
