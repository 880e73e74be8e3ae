/*
 * Replays one of eight composables with arguments captured at construction. Each constructor
 * writes five untyped slots in a different order, and invoke casts them back per selector, so what
 * a slot holds depends on the case. No default mask is kept. Selectors 0 to 5 re-flag the captured
 * changed mask and return Unit, while 6 and above hand both the captured mask and the invoke
 * argument to the callee and return its result.
 */
package trips.orderhistory.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.navigation.NavController;

import com.garvatro.address.model.CountryPickerType;
import com.garvatro.components.interfaces.model.contact.Country;

import org.jetbrains.compose.resources.DrawableResource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import address.ui.CountryPickerScreenKt;
import address.ui.CountryInputComponentKt;
import input.state.InputComponentState;
import card.style2.InputComponentViewStyle;
import app.order3.OrderItemVM;
import app.feedback3.DeleteAccountReasonsVM;
import app.deleteaccount6.DeleteAccountReasonsComposeKt;
import app.porter.serialization.CountryPickerViewModel;
import app.ui.redirection.RedirectionalItemsCompose;
import app.referandearn.compose.EarningCardKt;
import app.referandearn.compose.ShareInfoStripKt;
import feedback.FeedbackStateHolder;

// Shared restart lambda: the selector decides which composable the captured values are passed to.
public final class SectionDispatchContent implements Function2 {
    public final Object $subject;
    /**
     * Holds a Painter for selector 2, a style for selector 6, a Function1 for selector 3 and a
     * CountryPickerType in the default branch.
     */
    public final Object $modifier;
    /**
     * Captured changed mask. Cases 0 to 5 set bit 0 and re-flag it, while case 6 and the default
     * branch pass it raw.
     */
    public final int $$changed;
    public final Object $state;
    public final Object $content;
    public final Object $action;
    /**
     * Values 0 to 6 each pick a case, and every other value, negatives included, opens the country
     * picker screen.
     */
    public final int $selector;

    /**
     * The order modifier, subject, state, content, action fits selectors 1, 4 and 5. A first
     * argument whose static type is Modifier picks this overload over the all-Object one below,
     * which would store that argument in $subject instead.
     */
    public SectionDispatchContent(Modifier modifier, Object subject, Object state, Object content, Object action, int changed, int selector) {
        this.$selector = selector;
        this.$modifier = modifier;
        this.$subject = subject;
        this.$state = state;
        this.$content = content;
        this.$action = action;
        this.$$changed = changed;
    }

    /**
     * Always selector 2. For IconComponent the painter goes in $modifier and the label in
     * $subject.
     */
    public SectionDispatchContent(Painter painter, String label, Function0 onClick, String text, String contentDescription, int changed) {
        this.$selector = 2;
        this.$modifier = painter;
        this.$subject = label;
        this.$content = onClick;
        this.$state = text;
        this.$action = contentDescription;
        this.$$changed = changed;
    }

    /**
     * The order subject, state, modifier, content, action fits selectors 0, 3 and the default
     * branch.
     */
    public SectionDispatchContent(Object subject, Object state, Object modifier, Object content, Object action, int changed, int selector) {
        this.$selector = selector;
        this.$subject = subject;
        this.$state = state;
        this.$modifier = modifier;
        this.$content = content;
        this.$action = action;
        this.$$changed = changed;
    }

    /**
     * Always selector 6, for CountryInputComponent.
     */
    public SectionDispatchContent(InputComponentState modelState, InputComponentViewStyle style, Function0 onClick, String tag, CountryPickerType countryPickerType, int changed) {
        this.$selector = 6;
        this.$state = modelState;
        this.$modifier = style;
        this.$content = onClick;
        this.$subject = tag;
        this.$action = countryPickerType;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        switch (this.$selector) {
            case 0: {
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                // The callee receives only the composer and the re-flagged changed mask.
                ImageFromUrlKt.RemoteImage((String) this.$subject, (String) this.$state, (Modifier) this.$modifier, (DrawableResource) this.$content, (DrawableResource) this.$action, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                OrderHistoryItemKt.OrderHistoryItem((Modifier) this.$modifier, (OrderItemVM.OrderListItemVM) this.$subject, (Function1) this.$state, (Function1) this.$content, (Function1) this.$action, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                RedirectionalItemsCompose.IconComponent((Painter) this.$modifier, (String) this.$subject, (Function0) this.$content, (String) this.$state, (String) this.$action, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                DeleteAccountReasonsComposeKt.ReasonSection((DeleteAccountReasonsVM) this.$subject, (FeedbackStateHolder.FeedbackState) this.$state, (Function1) this.$modifier, (Function1) this.$content, (Function1) this.$action, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                EarningCardKt.earningInfoColumn((Modifier) this.$modifier, (String) this.$subject, (String) this.$state, (String) this.$content, (String) this.$action, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                ShareInfoStripKt.ShareInfoStrip((Modifier) this.$modifier, (String) this.$subject, (String) this.$state, (String) this.$content, (Function0) this.$action, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) rawComposer;
                // Unlike cases 0 to 5, this case uses the changed value given to invoke and passes
                // it last, after the composer.
                int intValue = (Integer) rawChanged;
                // Returns whatever CountryInputComponent returns instead of Unit, with $$changed
                // passed unmodified before the composer.
                return CountryInputComponentKt.CountryInputComponent((InputComponentState) this.$state, (InputComponentViewStyle) this.$modifier, (Function0) this.$content, (String) this.$subject, (CountryPickerType) this.$action, this.$$changed, composer, intValue);
            }
            default: {
                Composer composer = (Composer) rawComposer;
                int intValue = (Integer) rawChanged;
                // Returns CountryPickerScreen's result. The CountryPickerType sits in $modifier
                // and the Country in $content.
                return CountryPickerScreenKt.CountryPickerScreen((CountryPickerViewModel) this.$subject, (NavController) this.$state, (CountryPickerType) this.$modifier, (Country) this.$content, (Function1) this.$action, this.$$changed, composer, intValue);
            }
        }
    }
}
