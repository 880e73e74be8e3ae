/*
 * Contract for attaching and detaching two delete-account screens. The requested-info screen is
 * attached with a BackTapListener, and the reasons screen with a DeleteAccountReasonListener. Each
 * method has the Java shape of a Kotlin suspend function: it takes a Continuation and returns
 * Object.
 */
package account2;

import app.backnav.BackTapListener;
import app.backnav.DeleteAccountRequestedInfoParams;
import app.deleteaccount.ui.DeleteAccountReasonListener;
import app.deleteaccount.ui.DeleteAccountReasonsParams;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DeleteAccountRepository {

  /**
   * Returns Object rather than Unit because the call may suspend. When it suspends, the result is
   * delivered later through the continuation.
   */
  @Nullable
  Object attachDeleteAccountRequestedInfo(@NotNull DeleteAccountRequestedInfoParams params,
                                          @NotNull BackTapListener backTapListener,
                                          @NotNull Continuation<? super Unit> continuation);

  @Nullable
  Object detachDeleteAccountRequestedInfo(@NotNull Continuation<? super Unit> continuation);

  /**
   * Takes the reasons params together with the listener that the attached reasons screen reports
   * to.
   */
  @Nullable
  Object attachDeleteAccountReasons(@NotNull DeleteAccountReasonsParams params, @NotNull
      DeleteAccountReasonListener listener, @NotNull Continuation<? super Unit> continuation);

  @Nullable
  Object detachDeleteAccountReasons(@NotNull Continuation<? super Unit> continuation);
}
