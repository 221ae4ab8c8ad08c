/*
 * A function described only by its value parameters. The getter returns the same list object the
 * constructor received.
 */
package unnamed;

import java.util.List;

public class FunctionDesc {
    private final List<ParameterDesc> valueParameters;

    public FunctionDesc(List<ParameterDesc> valueParameters) {
        this.valueParameters = valueParameters;
    }

    public List<ParameterDesc> getValueParameters() {
        return valueParameters;
    }
}
