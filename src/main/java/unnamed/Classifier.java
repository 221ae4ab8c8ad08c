/*
 * original returns the classifier this one stands for; ClassEntry returns itself.
 */
package unnamed;

public interface Classifier {
    Classifier original();
}
