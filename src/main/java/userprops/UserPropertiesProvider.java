package userprops;

import java.util.Map;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface UserPropertiesProvider {
    /**
     * Session and user properties are separate maps. Only user properties are also offered as a
     * Flow.
     */
    @NotNull
    Map<String, Object> getSessionProperties();

    @NotNull
    Map<String, Object> getUserProperties();

    @NotNull
    Flow<Map<String, Object>> getUserPropertiesStream();
}
