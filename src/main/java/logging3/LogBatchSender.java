/*
 * Declares a call that sends an Events batch to a URL through a Kotlin continuation, yielding a
 * Retrofit response without a body value.
 */
package logging3;

import retrofit2.Response;

import com.garvatro.components.insight.data.dto.Events;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface LogBatchSender {
  Object sendLogBatch(String url, Events events, Continuation<? super Response<Unit>> continuation);
}
