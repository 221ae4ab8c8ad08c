/*
 * Maps an entry object to an int index.
 */
package unnamed;

public interface IndexLookup {
    int lookupIndex(Object entry);
}
