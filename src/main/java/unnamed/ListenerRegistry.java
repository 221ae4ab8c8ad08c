/*
 * A registry that an activity listener can be removed from.
 */
package unnamed;

public interface ListenerRegistry {
    void removeListener(ActivityListener listener);
}
