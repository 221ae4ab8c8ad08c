package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Build;

public final class ResourceTypeUtils {
    /** Loads a referenced colour list against the context's theme where the platform can (API 23+). */
    public static ColorStateList getColorStateList(Context context, TypedArray array, int index) {
        // 0 means the entry holds no resource reference, e.g. an inline colour.
        int id = array.getResourceId(index, 0);
        // Context.getColorStateList exists only from API 23. This call is the one that uses the
        // context's theme.
        if (id != 0 && Build.VERSION.SDK_INT >= 23) {
            return context.getColorStateList(id);
        }
        // Covers inline values and platforms below API 23.
        return array.getColorStateList(index);
    }

    /**
     * True when subtype's class is supertype's class or inherits it through supertypes; every
     * type is a subtype of Any. Type arguments are not compared.
     */
    public static boolean isSubtypeOf(KotlinTypeRef subtype, KotlinTypeRef supertype) {
        ClassifierDesc target = supertype.getTypeConstructor().getDeclaration();
        // Any is checked first, so every type is its subtype, whatever its declaration.
        if (target instanceof ClassDesc && BuiltInsChecks.classFqNameEquals((ClassDesc) target, StandardFqNames.any)) {
            return true;
        }
        ClassifierDesc declaration = subtype.getTypeConstructor().getDeclaration();
        // Declarations are compared by identity, not equals.
        if (declaration == target) {
            return true;
        }
        if (declaration instanceof ClassDesc) {
            // Depth-first over declared supertypes; the walk stops at the first match.
            for (KotlinTypeRef direct : ((ClassDesc) declaration).supertypes) {
                if (isSubtypeOf(direct, supertype)) {
                    return true;
                }
            }
        }
        return false;
    }
}
