/*
 * Builds DownloadFile objects from an AskFilePermission, a FileDownloader and a UiController, each
 * drawn from its own provider on every get call. create wraps three providers in a new factory.
 * newInstance is the static step that calls the DownloadFile constructor, so code already holding
 * the three parts can skip the providers.
 */
package app.filedownload;

import inject.Factory;
import inject.Provider;

import app.resources.download.FileDownloader;
import app.ui.controls.UiController;

public final class ViewModelFactory implements Factory<DownloadFile> {
    public final Provider<AskFilePermission> firstProvider;
    public final Provider<FileDownloader> secondProvider;
    public final Provider<UiController> thirdProvider;

    public ViewModelFactory(
            Provider<AskFilePermission> firstProvider,
            Provider<FileDownloader> secondProvider,
            Provider<UiController> thirdProvider
    ) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public DownloadFile get() {
        // Providers are read in field order; one that throws stops construction before
        // DownloadFile is made.
        return newInstance(
            firstProvider.get(),
            secondProvider.get(),
            thirdProvider.get()
        );
    }

    public static ViewModelFactory create(
            Provider<AskFilePermission> first,
            Provider<FileDownloader> second,
            Provider<UiController> third
    ) {
        return new ViewModelFactory(first, second, third);
    }

    public static DownloadFile newInstance(
            AskFilePermission askFilePermission,
            FileDownloader fileDownloadManager,
            UiController uiUtility
    ) {
        return new DownloadFile(askFilePermission, fileDownloadManager, uiUtility);
    }
}
