/*
 * A value type identified only by its classifier string. Equality, hash and text all come from
 * that string, so two instances for "kotlin/String" are equal map keys.
 */
package unnamed;

/**
 * A projected type named by its classifier, such as "kotlin/String".
 */
public final class ProjectedType {
    private final String classifier;

    public ProjectedType(String classifier) {
        this.classifier = classifier;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ProjectedType && classifier.equals(((ProjectedType) other).classifier);
    }

    @Override
    public int hashCode() {
        return classifier.hashCode();
    }

    @Override
    public String toString() {
        return classifier;
    }
}
