/*
 * A class's declaration container, holding its proto alongside the inherited name resolver.
 */
package unnamed;

public class ClassDeclarationContainer extends DeclarationContainer {
    public final ProtoMessage classProto;

    public ClassDeclarationContainer(ProtoMessage classProto, NameTable nameResolver) {
        super(nameResolver);
        this.classProto = classProto;
    }
}
