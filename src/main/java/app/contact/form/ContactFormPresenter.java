/*
 * Contact-form presenter contract that renders RequestContactVM via Renderer2. Name, mobile and
 * the use-my-number toggle each pair a Flow of changes with an update method. The two taps arrive
 * as Unit Flows, and preFillContact seeds the form from an existing contact.
 */
package app.contact.form;

import app.flow.Renderer2;

import in.porter.customerapp.shared.model.PorterContact;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface ContactFormPresenter extends Renderer2<RequestContactVM> {

    @NotNull
    public abstract Flow<String> nameChanged();

    public abstract void updateName(@NotNull String name);

    @NotNull
    public abstract Flow<String> mobileChanged();

    public abstract void updateMobile(@NotNull String mobile);

    @NotNull
    public abstract Flow<Boolean> useMyMobNumberToggleChanges();

    public abstract void updateUseMyMobNumberToggle(boolean isUseMyMobNumberToggle);

    @NotNull
    public abstract Flow<Unit> didTapUpdate();

    @NotNull
    public abstract Flow<Unit> didTapSelectContact();

    public abstract void preFillContact(@NotNull PorterContact preFilledContact);

}
