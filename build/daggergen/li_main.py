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
 doc=''' * The logged-in shell's component. LoggedInBuilder.build gives it the parent component, the view
 * binding, the interactor, the customer and the initial location (which may be null); bindings go
 * through the LoggedInModule factories of this package, the rest come from the parent.''')
run(cfg,os.path.join(os.environ['DAGGERGEN_ROOT'],cfg['dir'],'DaggerLoggedInComponent.java'))
