/*
 * Container that, on construction, creates fifty providers, one per index from 0 to 49, each tied
 * to this module; every field holding one is final and set only in the constructor. Two factory
 * methods read providers from it. createHttpClient builds a new set of four interceptors using
 * provider6 and config, and createService builds a ProfileRepository from provider2 and provider6.
 * Both depend on the constructor having finished, since the provider fields are null until then.
 */
package unnamed;

import java.util.Set;

import okhttp3.Interceptor;

public final class ServiceModule extends BaseComponent {
    /**
     * Each providerN field holds the provider built for index N; the number in the name matches
     * the index passed in the constructor.
     */
    public final f26 provider0;

    public final f26 provider1;

    public final f26 provider8;

    public final f26 provider10;

    public final f26 provider9;

    public final f26 provider7;

    public final f26 provider11;

    public final f26 provider14;

    public final f26 provider13;

    public final f26 provider12;

    public final f26 provider15;

    public final f26 provider6;

    public final f26 provider16;

    public final f26 provider18;

    public final f26 provider17;

    public final f26 provider5;

    public final f26 provider4;

    public final f26 provider3;

    public final f26 provider22;

    public final f26 provider21;

    public final f26 provider20;

    public final f26 provider19;

    public final f26 provider2;

    public final f26 provider24;

    /**
     * Holds index 23, the only provider not built by createProvider.
     */
    public final f26 lazyProvider;

    public final f26 provider25;

    public final f26 provider27;

    public final f26 provider31;

    public final f26 provider33;

    public final f26 provider32;

    public final f26 provider30;

    public final f26 provider29;

    public final f26 provider28;

    public final f26 provider26;

    public final f26 provider35;

    public final f26 provider34;

    public final f26 provider36;

    public final f26 provider38;

    public final f26 provider37;

    public final f26 provider39;

    public final f26 provider44;

    public final f26 provider43;

    public final f26 provider42;

    public final f26 provider41;

    public final f26 provider40;

    public final f26 provider45;

    public final f26 provider46;

    public final f26 provider49;

    public final f26 provider48;

    public final f26 provider47;

    public final ServiceModule self = this;

    /**
     * Only its r value is read here, and it is handed to HttpLoggerBuilder.
     */
    public final rs config;

    public final AppModule scope;

    // Builds the set of interceptors for the HTTP client.
    public final sd3 createHttpClient() {
        // provider6's result is cast to AuthSessionManager; a different type fails with
        // ClassCastException here, not at construction.
        AuthErrorInterceptor authErrorInterceptor = new AuthErrorInterceptor((AuthSessionManager) provider6.get());
        HttpLoggerBuilder httpLoggerBuilder = new HttpLoggerBuilder(this.config.r);
        // New interceptor instances are created on every call, so two clients built this way share
        // only what provider6 and config return.
        RequestInterceptor requestInterceptor = new RequestInterceptor();
        ResponseInterceptor responseInterceptor = new ResponseInterceptor();
        ho3 defaults = j65.a;
        // The four interceptors go into an array, pv6.f0 turns it into the value cast to Set, and
        // sd3.m builds the result from that set.
        return sd3.m((Set) pv6.f0(new Interceptor[]{authErrorInterceptor, httpLoggerBuilder, requestInterceptor, responseInterceptor}));
    }

    public final ProfileRepository createService() {
        // Builds a new repository on each call; the ApiClient comes from provider2 and the
        // AuthSessionManager from provider6, the same provider that createHttpClient uses.
        return new ProfileRepository((ApiClient) provider2.get(), (AuthSessionManager) provider6.get());
    }

    public ServiceModule(rs config, AppModule scope) {
        // config and scope are assigned before any provider is given this, so they are already set
        // whenever a provider reads them.
        this.config = config;
        this.scope = scope;
        // Creation order follows the field declarations, not the index numbers: 0, 1, 8, 10, 9 and
        // so on.
        this.provider0 = StringBuilderHelper.createProvider(this, 0);
        this.provider1 = StringBuilderHelper.createProvider(this, 1);
        this.provider8 = StringBuilderHelper.createProvider(this, 8);
        this.provider10 = StringBuilderHelper.createProvider(this, 10);
        this.provider9 = StringBuilderHelper.createProvider(this, 9);
        this.provider7 = StringBuilderHelper.createProvider(this, 7);
        this.provider11 = StringBuilderHelper.createProvider(this, 11);
        this.provider14 = StringBuilderHelper.createProvider(this, 14);
        this.provider13 = StringBuilderHelper.createProvider(this, 13);
        this.provider12 = StringBuilderHelper.createProvider(this, 12);
        this.provider15 = StringBuilderHelper.createProvider(this, 15);
        this.provider6 = StringBuilderHelper.createProvider(this, 6);
        this.provider16 = StringBuilderHelper.createProvider(this, 16);
        this.provider18 = StringBuilderHelper.createProvider(this, 18);
        this.provider17 = StringBuilderHelper.createProvider(this, 17);
        this.provider5 = StringBuilderHelper.createProvider(this, 5);
        this.provider4 = StringBuilderHelper.createProvider(this, 4);
        this.provider3 = StringBuilderHelper.createProvider(this, 3);
        this.provider22 = StringBuilderHelper.createProvider(this, 22);
        this.provider21 = StringBuilderHelper.createProvider(this, 21);
        this.provider20 = StringBuilderHelper.createProvider(this, 20);
        this.provider19 = StringBuilderHelper.createProvider(this, 19);
        this.provider2 = StringBuilderHelper.createProvider(this, 2);
        this.provider24 = StringBuilderHelper.createProvider(this, 24);
        // Index 23 alone is a ServiceProvider wrapped by lv1.b rather than a createProvider
        // result; it is created between indices 24 and 25.
        this.lazyProvider = lv1.b(new ServiceProvider(this, 23));
        this.provider25 = StringBuilderHelper.createProvider(this, 25);
        this.provider27 = StringBuilderHelper.createProvider(this, 27);
        this.provider31 = StringBuilderHelper.createProvider(this, 31);
        this.provider33 = StringBuilderHelper.createProvider(this, 33);
        this.provider32 = StringBuilderHelper.createProvider(this, 32);
        this.provider30 = StringBuilderHelper.createProvider(this, 30);
        this.provider29 = StringBuilderHelper.createProvider(this, 29);
        this.provider28 = StringBuilderHelper.createProvider(this, 28);
        this.provider26 = StringBuilderHelper.createProvider(this, 26);
        this.provider35 = StringBuilderHelper.createProvider(this, 35);
        this.provider34 = StringBuilderHelper.createProvider(this, 34);
        this.provider36 = StringBuilderHelper.createProvider(this, 36);
        this.provider38 = StringBuilderHelper.createProvider(this, 38);
        this.provider37 = StringBuilderHelper.createProvider(this, 37);
        this.provider39 = StringBuilderHelper.createProvider(this, 39);
        this.provider44 = StringBuilderHelper.createProvider(this, 44);
        this.provider43 = StringBuilderHelper.createProvider(this, 43);
        this.provider42 = StringBuilderHelper.createProvider(this, 42);
        this.provider41 = StringBuilderHelper.createProvider(this, 41);
        this.provider40 = StringBuilderHelper.createProvider(this, 40);
        this.provider45 = StringBuilderHelper.createProvider(this, 45);
        this.provider46 = StringBuilderHelper.createProvider(this, 46);
        this.provider49 = StringBuilderHelper.createProvider(this, 49);
        this.provider48 = StringBuilderHelper.createProvider(this, 48);
        this.provider47 = StringBuilderHelper.createProvider(this, 47);
    }
}
