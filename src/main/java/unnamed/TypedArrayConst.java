package unnamed;

import java.util.List;

/** An array whose type is given rather than derived from its elements. */
public final class TypedArrayConst extends ArrayConst {
    private final KotlinTypeRef type;

    public TypedArrayConst(List<CompileConst> elements, KotlinTypeRef type) {
        super(elements);
        this.type = type;
    }

    @Override
    public KotlinTypeRef getType(ModuleDesc module) {
        // The given type is returned even for an empty array, where no element could supply one.
        return type;
    }
}
