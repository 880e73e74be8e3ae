/*
 * Wires the object graph of the delete account reasons screen. A Builder collects four required
 * inputs (parent dependency, params, listener and view), and build() hands them to
 * DeleteAccountComponentImpl. Its constructor chains providers in dependency order: repository,
 * interactor, compose interactor, stack factories, view provider and finally router. Objects the
 * parent supplies are fetched from it on each accessor call and rejected if null.
 */
package app.deleteaccount;

import app.provider.StackFactory;
import app.provider.ProvidedStackFactory;
import app.provider.RouterControllerFactory;

import com.zenrevan.android.customerapp.loggedin.profileFlow.profile.accountsettings.deleteaccount.composeBase.DeleteAccountReasonsInteractorCompose;

import in.porter.customerapp.shared.loggedin.profile.accountsettings.deleteaccount.compose.DeleteAccountReasonsComposeInteractor;

import inject.Preconditions;
import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Provider;

import rib.PresenterInjector;

import analytics2.AnalyticsTracker;

import app.feedback3.FeedbackView2;

import app.account.AccountDeletionRepository;

import app.resources.BaseViewProvider;

import app.language4.LocaleSettings;

import app.flux.InteractorCoroutineExceptionHandler;

import app.deleteaccount.ui.DeleteAccountReasonsParams;
import app.deleteaccount.ui.DeleteAccountReasonListener;

public final class DeleteAccountComponent {

	/**
	 * Returns a fresh Builder, on which all four setters must be called before build().
	 */
	public static DeleteAccountReasonsBuilder.DeleteAccountComponent.Builder builder() {
		return new Builder();
	}

	public static final class Builder implements DeleteAccountReasonsBuilder.DeleteAccountComponent.Builder {

		public DeleteAccountReasonsBuilder.DeleteAccountReasonsDependency parentComponent;
		public DeleteAccountReasonsParams params;
		public DeleteAccountReasonListener listener;
		public DeleteAccountReasonsView2 view;

		@Override
		public Builder listener(DeleteAccountReasonListener deleteAccountReasonListener) {
			// Each setter rejects null at once through checkNotNull, and calling a setter again
			// replaces the earlier value.
			this.listener = Preconditions.checkNotNull(deleteAccountReasonListener);
			return this;
		}

		@Override
		public Builder params(DeleteAccountReasonsParams deleteAccountReasonsParams) {
			this.params = Preconditions.checkNotNull(deleteAccountReasonsParams);
			return this;
		}

		@Override
		public Builder parentComponent(DeleteAccountReasonsBuilder.DeleteAccountReasonsDependency deleteAccountReasonsDependency) {
			this.parentComponent = Preconditions.checkNotNull(deleteAccountReasonsDependency);
			return this;
		}

		@Override
		public Builder view(DeleteAccountReasonsView2 deleteAccountReasonsView2) {
			this.view = Preconditions.checkNotNull(deleteAccountReasonsView2);
			return this;
		}

		@Override
		public DeleteAccountReasonsBuilder.DeleteAccountComponent build() {
			// build() checks that all four inputs were set, so a forgotten setter call is caught
			// here rather than deep inside the graph.
			Preconditions.checkBuilderRequirement(this.params, DeleteAccountReasonsParams.class);
			Preconditions.checkBuilderRequirement(this.listener, DeleteAccountReasonListener.class);
			Preconditions.checkBuilderRequirement(this.view, DeleteAccountReasonsView2.class);
			Preconditions.checkBuilderRequirement(this.parentComponent, DeleteAccountReasonsBuilder.DeleteAccountReasonsDependency.class);
			return new DeleteAccountComponentImpl(this.parentComponent, this.params, this.listener, this.view);
		}
	}

	public static final class DeleteAccountComponentImpl implements app.di4.AppComponentPassThrough, DeleteAccountReasonsBuilder.DeleteAccountComponent {

		public final DeleteAccountReasonsBuilder.DeleteAccountReasonsDependency parentComponent;
		public final Factory view;
		public final Provider<FeedbackView2> presenter;
		public final Factory self;
		public final Factory parentComponentProvider;
		public final Factory paramsProvider;
		public final Factory listenerProvider;
		public final Provider<AccountDeletionRepository> requestServiceProvider;
		public final Provider<DeleteAccountReasonsComposeInteractor> interactorProvider;
		public final Provider<DeleteAccountReasonsInteractorCompose> _DeleteAccountReasonsInteractorComposeProvider;
		public final StackFactoryProvider stackFactoryProvider;
		public final RouterControllerFactory routerFactory;
		public final Provider<BaseViewProvider> viewProvider;
		public final Provider<DeleteAccountReasonsRouter> routerProvider;

		@Override
		public void inject(DeleteAccountReasonsInteractorCompose p1) {
			// Used for an interactor created outside this graph. It sets the same presenter that
			// ComposeFactory.get injects into the instances it creates.
			PresenterInjector.injectPresenter(p1, this.presenter.get());
		}

