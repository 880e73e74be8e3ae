/*
 * Replays one of nine composables with arguments captured at construction, for use when Compose
 * re-runs the calling group. Five untyped slots hold the arguments. Each constructor writes them
 * in a different order, and invoke casts them back per selector, so a slot means different things
 * in different cases. A constructor paired with the wrong selector only fails, with a
 * ClassCastException, when invoke runs.
 */
package trips.orderhistory.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import com.garvatro.components.interfaces.model.PaymentState;

import org.jetbrains.compose.resources.DrawableResource;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui3.PrimaryIconButton;
import app.ui3.TertiaryIconButton;
import app.ui.widgets.InputComponentContainerKt;
import app.ui.widgets.InputFieldViewKt;
import app.ui.widgets.InternalButtonViewKt;
import card.style2.InputComponentViewStyle;
import card.style2.InputFieldStyleState;
import card.style2.ButtonStyleState;
import input.state.InputComponentState;
import input.state.InputFieldState;
import input.state.InternalButtonState;
import app.profile.ProfileDetailsVm;
import app.profile.actions.ProfileDetailsComposeKt;
import app.ui.redirection.AddressAndHelpContentKt;
import app.referandearn.compose.EarningCardKt;

// Shared restart lambda: the selector decides which composable the captured values are passed to.
public final class ComponentDispatchContent implements Function2 {
    /**
     * Despite its name, this slot holds an InputComponentState, InputFieldState or
     * InternalButtonState for selectors 3 to 5, not a Modifier.
     */
    public final Object $modifier;
    /**
     * Holds the ProfileDetailsVm for selector 6. In every other case it is cast to String.
     */
    public final Object $text;
    /**
     * Holds the button object for selectors 1 and 2, a style for selectors 3 to 5, a click lambda
     * for selector 6 and a String elsewhere.
     */
    public final Object $receiver;
    public final Object $content;
    public final Object $action;
    public final int $$changed;
    public final int $$default;
    /**
     * Values 0 to 7 each pick a case, and any other value runs EarningCard.
     */
    public final int $selector;

    /**
     * The order modifier, text, receiver, content, action matches selectors 6, 7 and the default
     * branch.
     */
    public ComponentDispatchContent(Modifier modifier, Object text, Object receiver, Object content, Object action, int changed, int defaultBits, int selector) {
        this.$selector = selector;
        this.$modifier = modifier;
        this.$text = text;
        this.$receiver = receiver;
        this.$content = content;
        this.$action = action;
        this.$$changed = changed;
        this.$$default = defaultBits;
    }

    /**
     * Builds the icon-button cases 1 and 2, where the painter lands in $content.
     */
    public ComponentDispatchContent(Object receiver, Modifier modifier, Painter painter, String text, Function0 action, int changed, int defaultBits, int selector) {
        this.$selector = selector;
        this.$receiver = receiver;
        this.$modifier = modifier;
        this.$content = painter;
        this.$text = text;
        this.$action = action;
        this.$$changed = changed;
        this.$$default = defaultBits;
    }

    /**
     * Slot order for the input and button views of selectors 3 to 5: the style goes in $receiver,
     * the state in $modifier, then content, action and the trailing text.
     */
    public ComponentDispatchContent(Object receiver, Object modifier, Object content, Function action, String text, int changed, int defaultBits, int selector) {
        this.$selector = selector;
        this.$receiver = receiver;
        this.$modifier = modifier;
        this.$content = content;
        this.$action = action;
        this.$text = text;
        this.$$changed = changed;
        this.$$default = defaultBits;
    }

    /**
     * Always selector 0, ImageFromUrl. The URL goes in $text, the content description in
     * $receiver, the placeholder in $content and the error drawable in $action.
     */
    public ComponentDispatchContent(String urlString, String contentDescription, Modifier modifier, DrawableResource placeholder, DrawableResource error, int changed, int defaultBits) {
        this.$selector = 0;
        this.$text = urlString;
        this.$receiver = contentDescription;
        this.$modifier = modifier;
        this.$content = placeholder;
        this.$action = error;
        this.$$changed = changed;
        this.$$default = defaultBits;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        // Each case returns Unit and drops the unboxed rawChanged value, so only the captured
        // masks reach the callee.
        switch (this.$selector) {
            case 0: {
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                // Bit 0 of the changed mask is set before updateChangedFlags adjusts it, so every
                // replay passes the same mask whatever changed value invoke receives.
                ImageFromUrlKt.ImageFromUrl((String) this.$text, (String) this.$receiver, (Modifier) this.$modifier, (DrawableResource) this.$content, (DrawableResource) this.$action, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                ((PrimaryIconButton) this.$receiver).Medium((Modifier) this.$modifier, (Painter) this.$content, (String) this.$text, (Function0) this.$action, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                ((TertiaryIconButton) this.$receiver).Small((Modifier) this.$modifier, (Painter) this.$content, (String) this.$text, (Function0) this.$action, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                InputComponentContainerKt.InputComponentContainerView((InputComponentViewStyle) this.$receiver, (InputComponentState) this.$modifier, (Function1) this.$content, (Function1) this.$action, (String) this.$text, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                InputFieldViewKt.InputFieldView((InputFieldStyleState) this.$receiver, (InputFieldState) this.$modifier, (Function1) this.$content, (Function1) this.$action, (String) this.$text, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                InternalButtonViewKt.InternalButtonView((ButtonStyleState) this.$receiver, (InternalButtonState) this.$modifier, (PaymentState) this.$content, (Function0) this.$action, (String) this.$text, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                // Here $text carries the view model, and $receiver, $content and $action are three
                // click lambdas, passed in that order.
                ProfileDetailsComposeKt.ProfileDetailsComposeView((Modifier) this.$modifier, (ProfileDetailsVm) this.$text, (Function0) this.$receiver, (Function0) this.$content, (Function0) this.$action, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                AddressAndHelpContentKt.AddressAndHelpContentComposeView((Modifier) this.$modifier, (String) this.$text, (String) this.$receiver, (Function0) this.$content, (Function0) this.$action, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                // All five slots are cast to Modifier or String here, so the instance must come
                // from the first constructor with four strings.
                EarningCardKt.EarningCard((Modifier) this.$modifier, (String) this.$text, (String) this.$receiver, (String) this.$content, (String) this.$action, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
            }
        }
    }
}
