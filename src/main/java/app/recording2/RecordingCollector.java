package app.recording2;

import java.util.List;
import java.util.Set;

import kotlinx.coroutines.flow.FlowCollector;

import pQ.H_2;

import qQ.B_2;

import vQ.d_2;

import wQ.e_2;

import app.flow2.FlowType;

/**
 * Starts or ends recording on each emitted set of FlowType values.
 */
public final class RecordingCollector<T> implements FlowCollector {
    public RecordingCollector(List<? extends FlowType> trackedValues, RecordingManager manager) {
        // Unchecked cast; the list is kept as passed in.
        this.trackedValues = (List<FlowType>) trackedValues;
        this.manager = manager;
    }

    public final List<FlowType> trackedValues;

    public final RecordingManager manager;

    @Override
    public Object emit(Object value, d_2 continuation) {
        // Bridge method: the value must be a Set, or the cast throws ClassCastException.
        return emit((Set) value, continuation);
    }

    // Records while any tracked value is present in the emitted set
    public Object emit(Set<? extends FlowType> set, d_2<? super H_2> continuation) {
        // Example: tracked [A, B] with emitted {B, C} starts recording, and an emitted {C} or {}
        // ends it.
        if (!B_2.intersect((Iterable) this.trackedValues, (Iterable) set)
                .isEmpty()) {
            var startRecordingResult =
                    RecordingManager.startRecording(this.manager, continuation);
            // The COROUTINE_SUSPENDED marker is handed straight up so that this emit is resumed
            // later.
            if (startRecordingResult == e_2.getCOROUTINE_SUSPENDED())
                return startRecordingResult;
        } else {
            RecordingManager.endRecording(this.manager);
        }
        return H_2.a;
    }
}
