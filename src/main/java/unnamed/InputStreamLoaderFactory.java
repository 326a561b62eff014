/*
 * Wraps each InputStream it is given in a y12 that shares the one array pool passed at
 * construction; a() reports InputStream as the accepted input type.
 */
package unnamed;

import java.io.InputStream;

public final class InputStreamLoaderFactory implements qg1 {
    public final sj1 arrayPool;

    public InputStreamLoaderFactory(sj1 arrayPool) {
        this.arrayPool = arrayPool;
    }

    @Override
    public final rg1 b(Object obj) {
        InputStream inputStream = (InputStream) obj;
        return new y12(inputStream, this.arrayPool);
    }

    @Override
    public final Class a() {
        return InputStream.class;
    }
}
