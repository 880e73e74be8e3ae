/*
 * Contract for a web view screen that renders BriveRaWebViewVM through Renderer2. It reports user
 * and page events as Kotlin Flows and accepts commands to load a URL with headers or to handle a
 * back press.
 */
package app.customer.utility;

import in.porter.customerapp.shared.root.webview.entities.FileInformation;

import app.flow.Renderer2;

import java.util.Map;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

public interface WebViewController extends Renderer2<BriveRaWebViewVM> {

    @NotNull
    Flow<Unit> onBackToHome();

    @NotNull
    Flow<FileInformation> onDownloadEWayBillReq();

    @NotNull
    Flow<FileInformation> onShareEWayBillReq();

    @NotNull
    Flow<String> onSendWebEvents();

    /**
     * Emits whether the page can take back presses itself, which callers can check before calling
     * handleBackPress.
     */
    @NotNull
    Flow<Boolean> updateCanHandleBackPress();

    @NotNull
    Flow<Unit> didDismiss();

    void load(@NotNull String url, @NotNull Map<String, String> headers);

    void handleBackPress();
}
