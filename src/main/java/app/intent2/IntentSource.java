package app.intent2;

import android.content.Intent;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

/**
 * Source of intents, exposed as a flow.
 */
public interface IntentSource {
    /**
     * Declared non-null; intents are delivered through the returned flow.
     */
    @NotNull
    Flow<Intent> getValues();
}
