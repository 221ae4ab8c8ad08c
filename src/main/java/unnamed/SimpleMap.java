/*
 * A plain HashMap from objects to objects that adds no behaviour.
 */
package unnamed;

import java.util.HashMap;

public final class SimpleMap extends HashMap<Object, Object> {
}
