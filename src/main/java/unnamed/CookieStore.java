package unnamed;

import java.util.List;

/**
 * A cookie jar: the cookies to send to an address, and the cookies an address has set.
 */
public interface CookieStore {
    List loadCookies(WebAddress url);

    void saveCookies(WebAddress url, List cookies);
}
