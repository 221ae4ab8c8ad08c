package unnamed;

import kotlin.Pair;

/** An enum entry: value pairs the enum class id with the entry name. */
public final class EnumConst extends CompileConst {
    public EnumConst(ClassIdentifier enumClassId, SimpleName entryName) {
        super(new Pair<>(enumClassId, entryName));
    }

    @Override
    public KotlinTypeRef getType(ModuleDesc module) {
        // An enum class missing from the module gives the error class's type, never null.
        return module.findClass((ClassIdentifier) ((Pair) value).getFirst()).getDefaultType();
    }
}
