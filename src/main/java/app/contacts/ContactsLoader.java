package app.contacts;

import in.porter.kmputils.instrumentation.contacts.entities.PorterContact;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

/**
 * The continuation receives the contacts matched for the given number.
 */
public interface ContactsLoader {
  @Nullable
  public Object invoke(@NotNull String number, @NotNull Continuation<? super List<PorterContact>> continuation);

}
