/*
 * Builds one dependency per integer index: get() switches on the index fixed at construction and
 * constructs the matching object, fetching its own dependencies through the component's numbered
 * provider fields. Most cases form chains that end in HTTP clients: a service interface is created
 * from a Retrofit instance, which combines a base URL with an OkHttpClient. That client adds fixed
 * interceptors, then entries from the component's createHttpClient() configurator, and sometimes
 * an authenticator. The interceptors and authenticators in cases 16, 18, 22, 31, 33 and 44 all
 * take the AuthSessionManager from provider6.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;

import com.google.firebase.messaging.FirebaseMessaging;
import com.haroldadmin.cnradapter.NetworkResponseAdapterFactory;

import java.time.Clock;
import java.time.Duration;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.WebSocket;

public final class ServiceProvider implements Provider {
   /**
    * index picks the case that get() runs; get() accepts 0 through 49 and throws AssertionError
    * for any other value.
    */
   public ServiceProvider(ServiceModule component, int index) {
      this.component = component;
      this.index = index;
   }

   @Override
   public Object get() {
      switch(this.index) {
      case 0: {
         Marker marker = Markers.instance;
         OkHttpClient.Builder builder = new OkHttpClient.Builder();
         // This client has a 240-second read timeout and no interceptors or authenticator, unlike
         // the 30-second clients built in the cases below.
         builder.readTimeout(Duration.ofSeconds(240L));
         OkHttpClient client = builder.build();
         ProvidesChecks.checkProvidesNotNull(client);
         return client;
      }
      case 1:
         return new DataStorePreferencesRepository(this.component.config.context);
      case 2:
         return new StreamRepository(Factories.dispatcher(), (LiveService)this.component.provider3.get(), (StreamApi)this.component.provider19.get());
      case 3: {
         // LiveService here and CastApi in case 27 are both created from the provider4 Retrofit,
         // so they share its base URL and client.
         Retrofit retrofit = (Retrofit)this.component.provider4.get();
         Marker marker = Markers.instance;
         return (LiveService)retrofit.create(LiveService.class);
      }
      case 4: {
         RetrofitBuilder builder = Factories.retrofitBuilder();
         OkHttpClient client = (OkHttpClient)this.component.provider5.get();
         Marker marker = Markers.instance;
         builder.client = client;
         // Relative endpoint paths resolve against this URL, so the trailing slash keeps the v1
         // segment; "live" resolved against .../v1/ gives .../v1/live, but without the slash it
         // would replace v1.
         builder.baseUrl("https://vls.service.example/v1/");
         builder.converterFactories.add(new NetworkResponseAdapterFactory());
         builder.converterFactories.add(new JsonConverterFactory(1));
         return builder.build();
      }
      case 5: {
         ServiceModule module = this.component;
         OkHttpBuilderConfigurator configurator = module.createHttpClient();
         SessionInterceptor sessionInterceptor = (SessionInterceptor)module.provider16.get();
         AuthSessionManager sessionManager = (AuthSessionManager)this.component.provider6.get();
         AuthInterceptor authInterceptor = new AuthInterceptor(sessionManager);
         Marker marker = Markers.instance;
         // getClass() here discards its result and throws NullPointerException when the value is
         // null, so this and similar calls below act as null checks before the value is used.
         sessionInterceptor.getClass();
         // toList turns the nested lists of auth interceptor, session interceptor and configurator
         // into the Iterable walked below; its iteration order is the order in which the
         // interceptors are added.
         Iterable interceptors = OkHttpBuilderConfigurator.toList(Collections.listOf(authInterceptor, Collections.listOf(sessionInterceptor, configurator)));
         SessionAuthenticator authenticator = (SessionAuthenticator)this.component.provider17.get();
         interceptors.getClass();
         authenticator.getClass();
         OkHttpClient.Builder builder = new OkHttpClient.Builder();
         builder.readTimeout(Duration.ofSeconds(30L));
         // It is added before the loop, so it is the outermost interceptor in OkHttp's chain: it
         // sees each request before the later interceptors change it, and it sees each response
         // last.
         builder.addInterceptor(new LoggingInterceptor());
         Iterator iterator = interceptors.iterator();

         while(iterator.hasNext()) {
            builder.addInterceptor((Interceptor)iterator.next());
         }

         // OkHttp calls the authenticator when a response demands authentication (HTTP 401), so it
         // can supply a retried request.
         builder.authenticator(authenticator);
         OkHttpClient client = builder.build();
         ProvidesChecks.checkProvidesNotNull(client);
         return client;
      }
      case 6: {
         Context context = this.component.config.context;
         CoroutineDispatcher dispatcher = Factories.dispatcher();
         UserStore userStore = (UserStore)this.component.provider7.get();
         TokenStore tokenStore = (TokenStore)this.component.provider1.get();
         DeviceInfoWrapper deviceInfo = new DeviceInfoWrapper((DeviceInfo)this.component.provider11.get());
         Analytics analytics = (Analytics)this.component.provider12.get();
         ExperimentManager experiments = (ExperimentManager)this.component.provider15.get();
         // The manager combines the user store, token store, wrapped device info, analytics and
         // experiment manager, each taken from a numbered provider.
         return new AuthSessionManager(context, dispatcher, userStore, tokenStore, deviceInfo, analytics, experiments);
      }
      case 7: {
         ServiceModule module = this.component;
         ServiceScope scope = module.scope;
         EncryptedPrefs prefs = (EncryptedPrefs)module.provider8.get();
         CryptoHelper crypto = (CryptoHelper)module.provider9.get();
         prefs.getClass();
         crypto.getClass();
         // UserStore needs both the encrypted preferences and the crypto helper, and both are
         // null-checked first.
         return new UserStore(prefs, crypto);
      }
      case 8: {
         ServiceModule module = this.component;
         ServiceScope scope = module.scope;
         return new EncryptedPrefs(module.config.context);
      }
      case 9: {
         KeyGenerator keyGenerator = (KeyGenerator)this.component.provider10.get();
         keyGenerator.getClass();
         // CryptoHelper is built on the provider10 KeyGenerator, which is null-checked first.
         return new CryptoHelper(keyGenerator);
      }
      case 10:
         return new KeyGenerator();
      case 11:
         return new DeviceInfo(this.component.config.context);
      case 12: {
         DataStoreCallback callback = (DataStoreCallback)this.component.provider13.get();
         callback.getClass();
         // Each event fans out to the crash logger, the analytics logger and the callback wrapping
         // the provider14 DataStore.
         Analytics analytics = new Analytics(Collections.setOf(new EventLogger[]{UserLogger.CRASHLYTICS_LOGGER, UserLogger.ANALYTICS_LOGGER, callback}));
         // The app's static analytics calls (AnalyticsEvents) send through this one.
         AnalyticsEvents.aggregator = analytics;
         return analytics;
      }
      case 13: {
         DataStore dataStore = (DataStore)this.component.provider14.get();
         return new DataStoreCallback(dataStore);
      }
      case 14: {
         DataStore dataStore = DataStore.create(this.component.config.context);
         dataStore.getClass();
         return dataStore;
      }
      case 15: {
         ServiceModule module = this.component;
         Context context = module.config.context;
         DataStore dataStore = (DataStore)module.provider14.get();
         // ExperimentManager uses the same provider14 DataStore that the analytics callback in
         // case 13 wraps.
         return new ExperimentManager(context, dataStore);
      }
      case 16:
         return new SessionInterceptor((AuthSessionManager)this.component.provider6.get());
      case 17: {
         // This case builds no new object; it returns the provider18 authenticator after a null
         // check.
         SessionAuthenticator authenticator = (SessionAuthenticator)this.component.provider18.get();
         Marker marker = Markers.instance;
         authenticator.getClass();
         return authenticator;
      }
      case 18:
         return new SessionAuthenticator((AuthSessionManager)this.component.provider6.get());
      case 19: {
         Retrofit retrofit = (Retrofit)this.component.provider20.get();
         Marker marker = Markers.instance;
         return (StreamApi)retrofit.create(StreamApi.class);
      }
      case 20: {
         RetrofitBuilder builder = Factories.retrofitBuilder();
         OkHttpClient client = (OkHttpClient)this.component.provider21.get();
         Marker marker = Markers.instance;
         // Android's Uri parser leaves out the empty segment after the trailing slash, so
         // getLastPathSegment() returns "production" for this URL.
         Uri baseUri = Uri.parse("https://stream.service.example/production/");
         baseUri.getClass();
         Uri versionedUri = baseUri;
         // a base URL ending in the production segment gets the API version appended
         if (Strings.endsWith(baseUri.getLastPathSegment(), "production", false)) {
            Uri.Builder uriBuilder = baseUri.buildUpon();
            // This builds the segment "v1/", and its trailing slash keeps later relative paths
            // under v1.
            StringBuilder segment = new StringBuilder("v");
            segment.append(1);
            segment.append('/');
            versionedUri = uriBuilder.appendEncodedPath(segment.toString()).build();
         }

         builder.client = client;
         String baseUrl = versionedUri.toString();
         builder.baseUrl(baseUrl);
         // Only NetworkResponseAdapterFactory is added here; the JsonConverterFactory of case 4 is
         // not added.
         builder.converterFactories.add(new NetworkResponseAdapterFactory());
         return builder.build();
      }
      case 21: {
         ServiceModule module = this.component;
         OkHttpBuilderConfigurator configurator = module.createHttpClient();
         StreamAuthInterceptor streamAuthInterceptor = (StreamAuthInterceptor)module.provider22.get();
         Marker marker = Markers.instance;
         streamAuthInterceptor.getClass();
         // The stream client puts StreamHeaderInterceptor and StreamLoggingInterceptor ahead of
         // these entries and sets no authenticator, so OkHttp's default applies and a 401 response
         // is returned to the caller unchanged.
         Iterable interceptors = OkHttpBuilderConfigurator.toList(Collections.listOf(streamAuthInterceptor, configurator));
         interceptors.getClass();
         OkHttpClient.Builder builder = new OkHttpClient.Builder();
         builder.readTimeout(Duration.ofSeconds(30L));
         builder.addInterceptor(new StreamHeaderInterceptor());
         builder.addInterceptor(new StreamLoggingInterceptor());
         Iterator iterator = interceptors.iterator();

         while(iterator.hasNext()) {
            builder.addInterceptor((Interceptor)iterator.next());
         }

         OkHttpClient client = builder.build();
         ProvidesChecks.checkProvidesNotNull(client);
         return client;
      }
      case 22:
         return new StreamAuthInterceptor((AuthSessionManager)this.component.provider6.get());
      case 23:
         return new RemoteConfigHolder((RemoteConfig)this.component.provider24.get());
      case 24: {
         Marker marker = Markers.instance;
         ConfigSettings defaults = new ConfigSettings(2);
         long minimumFetchInterval = Constants.MIN_FETCH_INTERVAL;
         // A MIN_FETCH_INTERVAL of -1 fails this check, and the message ends "-1 is an invalid
         // argument"; if reportError returns, defaults keeps whatever interval ConfigSettings(2)
         // set.
         if (minimumFetchInterval >= 0L) {
            defaults.minimumFetchInterval = minimumFetchInterval;
         } else {
            StringBuilder message = new StringBuilder("Minimum interval between fetches has to be a non-negative number. ");
            message.append(minimumFetchInterval);
            message.append(" is an invalid argument");
            ErrorReporter.reportError(message.toString());
         }

         // Only fetchTimeout and minimumFetchInterval are copied from defaults into this new
         // settings object.
         ConfigSettings settings = new ConfigSettings();
         settings.fetchTimeout = defaults.fetchTimeout;
         settings.minimumFetchInterval = defaults.minimumFetchInterval;
         // This looks up the Remote Config instance of the default Firebase app through its
         // component, under the key "firebase".
         RemoteConfig remoteConfig = ((RemoteConfigComponent)FirebaseApps.getDefault().get(RemoteConfigComponent.class)).get("firebase");
         remoteConfig.getClass();
         // The ConfigFetchTask that carries the settings is queued on the config's own executor
         // before ensureInitialized() is called on the instance.
         TaskUtils.execute(remoteConfig.executor, new ConfigFetchTask(2, remoteConfig, settings));
         remoteConfig.ensureInitialized();
         return remoteConfig;
      }
      case 25: {
         ServiceModule module = this.component;
         // The RemoteConfigHolder comes from lazyProvider rather than from a numbered provider
         // field.
         return new CastViewModel(module.config.context, (RemoteConfigHolder)module.lazyProvider.get(), (AuthSessionManager)this.component.provider6.get());
      }
      case 26:
         return new CastRepository(Factories.dispatcher(), (CastApi)this.component.provider27.get(), (MatchApi)this.component.provider28.get());
      case 27: {
         Retrofit retrofit = (Retrofit)this.component.provider4.get();
         Marker marker = Markers.instance;
         return (CastApi)retrofit.create(CastApi.class);
      }
      case 28: {
         Retrofit retrofit = (Retrofit)this.component.provider29.get();
         Marker marker = Markers.instance;
         return (MatchApi)retrofit.create(MatchApi.class);
      }
      case 29: {
         RetrofitBuilder builder = Factories.retrofitBuilder();
         OkHttpClient client = (OkHttpClient)this.component.provider30.get();
         Marker marker = Markers.instance;
         builder.client = client;
         // This app API Retrofit gets no JSON converter here, only the adapter factory.
         builder.baseUrl("https://app.service.example/api/");
         builder.converterFactories.add(new NetworkResponseAdapterFactory());
         return builder.build();
      }
      case 30: {
         ServiceModule module = this.component;
         OkHttpBuilderConfigurator configurator = module.createHttpClient();
         ClubSessionInterceptor sessionInterceptor = (ClubSessionInterceptor)module.provider31.get();
         Marker marker = Markers.instance;
         Iterable interceptors = OkHttpBuilderConfigurator.toList(Collections.listOf(sessionInterceptor, configurator));
         ClubAuthenticator authenticator = (ClubAuthenticator)this.component.provider32.get();
         interceptors.getClass();
         authenticator.getClass();
         OkHttpClient.Builder builder = new OkHttpClient.Builder();
         builder.readTimeout(Duration.ofSeconds(30L));
         // ClubLoggingInterceptor is outermost, ahead of ClubHeaderInterceptor and then the
         // session interceptor and configurator entries from the loop.
         builder.addInterceptor(new ClubLoggingInterceptor());
         builder.addInterceptor(new ClubHeaderInterceptor());
         Iterator iterator = interceptors.iterator();

         while(iterator.hasNext()) {
            builder.addInterceptor((Interceptor)iterator.next());
         }

         // 401 responses on this client go to the provider32 ClubAuthenticator.
         builder.authenticator(authenticator);
         OkHttpClient client = builder.build();
         ProvidesChecks.checkProvidesNotNull(client);
         return client;
      }
      case 31:
         return new ClubSessionInterceptor((AuthSessionManager)this.component.provider6.get());
      case 32: {
         // As in case 17, this returns the provider33 authenticator after a null check.
         ClubAuthenticator authenticator = (ClubAuthenticator)this.component.provider33.get();
         Marker marker = Markers.instance;
         authenticator.getClass();
         return authenticator;
      }
      case 33:
         return new ClubAuthenticator((AuthSessionManager)this.component.provider6.get());
      case 34:
         // CastRepository, MatchScheduler, MatchesRepository and AuthRemoteSource all take their
         // MatchApi from provider28.
         return new MatchScheduler(Factories.dispatcher(), (MatchApi)this.component.provider28.get(), (Clock)this.component.provider35.get());
      case 35: {
         Marker marker = Markers.instance;
         // Clock.systemDefaultZone() reads the current instant and attaches the device's default
         // time zone.
         Clock clock = Clock.systemDefaultZone();
         clock.getClass();
         return clock;
      }
      case 36:
         return new MatchesRepository(Factories.dispatcher(), (MatchApi)this.component.provider28.get());
      case 37:
         return new AuthRemoteSource(Factories.dispatcher(), (LiveService)this.component.provider3.get(), (MatchApi)this.component.provider28.get(), (MessagingWrapper)this.component.provider38.get());
      case 38: {
         FirebaseMessaging messaging;
         // The lookup runs while holding the lock on FirebaseMessaging.class, and requireNonNull
         // then throws NullPointerException if it returned null, so the wrapper never wraps null.
         synchronized (FirebaseMessaging.class) {
            messaging = FirebaseMessaging.getInstance(FirebaseApps.getDefault());
         }
         return new MessagingWrapper(Objects.requireNonNull(messaging));
      }
      case 39: {
         // "download" is the value of Context.DOWNLOAD_SERVICE; getSystemService can return null,
         // and the getClass() check turns that into a NullPointerException before the cast.
         Object service = this.component.config.context.getSystemService("download");
         service.getClass();
         return (DownloadManager)service;
      }
      case 40:
         return new ClubOverlayRepository(Factories.dispatcher(), (ClubOverlayApi)this.component.provider41.get());
      case 41: {
         Retrofit retrofit = (Retrofit)this.component.provider42.get();
         Marker marker = Markers.instance;
         return (ClubOverlayApi)retrofit.create(ClubOverlayApi.class);
      }
      case 42: {
         RetrofitBuilder builder = Factories.retrofitBuilder();
         OkHttpClient client = (OkHttpClient)this.component.provider43.get();
         Marker marker = Markers.instance;
         builder.client = client;
         // No converter or adapter factory is added for the club overlay Retrofit.
         builder.baseUrl("https://api.live.service.example/club-overlays/clubs/");
         return builder.build();
      }
      case 43: {
         ServiceModule module = this.component;
         OkHttpBuilderConfigurator configurator = module.createHttpClient();
         ClubInterceptor clubInterceptor = (ClubInterceptor)module.provider44.get();
         Marker marker = Markers.instance;
         Iterable interceptors = OkHttpBuilderConfigurator.toList(Collections.listOf(clubInterceptor, configurator));
         interceptors.getClass();
         OkHttpClient.Builder builder = new OkHttpClient.Builder();
         builder.readTimeout(Duration.ofSeconds(30L));
         // The overlay client sets no authenticator; ClubOverlayHeaderInterceptor runs ahead of
         // the ClubInterceptor and the configurator entries.
         builder.addInterceptor(new ClubOverlayHeaderInterceptor());
         Iterator iterator = interceptors.iterator();

         while(iterator.hasNext()) {
            builder.addInterceptor((Interceptor)iterator.next());
         }

         OkHttpClient client = builder.build();
         ProvidesChecks.checkProvidesNotNull(client);
         return client;
      }
      case 44:
         return new ClubInterceptor((AuthSessionManager)this.component.provider6.get());
      case 45:
         ((MessagingWrapper)this.component.provider38.get()).getClass();
         return new DownloadProgressTracker();
      case 46:
         return new SessionEvents((AuthSessionManager)this.component.provider6.get());
      case 47:
         // The overlay socket client takes its WebSocket.Factory from provider48 and also gets the
         // context and the session manager.
         return new SocketOverlayClient((WebSocket.Factory)this.component.provider48.get(), this.component.config.context, (AuthSessionManager)this.component.provider6.get());
      case 48: {
         OkHttpClient client = (OkHttpClient)this.component.provider49.get();
         client.getClass();
         // The provider49 client is wrapped here as the WebSocket.Factory.
         return new TrackingWebSocketFactory(client);
      }
      case 49: {
         ServiceModule module = this.component;
         module.getClass();
         Marker marker = Markers.instance;
         // This client uses the fixed DEFAULT_NETWORK_INTERCEPTORS instead of the configurator
         // from createHttpClient(); module.getClass() only null-checks the component.
         Iterable interceptors = OkHttpBuilderConfigurator.toList(NetworkInterceptors.DEFAULT_NETWORK_INTERCEPTORS);
         interceptors.getClass();
         OkHttpClient.Builder builder = new OkHttpClient.Builder();
         // With a 10-second ping interval, OkHttp sends ping frames on open web sockets and fails
         // a socket whose peer has not answered the previous ping.
         builder = builder.readTimeout(Duration.ofSeconds(30L)).pingInterval(10L, TimeUnit.SECONDS);
         Iterator iterator = interceptors.iterator();

         while(iterator.hasNext()) {
            // These are registered as network interceptors, so they run on each network request
            // that OkHttp sends over a connection, including follow-ups, instead of once per call.
            builder.addNetworkInterceptor((Interceptor)iterator.next());
         }

         OkHttpClient client = builder.build();
         ProvidesChecks.checkProvidesNotNull(client);
         return client;
      }
      default:
         // The index is passed into the AssertionError, so the failure shows which unknown index
         // was asked for.
         throw new AssertionError(this.index);
      }
   }

   public final ServiceModule component;
   public final int index;
}
