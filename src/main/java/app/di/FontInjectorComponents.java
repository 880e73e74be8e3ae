/*
 * Hands a LanguageFontProvider to text views, buttons, an edit text, a typeface span and two
 * carousel adapters. FontComponentBuilder takes an AppComponent, and build() wires a
 * ContextAwareFactory from two small providers that read the Context and the LocaleSettings out of
 * that component, wrapped in DoubleCheck.provider. Each inject overload of FontInjectorComponent
 * then calls fontsProvider.get() and passes the result to the injector for that target type. The
 * builder must receive an AppComponent before build runs.
 */
package app.di;

import android.content.Context;

import com.zenrevan.android.customerapp.loggedin.review.rental.RentalVehicleCarouselAdapter;
import com.zenrevan.android.customerapp.ui.button.PorterBoldButton;
import com.zenrevan.android.customerapp.ui.button.PorterRegularButton;
import com.zenrevan.android.customerapp.ui.button.PorterSemiBoldButton;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularEditText;

import app.context.factory.ContextAwareFactory;
import app.context.factory.LanguageFontProvider;
import inject.DoubleCheck;
import inject.Preconditions;
import inject.Provider;
import app.rental.packages.RentalViewMembersInjector;
import app.ui.fonts.FontsInjector;
import app.ui.fonts.PorterRegularEditTextFontsInjector;
import app.ui.fonts.PorterTextView;
import app.ui5.PorterTypefaceSpan;
import app.language4.LocaleSettings;
import ai.PorterFontsInjector;
import ai.VehicleCarouselAdapter;
import obnoza.PorterBoldButtonFontInjector;
import obnoza.PorterRegularButtonFontInjector;
import obnoza.PorterSemiBoldButtonFontInjector;

public final class FontInjectorComponents {

  public static FontComponentBuilder builder() {
    return new FontComponentBuilder();
  }

  public static final class FontComponentBuilder {
    public AppComponent component;

    public FontComponentBuilder appComponent(AppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * fontsProvider is assigned only here, after construction, so inject has a provider only on
     * components made by build.
     */
    public ProviderMarker build() {
      Preconditions.checkBuilderRequirement(component, AppComponent.class);
      AppComponent appComponent = component;
      FontInjectorComponent fontInjectorComponent = new FontInjectorComponent();
      // The AppComponent is not queried yet: ContextProvider and AppLanguageRepoProvider only
      // store it, and call context() or appLanguageRepo() when their own get() runs.
      fontInjectorComponent.fontsProvider = DoubleCheck.provider(ContextAwareFactory.create(new FontInjectorComponent.ContextProvider(appComponent), new FontInjectorComponent.AppLanguageRepoProvider(appComponent)));
      return fontInjectorComponent;
    }
  }

  public static final class FontInjectorComponent implements ProviderMarker {
    /**
     * This one provider serves all eight inject overloads and is read once per inject call.
     */
    public Provider<LanguageFontProvider> fontsProvider;

    public void inject(PorterTextView kotlinTarget) {
      FontsInjector.injectPorterFonts(kotlinTarget, fontsProvider.get());
    }

    public void inject(PorterRegularEditText kotlinTarget) {
      PorterRegularEditTextFontsInjector.injectPorterFonts(kotlinTarget, fontsProvider.get());
    }

    public void inject(PorterRegularButton kotlinTarget) {
      PorterRegularButtonFontInjector.injectPorterFonts(kotlinTarget, fontsProvider.get());
    }

    public void inject(PorterSemiBoldButton kotlinTarget) {
      PorterSemiBoldButtonFontInjector.injectPorterFonts(kotlinTarget, fontsProvider.get());
    }

    public void inject(PorterBoldButton kotlinTarget) {
      PorterBoldButtonFontInjector.injectPorterFonts(kotlinTarget, fontsProvider.get());
    }

    public void inject(VehicleCarouselAdapter kotlinTarget) {
      PorterFontsInjector.injectPorterFonts(kotlinTarget, fontsProvider.get());
    }

    public void inject(
        RentalVehicleCarouselAdapter kotlinTarget) {
      RentalViewMembersInjector.injectPorterFonts(kotlinTarget, fontsProvider.get());
    }

    /**
     * This PorterFontsInjector is the one in app.ui5, named in full because the import already
     * binds that simple name to ai.PorterFontsInjector.
     */
    public void inject(PorterTypefaceSpan kotlinTarget) {
      app.ui5.PorterFontsInjector.injectPorterFonts(kotlinTarget, fontsProvider.get());
    }

    /**
     * Adapts AppComponent.context() to the Provider shape ContextAwareFactory.create takes,
     * putting off the call until get().
     */
    public static final class ContextProvider implements Provider<Context> {
      public final AppComponent component;

      public ContextProvider(AppComponent component) {
        this.component = component;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(component.context());
      }
    }

    /**
     * Does the same for AppComponent.appLanguageRepo(), supplying the LocaleSettings the font
     * factory reads.
     */
    public static final class AppLanguageRepoProvider implements Provider<LocaleSettings> {
      public final AppComponent component;

      public AppLanguageRepoProvider(AppComponent component) {
        this.component = component;
      }

      @Override
      public LocaleSettings get() {
        return Preconditions.checkNotNullFromComponent(component.appLanguageRepo());
      }
    }
  }
}
