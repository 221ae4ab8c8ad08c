/*
 * A function descriptor for a constructor, built from its value parameters.
 */
package unnamed;

import java.util.List;

public final class ConstructorDesc extends FunctionDesc {
    public ConstructorDesc(List<ParameterDesc> valueParameters) {
        super(valueParameters);
    }
}