		/**
		 * This provider and the two below read the parent on every get() rather than once.
		 * checkNotNullFromComponent rejects a null the parent returns.
		 */
		public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
			public final DeleteAccountReasonsBuilder.DeleteAccountReasonsDependency parentComponent;

			public AnalyticsManagerProvider(DeleteAccountReasonsBuilder.DeleteAccountReasonsDependency p1) {
				this.parentComponent = p1;
			}

			@Override
			public AnalyticsTracker get() {
				return Preconditions.checkNotNullFromComponent(this.parentComponent.analyticsManager());
			}
		}

		public static final class StackFactoryProvider implements Provider<StackFactory> {
			public final DeleteAccountReasonsBuilder.DeleteAccountReasonsDependency parentComponent;

			public StackFactoryProvider(DeleteAccountReasonsBuilder.DeleteAccountReasonsDependency p1) {
				this.parentComponent = p1;
			}

			@Override
			public StackFactory get() {
				return Preconditions.checkNotNullFromComponent(this.parentComponent.stackFactory());
			}
		}

		public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
			public final DeleteAccountReasonsBuilder.DeleteAccountReasonsDependency parentComponent;

			public ViewElemFactoryProvider(DeleteAccountReasonsBuilder.DeleteAccountReasonsDependency p1) {
				this.parentComponent = p1;
			}

			@Override
			public ProvidedStackFactory get() {
				return Preconditions.checkNotNullFromComponent(this.parentComponent.viewElemFactory());
			}
		}

		public DeleteAccountComponentImpl(DeleteAccountReasonsBuilder.DeleteAccountReasonsDependency p1, DeleteAccountReasonsParams p2, DeleteAccountReasonListener p3, DeleteAccountReasonsView2 p4) {

			// Each statement reads only providers assigned above it, so the order is the
			// dependency order. Moving one earlier would read a field that is not yet assigned.
			parentComponent = p1;
			view = InstanceFactory.create(p4);
			// The presenter provider wraps the view's factory, so the FeedbackView2 given to both
			// interactors is the view passed to the builder.
			presenter = DoubleCheck.provider(view);
			// self exposes this component to RouterFactory, letting the router reach the graph
			// that built it.
			self = InstanceFactory.create(this);
			parentComponentProvider = InstanceFactory.create(p1);
			paramsProvider = InstanceFactory.create(p2);
			listenerProvider = InstanceFactory.create(p3);
			// The repository comes from the parent dependency through the module and is fed to the
			// interactor provider below.
			requestServiceProvider = DoubleCheck.provider(DeleteAccountRequestServiceFactory.create(parentComponentProvider));
			interactorProvider = DoubleCheck.provider(DeleteAccountReasonsInteractorFactory.create(parentComponentProvider, presenter, paramsProvider, listenerProvider, requestServiceProvider));
			// The compose interactor provider builds on the interactor provider above and receives
			// the same presenter provider.
			_DeleteAccountReasonsInteractorComposeProvider = DoubleCheck.provider(ComposeFactory.create(interactorProvider, presenter));
			ViewElemFactoryProvider viewElemFactoryProvider = new ViewElemFactoryProvider(p1);
			stackFactoryProvider = new StackFactoryProvider(p1);
			// RouterControllerFactory combines the parent's view element factory and stack
			// factory, and it fills the ScreenStackFactory slot of RouterFactory.
			routerFactory = RouterControllerFactory.create(viewElemFactoryProvider, stackFactoryProvider);
			// The view provider pairs the view with the parent's analytics tracker, which it reads
			// through a new AnalyticsManagerProvider.
			viewProvider = DoubleCheck.provider(ViewProvider.create(view, new AnalyticsManagerProvider(p1)));
			// The router is wired last because it needs the compose interactor, both stack
			// factories and the view provider.
			routerProvider = DoubleCheck.provider(RouterFactory.create(self, view, _DeleteAccountReasonsInteractorComposeProvider, routerFactory, stackFactoryProvider, viewProvider));
		}

		@Override
		public AnalyticsTracker analyticsManager() {
			return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
		}

		@Override
		public LocaleSettings appLanguageRepo() {
			return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepo());
		}
		/**
		 * Returns the parent dependency itself as the AppComponent.
		 */
		@Override public app.di4.AppComponent passThroughParent() { return parentComponent; }

		@Override
		public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
			return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
		}

		/**
		 * interactorMP and router only call get() on their providers. The objects are built inside
		 * those get() calls, not in the constructor.
		 */
		@Override
		public DeleteAccountReasonsComposeInteractor interactorMP() {
			return interactorProvider.get();
		}

		@Override
		public DeleteAccountReasonsRouter router() {
			return routerProvider.get();
		}

		@Override
		public StackFactory stackFactory() {
			return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory());
		}

		@Override
		public ProvidedStackFactory viewElemFactory() {
			return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
		}
	}
}
