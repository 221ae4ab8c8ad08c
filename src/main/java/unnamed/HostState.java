package unnamed;

/** State of a host. */
public class HostState {
}
