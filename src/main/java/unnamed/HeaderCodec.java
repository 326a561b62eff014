/*
 * Converts header entries into a flat array of alternating name and value byte arrays. A second
 * pass then Base64-decodes the values of names ending in the binary suffix. Decoding happens in
 * place until a binary value with a comma turns up. From that pair on, the output is rebuilt in a
 * list so that one value can grow into several pairs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.logging.Logger;

public abstract class HeaderCodec {
    static {
        Logger.getLogger(HeaderCodec.class.getName());
    }

    // Flattens headers into name/value byte pairs; values of binary-suffixed headers are decoded,
    // and comma-separated ones are split into several pairs.
    public static byte[][] encodeHeaderPairs(ArrayList<HeaderEntry> headers) {
        boolean z;
        ArrayList arrayList;
        // Two slots per header; for example 3 headers give 6 slots, with names at even indexes and
        // values at odd ones.
        byte[][] bArr = new byte[headers.size() * 2][];
        int i = 0;
        for (HeaderEntry header : headers) {
            int i2 = i + 1;
            bArr[i] = header.name.toByteArray();
            i = i2 + 1;
            bArr[i2] = header.value.toByteArray();
        }
        byte[] bArr2 = HeaderBytes.BINARY_SUFFIX;
        // Steps by 2, so i3 always indexes a name and i4 its value.
        for (int i3 = 0; i3 < bArr.length; i3 += 2) {
            byte[] bArr3 = bArr[i3];
            int i4 = i3 + 1;
            byte[] bArr4 = bArr[i4];
            if (HeaderBytes.hasSuffix(bArr3, bArr2)) {
                int i5 = 0;
                while (true) {
                    if (i5 >= bArr4.length) {
                        z = false;
                        break;
                    } else {
                        if (bArr4[i5] == 44) {
                            z = true;
                            break;
                        }
                        i5++;
                    }
                }
                if (z) {
                    ArrayList arrayList2 = new ArrayList(bArr.length + 10);
                    // Pairs before i3 are copied as they stand; any earlier binary values there
                    // were already decoded in place.
                    for (int i6 = 0; i6 < i3; i6++) {
                        arrayList2.add(bArr[i6]);
                    }
                    while (i3 < bArr.length) {
                        byte[] bArr5 = bArr[i3];
                        byte[] bArr6 = bArr[i3 + 1];
                        if (HeaderBytes.hasSuffix(bArr5, bArr2)) {
                            int i7 = 0;
                            // i8 runs one past the end so the piece after the last comma is also
                            // emitted. Example: value "a,b" gives pieces [0,1) and [2,3), which
                            // become two pairs with the same name.
                            for (int i8 = 0; i8 <= bArr6.length; i8++) {
                                if (i8 == bArr6.length || bArr6[i8] == 44) {
                                    arrayList2.add(bArr5);
                                    arrayList2.add(Base64Codec.BASE64.decode(new String(bArr6, i7, i8 - i7, TextCharsets.DEFAULT)));
                                    i7 = i8 + 1;
                                }
                            }
                            arrayList = arrayList2;
                        } else {
                            arrayList2.add(bArr5);
                            arrayList2.add(bArr6);
                            arrayList = arrayList2;
                        }
                        arrayList2 = arrayList;
                        i3 += 2;
                    }
                    // Returning here skips the rest of the in-place loop, because the list pass
                    // above handled every remaining pair.
                    return (byte[][]) arrayList2.toArray(new byte[0][]);
                }
                // No comma: the whole value is decoded and replaces the raw bytes in the array.
                bArr[i4] = Base64Codec.BASE64.decode(new String(bArr4, TextCharsets.DEFAULT));
            }
        }
        return bArr;
    }
}
