package app.customer2;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes string values as a Flow, which callers read by collecting it.
 */
public interface ValuesSource {

    @NotNull
    Flow<String> getValues();

}
