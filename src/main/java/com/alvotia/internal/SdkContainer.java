/*
 * Builds the SDK's object graph in one constructor, creating each collaborator by hand and keeping
 * the main ones in public final fields. The cached JSON payload is read into a JsonConfig first,
 * because many later components take that config. The ClockUtil, ConsentState, ConfigSelector,
 * FeatureFlagStore and EventBus are each created once and passed to many consumers, so they act as
 * shared state across the graph. A long list of ComponentFactory modules is wrapped into
 * ComponentEntry records for the EventCollector, and a fixed list of ScheduledTask objects is
 * handed to the DailyTaskScheduler. The constructor throws if AppContextHolder has no application
 * context yet, so that holder must be set before this class is built.
 */
package com.alvotia.internal;

import android.content.Context;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import kotlin.collections.CollectionsKt;

public final class SdkContainer implements SdkLifecycle {
    public final PayloadSizeLimiter errorReporter;
    public final KeystoreAuthenticator dataCollector;
    public final AccountStore pollingTask;
    public final PendingResultCollector batchQueue;
    public final PendingResultProvider idGenerator;
    public final DeviceInfoProvider deviceInfoProvider;
    public final LocationHasher clock;
    public final LifecycleStateMachine scheduler;
    public final LocationPermissionChecker trackingManager;
    public final TimestampStore reportBuilder;
    public final EventBus pipeline;
    public final ResultHolder batcher;
    public final GeocodeManager retryPolicy;
    public final OrderStatusViewUpdate callbacks;
    public final SensorConfig sensorCollector;
    public final DailyTaskScheduler sequencer;
    public final SyncManager handler;
    public final LocationCollector2 riskEngine;
    public final ClockUtil dispatcher;
    public final PhoneStateTracker eventFlusher;
    public final Uploader uploader;
    /**
     * Holds the one ConsentState instance that the constructor also passes to ReportingController,
     * LocationCollector2, SensorPipeline, the module factories and Uploader.
     */
    public final ConsentState logger;
    public final DeviceIdProvider deviceIdProvider;
    public final LocationProvider scanManager;
    public final ReportingController dispatchHub;
    public final OnceResponder timerFactory;
    public final JobQueue jobQueue;
    public final TimedRequestController configLoader;
    public final SourceContext routeRegistry;
    public final ItemQueue queue;
    public final ProfileSimilarityChecker analyticsBuffer;
    public final Notifier notifier;
    public final ProcessInfo storage;
    public final ExitInfoReader locationProvider;
    public final EventCollector session;
    public final ConfigFlags appConfig;
    public final Heartbeat heartbeat;
    public final RsaOaepEncryptor signingKey;
    public final NetworkMonitor networkClient;
    public final ZenviTra verificationManager;
    /**
     * The Context passed in is handed straight to most collectors, but the DatabaseHelper is built
     * from AppContextHolder.appContext instead.
     */
    public final Context context;
    public final TelephonyMonitor dataUploader;
    public final ConfigSelector preferences;
    public final DeviceStateTracker syncWorker;
    public final SystemInfo systemInfo;
    public final SensorReader sensorReader;
    public final RsaOaepEncryptor publicKey;
    public final IdentityStore identityStore;
    public final PackageInspector sessionManager;
    public final ContextHolder permissions;
    public final BooleanFlagHolder httpStack;
    public final DeviceFingerprinter deviceFingerprinter;
    public final JsonConfig remoteConfig;
    public final DeviceInfoFactory eventReporter;

