/*
 * Static setters that fill the dependency fields of a RootInteractor, one method per dependency.
 * Each method writes its argument straight into the matching interactor field, with no null check
 * and no ordering between the calls. Calling one method twice simply replaces the earlier value.
 */
package app.root2;

import app.appupdate.RemoteConfigRepository;
import app.base.activity.BaseRibActivity;
import app.customer.repo.CustomerRepository;
import app.deeplink.WorkflowRouter;
import app.alvotia.PorterAlvotiaAgent;
import app.intent2.MutableIntentSource;
import app.referrer.ReferrerView;
import app.workflow.WorkFlowUpdater;

import com.zenrevan.android.customerapp.PorterApplication;
import com.zenrevan.android.customerapp.rootv2.RootInteractor;

import app.provider2.Marker;

public final class RootInjector implements Marker<RootInteractor> {
  public static void injectPorterApplication(
      RootInteractor rootInteractor, PorterApplication porterApplication) {
    // The interactor does not keep the application instance.
  }

  public static void injectCustomerRepo(
      RootInteractor rootInteractor, CustomerRepository customerRepo) {
    // Fields are assigned directly, so RootInteractor must leave them visible to this class.
    rootInteractor.customerRepo = customerRepo;
  }

  public static void injectRemoteConfigRepo(
      RootInteractor rootInteractor, RemoteConfigRepository remoteConfigRepo) {
    rootInteractor.remoteConfigRepo = remoteConfigRepo;
  }

  public static void injectMutableWorkflowRepo(
      RootInteractor rootInteractor, WorkFlowUpdater mutableWorkflowRepo) {
    rootInteractor.mutableWorkflowRepo = mutableWorkflowRepo;
  }

  public static void injectReferrerDeeplinkRepo(
      RootInteractor rootInteractor, ReferrerView referrerDeeplinkRepo) {
    // The field is named as a repository but typed ReferrerView; the type is what gets stored.
    rootInteractor.referrerDeeplinkRepo = referrerDeeplinkRepo;
  }

  public static void injectMutableActivityIntentStream(
      RootInteractor rootInteractor, MutableIntentSource mutableActivityIntentStream) {
    rootInteractor.mutableActivityIntentStream = mutableActivityIntentStream;
  }

  public static void injectActivity(
      RootInteractor rootInteractor, BaseRibActivity activity) {
    rootInteractor.activity = activity;
  }

  public static void injectPorterAlvotiaAgent(
      RootInteractor rootInteractor, PorterAlvotiaAgent porterAlvotiaAgent) {
    rootInteractor.porterAlvotiaAgent = porterAlvotiaAgent;
  }

  public static void injectWorkflowFactory(
      RootInteractor rootInteractor, WorkflowRouter workflowFactory) {
    // Stores a WorkflowRouter into the field named workflowFactory.
    rootInteractor.workflowFactory = workflowFactory;
  }
}
