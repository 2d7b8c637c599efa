// Stand-in for croppylib (not served here): where a cropped image is stored.
package request;

public enum RequestMode {
    CACHE,
    EXTERNAL
}
