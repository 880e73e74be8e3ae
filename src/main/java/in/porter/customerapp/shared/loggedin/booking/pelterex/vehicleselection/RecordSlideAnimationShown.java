/*
 * Marks in the screen state tracker that the slide animation was shown, as a coroutine body.
 * invoke makes a new instance from create that holds only the interactor. It runs that instance's
 * invokeSuspend, which sends a one-entry map to updateChildState on the tracker taken from the
 * interactor's params.
 */
package in.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection;

import kotlin.ResultKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection.VehicleSelectionInteractor$FtuxSlideAnimationHandler$recordSlideAnimationShown$1", f = "VehicleSelectionInteractor.kt", l = {}, m = "invokeSuspend")
public final class RecordSlideAnimationShown extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final VehicleSelectionInteractor interactor;

    // Arity 2 matches invoke's scope and continuation; the interactor is the only captured value.
    public RecordSlideAnimationShown(VehicleSelectionInteractor vehicleSelectionInteractor, Continuation<? super RecordSlideAnimationShown> continuation) {
        super(2, (Continuation) continuation);
        interactor = vehicleSelectionInteractor;
    }

    @Override
    public final Object invoke(CoroutineScope coroutinescope, Continuation<? super Unit> continuation) {
        return ((RecordSlideAnimationShown) (Object) create(coroutinescope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RecordSlideAnimationShown(interactor, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Passes for the Unit.INSTANCE given by invoke; a failed result is rethrown before the
        // tracker is touched.
        ResultKt.throwOnFailure(obj);
        // The map holds just animation_loaded_flag set to true, so running this more than once
        // writes the same value again. The tracker is fetched from params on each run rather than
        // kept in a field.
        interactor.params.getScreenStateEventTracker().updateChildState(MapsKt.mapOf(TuplesKt.to("animation_loaded_flag", Boxing.boxBoolean(true))));
        return Unit.INSTANCE;
    }
}
