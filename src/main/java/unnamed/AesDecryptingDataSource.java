/*
 * Decrypts an upstream byte stream with AES in CBC mode and PKCS7 padding, using a fixed key and
 * IV. open builds a fresh cipher, wraps the upstream in a SourceInputStream and a
 * CipherInputStream, then opens the upstream. read pulls decrypted bytes from that stream, and
 * close drops it and closes the upstream. open must come before read, while URI, headers and
 * listeners pass straight to the upstream.
 */
package unnamed;

import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesDecryptingDataSource implements StreamingSource {
    /**
     * Null before open and after close; read relies on it being set.
     */
    public CipherInputStream cipherStream;
    public final StreamingSource upstream;
    public final byte[] key;
    public final byte[] iv;

    public AesDecryptingDataSource(StreamingSource upstream, byte[] key, byte[] iv) {
        this.upstream = upstream;
        this.key = key;
        this.iv = iv;
    }

    @Override
    public final long open(SourceSpec dataSpec) throws UnsupportedEncodingException, SourceReadException, SourceOpenException, SourceIOException {
        Cipher cipher;
        try {
            // When the algorithm is missing or the key or IV is rejected, the exception goes to
            // CryptoErrors.handle. open then throws and no stream is set.
            cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            CryptoErrors.handle(e);
            throw new IllegalStateException(e);
        }

        SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
        IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
        try {
            // Mode 2 is Cipher.DECRYPT_MODE; a new cipher on each open restarts CBC from the IV.
            cipher.init(2, keySpec, ivParameterSpec);
        } catch (InvalidKeyException | InvalidAlgorithmParameterException e) {
            CryptoErrors.handle(e);
            throw new IllegalStateException(e);
        }

        SourceInputStream source = new SourceInputStream(upstream, dataSpec);
        // The wrapper is stored before the upstream is opened, so if source.open throws, close
        // still sees a stream and closes the upstream.
        cipherStream = new CipherInputStream(source, cipher);
        source.open();
        // Reports -1 whatever the upstream length, since removing the padding makes the plaintext
        // shorter than the ciphertext.
        return -1;
    }

    @Override
    public final void close() {
        CipherInputStream cipherStream = this.cipherStream;
        // Only a source that got as far as setting the stream closes the upstream, so a second
        // close does nothing.
        if (cipherStream != null) {

            this.cipherStream = null;
            upstream.close();
        }
    }

    @Override
    public final Uri getUri() {
        return upstream.getUri();
    }

    @Override
    public final Map getResponseHeaders() {
        return upstream.getResponseHeaders();
    }

    @Override
    public final void addTransferListener(TransferObserver listener) {
        listener.getClass();
        upstream.addTransferListener(listener);
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) {
        try {
            // Throws NullPointerException when called before open or after close.
            cipherStream.getClass();
            int read = cipherStream.read(buffer, offset, length);
            // Any negative count becomes -1 for end of input.
            return read < 0 ? -1 : read;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // throws the checked exception unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
