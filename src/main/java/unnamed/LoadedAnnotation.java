package unnamed;

import java.util.Map;

/** A resolved annotation: its class type and its arguments by parameter name. */
public final class LoadedAnnotation {
    public final SimpleTypeRef type;
    public final Map<SimpleName, CompileConst> arguments;
    public final SourceElementRef source;

    public LoadedAnnotation(SimpleTypeRef type, Map<SimpleName, CompileConst> arguments, SourceElementRef source) {
        this.type = type;
        this.arguments = arguments;
        this.source = source;
    }
}
