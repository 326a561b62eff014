/*
 * Serves the bytes of a packaged app asset through the DataSourceBase lifecycle. open turns the
 * URI path into an asset name, skips to the requested position and records how many bytes may be
 * read. read hands out bytes and counts them down. close releases the stream and ends the
 * transfer. I/O failures become CodedExceptionWrapper with code 2005 for a missing asset, 2008 for
 * a skip that falls short and 2000 for any other I/O error, and these are rethrown without being
 * declared.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class AssetDataSource extends DataSourceBase 
{
    public final AssetManager assets;
    /**
     * Bytes still allowed to be read; -1 means the length is unknown and reads run until the
     * stream ends.
     */
    public long bytesRemaining;
    public InputStream inputStream;
    /**
     * True only between a successful open and the next close, so transferEnded fires once per
     * started transfer.
     */
    public boolean opened;
    public Uri uri;

    public AssetDataSource(Context context) 
    {
        super(false);
        this.assets = context.getAssets();
    }

    @Override
    public final long open(DataSpec dataSpec) 
    {
        try 
        {
            try 
            {
                Uri uri = dataSpec.uri;
                long skipped = dataSpec.position;
                this.uri = uri;
                // A URI with no path makes the next line throw NullPointerException before any
                // stream is opened.
                String path = uri.getPath();
                path.getClass();
                // Strips the 15 character prefix, so /android_asset/fonts/a.ttf becomes
                // fonts/a.ttf, while /fonts/a.ttf only loses its leading slash.
                if (path.startsWith("/android_asset/")) 
                {
                    path = path.substring(15);
                } 
                else if (path.startsWith("/")) 
                {
                    path = path.substring(1);
                }
                transferInitializing();
                this.inputStream = this.assets.open(path, 1);
                // skip may move fewer bytes than asked when the asset is shorter than the
                // requested position, which is reported as code 2008.
                if (this.inputStream.skip(skipped) < skipped) 
                {
                    throw new CodedExceptionWrapper(null, 2008);
                }
                long length = dataSpec.length;
                if (length != -1) 
                {
                    this.bytesRemaining = length;
                } 
                else 
                {
                    this.bytesRemaining = (long) this.inputStream.available();
                    // available returning Integer.MAX_VALUE does not give a real size, so the
                    // length is recorded as unknown (-1).
                    if (this.bytesRemaining == 2147483647L) 
                    {
                        this.bytesRemaining = -1;
                    }
                }
            } 
            catch (CodedExceptionWrapper e) 
            {
                throw e;
            } 
            catch (IOException e2) 
            {
                throw new CodedExceptionWrapper(e2, e2 instanceof FileNotFoundException ? 2005 : 2000);
            }
            // Set only after every step above has succeeded, so a failed open leaves close with no
            // transfer to end.
            this.opened = true;
            transferStarted(dataSpec);
            return this.bytesRemaining;
        } 
        catch (Throwable thrown) 
        {
            // Rethrows the caught throwable unchanged while keeping the method free of a throws
            // clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void close() 
    {
        try 
        {
            // The URI is cleared first, so getUri returns null even when closing the stream fails.
            this.uri = null;
            try 
            {
                if (this.inputStream != null) 
                {
                    this.inputStream.close();
                }
            } 
            catch (IOException e) 
            {
                throw new CodedExceptionWrapper(e, 2000);
            } 
            finally 
            {
                // The finally block drops the stream and ends the transfer even when close threw,
                // so a second close does nothing.
                this.inputStream = null;
                if (this.opened) 
                {
                    this.opened = false;
                    transferEnded();
                }
            }
        } 
        catch (Throwable thrown) 
        {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Uri getUri() 
    {
        return this.uri;
    }

    @Override
    public final int read(byte[] buffer, int offset, int readLength) 
    {
        try 
        {
            // A zero length request returns 0 before the end of data is checked, so it never
            // reports end of input.
            if (readLength == 0) 
            {
                return 0;
            }
            long remaining = this.bytesRemaining;
            // With nothing left (0) the method falls through and returns -1 to signal the end of
            // data.
            if (remaining != 0) 
            {
                int read;
                try 
                {
                    // Caps the request at the bytes left: with 100 remaining and readLength 4096
                    // only 100 are asked for. An unknown length passes readLength unchanged.
                    int toRead = remaining != -1 ? (int) Math.min(remaining, (long) readLength) : readLength;
                    InputStream stream = this.inputStream;
                    String device = MediaUtil.DEVICE;
                    read = stream.read(buffer, offset, toRead);
                } 
                catch (IOException e) 
                {
                    throw new CodedExceptionWrapper(e, 2000);
                }
                if (read != -1) 
                {
                    // The count is kept at -1 when the length is unknown, so it never goes
                    // negative by subtraction.
                    if (this.bytesRemaining != -1) 
                    {
                        this.bytesRemaining -= (long) read;
                    }
                    bytesTransferred(read);
                    return read;
                }
            }
            return -1;
        } 
        catch (Throwable thrown) 
        {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T 
    {
        throw (T) thrown;
    }
}
