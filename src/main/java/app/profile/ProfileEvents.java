package app.profile;

import app.flow.Renderer2;
import coroutineUtils.EmptyResult;
import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

/**
 * Each flow signals a tap with no payload (EmptyResult). Views are typed through Renderer2 with
 * ProfileDetailsVm.
 */
public interface ProfileEvents extends Renderer2<ProfileDetailsVm> {

    @NotNull
    Flow<EmptyResult> didTapEditProfile();

    @NotNull
    Flow<EmptyResult> didTapAddEmailDetails();

    @NotNull
    Flow<EmptyResult> didTapVerifyEmail();

    @NotNull
    Flow<EmptyResult> didTapAddGstDetails();
}
