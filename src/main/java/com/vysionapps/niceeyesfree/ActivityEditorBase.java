package com.vysionapps.niceeyesfree;

import android.graphics.Bitmap;

/**
 * The eye engine's picture functions, in Java (they were the native library niceeyes): the cheek
 * overlay's blur and the whole edit of a picture.
 */
public final class ActivityEditorBase {
    private ActivityEditorBase() {
    }

    /** Blurs a mutable overlay in place (a box blur of 1/30 of its width, run twice), alpha included. 0 = ok. */
    public static int nblur(Bitmap bitmap) {
        // setPixels throws on an immutable bitmap, so a bitmap that cannot be written is refused
        // with 1 before any work.
        if (bitmap == null || bitmap.isRecycled() || !bitmap.isMutable()) {
            return 1;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // The radius grows with the overlay: 300 wide gives 10, so each sample averages up to 21
        // pixels. Anything under 60 wide still gets 1.
        int radius = Math.max(1, width / 30);
        // Two box passes in each direction make a tent-shaped falloff rather than a hard-edged
        // square average.
        for (int pass = 0; pass < 2; pass++) {
            pixels = boxBlur(pixels, width, height, radius, true);
            pixels = boxBlur(pixels, width, height, radius, false);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return 0;
    }

    /**
     * Writes into a new array and leaves the input untouched, so passes can be chained. The window
     * is cut short at the ends instead of padded. With radius 2, pixel 0 averages pixels 0 to 2
     * (count 3).
     */
    private static int[] boxBlur(int[] in, int width, int height, int radius, boolean horizontal) {
        int[] out = new int[in.length];
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int[] sum = new int[4];
                int count = 0;
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int p = in[horizontal ? line * width + k : k * width + line];
                    for (int c = 0; c < 4; c++) {
                        // c runs over blue, green, red, then alpha, so alpha is blurred like a
                        // colour.
                        sum[c] += (p >>> (8 * c)) & 0xFF;
                    }
                    count++;
                }
                int value = 0;
                for (int c = 0; c < 4; c++) {
                    // Integer division rounds each average down. Every average is at most 255, so
                    // no byte spills into its neighbour.
                    value |= (sum[c] / count) << (8 * c);
                }
                out[horizontal ? line * width + i : i * width + line] = value;
            }
        }
        return out;
    }

    /**
     * out = src edited. pts: per eye (left, then right) six (x, y) pixel points: iris centre, a point on
     * the iris edge, the left and right lid corners, the top of the upper lid and the bottom of the
     * lower lid. cfg (EyeSettings.toFloatArray): [0,1] each eye's kind (1 none, 2 a colour from its
     * filter, 3 its texture in lMask/rMask), [2] sharpness of the iris edge, [3] blend, [6-14] and
     * [15-23] the eyes' (saturation, value, hue) filters, [24] background hue turn in degrees, [25]
     * background brightness, [26] background contrast, [27] cheek overlay on, [28] its mode (0 over, white
     * being bare skin; 1 multiply), [29] its opacity, [30] its size. The iris is the disc through its edge point,
     * clipped by the lid curves (a parabola from corner to corner through the top, another through
     * the bottom); the background is all but the irises. fresh (the source was decoded anew) changes
     * nothing here. 0 = ok.
     */
    public static int nproc(Bitmap src, Bitmap out, Bitmap lMask, Bitmap rMask, Bitmap lBlur, Bitmap rBlur,
                            float[] pts, float[] cfg, int fresh) {
        // Both bitmaps are read and written with one shared index, so their sizes must match. Code
        // 1 means an unusable bitmap and code 2 a short array.
        if (src == null || out == null || !out.isMutable() || src.getWidth() != out.getWidth()
                || src.getHeight() != out.getHeight()) {
            return 1;
        }
        // 24 floats are two eyes of six (x, y) points. cfg is read up to index 30.
        if (pts == null || pts.length < 24 || cfg == null || cfg.length < 31) {
            return 2;
        }
        int width = src.getWidth();
        int height = src.getHeight();
        int[] pixels = new int[width * height];
        src.getPixels(pixels, 0, width, 0, 0, width, height);
        float[] irisWeight = new float[pixels.length];
        int[] iris = new int[pixels.length];
        Bitmap[] masks = {lMask, rMask};
        for (int eye = 0; eye < 2; eye++) {
            // The left eye reads pts[0-11] and the right eye pts[12-23].
            recolourIris(pixels, width, height, pts, 12 * eye, cfg, eye, masks[eye], iris, irisWeight);
        }
        float hueTurn = cfg[24];
        float brightness = cfg[25];
        float contrast = cfg[26];
        // With no hue turn, brightness 0 and contrast 1, the background edit would change nothing,
        // so it is skipped.
        boolean background = hueTurn != 0f || brightness != 0f || contrast != 1f;
        float blend = EyeDatabase.clamp(cfg[3]);
        float[] hsv = new float[3];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            // A pixel fully inside an iris is left out. One on the iris fringe gets the edit
            // scaled by 1 - weight.
            if (background && irisWeight[i] < 1f) {
                int b = p;
                if (hueTurn != 0f) {
                    EyeDatabase.rgbToHsv(b, hsv);
                    b = EyeDatabase.hsvToRgb(hsv[0] + hueTurn, hsv[1], hsv[2]);
                }
                // The result is opaque; source alpha is dropped.
                int edited = 0xFF000000;
                for (int c = 0; c < 3; c++) {
                    float v = ((b >> (8 * c)) & 0xFF) / 255f;
                    // Contrast pivots on mid-grey: with contrast 2, v 0.75 becomes 255 and v 0.25
                    // becomes 0. Brightness adds a fraction of full scale, so 0.1 adds about 26.
                    edited |= channel(((v - 0.5f) * contrast + 0.5f + brightness) * 255f) << (8 * c);
                }
                p = mix(p, edited, 1f - irisWeight[i]);
            }
            // A colour of exactly 0 counts as no iris colour, and the pixel keeps its background
            // result.
            if (iris[i] != 0) {
                // Blend 0 leaves the iris as the source; 1 applies the full weight.
                p = mix(p, iris[i], irisWeight[i] * blend);
            }
            pixels[i] = p;
        }
        // The cheek is painted last, over both the background and the iris edits.
        if (cfg[27] != 0f) {
            Bitmap[] overlays = {lBlur, rBlur};
            for (int eye = 0; eye < 2; eye++) {
                // The mode is truncated, so only exactly 1 (after truncation) multiplies.
                paintCheek(pixels, width, height, pts, 12 * eye, overlays[eye], (int) cfg[28], cfg[29], cfg[30]);
            }
        }
        out.setPixels(pixels, 0, width, 0, 0, width, height);
        return 0;
    }

    /**
     * Marks in irisWeight[] how much of each pixel belongs to the iris of one eye (the background edit
     * leaves it out), and fills iris[] with its new colour where the eye's kind gives one.
     */
    private static void recolourIris(int[] pixels, int width, int height, float[] pts, int at, float[] cfg,
                                     int eye, Bitmap mask, int[] iris, float[] irisWeight) {
        // Rounding makes 1.9 count as kind 2. Kind 1 or any other kind only records weights.
        int kind = Math.round(cfg[eye]);
        // Kind 3 without a mask falls back to weights only.
        boolean recolour = kind == 2 || (kind == 3 && mask != null);
        float cx = pts[at];
        float cy = pts[at + 1];
        float radius = (float) Math.hypot(pts[at + 2] - cx, pts[at + 3] - cy);
        // Under a pixel of radius the eye is skipped entirely. Its weights stay 0, so the
        // background edit covers it.
        if (radius < 1f) {
            return;
        }
        // The floor keeps the edge width positive and finite.
        float sharpness = Math.max(0.1f, cfg[2]);
        // Eye 0 reads cfg[6-8] and eye 1 reads cfg[15-17].
        int filter = 6 + 9 * eye;
        int maskWidth = 0;
        int maskHeight = 0;
        int[] texture = null;
        if (recolour && kind == 3) {
            maskWidth = mask.getWidth();
            maskHeight = mask.getHeight();
            texture = new int[maskWidth * maskHeight];
            mask.getPixels(texture, 0, maskWidth, 0, 0, maskWidth, maskHeight);
        }
        float[] hsv = new float[3];
        // The iris box is clipped to the picture, so points near or beyond its edges still index
        // in range.
        int left = Math.max(0, (int) Math.floor(cx - radius));
        int right = Math.min(width - 1, (int) Math.ceil(cx + radius));
        int top = Math.max(0, (int) Math.floor(cy - radius));
        int bottom = Math.min(height - 1, (int) Math.ceil(cy + radius));
        // Radius 20 with sharpness 1 fades over 3 pixels; sharpness 2 fades over 1.5.
        float edge = radius * 0.15f / sharpness;
        for (int y = top; y <= bottom; y++) {
            for (int x = left; x <= right; x++) {
                float dx = x - cx;
                float dy = y - cy;
                float distance = (float) Math.hypot(dx, dy);
                // The three factors are the outer fade, the pupil hole and the lid clip. The pupil
                // hole is 0 within a quarter of the radius and full from 0.35 of it: with radius
                // 20, 0 up to 5 px and full from 7 px.
                float weight = EyeDatabase.clamp((radius - distance) / edge)
                        * EyeDatabase.clamp((distance - 0.25f * radius) / (0.1f * radius))
                        * insideLids(pts, at, x, y, radius * 0.1f);
                if (weight <= 0f) {
                    continue;
                }
                int i = y * width + x;
                // The max keeps overlapping eyes from adding up past 1.
                irisWeight[i] = Math.max(irisWeight[i], weight);
                if (!recolour) {
                    continue;
                }
                int colour;
                if (kind == 3) {
                    // The texture spans the iris's bounding square: -radius maps to column 0 and
                    // +radius to the last column.
                    int tx = Math.min(maskWidth - 1, Math.max(0, (int) ((dx / radius + 1f) / 2f * maskWidth)));
                    int ty = Math.min(maskHeight - 1, Math.max(0, (int) ((dy / radius + 1f) / 2f * maskHeight)));
                    colour = texture[ty * maskWidth + tx];
                } else {
                    EyeDatabase.rgbToHsv(pixels[i], hsv);
                    // Hue and saturation come from the filter alone. Value keeps some source
                    // shading: 40% of the filter's at black, 100% at full brightness.
                    colour = EyeDatabase.hsvToRgb(cfg[filter + 2], EyeDatabase.clamp(cfg[filter]),
                            EyeDatabase.clamp(cfg[filter + 1] * (0.4f + 0.6f * hsv[2])));
                }
                iris[i] = colour;
            }
        }
    }

    /** 1 well inside both lid curves of an eye, 0 outside, a ramp of {@code soft} pixels between. */
    private static float insideLids(float[] pts, int at, float x, float y, float soft) {
        float lx = pts[at + 4];
        float ly = pts[at + 5];
        float rx = pts[at + 6];
        float ry = pts[at + 7];
        // Outside the span between the corners, or with corners sharing an x, the result is 0.
        // This also keeps throughThree from dividing by zero.
        if (x <= Math.min(lx, rx) || x >= Math.max(lx, rx) || lx == rx) {
            return 0f;
        }
        float upper = throughThree(lx, ly, pts[at + 8], pts[at + 9], rx, ry, x);
        float lower = throughThree(lx, ly, pts[at + 10], pts[at + 11], rx, ry, x);
        // y grows downward, so a pixel must lie below the upper curve and above the lower.
        return EyeDatabase.clamp((y - upper) / soft) * EyeDatabase.clamp((lower - y) / soft);
    }

    /** The y at x of the parabola through three points; a line when the middle one shares an end's x. */
    private static float throughThree(float x0, float y0, float x1, float y1, float x2, float y2, float x) {
        // The three-point form divides by x1 - x0 and x1 - x2, so a shared x falls back to the
        // straight line between the ends.
        if (x1 == x0 || x1 == x2) {
            return y0 + (y2 - y0) * (x - x0) / (x2 - x0);
        }
        return y0 * (x - x1) * (x - x2) / ((x0 - x1) * (x0 - x2))
                + y1 * (x - x0) * (x - x2) / ((x1 - x0) * (x1 - x2))
                + y2 * (x - x0) * (x - x1) / ((x2 - x0) * (x2 - x1));
    }

    /** Paints an overlay on the cheek below an eye: as wide as the eye times {@code size}, centred under it. */
    private static void paintCheek(int[] pixels, int width, int height, float[] pts, int at, Bitmap overlay,
                                   int mode, float opacity, float size) {
        if (overlay == null || overlay.isRecycled()) {
            return;
        }
        // If the corners coincide, the width falls back to four iris radii.
        float eyeWidth = Math.abs(pts[at + 6] - pts[at + 4]);
        if (eyeWidth < 1f) {
            eyeWidth = 4f * (float) Math.hypot(pts[at + 2] - pts[at], pts[at + 3] - pts[at + 1]);
        }
        int ow = overlay.getWidth();
        int oh = overlay.getHeight();
        int[] paint = new int[ow * oh];
        overlay.getPixels(paint, 0, ow, 0, 0, ow, oh);
        // An eye 100 wide with size 1 gets a 120-pixel square centred 140 pixels below the iris
        // centre.
        float side = eyeWidth * 1.2f * size;
        float cx = pts[at];
        float cy = pts[at + 1] + 1.4f * eyeWidth;
        int left = Math.max(0, (int) (cx - side / 2));
        int right = Math.min(width - 1, (int) (cx + side / 2));
        int top = Math.max(0, (int) (cy - side / 2));
        int bottom = Math.min(height - 1, (int) (cy + side / 2));
        for (int y = top; y <= bottom; y++) {
            for (int x = left; x <= right; x++) {
                // The overlay is stretched over the square and clamped to its last row and column.
                int ox = Math.min(ow - 1, Math.max(0, (int) ((x - (cx - side / 2)) / side * ow)));
                int oy = Math.min(oh - 1, Math.max(0, (int) ((y - (cy - side / 2)) / side * oh)));
                int p = paint[oy * ow + ox];
                float alpha = ((p >>> 24) / 255f) * EyeDatabase.clamp(opacity);
                int i = y * width + x;
                int target = p;
                if (mode == 1) {
                    // Multiply: each channel is skin × overlay / 255, so white leaves skin
                    // unchanged and 200 × 128 gives 100.
                    target = 0xFF000000;
                    for (int c = 0; c < 3; c++) {
                        target |= (((pixels[i] >> (8 * c)) & 0xFF) * ((p >> (8 * c)) & 0xFF) / 255) << (8 * c);
                    }
                } else {
                    // White is bare skin: paint covers as much as its darkest channel is below white.
                    int lightest = Math.min(p & 0xFF, Math.min((p >> 8) & 0xFF, (p >> 16) & 0xFF));
                    // Channels (255, 200, 150) scale alpha by 1 - 150/255, about 0.41. Pure white
                    // gives 0 and is skipped.
                    alpha *= 1f - lightest / 255f;
                }
                if (alpha <= 0f) {
                    continue;
                }
                pixels[i] = mix(pixels[i], target, alpha);
            }
        }
    }

    /**
     * The result is opaque and both alphas are ignored. From 100 to 200 at 0.25 gives 125.
     */
    private static int mix(int from, int to, float amount) {
        int result = 0xFF000000;
        for (int c = 0; c < 3; c++) {
            float a = (from >> (8 * c)) & 0xFF;
            float b = (to >> (8 * c)) & 0xFF;
            result |= channel(a + (b - a) * amount) << (8 * c);
        }
        return result;
    }

    /**
     * Rounds, then clamps to 0-255 so an out-of-range value cannot spill into the next byte.
     */
    private static int channel(float value) {
        return Math.max(0, Math.min(255, Math.round(value)));
    }
}
