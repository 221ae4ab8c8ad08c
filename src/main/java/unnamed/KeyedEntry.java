/*
 * An entry whose key sits inside a nested Key; unwrap returns the original object unchanged.
 */
package unnamed;

public final class KeyedEntry {
    public final Key key;

    public KeyedEntry(Object key) {
        this.key = new Key(key);
    }

    public static final class Key {
        private final Object value;

        Key(Object value) {
            this.value = value;
        }

        public Object unwrap() {
            return value;
        }
    }
}
