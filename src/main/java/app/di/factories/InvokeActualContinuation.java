/*
 * Suspension frame for OnDemandLogUploadManager.invokeActual. It stores the step reached in label,
 * saved values such as uploader, and the resumed result. On resume it re-enters invokeActual with
 * itself as the continuation.
 */
package app.di.factories;

import kmp.remoteconfig.UploadOnDemandLogsRequest;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
        f = "OnDemandLogUploadManager.kt",
        l = {49},
        m = "invokeActual",
        c = "in.porter.kmputils.commons.logger.usecases.OnDemandLogUploadManager")
              public final class InvokeActualContinuation extends ContinuationImpl {
                  public Object result;

                  public int label;

                  public UploadOnDemandLogsRequest uploader;

                  public final OnDemandLogUploadManager owner;

                  public InvokeActualContinuation(OnDemandLogUploadManager owner,
                          Continuation<? super InvokeActualContinuation> completion) {
                      super((Continuation) completion);
                      this.owner = owner;
                  }

                  @Override
                  public final @Nullable Object invokeSuspend(@NotNull Object $result) {
                      this.result = $result;
                      // Setting the sign bit turns, for example, label 1 into -2147483647. Under
                      // the Kotlin coroutine convention, this tells invokeActual that this frame
                      // is being resumed rather than newly passed in.
                      this.label |= Integer.MIN_VALUE;
                      return this.owner.invokeActual(null, this);
                  }
}
