/*
 * Flow collector that turns each emitted set of FlowType values into a start-or-end decision for a
 * RecordingManager. If the set shares at least one element with trackedValues, recording starts,
 * which may suspend; otherwise recording ends.
 */
package app.recording2;

import java.util.List;
import java.util.Set;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import app.flow2.FlowType;

public final class RecordingCollector<T> implements FlowCollector {
    public RecordingCollector(List<? extends FlowType> trackedValues, RecordingManager manager) {
        // The unchecked cast is only read afterwards, through intersect.
        this.trackedValues = (List<FlowType>) trackedValues;
        this.manager = manager;
    }

    public final List<FlowType> trackedValues;

    public final RecordingManager manager;

    @Override
    public Object emit(Object value, Continuation continuation) {
        // Raw bridge for the FlowCollector interface; a value that is not a Set fails here with
        // ClassCastException.
        return emit((Set) value, continuation);
    }

    // Records while any tracked value is present in the emitted set
    public Object emit(Set<? extends FlowType> set, Continuation<? super Unit> continuation) {
        // Example: tracked [A, B] and emitted {B, C} intersect to {B}, so recording starts; an
        // empty emitted set always ends recording.
        if (!CollectionsKt.intersect((Iterable) this.trackedValues, (Iterable) set)
                .isEmpty()) {
            var startRecordingResult =
                    RecordingManager.startRecording(this.manager, continuation);
            // Returning the suspended marker lets the caller resume later; otherwise execution
            // falls through to Unit.
            if (startRecordingResult == IntrinsicsKt.getCOROUTINE_SUSPENDED())
                return startRecordingResult;
        } else {
            RecordingManager.endRecording(this.manager);
        }
        return Unit.INSTANCE;
    }
}
