import os
from sub_main import *
BB='com.zenrevan.android.customerapp.loggedin.booking.bookingflow.BookingFlowBuilder'
P='com.zenrevan.android.customerapp.loggedin.booking.bookingflow'
cfg=dict(pkg=P,dir='com/zenrevan/android/customerapp/loggedin/booking/bookingflow/',
 comp=BB+'.BookingFlowComponent',parent=BB+'.BookingFlowDependency',outer='DaggerBookingFlowComponent',impl='BookingFlowComponentImpl',
 builder_iface=BB+'.BookingFlowComponent.Builder',builder_ret=BB+'.BookingFlowComponent.Builder',
 setters=[('parentComponent',BB+'.BookingFlowDependency',False,'parentComponent'),('frameLayout','android.widget.FrameLayout',False,'frameLayout'),
   ('interactor',P+'.BookingFlowInteractor',False,'interactor'),('initialState',None,False,'initialState')],
 inject=P+'.BookingFlowInteractor',
 # interfaces joined to the tree's implementation that provides them
 binds={'pickup.PickupAddressListener':'app.bookingflow.PickupAddressUpdater',
   'app.providers.BooleanCheck':'app.providers.NotificationPromptPolicy',
   'app.providers.BooleanGate':'app.providers.NotificationFrequencyMatcher',
   'app.bookingflow.Refreshable':'app.bookingflow.UpdateSignal',
   'com.zenrevan.android.customerapp.loggedin.review.ReviewApi':'com.zenrevan.android.customerapp.loggedin.review.BookingServiceImpl'},
 # trips are created through the gateway client, as everywhere else in the tree
 force={('TripServiceFactory','provider'):'gatewayHttpClientProvider'},
 doc=''' * The booking flow's component. BookingFlowBuilder.build gives it the parent component, the
 * container view, the interactor and the state to start from; bindings go through the
 * BookingFlowModule factories of this package, the rest come from the parent.''')
import re
from iface import decl_info
from src import load, fq_type
from iface import add_nested_imports
# type of the initial state as the Builder declares it
inf=decl_info(BB)
s,pkg,imps=load(inf['path'])
m=re.search(r'fun initialState\(state:\s*([\w.]+)\)',s)
cfg['setters'][3]=('initialState',fq_type(m.group(1),pkg,add_nested_imports(inf),inf['path']),False,'initialState')
from upstream import li_upstream
up=li_upstream()
# the booking flow makes its own CreateTripService with the LoggedIn module's factory
# (geoRegion.RefreshGeoRegionUseCase stands in georegion/, so the generator does not find its
# constructor: the committed component builds it by hand over the GeoRegionSwitchRepo)
up.pop('createtrip.CreateTripService',None)
g=run(cfg,os.path.join(os.environ['DAGGERGEN_ROOT'],cfg['dir'],'DaggerBookingFlowComponent.java'),up)
print('UPSTREAM USED:')
for t,m in g.upstream_used.items(): print('  ',m,t)
