/*
 * Supplies a mapper from DesignTokens to ComposeStyle to the injection graph. get() delegates to
 * the static provide method, which only dereferences the module and builds a new mapper on every
 * call.
 */
package app.payment.factories;

import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens;

import inject.Factory;

import inject.Preconditions;

import mapper.StyleMapper;

import style.DesignTokensToCoreComposeStyleMapper;

import theme.ComposeStyle;

public final class DesignTokensMapperFactory implements Factory {
  public final UiModule uiModule;

  public DesignTokensMapperFactory(UiModule uiModule) {
    this.uiModule = uiModule;
  }

  @Override
  public Object get() {
    return provideDesignTokensToCoreComposeStyleMapper(uiModule);
  }

  public static StyleMapper<DesignTokens, ComposeStyle> provideDesignTokensToCoreComposeStyleMapper(
      UiModule instance) {
    // fails fast on a null module
    instance.getClass();
    // The mapper is constructed here rather than taken from the module, so the module contributes
    // nothing beyond the null check above.
    return Preconditions.checkNotNullFromProvides(new DesignTokensToCoreComposeStyleMapper());
  }
}
