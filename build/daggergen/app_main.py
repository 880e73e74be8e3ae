import sys
from assemble import *
OUT=globals().get('OUT',os.path.join(os.environ['DAGGERGEN_ROOT'],'app/di/DaggerAppComponent.java'))
def pred(f):
    p=f['path']
    return (p.startswith('app/di/') and p.count('/')==2) or p.startswith('app/di/country/')
g=Gen('app.di.AppComponent',pred,[('nudgeManager','app.nudge4.NudgeManager',False),('nudgeJsInterface','nudge6.NudgeWebConfig',False)],
      {'app.di.AppModule':'applicationModule','app.di.NetworkModule':'netModule'},extra_modules={'app.di.datetime.DateTimeModule':'dateTimeModule','app.di.database.AppDataModule':'appDataModule'})
U='UnifiedHttpClientFactory'
g.force.update({('OMSHttpClientProviderFactory','clientProvider'):'OmsHttpClientFactory',('OMSHttpClientProviderFactory','secureClientProvider'):U,
 ('GateWayHttpClientProviderFactory','clientProvider'):'GatewayHttpClientFactory',('GateWayHttpClientProviderFactory','secureClientProvider'):U,
 ('CmsHttpClientProviderFactory','secondProvider'):'NestPlatformHttpClientFactory',('CmsHttpClientProviderFactory','thirdProvider'):U,
 ('BasicHttpClientProviderFactory','cmsHttpClient'):'BasicHttpClientFactory',('BasicHttpClientProviderFactory','basicHttpClient'):U,
 ('GatewayClientFactory','secondProvider'):'BasicHttpClientFactory',('RealtimeEventPublisherServiceFactory','secondProvider'):'GatewayClientFactory'})
g.force[('CentralAnalyticsFactory','sessionProvider')]='MixPanelClientConfigFactory'
g.force[('AppStringsRepoFactory','localeProvider')]='CmsHttpClientProviderFactory'
g.binds.update({'app.values.MutableValues':'app.values.InAppDeepLinkStreamImpl','app.values.ValuesSource':'app.values.MutableValues',
 'presenters.InAppPresenter':'app.values.InAppPresenterImpl','app.push.MutableNotificationDeeplinkStream':'app.push.MutableNotificationDeeplinkStreamImpl',
 'app.push.NotificationDeeplinkStream':'app.push.MutableNotificationDeeplinkStream'})
