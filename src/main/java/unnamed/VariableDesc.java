/*
 * Base for named, typed variable descriptors. The name and type are fixed at construction and
 * exposed only through getters.
 */
package unnamed;

public abstract class VariableDesc {
    private final SimpleName name;
    private final KotlinTypeRef type;

    protected VariableDesc(SimpleName name, KotlinTypeRef type) {
        this.name = name;
        this.type = type;
    }

    public SimpleName getName() {
        return name;
    }

    public KotlinTypeRef getType() {
        return type;
    }
}
