/*
 * Wires the payment options screen's object graph. Builder collects the interactor, the view and
 * the parent dependency, null-checking each one, and build passes them to ComponentImpl.
 * ComponentImpl wraps the given instances as providers and pulls the element factory and analytics
 * tracker from the parent on demand. It feeds ViewModelFactory's output into RouterFactory, and it
 * memoises the view model, router and view providers so repeated requests share one object.
 */
package paymentflow.paymentoptions;

import app.payment.rows.PaymentButtonsView;
import app.provider.ProvidedStackFactory;
import app.provider.ScreenFactory;
import app.resources.BaseViewProvider;
import analytics2.AnalyticsTracker;
import rib.PresenterInjector;
import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.paymentflow.paymentoptions.PaymentOptionsInteractor;
import com.zenrevan.android.customerapp.loggedin.paymentflow.paymentoptions.PaymentOptionsView;

public final class DaggerPaymentOptionsComponent {
	public static PaymentOptionsBuilder.PaymentOptionsComponent.ComponentBuilder builder() {
		return new Builder();
	}

	public static final class Builder implements PaymentOptionsBuilder.PaymentOptionsComponent.ComponentBuilder {
		public PaymentOptionsInteractor interactor;

		public PaymentOptionsView view;

		public PaymentOptionsBuilder.PaymentOptionsDependency parentComponent;

		@Override
		public Builder interactor(PaymentOptionsInteractor interactor) {
			// Null is rejected as soon as it is passed, so a bad argument fails here rather than
			// at build.
			this.interactor = Preconditions.checkNotNull(interactor);
			return this;
		}

		@Override
		public Builder parentComponent(PaymentOptionsBuilder.PaymentOptionsDependency pparentComponent) {
			this.parentComponent = Preconditions.checkNotNull(pparentComponent);
			return this;
		}

		@Override
		public Builder view(PaymentOptionsView view) {
			this.view = Preconditions.checkNotNull(view);
			return this;
		}

		@Override
		public PaymentOptionsBuilder.PaymentOptionsComponent build() {
			// These checks fail if a setter was never called, which the setters' own null checks
			// cannot detect.
			Preconditions.checkBuilderRequirement(interactor, PaymentOptionsInteractor.class);
			Preconditions.checkBuilderRequirement(view, PaymentOptionsView.class);
			Preconditions.checkBuilderRequirement(parentComponent, PaymentOptionsBuilder.PaymentOptionsDependency.class);
			return new ComponentImpl(parentComponent, interactor, view);
		}
	}

	public static final class ComponentImpl implements PaymentOptionsBuilder.PaymentOptionsComponent {
		public final Factory<PaymentOptionsView> viewProvider;

		public final Factory<PaymentOptionsBuilder.PaymentOptionsComponent> self;

		public final Factory<PaymentOptionsInteractor> interactor;
		public final ScreenFactory viewElemProvider;

		public final Provider<BaseViewProvider> viewModelProvider;
		public final Provider<PaymentButtonsView> viewProvider2;

		public final Provider<PaymentOptionsRouter> routerProvider;

		public ComponentImpl(PaymentOptionsBuilder.PaymentOptionsDependency pparentComponent, PaymentOptionsInteractor interactorParam, PaymentOptionsView viewParam) {
			this.viewProvider = InstanceFactory.create(viewParam);
			// Memoises the view provider so inject always passes the same view object.
			this.viewProvider2 = DoubleCheck.provider((Provider) this.viewProvider);
			// Exposes the component itself as a provider so the router can be built with a
			// reference back to it.
			this.self = InstanceFactory.create((PaymentOptionsBuilder.PaymentOptionsComponent) this);
			this.interactor = InstanceFactory.create(interactorParam);
			this.viewElemProvider = ScreenFactory.create(new ViewElemProvider(pparentComponent));
			// Memoised, so the router and any later request share one BaseViewProvider.
			this.viewModelProvider = DoubleCheck.provider((Provider) ViewModelFactory.create(viewProvider, new AnalyticsManagerProvider(pparentComponent)));
			// Must stay last: it reads self, viewProvider, interactor, viewElemProvider and
			// viewModelProvider, and any of these final fields read before assignment would be
			// captured as null.
			this.routerProvider = DoubleCheck.provider((Provider) RouterFactory.create(self, viewProvider, interactor, viewElemProvider, viewModelProvider));
		}

		@Override
		public PaymentOptionsRouter paymentOptionsRouter() {
			// The router is created on the first call and the same one is returned afterwards.
			return this.routerProvider.get();
		}

		@Override
		public void inject(PaymentOptionsInteractor interactor) {
			// Passes the memoised view to PresenterInjector as the given interactor's presenter.
			PresenterInjector.injectPresenter(interactor, this.viewProvider2.get());
		}

		public static final class ViewElemProvider implements Provider<ProvidedStackFactory> {
			public final PaymentOptionsBuilder.PaymentOptionsDependency parentComponent;

			public ViewElemProvider(PaymentOptionsBuilder.PaymentOptionsDependency parentComponent) {
				this.parentComponent = parentComponent;
			}

			@Override
			public ProvidedStackFactory get() {
				// The parent is asked on every get rather than once, and a null result throws
				// instead of entering the graph.
				return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
			}
		}

		public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
			public final PaymentOptionsBuilder.PaymentOptionsDependency parentComponent;

			public AnalyticsManagerProvider(PaymentOptionsBuilder.PaymentOptionsDependency parentComponent) {
				this.parentComponent = parentComponent;
			}

			@Override
			public AnalyticsTracker get() {
				// As with ViewElemProvider, the parent is queried on each get and a null tracker
				// is rejected.
				return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
			}
		}
	}
}
