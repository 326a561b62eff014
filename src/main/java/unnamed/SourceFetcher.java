/*
 * Finds data for a list of source keys in a disk cache and starts loading it. startNext walks the
 * keys in order and looks each one up in the disk cache together with the helper's signature. For
 * the first cached file it tries that file's model loaders until one yields a fetcher whose data
 * class has a load path. That fetcher reports back through onDataReady or onLoadFailed, which
 * forward to the generator callback with the current key, and cancel stops the fetcher in flight.
 */
package unnamed;

import java.io.File;
import java.util.List;

public final class SourceFetcher implements DataGenerator, FetchCallback {

    public final DataFetcherHelper helper;

    public final GeneratorCallback callback;

    public final List<SourceKey> sourceKeys;
    /**
     * Starts at -1 so that the first advance in startNext reads key 0.
     */
    public int sourceIndex = -1;

    public File cacheFile;

    public List<FileLoader> modelLoaders;
    public int loaderIndex;

    public volatile LoadDataResult loadData;

    public SourceKey currentKey;

    public SourceFetcher(List<SourceKey> sourceKeys, DataFetcherHelper helper, GeneratorCallback callback) {
        this.sourceKeys = sourceKeys;
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public final void onLoadFailed(Exception e) {
        this.callback.onDataFetcherFailed(this.currentKey, e, this.loadData.fetcher, 3);
    }

    @Override
    public final void onDataReady(Object obj) {
        this.callback.onDataFetcherReady(this.currentKey, obj, this.loadData.fetcher, 3, this.currentKey);
    }

    @Override
    public final boolean startNext() {
        while (true) {
            List<FileLoader> list = this.modelLoaders;
            boolean started = false;
            // Once a cached file's loaders are being tried, that pass's result is returned even
            // when it is false. Later keys are reached only on a call that finds the loader list
            // exhausted or null.
            if (list != null && this.loaderIndex < list.size()) {
                this.loadData = null;
                while (!started && this.loaderIndex < this.modelLoaders.size()) {
                    List<FileLoader> list2 = this.modelLoaders;
                    int i = this.loaderIndex;
                    // The index advances before the loader is used, so a loader that gives no load
                    // data or no load path is never retried.
                    this.loaderIndex = i + 1;
                    FileLoader loader = list2.get(i);
                    File file = this.cacheFile;
                    DataFetcherHelper fetcherHelper = this.helper;
                    this.loadData = loader.buildLoadData(file, fetcherHelper.width, fetcherHelper.height, fetcherHelper.options);
                    if (this.loadData != null && this.helper.getLoadPath(this.loadData.fetcher.getDataClass()) != null) {
                        this.loadData.fetcher.loadData(this.helper.priority, this);
                        started = true;
                    }
                }
                return started;
            }
            int i2 = this.sourceIndex + 1;
            this.sourceIndex = i2;
            if (i2 >= this.sourceKeys.size()) {
                return false;
            }
            SourceKey sourceKey = this.sourceKeys.get(this.sourceIndex);
            DataFetcherHelper fetcherHelper = this.helper;
            CachedSourceKey cacheKey = new CachedSourceKey(sourceKey, fetcherHelper.signature);
            File cachedFile = fetcherHelper.diskCacheProvider.getDiskCache().get(cacheKey);
            this.cacheFile = cachedFile;
            // On a cache miss the previous loader list, already exhausted or null, is left in
            // place, so the loop moves on to the next key.
            if (cachedFile != null) {
                this.currentKey = sourceKey;
                this.modelLoaders = this.helper.context.getRegistry().getModelLoaders(cachedFile);
                this.loaderIndex = 0;
            }
        }
    }

    @Override
    public final void cancel() {
        // The volatile field is read once, so the null check and the cancel act on the same value.
        LoadDataResult client = this.loadData;
        if (client != null) {
            client.fetcher.cancel();
        }
    }
}
