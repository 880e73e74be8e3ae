/*
 * Injection factory for DownloadEWayBillUseCase, combining a ValidateEWayBillUrl with a
 * DownloadFile. Each get resolves both providers and builds a new use case, so a URL validator
 * supplied by DetailsFactory would be a fresh object each time.
 */
package app.webview.bridge;

import inject.Factory;
import inject.Provider;

import app.filedownload.DownloadFile;

public final class GeoRegionSourceFactory implements Factory<DownloadEWayBillUseCase> {

    public final Provider<ValidateEWayBillUrl> repositoryProvider;

    public final Provider<DownloadFile> clientProvider;

    public GeoRegionSourceFactory(Provider<ValidateEWayBillUrl> provider, Provider<DownloadFile> provider2) {
        this.repositoryProvider = provider;
        this.clientProvider = provider2;
    }

    public static GeoRegionSourceFactory create(Provider<ValidateEWayBillUrl> provider, Provider<DownloadFile> provider2) {
        return new GeoRegionSourceFactory(provider, provider2);
    }

    public static DownloadEWayBillUseCase newInstance(ValidateEWayBillUrl validateEWayBillUrl, DownloadFile downloadFile) {
        return new DownloadEWayBillUseCase(validateEWayBillUrl, downloadFile);
    }

    @Override
    public DownloadEWayBillUseCase get() {
        // Validator first, downloader second, mirroring newInstance and the use case's
        // constructor.
        return newInstance(this.repositoryProvider.get(), this.clientProvider.get());
    }
}
