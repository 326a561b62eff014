/*
 * Immutable pair of a PolicyProvider and a configuration object with value semantics. equals
 * compares both parts with nw0.areEqual, hashCode hashes both, and toString lists provider and
 * config in that order.
 */
package unnamed;

import java.util.Arrays;

public final class ProviderConfigPair 
{
    public final Object config;
    public final PolicyProvider provider;

    public ProviderConfigPair(PolicyProvider provider, Object config) 
    {
        this.provider = provider;
        this.config = config;
    }

    @Override
    public final boolean equals(Object object) 
    {
        if (this == object) return true;
        // Requires the exact class, not a subclass, so equality stays symmetric.
        if (object != null && ProviderConfigPair.class == object.getClass()) 
        {
            ProviderConfigPair that = (ProviderConfigPair) object;
            if (nw0.areEqual(this.provider, that.provider) && nw0.areEqual(this.config, that.config)) 
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() 
    {
        // Arrays.hashCode accepts null parts, hashing a null provider or config as 0.
        return Arrays.hashCode(new Object[]{this.provider, this.config});
    }

    @Override
    public final String toString() 
    {
        ListHolder list = ErrorReporter.toStringHelper(this);
        list.add(this.provider, "provider");
        list.add(this.config, "config");
        return list.toString();
    }
}
