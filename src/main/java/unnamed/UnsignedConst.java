package unnamed;

/** A Byte, Short, Int or Long holding the bits of a UByte, UShort, UInt or ULong. */
public final class UnsignedConst extends CompileConst {
    public UnsignedConst(Object value) {
        super(value);
    }

    @Override
    public KotlinTypeRef getType(ModuleDesc module) {
        // The box picks the unsigned type, e.g. a boxed Integer gives UInt and a Byte gives UByte.
        return module.getBuiltIns().type("U" + PrimitiveConst.typeName(value));
    }
}
