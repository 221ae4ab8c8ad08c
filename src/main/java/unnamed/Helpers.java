/*
 * Runtime helpers: a null check that throws NullPointerException, and a reflective converter that
 * maps a record's public instance fields to converted values.
 */
package unnamed;

import expo.modules.kotlin.records.Record;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Helpers {
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** Maps each public instance field of record to its value, passed through context. */
    public static Map<String, Object> convertRecord(Record record, ConversionContext context) {
        // LinkedHashMap keeps getFields order, which the JVM leaves unspecified.
        Map<String, Object> map = new LinkedHashMap<>();
        for (Field field : record.getClass().getFields()) {
            // Static fields are skipped, so class constants stay out of the map.
            if (!Modifier.isStatic(field.getModifiers())) {
                try {
                    map.put(field.getName(), context.convert(field.get(record)));
                } catch (IllegalAccessException failure) {
                    // A field that cannot be read becomes an unchecked failure, which ends the
                    // whole conversion.
                    throw new IllegalStateException(failure);
                }
            }
        }
        return map;
    }
}