    /**
     * Statement order matters throughout, because each constructor call needs its arguments to
     * exist already; moving a line above the creation of something it uses breaks the build or
     * passes a null field.
     */
    public SdkContainer(Context context, ConfigFlags appConfig) {
        this.context = context;
        this.appConfig = appConfig;
        // The ClockUtil kept in the dispatcher field goes into many later constructors, so it is
        // created before anything else.
        dispatcher = new ClockUtil();
        FieldKeys fieldKeys = new FieldKeys();
        ServiceRegistry services = SdkServices.INSTANCE;
        String configKey = FieldKeys.key;
        // Looks up a cached TimedJsonPayload under FieldKeys.key. If nothing is cached, configJson
        // is null and JsonConfig is built with null. A cached value of another type would fail
        // this cast with a ClassCastException.
        TimedJsonPayload cachedPayload = (TimedJsonPayload) services.getJson(JsonParserA.INSTANCE, configKey);
        JSONObject configJson = cachedPayload != null ? cachedPayload.json : null;
        // This single JsonConfig instance is the config that the remote settings code, collectors,
        // factories and schedulers below all receive.
        this.remoteConfig = new JsonConfig(configJson);
        AllowedKeys allowedKeys = new AllowedKeys(this.remoteConfig);
        this.deviceInfoProvider = new DeviceInfoProvider(allowedKeys);
        storage = new ProcessInfo();
        // The ConfigSelector wraps the ProcessInfo held in storage and is shared by the location
        // permission checker, the keystore authenticator, the phone state tracker, the sync path
        // and the EventCollector.
        this.preferences = new ConfigSelector(storage);
        DispatcherHolder defaultDispatcher = DispatcherHolder.INSTANCE;
        // Each asynchronous component gets its own new ThreadDispatcher. Even when several are
        // built over the same DispatcherHolder with the same flag, no two components share a
        // dispatcher object.
        ThreadDispatcher monitorDispatcher = new ThreadDispatcher(defaultDispatcher, true);
        networkClient = new NetworkMonitor(context, monitorDispatcher);
        this.permissions = new ContextHolder(context, dispatcher);
        this.systemInfo = new SystemInfo(context);
        this.sessionManager = new PackageInspector(context, appConfig, this.deviceInfoProvider);
        this.locationProvider = new ExitInfoReader(context, this.remoteConfig);
        clock = new LocationHasher();
        LocationCollector locationCollector = new LocationCollector(clock, this.remoteConfig);
        // Built from appConfig; the local alias on the next line is the name used wherever consent
        // is passed on below.
        this.logger = new ConsentState(appConfig);
        ConsentState consentState = this.logger;
        sensorCollector = new SensorConfig(this.remoteConfig);
        // Assignments like this one only copy fields that are already set into locals for the long
        // constructor calls below; they change no state.
        ProcessInfo processInfo = storage;
        this.httpStack = new BooleanFlagHolder(networkClient);
        DeviceInfoProvider infoProvider = this.deviceInfoProvider;
        // DeviceInfoFactory is stored in eventReporter and reused by DeviceIdProvider,
        // PayloadBuilder, ZenviTra and TaskRequestFactory, so it has to be built before them.
        eventReporter = new DeviceInfoFactory(this.permissions, appConfig, this.sessionManager, dispatcher);
        LocationHasher hasher = clock;
        NetworkMonitor monitor = networkClient;
        // The first number of the public key comes from KeyMaterial's bytes. These are decoded as
        // UTF-8 text and parsed by BigInteger as a base-10 integer. Text that is not a valid
        // integer makes BigInteger throw NumberFormatException, which aborts construction.
        byte[] publicKeyBytes = KeyMaterial.getPublic().bytes;
        ContextHolder contextHolder = this.permissions;
        Charset charset = kotlin.text.Charsets.UTF_8;
        String publicFirstText = new String(publicKeyBytes, charset);
        BigInteger publicFirst = new BigInteger(publicFirstText);
        SensorConfig sensorConfig = sensorCollector;
        SystemInfo info = this.systemInfo;
        ExitInfoReader exitInfoReader = this.locationProvider;
        ConfigSelector selector = this.preferences;
        BooleanFlagHolder flagHolder = this.httpStack;
        PackageInspector inspector = this.sessionManager;
        // The second number is decoded the same way from a literal array. Each int literal is
        // narrowed by the cast, which keeps only its low eight bits.
        byte[] publicSecondBytes = {(byte) 1425206, (byte) 53, (byte) 419381, (byte) 5800243, (byte) 28215};
        String publicSecondText = new String(publicSecondBytes, charset);
        BigInteger publicSecond = new BigInteger(publicSecondText);
        // RsaOaepEncryptor takes the KeyMaterial number first and the literal number second;
        // swapping the arguments changes the key it is built with.
        this.publicKey = new RsaOaepEncryptor(publicFirst, publicSecond);
        // The signing key follows the same steps as the public key above, from a different
        // KeyMaterial entry and a different literal array.
        byte[] signingKeyBytes = KeyMaterial.getSigning().bytes;
        String signingFirstText = new String(signingKeyBytes, charset);
        BigInteger signingFirst = new BigInteger(signingFirstText);
        byte[] signingSecondBytes = {(byte) 365709622, (byte) 84021, (byte) 565, (byte) 3294003, (byte) 55};
        String signingSecondText = new String(signingSecondBytes, charset);
        BigInteger signingSecond = new BigInteger(signingSecondText);
        this.signingKey = new RsaOaepEncryptor(signingFirst, signingSecond);
        // DeviceIdProvider and IdentityStore are created before the settings loader because it
        // takes both of them, and TaskRequestFactory receives the same two instances near the end.
        deviceIdProvider = new DeviceIdProvider(dispatcher, eventReporter);
        identityStore = new IdentityStore(this.remoteConfig, dispatcher);
        ThreadDispatcher eventBusDispatcher = new ThreadDispatcher(defaultDispatcher, true);
        // This EventBus is kept in pipeline and is the bus handed to ReportingController,
        // LocationCollector2, AccountStore, EventCollector and every scheduled or timed component
        // built afterwards.
        this.pipeline = new EventBus(eventBusDispatcher);
        ThreadDispatcher lifecycleDispatcher = new ThreadDispatcher(defaultDispatcher, true);
        scheduler = new LifecycleStateMachine(lifecycleDispatcher);
        // ConfigHolder pairs the PackageInspector with the clock for RemoteSyncer.
        ConfigHolder configHolder = new ConfigHolder(inspector, dispatcher);
        String settingsName = SettingsConstants.NAME;
        ObjectTransformer transformer = ObjectTransformer.INSTANCE;
        JsonObjectByteEncoder encoder = new JsonObjectByteEncoder(transformer);
        // Combines the settings name, a JSON byte encoder, the network flag holder, the clock and
        // both identity components into the loader that RemoteSyncer uses. The null and 76
        // arguments are passed through as given.
        RemoteSettingsLoader settingsLoader = new RemoteSettingsLoader(settingsName, encoder, null, flagHolder, dispatcher, identityStore, deviceIdProvider, 76);
        ThreadDispatcher syncerDispatcher = new ThreadDispatcher(defaultDispatcher, true);
        // This RemoteSyncer instance is shared: RemoteSyncAdapter wraps it for ZenviTra here, and
        // SyncManager receives the same object further down.
        RemoteSyncer remoteSyncer = new RemoteSyncer(syncerDispatcher, this.remoteConfig, settingsLoader, configHolder, selector);
        RemoteSyncAdapter syncAdapter = new RemoteSyncAdapter(remoteSyncer);
        LocationAdapter locationAdapter = new LocationAdapter(exitInfoReader);
        SnapshotMapper snapshotMapper = new SnapshotMapper();
        // PayloadBuilder joins config, device info, package data, the clock, exit-info based
        // location and a snapshot mapper, and exists only to feed ZenviTra.
        PayloadBuilder payloadBuilder = new PayloadBuilder(this.remoteConfig, eventReporter, inspector, dispatcher, locationAdapter, snapshotMapper);
        DefaultMarker defaultMarker = DefaultMarker.Instance;
        // Unlike most dispatchers here, this one is built over DefaultMarker with false as its
        // flag; it is the dispatcher ZenviTra runs on.
        ThreadDispatcher pipelineDispatcher = new ThreadDispatcher(defaultMarker, false);
        // The ZenviTra kept in verificationManager is passed to the location and telephony
        // monitors, the fingerprinter, ReportingController, LocationCollector2, the database error
        // reporter and SignalModule, so it must exist before all of them.
        verificationManager = new ZenviTra(pipelineDispatcher, syncAdapter, inspector, eventReporter, dispatcher, sensorConfig, payloadBuilder);
        trackingManager = new LocationPermissionChecker(this.remoteConfig, inspector, info, selector);
        ThreadDispatcher scanDispatcher = new ThreadDispatcher(defaultDispatcher, true);
        JsonConfig config = this.remoteConfig;
        ZenviTra zenviTra = verificationManager;
        ClockUtil clockUtil = dispatcher;
        // LocationProvider, SourceContext and TelephonyMonitor all receive the same ZenviTra and
        // LocationPermissionChecker instances. SourceContext and TelephonyMonitor also take this
        // LocationProvider.
        scanManager = new LocationProvider(context, scanDispatcher, zenviTra, trackingManager, config, locationCollector);
        ThreadDispatcher routeDispatcher = new ThreadDispatcher(defaultDispatcher, true);
        LocationProvider scanProvider = scanManager;
        LocationPermissionChecker permissionChecker = trackingManager;
        routeRegistry = new SourceContext(context, routeDispatcher, zenviTra, scanProvider, permissionChecker, info, clockUtil);
        ThreadDispatcher telephonyDispatcher = new ThreadDispatcher(defaultDispatcher, true);
        dataUploader = new TelephonyMonitor(context, telephonyDispatcher, zenviTra, scanProvider, permissionChecker, info, clockUtil);
        ThreadDispatcher fingerprintDispatcher = new ThreadDispatcher(defaultDispatcher, true);
        // DeviceFingerprinter shares the LocationCollector built near the top with
        // LocationProvider, so both work from the same collector and LocationHasher.
        deviceFingerprinter = new DeviceFingerprinter(context, config, fingerprintDispatcher, verificationManager, contextHolder, trackingManager, locationCollector);
        // This FeatureFlagStore is shared by ReportingController, LocationCollector2,
        // KeystoreAuthenticator, PhoneStateTracker, DeviceStateTracker and the FeatureFlagHelper
        // that wraps every module entry.
        FeatureFlagStore featureFlags = new FeatureFlagStore(config);
        analyticsBuffer = new ProfileSimilarityChecker();
        queue = new ItemQueue();
        ThreadDispatcher reportingDispatcher = new ThreadDispatcher(defaultDispatcher, true);
        Serializer serializer = new Serializer();
        // ReportingController is stored in dispatchHub. It is reused as a scheduled task and
        // inside the EventTracker module, so all three uses refer to one instance.
        this.dispatchHub = new ReportingController(reportingDispatcher, this.pipeline, verificationManager, serializer, clockUtil, routeRegistry, config, analyticsBuffer, featureFlags, consentState);
        ThreadDispatcher collectorDispatcher = new ThreadDispatcher(defaultDispatcher, true);
        LocationAgeChecker ageChecker = new LocationAgeChecker();
        // LocationCollector2 takes the ItemQueue built just above, which SensorPipeline later
        // receives as well; both therefore work on the same queue object.
        this.riskEngine = new LocationCollector2(config, collectorDispatcher, this.pipeline, verificationManager, deviceFingerprinter, ageChecker, scanManager, clockUtil, queue, featureFlags, consentState);
        ThreadDispatcher notifierDispatcher = new ThreadDispatcher(defaultDispatcher, true);
        notifier = new Notifier(notifierDispatcher, inspector);
        ReportingController reportingController = this.dispatchHub;
        ProfileSimilarityChecker similarityChecker = analyticsBuffer;
        ThreadDispatcher keystoreDispatcher = new ThreadDispatcher(defaultDispatcher, true);
        AndroidKeyStoreManager keyStoreManager = new AndroidKeyStoreManager();
        // KeystoreAuthenticator gets its own AndroidKeyStoreManager; RichPushUtils later receives
        // a second, separate instance.
        dataCollector = new KeystoreAuthenticator(keystoreDispatcher, keyStoreManager, clockUtil, featureFlags, selector);
        LocationProvider locationScan = scanManager;
        ScopeHolder scopeHolder = ScopeHolder.INSTANCE;
        ItemQueue itemQueue = queue;
        // The TimestampStore dispatcher is built over ScopeHolder rather than the default
        // DispatcherHolder.
        ThreadDispatcher timestampDispatcher = new ThreadDispatcher(scopeHolder, true);
        reportBuilder = new TimestampStore(timestampDispatcher);
        ThreadDispatcher phoneStateDispatcher = new ThreadDispatcher(defaultDispatcher, true);
        // PhoneStateTracker takes the TelephonyMonitor kept in dataUploader. It is stored in
        // eventFlusher, feeds both sensor watchers and is also one of the scheduled tasks.
        eventFlusher = new PhoneStateTracker(phoneStateDispatcher, clockUtil, dataUploader, info, selector, config, featureFlags);
        TimestampStore timestampStore = reportBuilder;
        ThreadDispatcher callbacksDispatcher = new ThreadDispatcher(defaultDispatcher, true);
        callbacks = new OrderStatusViewUpdate(callbacksDispatcher);
        this.timerFactory = new OnceResponder();
        this.idGenerator = new PendingResultProvider();
        this.batchQueue = new PendingResultCollector();
        LocationCollector2 riskCollector = this.riskEngine;
        this.batcher = new ResultHolder();
        SourceContext sourceContext = routeRegistry;
        // AccountStore receives the same OnceResponder, PendingResultProvider,
        // PendingResultCollector and ResultHolder that StoreProvider, IdProvider, BatchSink and
        // ServiceModule get below, so these components share that state.
        pollingTask = new AccountStore(this.pipeline, callbacks, this.timerFactory, this.idGenerator, this.batchQueue, this.batcher, sensorConfig);
        ResultHolder resultHolder = this.batcher;
        EventBus eventBus = this.pipeline;
        ThreadDispatcher syncManagerDispatcher = new ThreadDispatcher(defaultDispatcher, true);
        // The database is opened with the process-wide application context, not the Context
        // argument.
        Context appContext = AppContextHolder.appContext;
        // If the holder has not been set, this throws. Every object built so far is dropped, since
        // the constructor never completes.
        if (appContext == null) {
            throw new NullPointerException("Using SDK context before initialization");
        }
        DatabaseMigration migration = DatabaseMigration.INSTANCE;
        String databaseName = DatabaseMigration.DATABASE_NAME;
        // The migration list holds exactly one entry, DatabaseMigration.INSTANCE.
        List migrations = CollectionsKt.listOf(migration);
        PendingResultCollector resultCollector = this.batchQueue;
        // Database errors are reported through ErrorReporter2, which wraps the same ZenviTra
        // instance.
        ErrorReporter2 pipelineErrorReporter = new ErrorReporter2(verificationManager);
        DatabaseHelper databaseHelper = new DatabaseHelper(appContext, clockUtil, databaseName, migrations, pipelineErrorReporter);
        SyncStore syncStore = new SyncStore(databaseHelper);
        // SyncManager pairs the shared RemoteSyncer with a SyncStore backed by the database
        // helper; EventCollector receives it as handler.
        handler = new SyncManager(syncManagerDispatcher, remoteSyncer, syncStore);
        StoragePathScanner storagePathScanner = new StoragePathScanner(config);
        // One PackageListCache is shared by AppListCollector, EnabledProvider, EventSettings and
        // InstalledAppCollector, so they work from the same cache object.
        PackageListCache packageListCache = new PackageListCache(inspector, infoProvider, clockUtil);
        OnceResponder onceResponder = this.timerFactory;
        ThreadScope threadScope = ThreadScope.INSTANCE;
        // The scanner dispatcher is built over ThreadScope instead of the default
        // DispatcherHolder; the inactive provider set below uses ThreadScope too.
        ThreadDispatcher scannerDispatcher = new ThreadDispatcher(threadScope, true);
        ScannerSource scannerSource = new ScannerSource(context, scannerDispatcher);
        // This PermissionSource is shared by the process readers, request and location modules,
        // sensor modules and NetworkEnvironment.
        PermissionSource permissionSource = new PermissionSource(context);
        FileUtils fileUtils = new FileUtils();
        PendingResultProvider resultProvider = this.idGenerator;
        ZenviTra verification = verificationManager;
        NetworkHelper networkHelper = new NetworkHelper(context, info);
        ReflectiveConstants reflectiveConstants = new ReflectiveConstants();
        AppInfoProvider appInfoProvider = new AppInfoProvider(context);
        ApkSource apkSource = new ApkSource(context);
        SensorDefaults sensorDefaults = new SensorDefaults();
        AppListProvider appListProvider = new AppListProvider(context, clockUtil);
        TelephonyMonitor telephonyMonitor = dataUploader;
        AppListCollector appListCollector = new AppListCollector(inspector, packageListCache, appListProvider, fileUtils, clockUtil);
        ShellCommandRunner shellRunner = new ShellCommandRunner();
        FieldTable fieldTable = new FieldTable();
        // ListDiffer, DeviceStateProbe, MetadataReader and the helper classes below all receive
        // this one ShellCommandRunner.
        ListDiffer listDiffer = new ListDiffer(shellRunner, fieldTable);
        ProcStatusReader procStatusReader = new ProcStatusReader();
        AndroidKeyStoreManager richPushKeyStore = new AndroidKeyStoreManager();
        RichPushUtils richPushUtils = new RichPushUtils(richPushKeyStore, config, clockUtil);
        // ReduceOperations reads the shared config and is reused by DeviceStateProbe,
        // OperationsHelper and both ReduceHelper classes.
        ReduceOperations reduceOperations = new ReduceOperations(config);
        CollectorSettings collectorSettings = new CollectorSettings(config);
        NameSource nameSource = new NameSource(context);
        ApkNameResolver apkNameResolver = new ApkNameResolver(apkSource);
        NonSuspendModule nonSuspendModule = new NonSuspendModule(callbacks);
        DefaultProvider defaultProvider = new DefaultProvider();
        ThreadDispatcher optionalModuleDispatcher = new ThreadDispatcher(defaultDispatcher, true);
        OptionalModuleSet optionalModuleSet = new OptionalModuleSet(contextHolder, optionalModuleDispatcher);
        ConfiguredDelegate configuredDelegate = new ConfiguredDelegate(contextHolder);
        ProcessNameReader processNameReader = new ProcessNameReader(permissionSource);
        ProcessReader processReader = new ProcessReader(permissionSource);
        ApkPathResolver apkPathResolver = new ApkPathResolver();
        ActiveProviderSet activeProviderSet = new ActiveProviderSet(apkPathResolver);
        ContextComponentFactory contextComponentFactory = new ContextComponentFactory(context, inspector);
        DefaultModuleSet defaultModuleSet = new DefaultModuleSet();
        ContextSource contextSource = new ContextSource(contextHolder);
        HardwareComponentFactory hardwareComponentFactory = new HardwareComponentFactory(selector);
        ThreadDispatcher richPushDispatcher = new ThreadDispatcher(defaultDispatcher, true);
        RichPushSink richPushSink = new RichPushSink(richPushUtils, richPushDispatcher);
        SdkComponents sdkComponents = new SdkComponents(richPushUtils);
        ReceiverRegistry receiverRegistry = new ReceiverRegistry();
        ThreadDispatcher primaryFactoryDispatcher = new ThreadDispatcher(defaultDispatcher, true);
        PrimaryComponentFactory primaryComponentFactory = new PrimaryComponentFactory(config, primaryFactoryDispatcher, notifier);
        BatteryStatusReader batteryStatusReader = new BatteryStatusReader(context);
        SensorsModule sensorsModule = new SensorsModule(batteryStatusReader);
        ThreadDispatcher scannerBundleDispatcher = new ThreadDispatcher(defaultDispatcher, true);
        ScannerBundle scannerBundle = new ScannerBundle(dataCollector, config, scannerBundleDispatcher);
        RequestComponents requestComponents = new RequestComponents(permissionSource);
        Marker marker = new Marker();
        SimpleModuleSet simpleModuleSet = new SimpleModuleSet(marker);
        DefaultProvider2 defaultProvider2 = new DefaultProvider2();
        AlternateServiceComponents alternateServiceComponents = new AlternateServiceComponents(reflectiveConstants);
        ThreadDispatcher sensorModuleDispatcher = new ThreadDispatcher(defaultDispatcher, true);
        SensorModule2 sensorModule2 = new SensorModule2(sensorModuleDispatcher, eventFlusher);
        ThreadDispatcher sensorWatcherDispatcher = new ThreadDispatcher(defaultDispatcher, true);
        SensorWatcher sensorWatcher = new SensorWatcher(sensorWatcherDispatcher, eventFlusher);
        SignalModule signalModule = new SignalModule(verification, telephonyMonitor, consentState);
        TimedComponentFactory timedComponentFactory = new TimedComponentFactory(monitor);
        ComponentFactory3 componentFactory3 = new ComponentFactory3(procStatusReader);
        ThreadDispatcher trackerSetDispatcher = new ThreadDispatcher(defaultDispatcher, true);
        TrackerSetBundle trackerSetBundle = new TrackerSetBundle(monitor, trackerSetDispatcher);
        IdProvider idProvider = new IdProvider(resultProvider);
        PromotionComponent promotionComponent = new PromotionComponent(appInfoProvider);
        PermissionSupplier permissionSupplier = new PermissionSupplier(permissionSource);
        UserAgentProvider userAgentProvider = new UserAgentProvider();
        ThreadDispatcher disabledProviderDispatcher = new ThreadDispatcher(defaultDispatcher, true);
        DisabledProvider disabledProvider = new DisabledProvider(sourceContext, disabledProviderDispatcher);
        NameFormatter nameFormatter = new NameFormatter(nameSource);
        DefaultComponentsB defaultComponentsB = new DefaultComponentsB(nameSource);
        NameResolver nameResolver = new NameResolver(nameSource);
        ServiceComponents serviceComponents = new ServiceComponents(nameSource);
        DrmPropertyReader drmPropertyReader = new DrmPropertyReader();
        DrmSettings drmSettings = new DrmSettings(drmPropertyReader, config);
        StorageInfo storageInfo = new StorageInfo();
        ComponentFactory2 componentFactory2 = new ComponentFactory2(storageInfo);
        MonotonicClock monotonicClock = new MonotonicClock();
        NetworkComponentFactory networkComponentFactory = new NetworkComponentFactory(monotonicClock, config);
        ThreadDispatcher inactiveProviderDispatcher = new ThreadDispatcher(threadScope, true);
        NullSink nullSink = new NullSink();
        InactiveProviderSet inactiveProviderSet = new InactiveProviderSet(inactiveProviderDispatcher, nullSink);
        ThreadDispatcher statusDispatcher = new ThreadDispatcher(defaultDispatcher, true);
        StatusProvider statusProvider = new StatusProvider(contextHolder, statusDispatcher);
        ThreadDispatcher sensorPipelineDispatcher = new ThreadDispatcher(defaultDispatcher, true);
        SensorPipeline sensorPipeline = new SensorPipeline(config, sensorPipelineDispatcher, scannerSource, riskCollector, consentState, itemQueue);
        ConnectionProbe connectionProbe = new ConnectionProbe();
        FeatureBundle featureBundle = new FeatureBundle(listDiffer);
        NetworkModule networkModule = new NetworkModule(appConfig);
        EnabledProvider enabledProvider = new EnabledProvider(config, packageListCache);
        AppUsageTracker appUsageTracker = new AppUsageTracker(inspector);
        SecondaryComponentFactory secondaryComponentFactory = new SecondaryComponentFactory(config, fileUtils, sensorDefaults, storagePathScanner);
        SessionComponents sessionComponents = new SessionComponents(config, fileUtils, storagePathScanner);
        EventSettings eventSettings = new EventSettings(config, inspector, packageListCache, appListProvider, appConfig);
        DeviceStateProbe deviceStateProbe = new DeviceStateProbe(config, shellRunner, reduceOperations);
        MetadataReader metadataReader = new MetadataReader(shellRunner, fileUtils);
        PayloadWrapper payloadWrapper = new PayloadWrapper(metadataReader);
        // This SecureRandom is created here and handed only to SecureRandomModule.
        SecureRandom random = new SecureRandom();
        NetworkEnvironment networkEnvironment = new NetworkEnvironment(context, permissionSource);
        SecureRandomModule secureRandomModule = new SecureRandomModule(random, locationScan, networkEnvironment, consentState, hasher);
        LocationRequester locationRequester = new LocationRequester(locationScan, consentState);
        // EventModule and the modules around it receive the same ConsentState alias built near the
        // top.
        EventModule eventModule = new EventModule(consentState);
        StoreProvider storeProvider = new StoreProvider(onceResponder);
        InstalledAppCollector installedAppCollector = new InstalledAppCollector(inspector, packageListCache, clockUtil, fileUtils, infoProvider);
        ThreadDispatcher installedAppDispatcher = new ThreadDispatcher(defaultDispatcher, true);
        InstalledAppStore installedAppStore = new InstalledAppStore(installedAppCollector, installedAppDispatcher);
        LocationConfigCache locationConfigCache = new LocationConfigCache(exitInfoReader);
        ComponentBundleV2 componentBundleV2 = new ComponentBundleV2(hasher);
        ProviderBundle2 providerBundle2 = new ProviderBundle2(hasher);
        EmptyHolder emptyHolder = new EmptyHolder();
        EmptyWrapper emptyWrapper = new EmptyWrapper(emptyHolder);
        NfcInfoReader nfcInfoReader = new NfcInfoReader(context);
        NfcStatusChecker nfcStatusChecker = new NfcStatusChecker(nfcInfoReader);
        EnabledDelegate enabledDelegate = new EnabledDelegate();
        BatchSink batchSink = new BatchSink(resultCollector);
        DefaultComponents defaultComponents = new DefaultComponents(appConfig);
        ThreadDispatcher sessionValidatorDispatcher = new ThreadDispatcher(defaultDispatcher, true);
        SessionValidator sessionValidator = new SessionValidator(config, inspector, sessionValidatorDispatcher);
        ServiceModule serviceModule = new ServiceModule(resultHolder);
        SdkComponentHolder sdkComponentHolder = new SdkComponentHolder(inspector, info);
        DispatchConfig dispatchConfig = new DispatchConfig(processInfo);
        HostedSourceBundle hostedSourceBundle = new HostedSourceBundle(processInfo);
        NetworkSignalModule networkSignalModule = new NetworkSignalModule(processInfo);
        EmptyConfig emptyConfig = new EmptyConfig();
        BundleCache bundleCache = new BundleCache(config, appListCollector);
        ComponentBundle componentBundle = new ComponentBundle(config);
        SystemSettings systemSettings = new SystemSettings(context);
        ContextHolder2 contextHolder2 = new ContextHolder2(context);
        CombinedProvider combinedProvider = new CombinedProvider(systemSettings, contextHolder2);
        BackgroundComponentFactory backgroundComponentFactory = new BackgroundComponentFactory(timestampStore);
        ComponentProvider componentProvider = new ComponentProvider();
        EmptySource emptySource = new EmptySource();
        SensorAccess sensorAccess = new SensorAccess(context);
        SensorWrapper sensorWrapper = new SensorWrapper(sensorAccess);
        EmptyPlaceholder emptyPlaceholder = new EmptyPlaceholder();
        SensorModule sensorModule = new SensorModule(emptyPlaceholder, permissionSource, telephonyMonitor);
        SourceHolder sourceHolder = new SourceHolder(inspector);
        SourceAdapter sourceAdapter = new SourceAdapter(sourceHolder);
        LocationModule locationModule = new LocationModule(permissionSource);
        EmptyProvider emptyProvider = new EmptyProvider();
        ProviderWrapper providerWrapper = new ProviderWrapper(emptyProvider);
        OperationsHelper operationsHelper = new OperationsHelper(reduceOperations, shellRunner);
        ProviderBundle providerBundle = new ProviderBundle(collectorSettings, procStatusReader);
        ReduceHelper reduceHelper = new ReduceHelper(reduceOperations, shellRunner);
        ReduceHelper2 reduceHelper2 = new ReduceHelper2(reduceOperations, shellRunner);
        SessionMonitor sessionMonitor = new SessionMonitor(inspector);
        StoreSettingsProvider storeSettingsProvider = new StoreSettingsProvider(config, inspector);
        TrackerHelper trackerHelper = new TrackerHelper(telephonyMonitor);
        ClockHelper clockHelper = new ClockHelper(clockUtil);
        AppContextWrapper appContextWrapper = new AppContextWrapper(context);
        SensorSourceBundle sensorSourceBundle = new SensorSourceBundle(appContextWrapper);
        NetworkWatcher networkWatcher = new NetworkWatcher(monitor);
        ProcessStatusHelper processStatusHelper = new ProcessStatusHelper(networkHelper);
        ThreadDispatcher eventTrackerDispatcher = new ThreadDispatcher(defaultDispatcher, true);
        // The list fixes the order of the module entries, since the loop below keeps it;
        // EventTracker and PairedDelegate are created inline as its last two elements.
        Iterable factories = CollectionsKt.listOf(new ComponentFactory[]{apkNameResolver, nonSuspendModule, defaultProvider,
                optionalModuleSet, configuredDelegate, processNameReader, processReader, activeProviderSet,
                contextComponentFactory, defaultModuleSet, contextSource, hardwareComponentFactory, richPushSink,
                sdkComponents, receiverRegistry, primaryComponentFactory, sensorsModule, scannerBundle,
                requestComponents, simpleModuleSet, defaultProvider2, alternateServiceComponents, sensorModule2,
                sensorWatcher, signalModule, timedComponentFactory, componentFactory3, trackerSetBundle, idProvider,
                promotionComponent, permissionSupplier, userAgentProvider, disabledProvider, nameFormatter,
                defaultComponentsB, nameResolver, serviceComponents, drmSettings, componentFactory2,
                networkComponentFactory, inactiveProviderSet, statusProvider, sensorPipeline, connectionProbe,
                featureBundle, networkModule, enabledProvider, appUsageTracker, secondaryComponentFactory,
                sessionComponents, eventSettings, deviceStateProbe, payloadWrapper, secureRandomModule,
                locationRequester, eventModule, storeProvider, installedAppStore, locationConfigCache,
                componentBundleV2, providerBundle2, emptyWrapper, nfcStatusChecker, enabledDelegate, batchSink,
                defaultComponents, sessionValidator, serviceModule, sdkComponentHolder, dispatchConfig,
                hostedSourceBundle, networkSignalModule, emptyConfig, bundleCache, componentBundle, combinedProvider,
                backgroundComponentFactory, componentProvider, emptySource, sensorWrapper, sensorModule, sourceAdapter,
                locationModule, providerWrapper, operationsHelper, providerBundle, reduceHelper, reduceHelper2,
                sessionMonitor, storeSettingsProvider, trackerHelper, clockHelper, sensorSourceBundle, networkWatcher,
                processStatusHelper, new EventTracker(config, eventTrackerDispatcher, reportingController, consentState, similarityChecker),
                new PairedDelegate(sourceContext, consentState)});
        // One FeatureFlagHelper, built over the shared FeatureFlagStore and clock, goes into every
        // ComponentEntry.
        FeatureFlagHelper featureFlagHelper = new FeatureFlagHelper(featureFlags, clockUtil);
        // collectionSizeOrDefault gives the real size for a Collection and 10 otherwise. Because
        // listOf returns a List, the capacity equals the number of factories.
        int capacity = CollectionsKt.collectionSizeOrDefault(factories, 10);
        ArrayList entries = new ArrayList<>(capacity);
        // Each factory is wrapped together with the flag helper and its own enabled state.
        for (ComponentFactory factory : (Iterable<ComponentFactory>) factories) {
            // isEnabled is called once per factory, here during construction, and the result is
            // stored in the entry.
            boolean enabled = factory.isEnabled();
            entries.add(new ComponentEntry(factory, featureFlagHelper, enabled));
        }
        // DefaultMarker is used again for the session and job queue dispatchers, both with the
        // flag true, unlike the ZenviTra dispatcher.
        DefaultMarker sessionMarker = DefaultMarker.Instance;
        ThreadDispatcher sessionDispatcher = new ThreadDispatcher(sessionMarker, true);
        JsonConfig configForSession = this.remoteConfig;
        ResourceHolder resourceHolder = new ResourceHolder(configForSession);
        // EventCollector is stored in session. It drives the entry list over the shared EventBus
        // and also takes the SyncManager, clock, sensor config, config, selector and a
        // ResourceHolder built over the same config.
        session = new EventCollector(eventBus, entries, sessionDispatcher, handler, dispatcher, sensorCollector, configForSession, this.preferences, resourceHolder);
        // This is the same DispatcherHolder singleton used as the default above; the remaining
        // timed components each get a new dispatcher over it.
        DispatcherHolder dispatcherHolder = DispatcherHolder.INSTANCE;
        ThreadDispatcher configLoaderDispatcher = new ThreadDispatcher(dispatcherHolder, true);
        this.configLoader = new TimedRequestController(configLoaderDispatcher, this.pipeline, this.remoteConfig, dispatcher);
        ThreadDispatcher sensorReaderDispatcher = new ThreadDispatcher(dispatcherHolder, true);
        sensorReader = new SensorReader(this.remoteConfig, sensorReaderDispatcher, this.pipeline);
        ThreadDispatcher heartbeatDispatcher = new ThreadDispatcher(dispatcherHolder, true);
        this.heartbeat = new Heartbeat(heartbeatDispatcher, this.pipeline, trackingManager);
        ThreadDispatcher uploaderDispatcher = new ThreadDispatcher(dispatcherHolder, true);
        // Uploader receives the ConsentState stored in logger.
        uploader = new Uploader(uploaderDispatcher, this.pipeline, this.logger);
        ThreadDispatcher syncWorkerDispatcher = new ThreadDispatcher(dispatcherHolder, true);
        syncWorker = new DeviceStateTracker(syncWorkerDispatcher, this.pipeline, this.remoteConfig, this.preferences, dataUploader, this.systemInfo, featureFlags);
        // TaskRequestFactory reuses the DeviceIdProvider, IdentityStore, BooleanFlagHolder and
        // DeviceInfoFactory already given to the settings loader.
        TaskRequestFactory taskRequestFactory = new TaskRequestFactory(deviceIdProvider, identityStore, this.httpStack, dispatcher, this.remoteConfig, eventReporter);
        EventBusTask eventBusTask = new EventBusTask(this.pipeline);
        ThreadDispatcher sequencerDispatcher = new ThreadDispatcher(dispatcherHolder, true);
        // The scheduler gets these seven tasks in this order, so each listed type must implement
        // ScheduledTask. BooleanFlagHolder, kept in httpStack, is one of them.
        List scheduledTasks = CollectionsKt.listOf(new ScheduledTask[]{this.httpStack, eventBusTask, dataCollector, this.riskEngine, this.dispatchHub, eventFlusher, syncWorker});
        // The FieldKeys instance created at the start is used only here.
        sequencer = new DailyTaskScheduler(fieldKeys, taskRequestFactory, this.remoteConfig, sequencerDispatcher, dispatcher, this.pipeline, scheduledTasks);
        // JobEnvironment collects system info, the route registry, the location provider, the
        // network monitor and the callbacks for JobQueue.
        JobEnvironment jobEnvironment = new JobEnvironment(this.systemInfo, routeRegistry, scanManager, networkClient, callbacks);
        Object jobQueueCompanion = JobQueue.Companion;
        ThreadDispatcher jobQueueDispatcher = new ThreadDispatcher(sessionMarker, true);
        JobDefaults jobDefaults = new JobDefaults();
        jobQueue = new JobQueue(jobQueueDispatcher, this.pipeline, jobEnvironment, jobDefaults);
        ThreadDispatcher retryDispatcher = new ThreadDispatcher(dispatcherHolder, true);
        Object firstRuleCompanion = FirstConfigRule.Companion;
        FirstConfigRule firstRule = new FirstConfigRule(this.remoteConfig);
        Object secondRuleCompanion = SecondConfigRule.Companion;
        SecondConfigRule secondRule = new SecondConfigRule(this.remoteConfig);
        // Both rules read the same JsonConfig, and GeocodeManager receives them together as one
        // pair.
        ConfigRulePair rulePair = new ConfigRulePair(firstRule, secondRule);
        retryPolicy = new GeocodeManager(retryDispatcher, this.pipeline, rulePair, dispatcher, this.remoteConfig, sensorCollector);
        PayloadSizeConfig payloadSizeConfig = new PayloadSizeConfig(this.remoteConfig);
        DefaultLimits defaultLimits = DefaultLimits.INSTANCE;
        // The PayloadSizeLimiter is the last object built, stored in errorReporter, from the
        // config, a size config over it and the DefaultLimits singleton.
        errorReporter = new PayloadSizeLimiter(this.remoteConfig, payloadSizeConfig, defaultLimits);
    }
}
