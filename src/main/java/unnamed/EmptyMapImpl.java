/*
 * A shared empty map; its entry set is empty, so AbstractMap lookups find nothing.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

public class EmptyMapImpl extends AbstractMap {
    public static final EmptyMapImpl INSTANCE = new EmptyMapImpl();

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }
}
