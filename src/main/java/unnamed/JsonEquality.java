/*
 * Compares two JSON values structurally, recursing through nested containers. Objects match when
 * they have the same size and every key maps to deeply equal values. Arrays match element by
 * element in order. Anything else falls back to equals, and a JsonValueException during a lookup
 * counts as unequal.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.regex.Pattern;

public abstract class JsonEquality {
    static {
        Pattern.compile("\\\\.");
        Pattern.compile("[\\\\\"/\b\f\n\r\t]");
    }

	public static boolean deepEquals(Object ja, Object jb) {
		if (ja == null && jb == null)
			return true;
		if (ja == null || jb == null)
			return false;
		if (ja instanceof JsonObject && jb instanceof JsonObject) {
			JsonObject jao = (JsonObject)ja;
			JsonObject jbo = (JsonObject)jb;
			HashMap bMap = jbo.map;
			// Equal sizes plus every key of the first map being present in the second means the
			// key sets are identical, so the second map needs no separate pass.
			if (jao.map.size() != bMap.size())
				return false;
			Iterator ki = jao.keys();

            while (ki.hasNext()) {
                String k = (String) ki.next();

                if (!bMap.containsKey(k)) return false;

                try {
                    CompositionHelper.validateKey(k);

                    if (!deepEquals(jao.get(k), jbo.get(k)))
                    {
                        return false;
                    }
                } catch (JsonValueException e) {
                    return false;
                }
            }
		} else if (ja instanceof JsonArray && jb instanceof JsonArray) {
			JsonArray jaa = (JsonArray)ja;
			ArrayList aItems = jaa.items;
			JsonArray jba = (JsonArray)jb;
			if (aItems.size() != jba.items.size())
				return false;
			for (int i = 0; i < aItems.size(); i++) {
				try {
					if (!deepEquals(jaa.get(i), jba.get(i)))
						return false;
				} catch (JsonValueException e) {
					return false;
				}
			}
		} else
			return ja.equals(jb);
		return true;
	}
}
