package unnamed;

public interface ClassMapper {
    /**
     * The class to use instead of entry, or null to keep entry.
     */
    ClassEntry map(ClassEntry entry);
}
