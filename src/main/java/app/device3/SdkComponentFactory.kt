/*
 * Builds the full probe graph from SdkOptions in one pass. It creates DataModules, then wraps a
 * first-request performer in clock and logging layers. The device probes are wired into a
 * ProbeCollection, and an upload pipeline is assembled from a URL builder, requester and clock
 * measurement. Each call builds a new DataModules and new components.
 */
package app.device3

import config.SdkOptions

/**
 * The class is creating fully initialized [ProbeSet] instance
 */
internal class SdkComponentFactory(
  private val contextHolder: ContextHolder,
  private val options: SdkOptions
) : () -> ProbeSet {
  override fun invoke(): ProbeSet {
    // The endpoint list puts endpointUrl first, followed by fallbackEndpointUrls in order.
    // FirstRequest receives a list built the same way.
    val dataModules = with(options) {
      DataModules(
        contextHolder.context,
        listOf(endpointUrl) + fallbackEndpointUrls,
        apiKey,
        extendedResponseFormat,
        integrationInfo
      )
    }

    // Performers nest with clock timing innermost, then logging, then the simple-logging layer
    // that consults extendedResponseFormat.
    val clockSingleShotMeasurementPerformer = with(dataModules) {
      ClockMeasurementPerformer(clock, clock, true)
    }

    val loggingSingleShotMeasurementPerformer = with(dataModules) {
      LoggingMeasurementPerformer(logger, clockSingleShotMeasurementPerformer)
    }

    val simpleLoggingSingleShotMeasurementPerformer = with(dataModules) {
      SimpleLoggingMeasurementPerformer(loggingSingleShotMeasurementPerformer, options.extendedResponseFormat)
    }

    // The version literal "2.7.0" also appears in the UrlBuilder call, so changing only one leaves
    // the two out of step.
    val firstRequestState = with(dataModules) {
      FirstRequest(
        simpleLoggingSingleShotMeasurementPerformer,
        listOf(options.endpointUrl) + options.fallbackEndpointUrls,
        options.apiKey,
        "2.7.0",
        appIdentifier,
        options.extendedResponseFormat,
        options.integrationInfo
      )
    }

    val component1 = with(dataModules) {
      TimestampProbe(TimestampParser())
    }

    val component2 = with(dataModules) {
      ContentProbe(contentResolver)
    }

    val component3 = with(dataModules) {
      StaticProbe()
    }

    val component4 = with(dataModules) {
      ResolverProbe(contentResolver)
    }

    val component5 = with(dataModules) {
      PackageManagerProbe(packageManager)
    }

    val component6 = with(dataModules) {
      SensorProbe(sensorManager, DataModules.defaults)
    }

    val component7 = with(dataModules) {
      UserManagerProbe(userManager)
    }

    // ProbeCollection takes its arguments positionally and mixes locally built probes with ones
    // read from DataModules. Reordering them can route probes into the wrong parameters where
    // types coincide.
    val component8 = with(dataModules) {
      ProbeCollection(
        component5,
        component6,
        component7,
        appIdentifier,
        deviceProbe,
        systemProbe,
        component1,
        component2,
        component3,
        component4,
        DataModules.defaults,
        storageProbe,
        memoryProbe,
        hardwareProbe,
        locationCollector,
        displayProbe,
        networkProbe,
        telephonyHolder,
        stateHolder,
        appProbe,
        inputProbe,
        osProbe
      )
    }

    val uploader = with(dataModules) {
      // Unlike the first-request chain, this logging performer is built with no inner performer.
      LoggingMeasurementPerformer(logger, null)
    }

    val requestFactory = with(dataModules) {
      UrlBuilder(urlFormat, options.apiKey, "2.7.0", urlRange)
    }

    val component9 = with(dataModules) {
      UrlRequester(uploader, requestFactory)
    }

    val measurementPerformer = with(dataModules) {
      ClockMeasurement(clock)
    }

    val component10 = with(dataModules) {
      MeasurementWrapper(measurementPerformer)
    }

    val component11 = with(dataModules) {
      RequestPipeline(component9, requestStore, component10, DataModules.defaults, responseStore)
    }

    // The logger and stateHolder returned here are the same objects handed to the components built
    // above.
    return ProbeSet(
      firstRequestState,
      component8,
      component11,
      dataModules.logger,
      dataModules.stateHolder
    )
  }
}
