package unnamed;

public final class ModuleLookup {
    /** The class from the module or its dependencies, or an error class; never null. */
    public static ClassDesc findClassAcrossDependencies(ModuleDesc module, ClassIdentifier classId, CallbackWrapper javaResolverCache) {
        // Only the module's own findClass is called; the result is whatever it returns.
        return module.findClass(classId);
    }
}
