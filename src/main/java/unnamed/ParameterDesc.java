/*
 * A named, typed parameter that stores both through VariableDesc.
 */
package unnamed;

public final class ParameterDesc extends VariableDesc {
    public ParameterDesc(SimpleName name, KotlinTypeRef type) {
        super(name, type);
    }
}
