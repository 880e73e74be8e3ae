/*
 * Compresses a batch of events and uploads it through the auth or unauth sync call, making up to
 * config.retryCount attempts while the device stays online. Failures branch by error type. An
 * UnauthorizedException switches to the recursive unauth retry path. A SimpleErrorResponse whose
 * status is in retryStatusCodes deletes the batch from the event store. Any other error is
 * reported and triggers a backoff that grows threefold per attempt, capped at maxBackoffInMs.
 */
package analytics.kafka.processor

import app.analytics.kafka.CompressEvents
import app.analytics.kafka.NetworkStatusProvider
import app.events.model.AppEvent
import app.events2.EventConfig2
import app.events4.EventStore
import app.flux.ErrorMessageProvider
import app.logger2.logger
import app.ui.res.CrashExceptionHandler
import app.util.supplier.ValueSupplier
import `in`.porter.kmputils.analytics.analyticsclients.realtimeevent.data.SimpleErrorResponse
import `in`.porter.kmputils.commons.data.exceptions.UnauthorizedException
import kotlin.math.pow
import kotlinx.coroutines.delay
import sync.AuthEventSyncer
import sync2.EventSyncRequest

class ProcessEvents(
  val service: AuthEventSyncer,
  val config: EventConfig2,
  val networkStatusProvider: ValueSupplier<NetworkStatusProvider>,
  val eventDataSource: ValueSupplier<EventStore>,
) {

  enum class Outcome {
    SUCCESS,
    FAILURE,
  }

  @Suppress("SwallowedException")
  suspend operator fun invoke(events: List<AppEvent>, isAuthEvent: Boolean): Outcome {
    // A null compression result ends the call before any network request.
    val payload: ByteArray = CompressEvents.invoke(events) ?: return Outcome.FAILURE
    val request = EventSyncRequest(payload)
    repeat(config.retryCount) { attempt ->
      if (!networkStatusProvider.get().isOnline()) {
        return Outcome.FAILURE
      }
      try {
        if (isAuthEvent) {
          service.syncAuthEvents(request)
        } else {
          service.syncUnAuthEvents(request)
        }
        return Outcome.SUCCESS
      } catch (e: Throwable) {
        val isOnline = networkStatusProvider.get().isOnline()
        logger(this).error(message = LogMessageSupplier(e, isOnline, 1), tag = "ProcessEvents")
        if (e is UnauthorizedException) {
          // The unauth path restarts at attempt 0, so it gets its own full retry count however
          // many attempts were used here.
          return retryUnAuthEvents(request, 0)
        }
        if (e is SimpleErrorResponse) {
          // Statuses outside the set fall through with no delay, so the loop retries at once.
          if (retryStatusCodes.contains(e.status)) {
            // Events with a null id are dropped by mapNotNull and not deleted.
            eventDataSource.get().deleteEvents(events.mapNotNull { it.id })
            logger(this).error(message = ErrorMessageProvider(e, 17), tag = "ProcessEvents")
            return Outcome.FAILURE
          }
        } else {
          CrashExceptionHandler.instance.invoke(e)
          if (maybeUpdateBackOffDelay(attempt)) {
            return Outcome.FAILURE
          }
        }
      }
    }

    return Outcome.FAILURE
  }

  suspend fun retryUnAuthEvents(request: EventSyncRequest, attempt: Int): Outcome {
    if (!networkStatusProvider.get().isOnline()) {
      return Outcome.FAILURE
    }
    if (attempt >= config.retryCount) {
      return Outcome.FAILURE
    }
    try {
      service.syncUnAuthEvents(request)
      return Outcome.SUCCESS
    } catch (e: Exception) {
      CrashExceptionHandler.instance.invoke(e)
      // The last failed attempt returns without waiting for a delay that would be followed by no
      // retry.
      if (attempt == config.retryCount - 1) {
        return Outcome.FAILURE
      }
      // With initialDelayInMs 1000, attempts 0, 1 and 2 wait 1000, 3000 and 9000 ms, unless
      // maxBackoffInMs is lower.
      delay(
        (
          config.initialDelayInMs.toDouble() *
            3.0.pow(attempt.toDouble())
          ).toLong()
          .coerceAtMost(config.maxBackoffInMs),
      )
      return retryUnAuthEvents(request, attempt + 1)
    }
  }

  /**
   * Returns true when no attempts remain so the caller stops; otherwise it sleeps and returns
   * false.
   */
  suspend fun maybeUpdateBackOffDelay(attempt: Int): Boolean {
    if (attempt == config.retryCount - 1) {
      return true
    }
    delay(
      (
        config.initialDelayInMs.toDouble() *
          3.0.pow(attempt.toDouble())
        ).toLong()
        .coerceAtMost(config.maxBackoffInMs),
    )
    return false
  }

  companion object {
    // Status codes for which the events are deleted instead of being retried.
    val retryStatusCodes = setOf(
      400,
      403,
      405,
      406,
      409,
      411,
      413,
    )
  }
}
