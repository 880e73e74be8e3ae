package app.logger2;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface CommonAppAttributesProvider {
    /**
     * Returns attributes as a map with string keys and string values.
     */
    @Nullable
    Object getCommonAppAttributesMap(@NotNull Continuation<? super Map<String, String>> continuation2);
}
