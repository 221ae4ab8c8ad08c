package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A module's classes by id; a lookup falls back to its dependencies, depth first. */
public final class ModuleDesc {
    private final Map<ClassIdentifier, ClassDesc> classes = new HashMap<>();
    private final List<ModuleDesc> dependencies;
    private final BuiltIns builtIns = new BuiltIns();

    public ModuleDesc(List<ModuleDesc> dependencies, ClassDesc... classes) {
        this.dependencies = dependencies;
        for (ClassDesc classDesc : classes) {
            // A later class with the same id replaces the earlier one.
            this.classes.put(classDesc.classId, classDesc);
        }
    }

    public BuiltIns getBuiltIns() {
        return builtIns;
    }

    /** Never null: an unknown class comes back as an error class. */
    ClassDesc findClass(ClassIdentifier classId) {
        ClassDesc found = lookup(classId);
        // A fresh error class on each miss, so two misses do not return the same object.
        return found != null ? found : ErrorTypes.errorClass(classId);
    }

    private ClassDesc lookup(ClassIdentifier classId) {
        ClassDesc found = classes.get(classId);
        // Stops at the first match; each dependency's own dependencies are searched before the
        // next dependency.
        for (int i = 0; found == null && i < dependencies.size(); i++) {
            found = dependencies.get(i).lookup(classId);
        }
        return found;
    }

    /** The "kotlin" package classes as the module sees them. */
    public final class BuiltIns {
        public SimpleTypeRef getAnyType() {
            return type("Any");
        }

        /** T for Array<T>, the element type for IntArray, UIntArray and the like, else null. */
        public KotlinTypeRef getArrayElementType(KotlinTypeRef arrayType) {
            ClassifierDesc declaration = arrayType.getTypeConstructor().getDeclaration();
            String name = declaration instanceof ClassDesc ? ((ClassDesc) declaration).classId.name : "";
            if (name.equals("kotlin/Array")) {
                // Throws when the Array type has no arguments.
                return arrayType.arguments.get(0);
            }
            // kotlin/Array is handled above, where this cut would leave an empty name.
            if (name.startsWith("kotlin/") && name.endsWith("Array")) {
                // Example: "kotlin/IntArray" gives "Int"; 7 drops "kotlin/" and 5 drops "Array".
                return type(name.substring(7, name.length() - 5));
            }
            return null;
        }

        SimpleTypeRef type(String simpleName) {
            return findClass(new ClassIdentifier("kotlin/" + simpleName)).getDefaultType();
        }
    }
}
