/*
 * Writes cached data as a series of fragment files inside the FileCache directory and registers
 * each finished file with the cache. openNextFile places the new file at spec.position plus
 * bytesWritten, tells the evictor its expected size and points outputStream at it.
 * closeCurrentFile flushes that file and, under the cache's lock, records it as a span and
 * persists the index. The two calls alternate, and closeCurrentFile takes outputBytesWritten as
 * the open file's length; openNextFile resets that counter to zero.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class CacheFileWriter {

    public final FileCache cache;

    public final long maxFileSize;

    public final int bufferSize;

    public SourceSpec dataSpec;

    public long fragmentSize;

    public File file;

    public OutputStream outputStream;

    public long outputBytesWritten;

    public long bytesWritten;
    public ReusableOutputBuffer bufferedStream;

    /**
     * getClass throws NullPointerException for a null cache. Both limits are fixed here: 5242880
     * bytes is 5 MiB and 20480 bytes is 20 KiB.
     */
    public CacheFileWriter(FileCache cache) {
        cache.getClass();
        this.cache = cache;
        this.maxFileSize = 5242880L;
        this.bufferSize = 20480;
    }

    public final void closeCurrentFile() throws IOException {
        OutputStream outputStream = this.outputStream;
        // With no file open there is nothing to flush or register, so a second call in a row
        // returns at once.
        if (outputStream == null) {
            return;
        }
        try {
            outputStream.flush();
        } catch (Throwable th) {
            IoUtil.closeQuietly(this.outputStream);
            this.outputStream = null;
            File file2 = this.file;
            this.file = null;
            file2.delete();
            throw th;
        }
        IoUtil.closeQuietly(this.outputStream);
        this.outputStream = null;
        File file = this.file;
        this.file = null;
        FileCache cache = this.cache;
        long j = this.outputBytesWritten;
        // Registration holds the cache monitor, the same lock openNextFile takes, so the index,
        // the span set and the file index change together. A file no longer on disk is skipped
        // without error.
        synchronized (cache) {
            if (file.exists()) {
                // An empty file holds no data, so it is deleted instead of being added as a
                // zero-length span.
                if (j == 0) {
                    file.delete();
                    return;
                }
                CachedFileSpan entry = CachedFileSpan.fromFile(file, j, -9223372036854775807L, cache.index);
                entry.getClass();
                CacheEntry cachedContent = cache.index.get(entry.key);
                cachedContent.getClass();
                // The written range must still be reported as locked by its content entry. When
                // the content length is known (not -1), the span must end within it: position 4000
                // plus length 1000 needs a length of at least 5000.
                ErrorReporter.check(cachedContent.isFullyLocked(entry.position, entry.length));
                long l = MetadataUtil.contentLength(cachedContent.metadata);
                if (l != -1) {
                    ErrorReporter.check(entry.position + entry.length <= l);
                }
                if (cache.fileIndex != null) {
                    String name = file.getName();
                    try {
                        cache.fileIndex.set(entry.length, entry.timestamp, name);
                    } catch (IOException e) {
                        throw new CacheWriteException(e);
                    }
                }
                cache.addSpan(entry);
                try {
                    cache.index.store();
                } catch (IOException e2) {
                    throw new CacheWriteException(e2);
                }
                cache.notifyAll();
                return;
            }
        }
    }

    public final void openNextFile(SourceSpec spec) throws FileNotFoundException, CacheWriteException {
        long min;
        // Expected file size is -1 when the total length is unknown, otherwise the remaining bytes
        // capped at fragmentSize. With length 12000000, bytesWritten 10000000 and fragmentSize
        // 5242880 it is 2000000.
        long j = spec.length;
        if (j == -1) {
            min = -1;
        } else {
            min = Math.min(j - this.bytesWritten, this.fragmentSize);
        }
        FileCache fileCache = this.cache;
        String str = spec.key;
        String str2 = IoUtil.LABEL;
        long j2 = spec.position + this.bytesWritten;
        File file;
        synchronized (fileCache) {
            fileCache.ensureOpen();
            CacheEntry cachedContent = fileCache.index.get(str);
            cachedContent.getClass();
            ErrorReporter.check(cachedContent.isFullyLocked(j2, min));
            // If the cache directory is missing it is recreated, and removeStaleSpans runs before
            // any new file is placed.
            if (!fileCache.directory.exists()) {
                FileCache.createDirectories(fileCache.directory);
                fileCache.removeStaleSpans();
            }
            SpaceEvictor evictor = fileCache.evictor;
            // Only a known size is passed to the evictor's onStartFile; an unknown size skips that
            // call.
            if (min != -1) {
                evictor.onStartFile(fileCache, min);
            } else {
                evictor.getClass();
            }
            // Files are spread at random over ten subdirectories named 0 to 9, each created on
            // first use.
            File cacheDirectory = new File(fileCache.directory, Integer.toString(fileCache.random.nextInt(10)));
            if (!cacheDirectory.exists()) {
                FileCache.createDirectories(cacheDirectory);
            }
            file = CachedFileSpan.createFile(cacheDirectory, cachedContent.id, j2, System.currentTimeMillis());
        }
        this.file = file;
        FileOutputStream stream = io.sentry.config.a.f(new FileOutputStream(file), file);
        // A single buffer wrapper is kept and re-pointed at each new stream. A bufferSize of zero
        // or less writes straight to the file.
        if (this.bufferSize > 0) {
            ReusableOutputBuffer buffer = this.bufferedStream;
            if (buffer == null) {
                this.bufferedStream = new ReusableOutputBuffer(stream, this.bufferSize);
            } else {
                buffer.reset(stream);
            }
            this.outputStream = this.bufferedStream;
        } else {
            this.outputStream = stream;
        }
        this.outputBytesWritten = 0L;
    }
}
