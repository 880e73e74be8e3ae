package app.values;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

/**
 * Read side of a value stream; MutableValues adds the write operations.
 */
public interface ValuesSource {
    @NotNull
    Flow<String> getValues();
}
