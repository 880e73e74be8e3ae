/*
 * Builds the activity-level dependency container. A builder collects a RibComponentModule and an
 * AppModule, checks that both are set, and constructs ActivityComponentImpl. The constructor turns
 * the AppModule into provider fields wrapped by DoubleCheck.provider. The activity, context and UI
 * controller getters read those fields. The country repo, locale provider and exception handler
 * come from static provides methods on the RibComponentModule at each call, and the permission
 * requester is assembled fresh from both sources.
 */
package app.di.activity;

import inject.DoubleCheck;
import inject.Preconditions;
import inject.Provider;

import app.alertdialog.DialogPresenter;
import app.country3.CountryRepo;
import app.di.factories2.ActivityFactory;
import app.di.factories2.ActivityLifeCycleStreamsFactory;
import app.di.factories2.ActivityResultStreamFactory;
import app.di.factories2.AlertDialogFactory;
import app.di.factories2.AppCompatActivityFactory;
import app.di.factories2.AppModule;
import app.di.factories2.ApplicationFactory;
import app.di.factories2.ContextFactory;
import app.di.factories2.CountryRepoFactory;
import app.di.factories2.InteractorExceptionHandlerFactory;
import app.di.factories2.LocaleProviderFactory;
import app.di.factories2.PermissionStreamsFactory;
import app.di.factories2.RibComponentModule;
import app.di.factories2.UiUtilityFactory;
import app.flux.InteractorCoroutineExceptionHandler;
import app.localization2.LocaleProvider;
import app.permission.PermissionEventSource;
import app.permission.PermissionMapper;
import app.permission2.PermissionRequester;
import app.permission2.PermissionStatusChecker;
import app.permission2.ResolvingPermissionChecker;
import app.state.values.ValuesProvider;
import app.ui.controls.UiController;
import activity.ActivityResultSource;
import permissions.AndroidPermissionChecker;
import permissions.PermissionsUIContextImpl;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import org.jetbrains.annotations.NotNull;

public final class ActivityComponentFactory {

    /**
     * The returned builder starts with both modules null, so both setter methods must be called
     * before build.
     */
    public static ComponentBuilder builder() {
        return new ComponentBuilder();
    }

    public static final class ComponentBuilder {
        public RibComponentModule ribComponentModule;
        public AppModule channelActivityModule;

        /**
         * Both modules are checked through checkBuilderRequirement before anything is constructed,
         * so a missing module is reported here instead of surfacing later inside a provider.
         */
        public ActivityDependencies build() {
            Preconditions.checkBuilderRequirement(this.ribComponentModule, RibComponentModule.class);
            Preconditions.checkBuilderRequirement(this.channelActivityModule, AppModule.class);
            return new ActivityComponentImpl(this.ribComponentModule, this.channelActivityModule);
        }

        public ComponentBuilder sendbirdChannelActivityModule(AppModule appModule) {
            // The argument goes through checkNotNull before it is stored, and the builder is
            // returned so the setters can be chained in either order.
            this.channelActivityModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public ComponentBuilder sendbirdRIBComponentModule(RibComponentModule ribComponentModule) {
            this.ribComponentModule = Preconditions.checkNotNull(ribComponentModule);
            return this;
        }
    }

    public static final class ActivityComponentImpl implements ActivityDependencies {

        /**
         * Kept because four of the getters read it on every call; the AppModule, by contrast, is
         * used only inside the constructor and is not stored.
         */
        public final RibComponentModule ribComponentModule;
        public final Provider<AppCompatActivity> activityProvider;
        public final Provider<Context> contextProvider;
        public final Provider<Activity> activityRefProvider;
        public final Provider<PermissionEventSource> chatProvider;
        public final Provider<ValuesProvider> viewModelStoreProvider;
        public final Provider<DialogPresenter> eventInterceptorProvider;
        public final Provider<ActivityResultSource> viewModelProvider;
        public final Provider<UiController> searchChannelContentProvider;

        public ActivityComponentImpl(RibComponentModule ribComponentModuleParam, AppModule channelActivityModule) {
            this.ribComponentModule = ribComponentModuleParam;
            // Each factory is created once here from the AppModule and wrapped by
            // DoubleCheck.provider; the getters below only call get on these fields.
            this.contextProvider = DoubleCheck.provider(ContextFactory.create(channelActivityModule));

            this.activityProvider = DoubleCheck.provider(AppCompatActivityFactory.create(channelActivityModule));

            this.activityRefProvider = DoubleCheck.provider(ActivityFactory.create(channelActivityModule));

            this.chatProvider = DoubleCheck.provider(PermissionStreamsFactory.create(channelActivityModule));
            this.viewModelStoreProvider = DoubleCheck.provider(ActivityLifeCycleStreamsFactory.create(channelActivityModule));
            // activityRefProvider must already be assigned at this point: it is a blank final
            // field read by simple name, so moving its assignment below this line would not
            // compile. The same holds for the UI controller factory two lines down.
            this.eventInterceptorProvider = DoubleCheck.provider(AlertDialogFactory.create(channelActivityModule, activityRefProvider));
            this.viewModelProvider = DoubleCheck.provider(ActivityResultStreamFactory.create(channelActivityModule));
            this.searchChannelContentProvider = DoubleCheck.provider(UiUtilityFactory.create(channelActivityModule, activityRefProvider));
        }

        @NotNull
        @Override
        public AppCompatActivity appCompatActivity() {
            return activityProvider.get();
        }

        @NotNull
        @Override
        public Context context() {
            return contextProvider.get();
        }

        @NotNull
        @Override
        public CountryRepo getCountryRepo() {
            // No provider field is involved: each call goes straight to the static provides method
            // with the stored RibComponentModule.
            return CountryRepoFactory.providesCountryRepo(this.ribComponentModule);
        }

        @NotNull
        @Override
        public LocaleProvider getLocaleProvider() {
            return LocaleProviderFactory.providesLocaleProvider(this.ribComponentModule);
        }

        @NotNull
        @Override
        public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
            return InteractorExceptionHandlerFactory.providesInteractorCoroutineExceptionHandler(this.ribComponentModule);
        }

        @NotNull
        @Override
        public PermissionRequester resolvingPermissionChecker() {
            // A new object graph is built on every call. A status checker and a UI context each
            // get their own AndroidPermissionChecker over the Application taken from the
            // RibComponentModule, and three separate PermissionMapper instances are created. The
            // UI context takes the Activity, the PermissionEventSource, the ValuesProvider and the
            // DialogPresenter from this component's providers.
            return new ResolvingPermissionChecker(
                    new PermissionStatusChecker(
                            new AndroidPermissionChecker(ApplicationFactory.providesApplication(this.ribComponentModule), new PermissionMapper())
                    ),
                    new PermissionsUIContextImpl(
                            this.activityRefProvider.get(),
                            chatProvider.get(), viewModelStoreProvider.get(),
                            new AndroidPermissionChecker(ApplicationFactory.providesApplication(this.ribComponentModule), new PermissionMapper()), new PermissionMapper(),
                            eventInterceptorProvider.get()
                    )
            );
        }

        @NotNull
        @Override
        public UiController uiUtility() {
            return searchChannelContentProvider.get();
        }
    }
}
