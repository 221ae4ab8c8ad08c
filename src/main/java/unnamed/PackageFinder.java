package unnamed;

public interface PackageFinder {
    /**
     * The fragment of the package named, or null when there is none.
     */
    PackageFragment findPackages(QualifiedName name);
}
