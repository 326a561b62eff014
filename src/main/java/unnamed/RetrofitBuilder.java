package unnamed;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import stubserver.StubHosts;

/**
 * Collects what the DI graph sets, then builds a retrofit2.Retrofit from it.
 */
public final class RetrofitBuilder {
    public OkHttpClient client;
    /**
     * Converter factories in the order they are tried. The DI graph adds the NetworkResponse call
     * adapter factory here too; build() hands each factory to Retrofit by its kind.
     */
    public final List<Object> converterFactories = new ArrayList<>();
    private String baseUrl;

    /**
     * With the stub.server property set, the URL is pointed at the stub server (StubHosts.map).
     */
    public RetrofitBuilder baseUrl(String url) {
        this.baseUrl = StubHosts.map(url);
        return this;
    }

    public Retrofit build() {
        retrofit2.Retrofit.Builder builder = new retrofit2.Retrofit.Builder().baseUrl(this.baseUrl);
        if (this.client != null) {
            builder.client(this.client);
        }
        for (Object factory : this.converterFactories) {
            if (factory instanceof CallAdapter.Factory) {
                builder.addCallAdapterFactory((CallAdapter.Factory) factory);
            } else {
                builder.addConverterFactory((Converter.Factory) factory);
            }
        }
        return new Retrofit(builder.build());
    }
}
