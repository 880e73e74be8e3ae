/*
 * Composable content lambda that draws a WalletComponent.
 */
package com.garvatro.components.wallet;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class RenderComposable implements Function2 {
    public final WalletComponent $component;

    public RenderComposable(WalletComponent walletComponent) {
        this.$component = walletComponent;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        // It renders unless the changed flags, masked with 11, equal 2 while the composer allows
        // skipping. For example, $changed = 2 with skipping allowed skips to the group end;
        // $changed = 0 always renders.
        if (((((Number) $changed).intValue() & 11) != 2) || !composer.getSkipping()) {
            this.$component.Render(composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
