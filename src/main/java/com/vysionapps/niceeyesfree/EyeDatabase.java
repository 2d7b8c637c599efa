package com.vysionapps.niceeyesfree;

import android.graphics.Bitmap;

/**
 * The eye engine's texture functions, in Java (they were the native library niceeyes). An HSV
 * bitmap keeps its alpha and holds hue (0-360 scaled to 0-255) in red, saturation in green and
 * value in blue.
 */
public final class EyeDatabase {
    private EyeDatabase() {
    }

    /** Converts a mutable ARGB_8888 base texture to HSV in place. 0 = ok. */
    public static int tohsv(Bitmap bitmap) {
        // setPixels throws on an immutable bitmap, so one that cannot be written is refused with
        // 1.
        if (bitmap == null || bitmap.isRecycled() || !bitmap.isMutable()) {
            return 1;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        float[] hsv = new float[3];
        for (int i = 0; i < pixels.length; i++) {
            rgbToHsv(pixels[i], hsv);
            // Hue is packed into one byte: 180° becomes 128, in steps of about 1.4°. Alpha is
            // kept.
            pixels[i] = (pixels[i] & 0xFF000000) | (Math.round(hsv[0] / 360f * 255f) << 16)
                    | (Math.round(hsv[1] * 255f) << 8) | Math.round(hsv[2] * 255f);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return 0;
    }

    /**
     * Renders an eye texture of the HSV base's size into {@code out}: each pixel's hue is turned by the
     * filter's hue, its saturation and value scaled by the filter's. {@code svh} holds (saturation,
     * value, hue) triples. Level 0 applies one filter; levels 1 to 3 are rainbows that also turn the
     * hue with the angle around the centre, 1 to 3 times round; level 4 is two-tone: the first filter
     * inside half the radius, the second outside. The base is left unchanged. 0 = ok.
     */
    public static int geneye(Bitmap hsvBase, Bitmap out, int level, float[] svh, int flags) {
        // Level 4 needs two filters, six floats; the other levels need three.
        if (hsvBase == null || out == null || hsvBase.isRecycled() || !out.isMutable()
                || out.getWidth() != hsvBase.getWidth() || out.getHeight() != hsvBase.getHeight()
                || level < 0 || level > 4 || svh == null || svh.length < (level == 4 ? 6 : 3)) {
            return 1;
        }
        int width = hsvBase.getWidth();
        int height = hsvBase.getHeight();
        int[] pixels = new int[width * height];
        hsvBase.getPixels(pixels, 0, width, 0, 0, width, height);
        float cx = width / 2f;
        float cy = height / 2f;
        // The shorter side sets the radius, so the two-tone split is a circle on non-square
        // textures.
        float radius = Math.min(width, height) / 2f;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int i = y * width + x;
                int p = pixels[i];
                // Distances are taken from pixel centres, so an even-sized texture is symmetric
                // about its middle.
                float dx = x + 0.5f - cx;
                float dy = y + 0.5f - cy;
                int f = level == 4 && Math.hypot(dx, dy) > radius / 2 ? 3 : 0;
                float hue = ((p >> 16) & 0xFF) / 255f * 360f + svh[f + 2];
                if (level >= 1 && level <= 3) {
                    // atan2 gives -180 to 180 degrees, so level 2 turns the hue twice round the
                    // circle.
                    hue += level * (float) Math.toDegrees(Math.atan2(dy, dx));
                }
                float sat = clamp(((p >> 8) & 0xFF) / 255f * svh[f]);
                float val = clamp((p & 0xFF) / 255f * svh[f + 1]);
                // hsvToRgb always returns opaque, so the base's alpha is put back.
                pixels[i] = (p & 0xFF000000) | (hsvToRgb(hue, sat, val) & 0xFFFFFF);
            }
        }
        out.setPixels(pixels, 0, width, 0, 0, width, height);
        return 0;
    }

    static float clamp(float value) {
        return value < 0f ? 0f : Math.min(value, 1f);
    }

    /** hsv[0] hue 0-360, hsv[1] saturation 0-1, hsv[2] value 0-1. */
    static void rgbToHsv(int color, float[] hsv) {
        float r = ((color >> 16) & 0xFF) / 255f;
        float g = ((color >> 8) & 0xFF) / 255f;
        float b = (color & 0xFF) / 255f;
        float max = Math.max(r, Math.max(g, b));
        float delta = max - Math.min(r, Math.min(g, b));
        float hue = 0f;
        if (delta > 0f) {
            if (max == r) {
                hue = 60f * (((g - b) / delta) % 6f);
            } else if (max == g) {
                hue = 60f * ((b - r) / delta + 2f);
            } else {
                hue = 60f * ((r - g) / delta + 4f);
            }
        }
        // When blue exceeds green under a red maximum, the hue comes out negative and is wrapped
        // into 0-360.
        hsv[0] = hue < 0f ? hue + 360f : hue;
        // Black gets saturation 0, avoiding a division by zero.
        hsv[1] = max == 0f ? 0f : delta / max;
        hsv[2] = max;
    }

    /** An opaque colour from a hue in degrees (any turn), saturation and value 0-1. */
    static int hsvToRgb(float hue, float sat, float val) {
        // The double modulo maps any turn into 0-360: -30 becomes 330, so h is 5.5 and the default
        // case applies.
        float h = ((hue % 360f) + 360f) % 360f / 60f;
        float c = val * sat;
        float x = c * (1f - Math.abs(h % 2f - 1f));
        float m = val - c;
        float r;
        float g;
        float b;
        switch ((int) h) {
            case 0: r = c; g = x; b = 0; break;
            case 1: r = x; g = c; b = 0; break;
            case 2: r = 0; g = c; b = x; break;
            case 3: r = 0; g = x; b = c; break;
            case 4: r = x; g = 0; b = c; break;
            default: r = c; g = 0; b = x; break;
        }
        return 0xFF000000 | (Math.round((r + m) * 255f) << 16) | (Math.round((g + m) * 255f) << 8)
                | Math.round((b + m) * 255f);
    }
}
