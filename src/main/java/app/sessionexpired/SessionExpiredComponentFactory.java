/*
 * Builds the session-expired component. The Builder collects an interactor, a view and a parent
 * dependency. build() confirms all three are present and hands them to the component. The
 * component wraps the view and interactor as instance factories and fetches stack and analytics
 * objects from the parent through small providers. It memoizes the view, the view provider and the
 * router with DoubleCheck, so every sessionExpiredRouter() call returns the router built on the
 * first call.
 */
package app.sessionexpired;

import analytics2.AnalyticsTracker;

import app.provider.ProvidedStackFactory;
import app.provider.RouterControllerFactory;
import app.provider.StackFactory;

import app.resources.BaseViewProvider;

import app.retry2.RetryListener;

import rib.PresenterInjector;

import com.zenrevan.android.customerapp.loggedout.sessionexpired.SessionExpiredBottomSheetView;
import com.zenrevan.android.customerapp.loggedout.sessionexpired.SessionExpiredInteractor;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

public final class SessionExpiredComponentFactory {

	/**
	 * A builder for constructing a SessionExpiredComponent.
	 * This provides a canonical way of creating the builder.
	 *
	 * @return The builder for SessionExpiredComponent.
	 */
	public static SessionExpiredViewBuilder.SessionExpiredComponent.Builder builder() {
		return new Builder();
	}

	/**
	 * A builder for constructing a SessionExpiredComponent.
	 * This provides a canonical way of constructing it.
	 */
	public static final class Builder implements SessionExpiredViewBuilder.SessionExpiredComponent.Builder {
		public SessionExpiredInteractor interactor;
		public SessionExpiredBottomSheetView view;
		public SessionExpiredViewBuilder.SessionExpiredDependency parentComponent;

		/**
		 * Sets the interactor for the SessionExpiredComponent.
		 *
		 * @param interactor The interactor.
		 * @return The builder instance.
		 */
		@Override
		public Builder interactor(SessionExpiredInteractor interactor) {
			// Null is rejected when the value is set, so the failure points at the caller. This
			// holds for all three setters.
			this.interactor = Preconditions.checkNotNull(interactor);
			return this;
		}

		/**
		 * Sets the parent component for the SessionExpiredComponent.
		 *
		 * @param parentComponent The parent component.
		 * @return The builder instance.
		 */
		@Override
		public Builder parentComponent(SessionExpiredViewBuilder.SessionExpiredDependency parentComponent) {
			this.parentComponent = Preconditions.checkNotNull(parentComponent);
			return this;
		}

		/**
		 * Sets the view for the SessionExpiredComponent.
		 *
		 * @param view The view.
		 * @return The builder instance.
		 */
		@Override
		public Builder view(SessionExpiredBottomSheetView view) {
			this.view = Preconditions.checkNotNull(view);
			return this;
		}

		/**
		 * Builds and returns the configured SessionExpiredSubcomponent.
		 *
		 * @return The SessionExpiredSubcomponent instance.
		 */
		@Override
		public SessionExpiredViewBuilder.SessionExpiredComponent build() {
			// The requirements are checked in a fixed order, and the first missing one stops the
			// build. Each build() call creates a separate component with its own memoized router.
			Preconditions.checkBuilderRequirement(this.parentComponent, SessionExpiredViewBuilder.SessionExpiredDependency.class);
			Preconditions.checkBuilderRequirement(this.interactor, SessionExpiredInteractor.class);
			Preconditions.checkBuilderRequirement(this.view, SessionExpiredBottomSheetView.class);
			return new SessionExpiredComponent(parentComponent, interactor, view);
		}
	}

	public static final class SessionExpiredComponent implements SessionExpiredViewBuilder.SessionExpiredComponent {

		public final Factory viewInstance;

		/**
		 * The memoized view is exposed under the RetryListener type that inject() passes as the
		 * presenter.
		 */
		public final Provider<RetryListener> viewInstanceProvider;

		public final Factory interactorInstance;

		/**
		 * Wraps the component itself. It is passed as the first RouterFactory argument, so the
		 * router is built with this component.
		 */
		public final Factory routerTarget;

		/**
		 * Combines the view element and stack providers and serves as the ScreenStackFactory
		 * provider for the router.
		 */
		public final RouterControllerFactory viewElemAndStack;
		public final Provider<SessionExpiredRouter> routerProvider;
		public final Provider<BaseViewProvider> viewProviderFactory;

		@Override
		public void inject(SessionExpiredInteractor interactor) {
			// viewInstanceProvider is memoized, so every interactor injected here gets the same
			// view as its presenter.
			PresenterInjector.injectPresenter(interactor, viewInstanceProvider.get());
		}

		public SessionExpiredComponent(
			SessionExpiredViewBuilder.SessionExpiredDependency parentComponent,
			final SessionExpiredInteractor interactorParam,
			final SessionExpiredBottomSheetView viewParam) {
			viewInstance = InstanceFactory.create(viewParam);
			this.viewInstanceProvider = DoubleCheck.provider(viewInstance);
			// Passing this from inside the constructor is fine because the factory only holds the
			// reference. The router reads it later, when routerProvider is first resolved.
			this.routerTarget = InstanceFactory.create(this);
			this.interactorInstance = InstanceFactory.create(interactorParam);
			// Creating these providers does not query the parent. Its factories are requested only
			// when the router is first built.
			this.viewElemAndStack = RouterControllerFactory.create(new ViewElemFactoryProvider(parentComponent),
					new StackFactoryProvider(parentComponent));
			// Built once, from the view and the parent's analytics tracker.
			this.viewProviderFactory = DoubleCheck.provider(ViewProviderFactory.create(viewInstance,
					new AnalyticsManagerProvider(parentComponent)));
			// This line must come after the assignments it reads. Otherwise create would capture
			// null fields. The first get() resolves all five providers. Later calls reuse that
			// router.
			this.routerProvider = DoubleCheck.provider(RouterFactory.create(routerTarget, viewInstance, interactorInstance, viewElemAndStack, viewProviderFactory));
		}

		@Override
		public SessionExpiredRouter sessionExpiredRouter() {
			return routerProvider.get();
		}

		/**
		 * Each get() asks the parent dependency again. checkNotNullFromComponent rejects a null
		 * returned by the parent. The two sibling providers below follow the same pattern.
		 */
		public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
			public final SessionExpiredViewBuilder.SessionExpiredDependency parentComponent;

			public ViewElemFactoryProvider(SessionExpiredViewBuilder.SessionExpiredDependency component) {
				this.parentComponent = component;
			}

			@Override
			public ProvidedStackFactory get() {
				return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
			}
		}

		public static final class StackFactoryProvider implements Provider<StackFactory> {
			public final SessionExpiredViewBuilder.SessionExpiredDependency parentComponent;

			public StackFactoryProvider(SessionExpiredViewBuilder.SessionExpiredDependency component) {
				this.parentComponent = component;
			}

			@Override
			public StackFactory get() {
				return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory());
			}
		}

		public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
			public final SessionExpiredViewBuilder.SessionExpiredDependency parentComponent;

			public AnalyticsManagerProvider(SessionExpiredViewBuilder.SessionExpiredDependency component) {
				this.parentComponent = component;
			}

			@Override
			public AnalyticsTracker get() {
				return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
			}
		}
	}
}
