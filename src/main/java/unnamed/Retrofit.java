package unnamed;

/**
 * A built Retrofit instance, as the DI graph hands it around; create() hands on to retrofit2.
 */
public final class Retrofit {
    public final retrofit2.Retrofit retrofit;

    public Retrofit(retrofit2.Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public <T> T create(Class<T> service) {
        return this.retrofit.create(service);
    }
}
