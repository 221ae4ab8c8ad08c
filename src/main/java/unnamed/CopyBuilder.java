/*
 * A fluent builder for copying a function declaration. Each setter returns a CopyBuilder so calls
 * can be chained, and build produces the BuiltFunction.
 */
package unnamed;

import java.util.List;

public interface CopyBuilder {
    CopyBuilder setOwner(DeclarationOwner owner);

    CopyBuilder preserveSource();

    /**
     * The one method that returns a result other than a builder.
     */
    BuiltFunction build();

    CopyBuilder setValueParameters(List parameters);

    CopyBuilder setInheritanceMode(InheritanceMode mode);

    CopyBuilder dropOriginal();

    CopyBuilder setReturnType(TypeRef type);

    CopyBuilder hideForClash();

    CopyBuilder setAccessLevel(AccessLevel level);

    CopyBuilder checkedSelect(int selection);

    CopyBuilder setName(DeclarationName name);

    CopyBuilder setSubstitution(SubstitutionSpec substitution);

    CopyBuilder hideForResolution();

    CopyBuilder unwrapped();

    CopyBuilder reset();

    CopyBuilder withFlag(BuilderFlag flag);

    CopyBuilder finish();
}
