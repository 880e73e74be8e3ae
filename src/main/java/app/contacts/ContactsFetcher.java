/*
 * Declares the contact-loading contract: a one-shot fetch keyed by a mobile string, and a Flow
 * that emits whole contact lists.
 */
package app.contacts;

import in.porter.customerapp.shared.model.PorterContact;
import in.porter.kmputils.instrumentation.contacts.exception.ContactPermissionException;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ContactsFetcher {
  /**
   * Kotlin suspend function seen from Java: the caller supplies a Continuation, and the Object
   * returned is either the result or the coroutine suspension marker; ContactPermissionException
   * may be thrown.
   */
  @Nullable
  public abstract Object fetch(@NotNull String mobile, @NotNull Continuation<? super Unit> continuation)
     throws ContactPermissionException;

  @NotNull
  public abstract Flow<List<PorterContact>> getContactsStream();

}
