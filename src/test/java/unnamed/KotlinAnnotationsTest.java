/*
 * Tests annotation and constant loading from metadata messages against two modules. A builtIns
 * module holds Any, String, Int and Array, and a second module holds the app/Tag annotation class
 * with parameters count: Int and names: Array<String>. Messages name things by ids into the shared
 * NameTable, so each test picks ids that hit a known name, a missing one, or a mismatched type.
 * Robolectric runs the tests because CallbackWrapper is built from the test Application.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static unnamed.ArgumentValueType.ARRAY;
import static unnamed.ArgumentValueType.BYTE;
import static unnamed.ArgumentValueType.INT;
import static unnamed.ArgumentValueType.STRING;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KotlinAnnotationsTest {
    /**
     * Ids 0 to 6 in order: 0 is the Tag class, 1 and 2 are its parameter names, 3 and 4 are string
     * values, 5 is a name no parameter has, and 6 is a class absent from both modules.
     */
    private final NameTable names = new NameTable("app/Tag", "count", "names", "a", "b", "missing", "app/Unknown");
    private final DeclarationContainer container = new DeclarationContainer(names);
    private final CallbackWrapper wrapper = new CallbackWrapper(RuntimeEnvironment.getApplication(), null);
    private final ClassDesc string = cls("kotlin/String", DescriptorKind.CLASS, List.of());
    private final ClassDesc intClass = cls("kotlin/Int", DescriptorKind.CLASS, List.of());
    private final SimpleTypeRef stringArray = new SimpleTypeRef(cls("kotlin/Array", DescriptorKind.CLASS, List.of()), List.of(string.getDefaultType()));
    private final ClassDesc tag = cls("app/Tag", DescriptorKind.ANNOTATION_CLASS, List.of(new ConstructorDesc(List.of(
            new ParameterDesc(SimpleName.identifier("count"), intClass.getDefaultType()),
            new ParameterDesc(SimpleName.identifier("names"), stringArray)))));
    /**
     * Takes the Array declaration back from stringArray, so builtIns holds the same ClassDesc that
     * the names parameter's type refers to.
     */
    private final ModuleDesc builtIns = new ModuleDesc(List.of(), cls("kotlin/Any", DescriptorKind.CLASS, List.of()), string, intClass,
            (ClassDesc) stringArray.getTypeConstructor().getDeclaration());
    private final ModuleDesc module = new ModuleDesc(List.of(builtIns), tag);

    private static ClassDesc cls(String name, DescriptorKind kind, List<ConstructorDesc> constructors) {
        return new ClassDesc(new ClassIdentifier(name), kind, List.of(), constructors);
    }

    /** intValue doubles as the string id for STRING values. */
    private static ArgumentValueProto value(ArgumentValueType type, long intValue, ArgumentValueProto... elements) {
        ArgumentValueProto value = new ArgumentValueProto();
        value.type = type;
        value.intValue = intValue;
        // Set from the same number, so value(STRING, 3) points at name id 3, which is "a".
        value.stringValue = (int) intValue;
        value.arrayElements = List.of(elements);
        return value;
    }

    private static AnnotationProto tagWith(int nameId, ArgumentValueProto... values) {
        List<AnnotationArgumentProto> arguments = new ArrayList<>();
        for (ArgumentValueProto value : values) {
            // Argument names take consecutive ids from nameId, so tagWith(1, x, y) names them
            // count and names.
            arguments.add(new AnnotationArgumentProto(nameId++, value));
        }
        // Class id 0 makes every annotation built here an app/Tag.
        return new AnnotationProto(0, arguments);
    }

    @Test
    public void loadsAnnotationsAndConstantsFromExtensions() {
        ExtensionProtocol protocol = new ExtensionProtocol();
        ObjectHolder loader = new ObjectHolder(module, wrapper, protocol);
        PropertyProto property = new PropertyProto();
        property.extensions.put(protocol.propertyGetterAnnotation, List.of(tagWith(1, value(INT, 3))));
        property.extensions.put(protocol.compileTimeValue, value(BYTE, 300));

        // Kind 3 yields the getter annotation stored under propertyGetterAnnotation, and its
        // argument id 1 resolves to count.
        LoadedAnnotation getter = (LoadedAnnotation) loader.loadCallableAnnotations(container, property, 3).get(0);
        assertSame(tag.getDefaultType(), getter.type);
        assertEquals(3, ((IntConst) getter.arguments.get(SimpleName.identifier("count"))).value);
        assertTrue(loader.loadCallableAnnotations(container, property, 2).isEmpty());
        // The BYTE type decides the result, not the Int expected type: 300 narrowed to a byte is
        // 300 - 256 = 44.
        assertEquals((byte) 44, ((ByteConst) loader.loadPropertyConstant(container, property, intClass.getDefaultType())).value);
    }

    @Test
    public void resolvesArgumentsByParameterName() {
        ObjectHolder resolver = new ObjectHolder(module, wrapper);
        // Ids 1 and 2 name count and names, and the array's STRING elements point at ids 3 and 4,
        // which are "a" and "b".
        LoadedAnnotation loaded = resolver.resolveAnnotations(tagWith(1, value(INT, 7), value(ARRAY, 0, value(STRING, 3), value(STRING, 4))), names);
        assertEquals(7, loaded.arguments.get(SimpleName.identifier("count")).value);
        List<?> elements = (List<?>) loaded.arguments.get(SimpleName.identifier("names")).value;
        assertEquals("b", ((StringConst) elements.get(1)).value);

        // Class id 6 resolves in neither module, so the annotation gets an error class and its
        // arguments are dropped.
        LoadedAnnotation unknown = resolver.resolveAnnotations(new AnnotationProto(6, List.of(new AnnotationArgumentProto(1, value(INT, 3)))), names);
        assertTrue(ErrorTypes.isError((ClassDesc) unknown.type.getTypeConstructor().getDeclaration()));
        assertTrue(unknown.arguments.isEmpty());
    }

    @Test
    public void rejectsUnsupportedCallableKindAndUnknownMessage() {
        ObjectHolder loader = new ObjectHolder(module, wrapper, new ExtensionProtocol());
        // Asking for receiver annotations with kind 1 on a property throws instead of answering
        // empty.
        IllegalStateException kind = assertThrows(IllegalStateException.class,
                () -> loader.loadExtensionReceiverParameterAnnotations(container, new PropertyProto(), 1));
        assertTrue(kind.getMessage().endsWith("FUNCTION"));
        // An EnumEntryProto is not a message this loader accepts for callable annotations, so the
        // call throws.
        assertThrows(IllegalStateException.class, () -> loader.loadCallableAnnotations(container, new EnumEntryProto(), 2));
    }

    @Test
    public void dropsUnknownArgumentsAndFlagsWrongTypes() {
        // The first argument is named by id 5, "missing", which no Tag parameter has, so it is
        // dropped.
        AnnotationProto proto = tagWith(5, value(INT, 1));
        // Id 1 names count, an Int, but the value is a STRING, so it loads as ErrorConst.
        proto.arguments.add(new AnnotationArgumentProto(1, value(STRING, 3)));
        LoadedAnnotation loaded = new ObjectHolder(module, wrapper).resolveAnnotations(proto, names);
        assertEquals(1, loaded.arguments.size());
        assertTrue(loaded.arguments.get(SimpleName.identifier("count")) instanceof ErrorConst);
    }

    @Test
    public void arrayOfOtherSizeThanProtoThrows() {
        // One element is checked against a proto array of two, and the size mismatch makes
        // isValueCompatible throw instead of returning false.
        CompileConst one = new TypedArrayConst(List.of(new StringConst("a")), stringArray);
        assertThrows(IllegalStateException.class, () -> new ObjectHolder(module, wrapper)
                .isValueCompatible(one, stringArray, value(ARRAY, 0, value(STRING, 3), value(STRING, 4))));
    }
}
