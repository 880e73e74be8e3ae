/*
 * Builds the vehicles-loaded analytics attributes and merges them, with two flags, into the screen
 * state tracker's child state, as a coroutine body. invoke gets a new instance from create that
 * carries all nine captured values and the interactor, then runs invokeSuspend. That body asks
 * analytics for an attribute map, passing vehicles minus previousVehicles as an extra list. It
 * then adds vehicles_loaded_flag and price_dropped_flag and calls updateChildState once.
 */
package in.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection;

import java.util.ArrayList;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection.VehicleSelectionInteractor$RecordVehiclesLoadedEventHandler$recordVehiclesLoaded$1", f = "VehicleSelectionInteractor.kt", l = {}, m = "invokeSuspend")
public final class RecordVehiclesLoaded extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final ArrayList vehicles;
    public final ArrayList visibleVehicles;
    public final Integer vehicleCount;
    public final ArrayList recommendedVehicles;
    public final int loadedIndex;
    public final ArrayList previousVehicles;
    public final ArrayList droppedPrices;
    public final Integer priceCount;
    public final String sourceName;
    public final VehicleSelectionInteractor interactor;

    // Parameter order differs from field order; create passes the values back in this exact
    // constructor order, so reordering one requires changing the other.
    public RecordVehiclesLoaded(VehicleSelectionInteractor vehicleSelectionInteractor, ArrayList arrayList, ArrayList arrayList1, Integer vehicleCount, ArrayList arrayList2, int loadedIndex, ArrayList arrayList3, ArrayList arrayList4, Integer priceCount, String sourceName, Continuation continuation) {
        super(2, continuation);
        this.interactor = vehicleSelectionInteractor;
        this.vehicles = arrayList;
        this.visibleVehicles = arrayList1;
        this.vehicleCount = vehicleCount;
        this.recommendedVehicles = arrayList2;
        this.loadedIndex = loadedIndex;
        this.previousVehicles = arrayList3;
        this.droppedPrices = arrayList4;
        this.priceCount = priceCount;
        this.sourceName = sourceName;
    }

    @Override
    public final Object invoke(CoroutineScope coroutinescope, Continuation<? super Unit> continuation) {
        return ((RecordVehiclesLoaded) (Object) create(coroutinescope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RecordVehiclesLoaded(interactor, vehicles, visibleVehicles, vehicleCount, recommendedVehicles, loadedIndex, previousVehicles, droppedPrices, priceCount, sourceName, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        VehicleSelectionInteractor vehicleSelectionInteractor = interactor;
        // The seventh argument is every element of vehicles not found in previousVehicles, kept in
        // the order of vehicles. For example, vehicles [A, B, C] with previousVehicles [B] gives
        // [A, C], and an empty previousVehicles gives all of vehicles.
        Map map = vehicleSelectionInteractor.analytics.getVehicleSelectionLoadedAttributes(vehicles, visibleVehicles, vehicleCount, recommendedVehicles, loadedIndex, previousVehicles, CollectionsKt.minus((Iterable) vehicles, (Iterable) previousVehicles), droppedPrices, priceCount, sourceName);
        Pair[] arrPair2 = new Pair[2];
        arrPair2[0] = TuplesKt.to("vehicles_loaded_flag", Boxing.boxBoolean(true));
        // True only when droppedPrices has at least one entry; droppedPrices must not be null,
        // since isEmpty is called on it.
        arrPair2[1] = TuplesKt.to("price_dropped_flag", Boxing.boxBoolean(!droppedPrices.isEmpty()));
        // plus lets the two flag entries replace any entries with the same keys in the analytics
        // map, so these flag values are the ones sent.
        vehicleSelectionInteractor.params.getScreenStateEventTracker().updateChildState(MapsKt.plus(map, MapsKt.mapOf(arrPair2)));
        return Unit.INSTANCE;
    }
}
