/*
 * Holds the suspended state of getDefaultUserInfo on a ChatInfoRepoImpl. The function keeps no
 * local values across its single pause, so the resume point in label and the incoming result are
 * all that is stored.
 */
package app.chat4;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "in.porter.kmputils.chat.repo.ChatInfoRepoImpl", f = "ChatInfoRepoImpl.kt", l = {77}, m = "getDefaultUserInfo")
public final class GetDefaultUserInfoContinuation extends ContinuationImpl {

  public int label;

  public Object result;

  public final ChatInfoRepoImpl this$0;

  public GetDefaultUserInfoContinuation(ChatInfoRepoImpl chatInfoRepoImpl,
      Continuation<? super GetDefaultUserInfoContinuation> continuation) {
    super((Continuation<Object>) continuation);
    this.this$0 = chatInfoRepoImpl;
  }

  @Override
  @Nullable
  public final Object invokeSuspend(@NotNull Object obj) {
    this.result = obj;
    // The high bit marks the call as resumed, and the low bits keep the step to continue from.
    this.label |= Integer.MIN_VALUE;
    return this.this$0.getDefaultUserInfo(this);
  }
}
