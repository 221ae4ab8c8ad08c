/*
 * Throws Kotlin's NoWhenBranchMatchedException when no when branch matched.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class WhenFailures {
    public static void noMatchingBranch() {
        throw new NoWhenBranchMatchedException();
    }
}
