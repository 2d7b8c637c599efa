// Stand-in for croppylib (not served here): where to write a cropped image (kind) and under which name.
package storage;

import request.RequestMode;

public class ImageRequest {
    public final RequestMode kind;
    public final String name;

    public ImageRequest(Object kind, String name) {
        this.kind = (RequestMode) kind;
        this.name = name;
    }
}
