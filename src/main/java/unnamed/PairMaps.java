/*
 * Collects pairs into an insertion-ordered map. A repeated key keeps its first position but takes
 * the later value.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

public final class PairMaps {
    public static Map toMap(List<Pair> pairs) {
        LinkedHashMap map = new LinkedHashMap(MapCapacity.mapCapacity(pairs.size()));
        for (Pair pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }
}
