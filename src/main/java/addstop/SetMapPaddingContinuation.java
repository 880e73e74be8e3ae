/*
 * Holds the suspended state of AddStopView.setMapPadding between resumptions. When it is resumed,
 * invokeSuspend stores the delivered value, changes label and calls setMapPadding again through
 * the view's static accessor, passing this same object.
 */
package addstop;

import com.zenrevan.android.customerapp.loggedin.booking.addstop.AddStopView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation of AddStopView.setMapPadding.
 */
@DebugMetadata(
    f = "AddStopView.kt",
    l = {84},
    m = "setMapPadding",
    c = "com.zenrevan.android.customerapp.loggedin.booking.addstop.AddStopView"
)
public final class SetMapPaddingContinuation extends ContinuationImpl {
        // Last value delivered to invokeSuspend.
        public Object result;

    // Step marker; each resume ORs in the top bit and leaves the lower bits unchanged.
    public int label;

    // View whose setMapPadding is re-entered; fixed at construction.
    public final AddStopView view;
    public SetMapPaddingContinuation(AddStopView view, Continuation<? super SetMapPaddingContinuation> completion) {
            super((Continuation) completion);
            this.view=view;
            }

            @Nullable
@Override
            public final Object invokeSuspend(@NotNull Object $result) {
            this.result = $result;
            this.label |= 0x80000000;
            // Returns whatever the re-entered call yields: either its result or a marker that it
            // suspended again.
            return AddStopView._access$setMapPadding(this.view, this);
            }
            }
