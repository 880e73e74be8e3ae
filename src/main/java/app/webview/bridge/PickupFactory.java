/*
 * Injection factory for ShareEWayBill, pairing a ValidateEWayBillUrl with a ShareFile. Each get
 * resolves both providers and returns a new instance, following the same shape as the download
 * factory.
 */
package app.webview.bridge;

import inject.Factory;
import inject.Provider;

import app.fileshare.ShareFile;

public final class PickupFactory implements Factory<ShareEWayBill> {

    public final Provider<ValidateEWayBillUrl> firstProvider;

    public final Provider<ShareFile> secondProvider;

    public PickupFactory(Provider<ValidateEWayBillUrl> provider, Provider<ShareFile> provider2) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    public static PickupFactory create(Provider<ValidateEWayBillUrl> provider, Provider<ShareFile> provider2) {
        return new PickupFactory(provider, provider2);
    }

    public static ShareEWayBill newInstance(ValidateEWayBillUrl validateEWayBillUrl, ShareFile shareFile) {
        return new ShareEWayBill(validateEWayBillUrl, shareFile);
    }

    @Override
    public ShareEWayBill get() {
        // The validator goes first and the sharer second, matching newInstance and the
        // ShareEWayBill constructor.
        return newInstance(firstProvider.get(), secondProvider.get());
    }
}
