package unnamed;

/** A declaration types are built on; it serves as its own type constructor. */
public interface ClassifierDesc extends KotlinTypeRef.TypeConstructor {
}
