/*
 * A scope that finds a classifier by simple name and lookup origin.
 */
package unnamed;

public interface DeclarationScope {
    Classifier findClassifier(SimpleName name, LookupOrigin origin);
}
