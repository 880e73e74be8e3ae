/*
 * Holds every argument of one CustomButton call and replays that call when invoked with a Composer
 * and an Integer. The constructor captures the values once into final fields, and invoke reads
 * them back in the order CustomButton expects, adding only the composer and a recomputed changed
 * mask. Each instance therefore redraws the same button configuration, and different values need a
 * new instance.
 */
package app.referandearn.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CustomButtonContent
    implements Function2
{

    /**
     * The second argument is cast to Integer and unboxed, but its value is discarded, so null
     * throws NullPointerException and a non-Integer throws ClassCastException; the first argument
     * must be a Composer for the same reason.
     */
    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        ((Integer)obj1).intValue();
        Function0 function0 = onClick;
        Modifier modifier1 = modifier;
        boolean flag = enabled;
        androidx.compose.ui.graphics.Shape shape = this.shape;
        androidx.compose.material3.ButtonColors buttoncolors = colors;
        androidx.compose.foundation.BorderStroke borderstroke = border;
        androidx.compose.foundation.layout.PaddingValues paddingvalues = contentPadding;
        androidx.compose.foundation.interaction.MutableInteractionSource mutableinteractionsource = interactionSource;
        Function3 function3 = content;
        // Bit 0 is ORed into the stored mask before updateChangedFlags rewrites it, so a stored 6
        // goes in as 7 and a stored 7 stays 7; the defaults mask passes through unchanged.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        int j = defaults;
        CustomButtonKt.CustomButton(function0, modifier1, flag, shape, buttoncolors, borderstroke, paddingvalues, mutableinteractionsource, function3, ((Composer) (obj)), i, j);
        return Unit.INSTANCE;
    }

    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final androidx.compose.ui.graphics.Shape shape;
    public final androidx.compose.material3.ButtonColors colors;
    public final androidx.compose.foundation.BorderStroke border;
    public final androidx.compose.foundation.layout.PaddingValues contentPadding;
    public final androidx.compose.foundation.interaction.MutableInteractionSource interactionSource;
    public final Function3 content;
    public final int changedFlags;
    public final int defaults;

    public CustomButtonContent(Function0 function0, Modifier modifier1, boolean flag, androidx.compose.ui.graphics.Shape shape, 
            androidx.compose.material3.ButtonColors buttoncolors, androidx.compose.foundation.BorderStroke borderstroke, androidx.compose.foundation.layout.PaddingValues paddingvalues, androidx.compose.foundation.interaction.MutableInteractionSource mutableinteractionsource, Function3 function3, int i, int j)
    {
        onClick = function0;
        modifier = modifier1;
        enabled = flag;
        this.shape = shape;
        colors = buttoncolors;
        border = borderstroke;
        contentPadding = paddingvalues;
        interactionSource = mutableinteractionsource;
        content = function3;
        changedFlags = i;
        defaults = j;
    }
}
