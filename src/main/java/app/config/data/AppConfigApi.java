package app.config.data;

import in.porter.customerapp.shared.root.appconfig.data.model.AppConfigResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AppConfigApi {
	
	/**
	 * Both version values may be null. The result arrives through the continuation.
	 */
	@Nullable
	Object fetchAppConfig(@Nullable Integer versionCode, @Nullable String versionName, @NotNull 
	Continuation<? super AppConfigResponse> continuation);
}
