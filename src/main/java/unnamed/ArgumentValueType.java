/*
 * The kinds of metadata constant; ArgumentValueProto.type says which field holds the value.
 */
package unnamed;

public enum ArgumentValueType {
    BYTE, CHAR, SHORT, INT, LONG, FLOAT, DOUBLE, BOOLEAN, STRING, CLASS, ENUM, ANNOTATION, ARRAY
}
