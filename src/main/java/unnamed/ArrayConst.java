package unnamed;

import java.util.List;

/** An array constant; value is the list of element constants. */
public abstract class ArrayConst extends CompileConst {
    /**
     * Subclasses supply getType. The list is stored as value as given.
     */
    protected ArrayConst(List<CompileConst> elements) {
        super(elements);
    }
}
