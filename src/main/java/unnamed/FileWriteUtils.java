/*
 * Provides two file helpers. One resolves an image cache directory under a base directory, first
 * checking whether the child path has its own root prefix. The other writes a string to a file
 * stream in a given charset: short strings are encoded in one pass, and long ones are streamed
 * through a reused encoder in fixed-size chunks.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;
import java.nio.charset.CodingErrorAction;

public abstract class FileWriteUtils extends Typography2 {

    public static File getImageCacheDir(File baseDir) {
        File imageCacheSubdir = new File("image_cache");

        String basePath = imageCacheSubdir.getPath();
        basePath.getClass();

        char separatorChar = File.separatorChar;
        int rootLength = 0;
        // The root length depends on where the first separator falls. At index 0 it is one char,
        // unless the separator is doubled, as in //host/share/x, where it runs through the
        // separator after share. Right after a colon it runs through that separator, and with no
        // separator but a trailing colon it is the whole path.
        int firstSepIndex = StringUtil.indexOf(basePath, separatorChar, 0, 4);

        if (firstSepIndex == 0) {
            if (basePath.length() <= 1 || basePath.charAt(1) != separatorChar) {
                rootLength = 1;
            } else {
                int secondSepIndex = StringUtil.indexOf(basePath, separatorChar, 2, 4);
                if (secondSepIndex >= 0) {
                    secondSepIndex = StringUtil.indexOf(basePath, separatorChar, secondSepIndex + 1, 4);
                    rootLength = secondSepIndex >= 0 ? secondSepIndex + 1 : basePath.length();
                } else {
                    rootLength = 1;
                }
            }
        } else if (firstSepIndex > 0 && basePath.charAt(firstSepIndex - 1) == ':') {
            rootLength = firstSepIndex + 1;
        } else if (firstSepIndex == -1 && StringUtil.endsWith(basePath, ':')) {
            rootLength = basePath.length();
        }

        // A child with its own root is returned unchanged; otherwise it is joined to the base,
        // e.g. base /data/cache gives /data/cache/image_cache and base /data/ gives
        // /data/image_cache.
        if (rootLength > 0) {
            return imageCacheSubdir;
        }

        String parentPath = baseDir.toString();
        parentPath.getClass();

        if (parentPath.length() == 0 || StringUtil.endsWith(parentPath, separatorChar)) {
            return new File(parentPath + imageCacheSubdir);
        }
        return new File(parentPath + separatorChar + imageCacheSubdir);
    }

    public static final void writeStringToStream(FileOutputStream fileOutputStream, String string, Charset charset) throws IOException {
        fileOutputStream.getClass();
        charset.getClass();

        // Strings under 16384 chars are encoded in one call; longer ones take the chunked path, so
        // no byte array for the whole string is built.
        if (string.length() < 16384) {
            byte[] bytes = string.getBytes(charset);
            bytes.getClass();
            fileOutputStream.write(bytes);
        } else {
            CharsetEncoder newEncoder = charset.newEncoder();
            CodingErrorAction codingErrorAction = CodingErrorAction.REPLACE;
            // REPLACE substitutes malformed or unmappable input instead of failing, so encode
            // reports only underflow or overflow.
            newEncoder.onMalformedInput(codingErrorAction).onUnmappableCharacter(codingErrorAction);

            CharBuffer charBuffer = CharBuffer.allocate(8192);
            newEncoder.getClass();

            // Sized so one full chunk always fits: for UTF-8, maxBytesPerChar is 3, giving 24576
            // bytes.
            ByteBuffer byteBuffer = ByteBuffer.allocate(((int) (Math.ceil(newEncoder.maxBytesPerChar()) * 8192)));

            byteBuffer.getClass();

            int offset = 0;
            // Number of chars left over at the start of the char buffer from the previous round
            int carried = 0;
            while (offset < string.length()) {
                int space = 8192 - carried;
                int min = Math.min(space, string.length() - offset);
                int end = offset + min;
                char[] array = charBuffer.array();

                array.getClass();
                string.getChars(offset, end, array, carried);

                Buffer byteBuffer2 = charBuffer;
                byteBuffer2.limit(carried + min);
                // endOfInput is true only on the last chunk; e.g. a 20000-char string is sent as
                // 8192, 8192 and then 3616 chars.
                CoderResult coderResult = newEncoder.encode(charBuffer, byteBuffer, end == string.length());

                if (!coderResult.isUnderflow()) {
                    Logger3.fail("Check failed.");
                    break;
                } else {
                    fileOutputStream.write(byteBuffer.array(), 0, byteBuffer.position());
                    // Input left after underflow, such as a high surrogate whose pair is in the
                    // next chunk, is moved to index 0; clear keeps that char, and the next copy
                    // starts after it.
                    if (charBuffer.position() != charBuffer.limit()) {
                        charBuffer.put(0, charBuffer.get());
                        carried = 1;
                    } else {
                        carried = 0;
                    }
                    byteBuffer2.clear();
                    Buffer byteBuffer3 = byteBuffer;
                    byteBuffer3.clear();
                    offset = end;
                }
            }
        }
    }
}
