/*
 * Drives the HybridDispatcher and ObjectHolder wrappers and TypeProjection through JUnit
 * assertions. It covers projection equality and text, class lookup through a package finder that
 * knows only java.util, mapped supertype neighbors, a fluent builder chain, chained scope lookup,
 * flag validation and a per-class cache. JUnit builds a fresh instance for each test method, so
 * the util fragment and finder fields start empty every time. fragmentTextListsResolvedClasses
 * relies on resolveJavaType recording into util, which a second dispatcher wrapping the same
 * fragment then prints.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;

import kotlin.jvm.functions.Function1;

import org.junit.Test;

public class KotlinReflectionTest {
    private final PackageFragment util = new PackageFragment("java.util");
    /**
     * The finder returns util only for the name java.util and null for any other package, which is
     * why String, from java.lang, resolves to null below.
     */
    private final HybridDispatcher finder = new HybridDispatcher(0, (PackageFinder) name -> name.toString().equals("java.util") ? util : null);

    @Test
    public void projectionsCompareByVarianceAndType() {
        TypeProjection in = new TypeProjection(ProjectionVariance.IN, new ProjectedType("kotlin/String"));
        assertEquals(in, new TypeProjection(ProjectionVariance.IN, new ProjectedType("kotlin/String")));
        assertEquals(in.hashCode(), new TypeProjection(ProjectionVariance.IN, new ProjectedType("kotlin/String")).hashCode());
        assertNotEquals(in, new TypeProjection(ProjectionVariance.OUT, new ProjectedType("kotlin/String")));
        assertNotEquals(in, TypeProjection.STAR);
        assertEquals(0, TypeProjection.STAR.hashCode());
        assertEquals("KmTypeProjection(variance=IN, type=kotlin/String)", in.toString());
    }

    @Test
    public void resolvesNestedAndTopLevelClasses() {
        // Resolving the nested Map.Entry records its top-level class Map in the fragment, as the
        // fragment text in the next test shows.
        assertEquals(Map.Entry.class, finder.resolveJavaType(new JavaClassRef(Map.Entry.class)).javaClass);
        assertEquals(ArrayList.class, finder.resolveJavaType(new JavaClassRef(ArrayList.class)).javaClass);
        assertNull(finder.resolveJavaType(new JavaClassRef(String.class)));
    }

    @Test
    public void fragmentTextListsResolvedClasses() {
        HybridDispatcher text = new HybridDispatcher(16, util);
        assertEquals("package java.util: []", text.toString());
        // The lookup goes through the finder field, yet the separate text dispatcher reflects it
        // because both reach the same util fragment.
        finder.resolveJavaType(new JavaClassRef(Map.Entry.class));
        assertEquals("package java.util: [Map]", text.toString());
    }

    @Test
    public void neighborsAreMappedSupertypes() {
        // ArrayList's direct supertypes are AbstractList plus List, RandomAccess, Cloneable and
        // Serializable. The expected list shows the superclass passed through this mapper, which
        // yields Object. The interfaces, for which the mapper returns null, come through unchanged
        // and in declaration order.
        HybridDispatcher provider = new HybridDispatcher(0, (ClassMapper) entry -> entry.javaClass == AbstractList.class ? new ClassEntry(Object.class) : null);
        List<Class> classes = new ArrayList<>();
        for (Object neighbor : provider.neighbors(new ClassEntry(ArrayList.class))) {
            classes.add(((ClassEntry) neighbor).javaClass);
        }
        assertEquals(List.of(Object.class, List.class, RandomAccess.class, Cloneable.class, Serializable.class), classes);
    }

    @Test
    public void copyBuilderBuildsTheErrorFunction() {
        ErrorFunction function = new ErrorFunction();
        HybridDispatcher builder = new HybridDispatcher(0, function);
        // Every call in the chain returns the same builder, and build hands back the exact
        // ErrorFunction given to the constructor, whatever was set along the way.
        assertSame(function, builder.setOwner(new DeclarationOwner() {}).preserveSource().setValueParameters(Collections.emptyList())
                .setInheritanceMode(new InheritanceMode() {}).dropOriginal().setReturnType(new TypeRef(null)).hideForClash()
                .setAccessLevel(new AccessLevel() {}).checkedSelect(1).setName(new DeclarationName() {})
                .setSubstitution(new SubstitutionSpec() {}).hideForResolution().unwrapped().reset()
                .withFlag(new BuilderFlag() {}).finish().build());
        // checkedSelect accepts 1 in the chain above but throws NullPointerException for 0.
        assertThrows(NullPointerException.class, () -> builder.checkedSelect(0));
    }

    @Test
    public void childScopeLooksInSourceThenParent() {
        // The root answers every name by prefixing "root ", so any miss in the child surfaces as a
        // root answer.
        ChainedScope root = new ChainedScope(null, 0, name -> "root " + name);
        // The child's source knows only "a" and returns null otherwise; that null is what sends
        // lookup on to the parent.
        ScopeNode child = new HybridDispatcher(0, (ScopeSource) name -> name.name.equals("a") ? "child a" : null).createChild(root);
        assertEquals("child a", child.lookup(SimpleName.identifier("a")));
        assertEquals("root b", child.lookup(SimpleName.identifier("b")));
    }

    @Test
    public void flagDelegateAcceptsOnlyBooleanFlags() {
        // A one-bit FlagField is accepted, while the two-bit field below is rejected with a
        // message naming the field that was passed.
        assertEquals(14, new ObjectHolder(new FlagsHolder() {}, new FlagField(1, 1)).kind);
        IllegalArgumentException failure = assertThrows(IllegalArgumentException.class, () -> new ObjectHolder(new FlagsHolder() {}, new FlagField(2, 1)));
        assertTrue(failure.getMessage().contains("FlagField(bitWidth=2, value=1) was passed"));
    }

    @Test
    public void cacheCreatesOneValuePerClass() {
        List<Class> created = new ArrayList<>();
        // The factory logs each class it is called for, so the final list proves that a repeat
        // request for String reuses the cached object without calling the factory again.
        ObjectHolder cache = new ObjectHolder((Function1<Class, Object>) type -> {
            created.add((Class) type);
            return new Object();
        });
        Object first = cache.getOrCreate(String.class);
        assertSame(first, cache.getOrCreate(String.class));
        assertNotSame(first, cache.getOrCreate(Integer.class));
        assertEquals(List.of(String.class, Integer.class), created);
    }
}
