package quavito;

import com.zenrevan.android.customerapp.loggedin.taltatec.TaltaTecView;

import cytetro.TaltaTecVM;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Debug metadata ties this continuation to renderTaltaTecImage in TaltaTecView.kt (line 70)
 * for coroutine stack traces.
 */
@DebugMetadata(
  c = "com.zenrevan.android.customerapp.loggedin.taltatec.TaltaTecView",
  f = "TaltaTecView.kt",
  l = {70},
  m = "renderTaltaTecImage"
)
public final class RenderTaltaTecImageContinuation extends ContinuationImpl {
  // Keeps the image model across the suspension point.
  public TaltaTecVM L$0;

  public Object result;

  public int label;

  public final TaltaTecView this$0;

  public RenderTaltaTecImageContinuation(TaltaTecView this$0, Continuation<? super RenderTaltaTecImageContinuation> $completion) {
    super((Continuation) $completion);
    this.this$0 = this$0;
  }

  @Override
  @Nullable
  public final Object invokeSuspend(@NotNull Object $result) {
    this.result = $result;
    // The sign bit of label marks this as a resumption, so renderTaltaTecImage reuses this
    // continuation's saved state instead of starting fresh.
    this.label |= 0x80000000;
    // The null argument is not read on resume; the model is restored from L$0.
    return TaltaTecView._access$renderTaltaTecImage(this.this$0, null, this);
  }
}
