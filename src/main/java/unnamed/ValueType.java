/*
 * The kinds a value can take: boolean, number, string, list or map.
 */
package unnamed;

public enum ValueType {
    BOOLEAN, NUMBER, STRING, LIST, MAP
}
