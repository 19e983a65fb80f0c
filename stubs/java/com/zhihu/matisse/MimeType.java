// Stand-in for Matisse (com.zhihu.matisse), which Maven Central does not serve.
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

/** Media types the picker may offer, with the file extension a picked file gets. */
public enum MimeType {
    JPEG("image/jpeg", "jpg"), PNG("image/png", "png"), GIF("image/gif", "gif"),
    BMP("image/bmp", "bmp"), WEBP("image/webp", "webp");

    final String mimeTypeName, extension;

    MimeType(String mimeTypeName, String extension) {
        this.mimeTypeName = mimeTypeName;
        this.extension = extension;
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.of(JPEG, PNG, GIF, BMP, WEBP);
    }

    @Override
    public String toString() {
        return mimeTypeName;
    }
}
