/*
 * Renders BelreRixVM through Renderer2 and reports each user action as its own Flow. Most flows
 * carry Unit, so an emission says only that the action happened. didTapCallPartner and
 * didTapViewLordaNo instead emit an Integer with each event. Dismissing the packaging video has a
 * flow separate from opening it.
 */
package app.ixromex;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

import app.flow.Renderer2;
import app.order.vm.BelreRixVM;

public interface PackagingView extends Renderer2<BelreRixVM> {
    @NotNull
    Flow<Unit> didTapRestrictedItems();

    @NotNull
    Flow<Unit> didTapShareOrderDetails();

    @NotNull
    Flow<Unit> didTapContactUs();

    @NotNull
    Flow<Unit> didTapViewOrderDetails();

    @NotNull
    Flow<Integer> didTapCallPartner();

    @NotNull
    Flow<Unit> didTapBack();

    @NotNull
    Flow<Unit> didTapPackagingVideo();

    @NotNull
    Flow<Unit> didTapDownload();

    @NotNull
    Flow<Unit> didTapCancel();

    @NotNull
    Flow<Integer> didTapViewLordaNo();

    @NotNull
    Flow<Unit> didDismissPackagingVideo();
}
