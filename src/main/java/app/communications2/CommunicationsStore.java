/*
 * Streams CommunicationsInfo values and adds refresh, a Kotlin suspend call that Java sees as
 * taking a Continuation and returning Object.
 */
package app.communications2;

import in.porter.customerapp.shared.loggedin.communications.entities.CommunicationsInfo;

import composite.repo.ValueStream;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface CommunicationsStore extends ValueStream<CommunicationsInfo> {
  @Nullable
  public Object refresh(@NotNull final Continuation<? super Unit> continuation);
}
