package activity;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface ActivityResultSource {
    /**
     * Results are exposed only as a Flow, and each consumer must collect it to see ActivityResult
     * values.
     */
    @NotNull Flow<ActivityResult> getActivityResults();
}
