package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Xml;
import java.util.HashMap;
import org.xmlpull.v1.XmlPullParser;

public final class CustomAttributeParser {
    /**
     * Reads a CustomAttribute or CustomMethod tag into map: its attributeName or methodName is the
     * key, its other attribute (the custom value) the value.
     */
    public static void parse(Context context, XmlPullParser parser, HashMap<String, String> map) {
        AttributeSet attrs = Xml.asAttributeSet(parser);
        String key = null;
        String value = null;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            // Any other attribute becomes the value, so with several the last one wins. Without a
            // name attribute, the value is stored under null.
            if (name.equals("attributeName") || name.equals("methodName")) {
                key = attrs.getAttributeValue(i);
            } else {
                value = attrs.getAttributeValue(i);
            }
        }
        map.put(key, value);
    }
}