g.prefer.update({'app.util3.HttpClientProvider':'GateWayHttpClientProviderFactory'})
sb=Binding('set','java.util.Set<androidx.work.WorkerFactory>',names=['workerFactories'])
g.cands['java.util.Set<androidx.work.WorkerFactory>']=[sb]
sb.params=[('provider','androidx.work.WorkerFactory','customerAppWorkerFactory',None),('provider','androidx.work.WorkerFactory','analyticsWorkerFactories',None)]
g.force.update({('workerFactories','customerAppWorkerFactory'):'CustomerAppWorkerFactoryFactory',('workerFactories','analyticsWorkerFactories'):'AnalyticsWorkerFactoriesFactory'})
E=Emitter(g,'app.di','DaggerAppComponent','AppComponentImpl','AppComponent',None,None)
ms=collect(['app.di.AppComponent'])
fields,ctor,meth,other=build(g,E,ms)
unres=[b for b in g.order if b.kind=='unresolved']
body='''package app.di;

import static inject.Preconditions.checkBuilderRequirement;
import static inject.Preconditions.checkNotNull;

import inject.DelegateFactory;
import inject.DoubleCheck;
import inject.InstanceFactory;
import inject.SetFactory;
import inject.Provider;
@@IMPORTS@@

/**
 * The application component. builder() takes the application module, the network module and the
 * two nudge objects that PorterApplication builds before the graph; build() wires them into an
 * AppComponentImpl. Bindings go through the module factories of this package; the module's
 * unscoped bindings are held like its scoped ones, so every user shares one instance.
 */
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public AppModule appModule;

    public NetworkModule networkModule;

    public app.nudge4.NudgeManager nudgeManager;

    public nudge6.NudgeWebConfig nudgeJsInterface;

    public Builder applicationModule(AppModule appModule) {
      this.appModule = checkNotNull(appModule);
      return this;
    }

    public Builder netModule(NetworkModule networkModule) {
      this.networkModule = checkNotNull(networkModule);
      return this;
    }

    public Builder nudgeManager(app.nudge4.NudgeManager nudgeManager) {
      this.nudgeManager = checkNotNull(nudgeManager);
      return this;
    }

    public Builder nudgeJsInterface(nudge6.NudgeWebConfig nudgeJsInterface) {
      this.nudgeJsInterface = checkNotNull(nudgeJsInterface);
      return this;
    }

    /**
     * The application module and both nudge objects are required; the network module has a
     * no-argument constructor and is made here when not set.
     */
    public AppComponent build() {
      checkBuilderRequirement(appModule, AppModule.class);
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      checkBuilderRequirement(nudgeManager, app.nudge4.NudgeManager.class);
      checkBuilderRequirement(nudgeJsInterface, nudge6.NudgeWebConfig.class);
      return new AppComponentImpl(appModule, networkModule, nudgeManager, nudgeJsInterface);
    }
  }

  public static final class AppComponentImpl implements AppComponent {
    public final AppModule applicationModule;

    public final NetworkModule netModule;

@@MODFIELDS@@@@FIELDS@@
    public AppComponentImpl(AppModule applicationModule, NetworkModule netModule,
        app.nudge4.NudgeManager nudgeManager, nudge6.NudgeWebConfig nudgeJsInterface) {
      this.applicationModule = applicationModule;
      this.netModule = netModule;
@@MODINIT@@      // Each provider is built after the providers it takes, so the order below follows the
      // graph; bindings that take part in a cycle start as DelegateFactory and are set later.
@@CTOR@@
    }
@@METH@@@@MISSING@@@@INNER@@  }
}
'''
missing='''
    /**
     * Stands for a binding whose class the tree does not hold yet (see the type named); it fails
     * only when something asks for it.
     */
    public static <T> Provider<T> missingBinding(final String type) {
      return new Provider<T>() {
        @Override
        public T get() {
          throw new IllegalStateException("No binding for " + type);
        }
      };
    }
''' if unres else ''
modfields=''.join('    public final %s %s;\n\n'%(k,v) for k,v in g.extra_modules.items())
modinit=''.join('      this.%s = new %s();\n'%(v,k) for k,v in g.extra_modules.items())
body=body.replace('@@MODFIELDS@@',modfields).replace('@@MODINIT@@',modinit)
text=body.replace('@@FIELDS@@','\n'.join(fields)).replace('@@CTOR@@','\n'.join(ctor)).replace('@@METH@@',''.join(meth)).replace('@@MISSING@@',missing).replace('@@INNER@@',''.join(E.inner))
reserved={b.field[0].upper()+b.field[1:] for b in g.order}|{'Builder','AppComponentImpl','Provider','DoubleCheck','InstanceFactory','DelegateFactory','SetFactory','AppModule','NetworkModule','AppComponent'}
head,sep,rest=text.partition('@@IMPORTS@@')
rest,imps=simplify(rest,'app.di',reserved)
text=head+sep+rest
text=text.replace('@@IMPORTS@@','\n'.join('import %s;'%i for i in imps))
open(OUT,'w').write(text)
print('bindings',len(g.order),collections.Counter(b.kind for b in g.order))
print('unresolved:',len(unres))
for b in unres: print('  ',b.type,'<-',g.unresolved.get(b.type))
print('renamed:'); [print('  ',a,'<=',b) for a,b in g.renamed]
print('by name:'); [print('  ',a,name,'<=',b) for a,name,b in g.byname]
print('other methods:',[(r[1],r[2]) for r in other]); print('notes',g.notes)
