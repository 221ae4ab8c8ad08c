package unnamed;

/** Where a declaration's proto comes from, with the name table its ids refer to. */
public class DeclarationContainer {
    /**
     * The table that ids in the declaration's proto are resolved against.
     */
    public final NameTable nameResolver;

    public DeclarationContainer(NameTable nameResolver) {
        this.nameResolver = nameResolver;
    }
}
