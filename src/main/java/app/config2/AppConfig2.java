package app.config2;

import io.ktor.client.HttpClient;

import app.country3.CountryRepo;
import kotlinx.serialization.json.Json;
import app.util3.HttpClientProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.localization2.LocaleProvider;

/**
 * App-wide configuration that also acts as the locale source. getHostType is the only getter
 * allowed to return null.
 */
public interface AppConfig2 extends LocaleProvider {
    @NotNull
    String getBrandName();

    @NotNull
    String getBuildFlavor();

    @NotNull
    CountryRepo getCountryRepo();

    @NotNull
    String getDefaultProductsJson();

    @NotNull
    AppEnvironment getEnvironment();

    @NotNull
    HttpClient getGatewayHttpClient();

    @NotNull
    HttpClientProvider getGatewayHttpClientProvider();

    /**
     * Callers must handle null here.
     */
    @Nullable
    String getHostType();

    @NotNull
    Json getJson();

    @NotNull
    HttpClient getOmsHttpClient();

    int getVersionCode();

    @NotNull
    String getVersionName();

    boolean isDebug();
}
