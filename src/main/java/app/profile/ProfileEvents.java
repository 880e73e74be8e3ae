package app.profile;

import app.flow.Renderer2;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

/**
 * Each flow signals a tap with no payload (EmptyResult). Views are typed through Renderer2 with
 * ProfileDetailsVM.
 */
public interface ProfileEvents extends Renderer2<ProfileDetailsVM> {

    @NotNull
    Flow<Unit> didTapEditProfile();

    @NotNull
    Flow<Unit> didTapAddEmailDetails();

    @NotNull
    Flow<Unit> didTapVerifyEmail();

    @NotNull
    Flow<Unit> didTapAddGstDetails();
}
