package unnamed;

import java.util.HashMap;
import java.util.Map;

/** A metadata message; extensions map a protocol key to its value. */
public class ProtoMessage {
    /**
     * Keys are matched by equals and hashCode, so protocol keys must keep both consistent.
     */
    public final Map<Object, Object> extensions = new HashMap<>();

    public Object getExtension(Object key) {
        return extensions.get(key);
    }
}
