import os
from sub_main import *
LB='com.zenrevan.android.customerapp.loggedin.LoggedInBuilder'
cfg=dict(pkg='com.zenrevan.android.customerapp.loggedin',dir='com/zenrevan/android/customerapp/loggedin/',
 comp=LB+'.LoggedInComponent',parent=LB+'.LoggedInParentComponent',outer='DaggerLoggedInComponent',impl='LoggedInComponentImpl',
 builder_iface=LB+'.LoggedInComponent.Builder',builder_ret=LB+'.LoggedInComponent.Builder',
 setters=[('parentComponent',LB+'.LoggedInParentComponent',False,'parentComponent'),('view','app.ui.binding2.LoggedInViewBinding',False,'view'),
   ('interactor','com.zenrevan.android.customerapp.loggedin.LoggedInInteractor',False,'interactor'),('customer','com.zenrevan.android.customerapp.rest.model.Customer',False,'customer'),
   ('location','com.zenrevan.android.customerapp.model.PorterLocation',True,'location')],
 inject='com.zenrevan.android.customerapp.loggedin.LoggedInInteractor',
 # interfaces joined to the tree's implementation (or to the parent's binding) that provides them
 binds={'app.visibility.VisibilityProvider':'app.visibility.VisibilityListener',
   'homeorder.HomeOrderRepo':'app.bookingflow.HomeOrderRepoAdapter',
   'app.bookingflow.StateHolderView':'app.bookingflow.PickupPlaceEditor',
   'app.bookingflow.PickupPlaceEditor':'app.bookingflow.HomeOrderRepoImpl',
   'campaign2.RefreshableStore':'campaign2.SubscriptionInfoRepoImpl',
   'campaign2.CampaignStore':'campaign2.SubscriptionInfoCacheRepo',
   'campaign2.SubscriptionCampaignRepository':'campaign2.SubscriptionDataSourceImpl',
   'serializers3.SubscriptionApi':'in.porter.customerapp.shared.loggedin.subscription.data.SubscriptionServiceImpl',
   'storage.file.FileStorage':'app.common2.FileStore',
   'app.feedback.session.SessionFrequencyReader':'app.feedback.session.SessionFrequencyEditor',
   'app.notification4.NotificationTag':'notification2.NotificationPermissionUploader',
   'app.nudge4.PorterNudgeManager':'app.nudge4.NudgeManager',
   'app.location2.PermissionChecker':'app.location2.PermissionCheckerImpl',
   'app.locationsettings.LocationSettingsChecker':'app.locationsettings.ContextLocationSettingsChecker',
   'locationcheck.LocationChecker':'locationcheck.LocationSettingsChecker',
   'vehicleconfig2.VehicleConfigProvider':'vehicleconfig2.VehicleConfigRepo',
   'vehicleconfig.VehicleRepository':'vehicleconfig.VehicleConfigDataSourceImpl',
   # the nudge pipeline of ViewStreamBuilder; its root view (and context) is the shell's view, view.getRoot()
   'nudge5.NudgeRepository':'app.nudge.data.HttpNudgeService',
   'app.stream.StreamHandler':'nudge.display.ViewStreamProviderImpl',
   'app.nudge2.NudgeStepHandler':'nudge.display.DisplayNudgeImpl',
   'com.uber.autodispose.LifecycleScopeProvider<com.uber.rib.core.lifecycle.InteractorEvent>':'com.zenrevan.android.customerapp.loggedin.LoggedInInteractor'},
 # the logged-in services' backend calls go through the basic client
 force={('SubscriptionServiceImpl','httpClientProvider'):'basicHttpClientProvider',('PorterRewardRepoFactory','httpClientProvider'):'basicHttpClientProvider',('HttpNudgeService','httpClient'):'basicHttpClientProvider'},
 doc=''' * The logged-in shell's component. LoggedInBuilder.build gives it the parent component, the view
 * binding, the interactor, the customer and the initial location (which may be null); bindings go
 * through the LoggedInModule factories of this package, the rest come from the parent.''')
# the payments component (LoggedInModule.paymentsComponent) takes the app itself as its AppConfig2; its payment
# manager and vendor list (the one the manager updates) are the shell's PaymentSdkApi and PaymentVendorRepository
cfg['binds'].update({'app.config2.AppConfig2':'com.zenrevan.android.customerapp.PorterApplication'})
# what the booking flow reads from the shell: its loader stream and credits repo
cfg['binds'].update({'flag.state.FlagStreamSource':'flag.state.MutableFlagStream',
   'app.wallet3.WalletHistoryRepository':'app.wallet3.WalletHistoryStore'})
run(cfg,os.path.join(os.environ['DAGGERGEN_ROOT'],cfg['dir'],'DaggerLoggedInComponent.java'))
