package app.recording2;

import GQ.q_2;

import kotlinx.coroutines.CoroutineScope;

import pQ.H_2;
import pQ.t_2;

import vQ.d_2;

import wQ.e_2;

import xQ.f_2;
import xQ.l_2;

@f_2(
   c = "in.porter.customerapp.shared.loggedin.recording.RecordingManager$setupRecording$3",
   f = "RecordingManager.kt",
   l = {},
   m = "invokeSuspend"
)
public final class RecordingErrorHandler extends l_2 implements q_2<CoroutineScope, Throwable, d_2<? super H_2>, Object> {
   public Throwable error;

   public final RecordingManager manager;

   public RecordingErrorHandler(RecordingManager manager, d_2<? super RecordingErrorHandler> completion) {
      // The 3 matches the three parameters that invoke takes.
      super(3, (d_2) completion);
      this.manager = manager;
   }

   @Override
   public final Object invoke(CoroutineScope scope, Throwable error, d_2<? super H_2> continuation) {
      // A fresh handler is made on every call, so the error field never carries over between
      // calls.
      RecordingErrorHandler handler = new RecordingErrorHandler(this.manager, (d_2) continuation);
      handler.error = error;
      return handler.invokeSuspend(H_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      e_2.getCOROUTINE_SUSPENDED();
      // Rethrows here if the result is a failure, before any tracking takes place.
      t_2.throwOnFailure(result);
      Throwable error = this.error;
      // The error is always set by invoke, but getMessage() may return null, which is passed on
      // unchanged.
      this.manager.analytics.trackRecordingException(error.getMessage());
      return H_2.a;
   }
}
