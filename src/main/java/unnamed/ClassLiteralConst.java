package unnamed;

import java.util.List;

/** A class literal: value is the class id, wrapped in arrayDimensions levels of Array. */
public final class ClassLiteralConst extends CompileConst {
    private final int arrayDimensions;

    public ClassLiteralConst(ClassIdentifier classId, int arrayDimensions) {
        super(classId);
        this.arrayDimensions = arrayDimensions;
    }

    /** KClass of the class, or of Array<...> of it. */
    @Override
    public KotlinTypeRef getType(ModuleDesc module) {
        // Example: kotlin/String with arrayDimensions 2 gives KClass<Array<Array<String>>>.
        KotlinTypeRef type = module.findClass((ClassIdentifier) value).getDefaultType();
        for (int i = 0; i < arrayDimensions; i++) {
            type = new SimpleTypeRef(module.findClass(new ClassIdentifier("kotlin/Array")), List.of(type));
        }
        return new SimpleTypeRef(module.findClass(new ClassIdentifier("kotlin/reflect/KClass")), List.of(type));
    }
}
