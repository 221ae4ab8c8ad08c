package unnamed;

import expo.modules.kotlin.records.Record;

public class ConversionContext {
    /** Nested records become maps; other values pass through unchanged. */
    public Object convert(Object value) {
        // Records go through Helpers.convertRecord with this same context.
        return value instanceof Record record ? Helpers.convertRecord(record, this) : value;
    }
}
