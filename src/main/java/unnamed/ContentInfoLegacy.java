package unnamed;

import android.content.ClipDescription;
import android.net.Uri;

/** Content info before API 25; the int only selects this constructor. */
public final class ContentInfoLegacy {
    /**
     * Kept as given, because before API 25 there is no InputContentInfo to hold them.
     */
    final Uri contentUri;
    final ClipDescription description;
    final Uri linkUri;

    ContentInfoLegacy(Uri contentUri, ClipDescription description, Uri linkUri, int tag) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }
}
