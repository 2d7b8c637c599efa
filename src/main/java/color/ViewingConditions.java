/*
 * make() turns a white point, adapting luminance, background L* and surround into the fields
 * below. Its steps run in a fixed order because later values build on earlier ones. The white's
 * CAM16 responses rgbW feed the adaptation gains rgbD, and those, together with fl, give the
 * white's adapted response aw. DEFAULT is built by this path when the class loads.
 */
package color;

/** The CAM16 viewing conditions: the values that depend only on the surroundings, worked out once. */
public final class ViewingConditions {
    /** An average sRGB screen: D65 white, 200/pi lux scaled by mid-grey, a 50 L* background, average surround. */
    public static final ViewingConditions DEFAULT = make(CamMatrixUtils.WHITE_POINT_D65,
            (float) (200.0 / Math.PI * CamMatrixUtils.yFromLstar(50.0f) / 100.0), 50.0f, 2.0f, false);

    /**
     * The achromatic response of the white point, already multiplied by nbb.
     */
    public final float aw;
    public final float nbb;
    public final float ncb;
    public final float c;
    public final float nc;
    /**
     * Background luminance divided by the white's Y; a 50 L* background gives about 18.42 / 100 =
     * 0.184.
     */
    public final float n;
    /**
     * Per-channel gains that move the white's CAM16 responses toward 100, weighted by the degree
     * of adaptation.
     */
    public final float[] rgbD;
    public final float fl;
    public final float flRoot;
    public final float z;

    private ViewingConditions(float n, float aw, float nbb, float ncb, float c, float nc, float[] rgbD, float fl, float flRoot, float z) {
        this.n = n;
        this.aw = aw;
        this.nbb = nbb;
        this.ncb = ncb;
        this.c = c;
        this.nc = nc;
        this.rgbD = rgbD;
        this.fl = fl;
        this.flRoot = flRoot;
        this.z = z;
    }

    static ViewingConditions make(float[] whitePoint, float adaptingLuminance, float backgroundLstar, float surround, boolean discountingIlluminant) {
        float[][] m = CamMatrixUtils.XYZ_TO_CAM16RGB;
        float[] rgbW = new float[3];
        for (int i = 0; i < 3; i++) {
            rgbW[i] = m[i][0] * whitePoint[0] + m[i][1] * whitePoint[1] + m[i][2] * whitePoint[2];
        }
        // A surround of 2 gives f = 1.0, 1 gives 0.9 and 0 gives 0.8; c is interpolated within the
        // band f falls in, so f = 1.0 gives c = 0.69.
        float f = 0.8f + surround / 10.0f;
        float c = f >= 0.9f ? lerp(0.59f, 0.69f, (f - 0.9f) * 10.0f) : lerp(0.525f, 0.59f, (f - 0.8f) * 10.0f);
        // Degree of adaptation D. It falls as the adapting luminance drops, and the clamp keeps it
        // within 0 to 1.
        float d = discountingIlluminant ? 1.0f : f * (1.0f - (1.0f / 3.6f) * (float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f));
        d = Math.max(0.0f, Math.min(1.0f, d));
        float[] rgbD = new float[3];
        for (int i = 0; i < 3; i++) {
            // With D = 1 the gain is exactly 100 / rgbW, which is full adaptation; with D = 0
            // every gain is 1.
            rgbD[i] = d * (100.0f / rgbW[i]) + 1.0f - d;
        }
        // fl, the luminance-level factor, grows with the adapting luminance. The k4 term only
        // matters at very low luminance, where k nears 1.
        float k = 1.0f / (5.0f * adaptingLuminance + 1.0f);
        float k4 = k * k * k * k;
        float k4F = 1.0f - k4;
        float fl = k4 * adaptingLuminance + 0.1f * k4F * k4F * (float) Math.cbrt(5.0 * adaptingLuminance);
        float n = CamMatrixUtils.yFromLstar(backgroundLstar) / whitePoint[1];
        float z = 1.48f + (float) Math.sqrt(n);
        // With n about 0.184, nbb works out to roughly 0.725 / 0.713, or about 1.02.
        float nbb = 0.725f / (float) Math.pow(n, 0.2);
        float[] rgbA = new float[3];
        for (int i = 0; i < 3; i++) {
            float factor = (float) Math.pow(fl * rgbD[i] * rgbW[i] / 100.0, 0.42);
            rgbA[i] = 400.0f * factor / (factor + 27.13f);
        }
        float aw = (2.0f * rgbA[0] + rgbA[1] + 0.05f * rgbA[2]) * nbb;
        // The same nbb fills both nbb and ncb, f is stored as nc, and flRoot is the fourth root of
        // fl.
        return new ViewingConditions(n, aw, nbb, nbb, c, f, rgbD, fl, (float) Math.pow(fl, 0.25), z);
    }

    private static float lerp(float start, float stop, float amount) {
        return start + (stop - start) * amount;
    }
}
