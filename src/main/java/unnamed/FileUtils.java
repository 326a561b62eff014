/*
 * Moves whole files and streams between disk and NIO buffers. mapFile maps a file read-only into
 * memory. readToDirectBuffer drains a stream into an exactly sized direct buffer through a shared
 * 16 KiB scratch array, and writeBufferToFile writes a buffer from position 0 and forces it to
 * storage. rewindBuffer resets the position so the other methods work on a buffer from its start.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.concurrent.atomic.AtomicReference;

public abstract class FileUtils {
    /**
     * Holds at most one spare scratch array. A caller takes it with getAndSet(null), so concurrent
     * readers never share an array, and the caller returns it when finished.
     */
    public static final AtomicReference<byte[]> BUFFER_CACHE = new AtomicReference<>();

    public static MappedByteBuffer mapFile(File fileToMap) throws IOException {
        FileChannel fileChannel = null;
        RandomAccessFile randomMap = null;
        try {
            long size = fileToMap.length();
            // Rejects a file larger than Integer.MAX_VALUE bytes, such as a 3 GiB file, and also
            // an empty file, before anything is opened.
            if (size > 2147483647L) {
                throw new IOException("File too large to map into memory");
            }
            if (size == 0L) {
                throw new IOException("File unsuitable for memory mapping");
            }
            randomMap = new RandomAccessFile(fileToMap, "");
            fileChannel = randomMap.getChannel();
            // The mapping stays valid after the finally block closes the channel and file. load()
            // asks for the contents to be paged into physical memory.
            return fileChannel.map(FileChannel.MapMode.READ_ONLY, 0L, size).load();
        } finally {
            if (fileChannel != null) {
                try {
                    fileChannel.close();
                } catch (IOException ignored) {
                }
            }
            if (randomMap != null) {
                try {
                    randomMap.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public static ByteBuffer readToDirectBuffer(InputStream input) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(16384);
        byte[] andSet = BUFFER_CACHE.getAndSet(null);
        if (andSet == null) {
            andSet = new byte[16384];
        }
        while (true) {
            final int bytesRead = input.read(andSet);
            if (bytesRead < 0) {
                break;
            }
            byteArrayOutputStream.write(andSet, 0, bytesRead);
        }
        // The array is put back only after a clean read to end of stream. If read throws, the
        // cache stays empty and the next call allocates a new array.
        BUFFER_CACHE.set(andSet);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        int length = byteArray.length;
        ByteBuffer byteBufferAllocateDirect = ByteBuffer.allocateDirect(length);
        byteBufferAllocateDirect.put(byteArray);
        // After put, the position sits at the end, for example 5000 after 5000 bytes, so it is
        // reset to 0; the limit already equals the capacity. An empty stream gives a zero-capacity
        // buffer.
        return rewindBuffer(byteBufferAllocateDirect);
    }

    /**
     * Only the position changes and the limit is kept, so the buffer reads from 0 up to its
     * existing limit.
     */
    public static ByteBuffer rewindBuffer(ByteBuffer byteBuffer) {
        byteBuffer.position(0);
        return byteBuffer;
    }

    public static void writeBufferToFile(ByteBuffer directBuffer, File fileToWrite) throws IOException {
        rewindBuffer(directBuffer);
        FileChannel fileChannel = null;
        RandomAccessFile randomWrite = null;
        try {
            randomWrite = new RandomAccessFile(fileToWrite, "");
            fileChannel = randomWrite.getChannel();
            fileChannel.write(directBuffer);
            // force(false) flushes the file content to storage but does not require the metadata
            // to be flushed.
            fileChannel.force(false);
            fileChannel.close();
            randomWrite.close();
        } finally {
            if (fileChannel != null) {
                try {
                    fileChannel.close();
                } catch (IOException ignored) {
                }
            }
            if (randomWrite != null) {
                try {
                    randomWrite.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
