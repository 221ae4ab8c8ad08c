/*
 * Runs cookie-jar and response-relay behaviour under Robolectric. Cookie tests wrap either a real
 * java.net CookieManager or the handler helper. They check round trips, logged failures, quote
 * handling and host validation. Relay tests feed responses and failures into a dispatcher wrapping
 * an inspector listener that appends every callback to events. Each assertion on events therefore
 * checks both content and order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.facebook.react.devsupport.inspector.InspectorNetworkRequestListener;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    private final List<String> events = new ArrayList<>();
    // No native part is needed: every listener method is overridden.
    private final HybridDispatcher relay = new HybridDispatcher(0, new InspectorNetworkRequestListener(null) {
        @Override
        public void onHeaders(int code, Map<String, String> headers) {
            // Copying into a TreeMap sorts header names, so the recorded string does not depend on
            // the incoming map's iteration order.
            events.add(code + " " + new TreeMap<>(headers));
        }

        @Override
        public void onData(String data) {
            events.add(data);
        }

        @Override
        public void onError(String message) {
            events.add("error " + message);
        }

        @Override
        public void onCompletion() {
            events.add("done");
        }
    });

    private static WebAddress address(String url) {
        // Builds a WebAddress from full URL text through the builder's parse-then-build sequence.
        return new WebAddressBuilder(0).parse(null, url).build();
    }

    private static CookieHandler handler(Map<String, List<String>> found) {
        return new CookieHandler() {
            @Override
            public Map<String, List<String>> get(URI uri, Map<String, List<String>> headers) throws IOException {
                // A null map models a failing store: get throws, and put below throws whatever
                // headers it gets.
                if (found == null) {
                    throw new IOException("disk");
                }
                return found;
            }

            @Override
            public void put(URI uri, Map<String, List<String>> headers) throws IOException {
                throw new IOException("disk");
            }
        };
    }

    @Test
    public void savedCookiesLoadBack() {
        HybridDispatcher jar = new HybridDispatcher(new CookieManager());
        WebAddress url = address("https://Example.com/a");
        // The two cookies differ in their numeric and boolean arguments, and the URL host has an
        // upper-case letter while the cookie domain does not.
        jar.saveCookies(url, List.of(new WebCookie("a", "b", 0, "example.com", "/", true, false, false, false),
                new WebCookie("c", "d", 253402300799999L, "example.com", "/", false, true, true, true)));
        List<String> loaded = new ArrayList<>();
        for (Object cookie : jar.loadCookies(url)) {
            loaded.add(((WebCookie) cookie).format(true));
        }
        // Both cookies load back with only name, value, a dot-prefixed domain and the path in the
        // format(true) text, whatever their other arguments were.
        assertEquals(List.of("a=b; domain=.example.com; path=/", "c=d; domain=.example.com; path=/"), loaded);
    }

    @Test
    public void failingHandlerIsLogged() {
        HybridDispatcher jar = new HybridDispatcher(handler(null));
        WebAddress url = address("https://example.com/private?q=1");
        // A throwing get yields an empty list instead of propagating the IOException, and the
        // throwing put on the next call is absorbed too.
        assertEquals(List.of(), jar.loadCookies(url));
        jar.saveCookies(url, List.of());
        // The logged URL is cut to scheme and host followed by "/...", so the path and query are
        // kept out of the log.
        assertEquals("Loading cookies failed for https://example.com/...",
                ShadowLog.getLogsForTag("Network").get(0).msg.split("\n")[0]);
    }

    @Test
    public void loneQuoteValueIsKept() {
        // The header holds a=" and then b="c". The expected result keeps the lone quote as a's
        // value but strips the quotes around c.
        HybridDispatcher jar = new HybridDispatcher(handler(Map.of("Cookie", List.of("a=\"; b=\"c\""))));
        List<String> loaded = new ArrayList<>();
        for (Object cookie : jar.loadCookies(address("https://example.com/"))) {
            loaded.add(((WebCookie) cookie).format(true));
        }
        assertEquals(List.of("a=\"; domain=.example.com; path=/", "b=c; domain=.example.com; path=/"), loaded);
    }

    @Test
    public void invalidHostIsRejected() {
        HybridDispatcher jar = new HybridDispatcher(handler(Map.of("Cookie", List.of("a=b"))));
        // The host's first label is 64 characters long, and loading cookies for it throws
        // IllegalStateException instead of returning a list.
        WebAddress url = address("https://" + "a".repeat(64) + ".com/");
        assertThrows(IllegalStateException.class, () -> jar.loadCookies(url));
    }

    @Test
    public void responseIsRelayed() {
        // Header names repeat in different case. The relayed map keeps the first spelling,
        // Content-Type, with the last value, text/html, so headers are merged case-insensitively.
        HeaderList headers = new HeaderList("Content-Type", "text/plain", "content-type", "text/html", "X-A", "1");
        relay.onResponse(new NetworkCall(), new NetworkResponse(200,
                headers, new ResponsePayload(new ByteArrayInputStream("hello".getBytes()))));
        // The whole body arrives as one data event before the completion event.
        assertEquals(List.of("200 {Content-Type=text/html, X-A=1}", "hello", "done"), events);
    }

    @Test
    public void failuresAreReportedUnlessCanceled() {
        NetworkCall call = new NetworkCall();
        // A canceled call reports nothing, which is why "gone" never appears in events.
        call.canceled = true;
        relay.onFailure(call, new IOException("gone"));
        call.canceled = false;
        relay.onFailure(call, new IOException("reset"));
        InputStream failing = new InputStream() {
            // The stream yields two bytes and then fails. The relay reports the bytes already read
            // as "aa", then the error, and no "done" follows.
            int left = 2;

            @Override
            public int read() throws IOException {
                if (left-- > 0) {
                    return 'a';
                }
                throw new IOException("cut");
            }
        };
        relay.onResponse(call, new NetworkResponse(500, new HeaderList(), new ResponsePayload(failing)));
        assertEquals(List.of("error reset", "500 {}", "aa", "error cut"), events);
    }
}
