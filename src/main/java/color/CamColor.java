/*
 * Holds one color as CAM16 appearance values and converts between those values and an sRGB color
 * int. fromInt runs the forward model under ViewingConditions.DEFAULT: it linearizes each channel,
 * maps sRGB to XYZ and then to cone-space RGB, adapts and compresses, and combines the results
 * into opponent axes that give hue, lightness and chroma. fromJch fills the same fields from
 * lightness, chroma and hue directly. toInt walks the forward steps backwards under whatever
 * conditions it is given.
 */
package color;

import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

public final class CamColor {
    public final float c;
    public final float h;
    public final float j;
    public final float m;
    public final float q;
    public final float s;

    /**
     * Parameter order (h, c, j, q, m, s) differs from field order. Both factories pass hue,
     * chroma, lightness, the scaled lightness, then the a and b components of the log
     * colorfulness.
     */
    public CamColor(float h, float c, float j, float q, float m, float s) {
        this.h = h;
        this.c = c;
        this.j = j;
        this.q = q;
        this.m = m;
        this.s = s;
    }

    // Converts an sRGB color int into CAM16 appearance values under the default viewing conditions.
    public static CamColor fromInt(int color) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        float redL = CamMatrixUtils.linearized(Color.red(color));
        float greenL = CamMatrixUtils.linearized(Color.green(color));
        float blueL = CamMatrixUtils.linearized(Color.blue(color));
        float[][] rgbToXyz = CamMatrixUtils.SRGB_TO_XYZ;
        float[] xRow = rgbToXyz[0];
        float x = xRow[0] * redL + xRow[1] * greenL + xRow[2] * blueL;
        float[] yRow = rgbToXyz[1];
        float y = yRow[0] * redL + yRow[1] * greenL + yRow[2] * blueL;
        float[] zRow = rgbToXyz[2];
        float z = redL * zRow[0] + greenL * zRow[1] + blueL * zRow[2];
        float[][] xyzToCam = CamMatrixUtils.XYZ_TO_CAM16RGB;
        float[] rRow = xyzToCam[0];
        float rT = rRow[0] * x + rRow[1] * y + rRow[2] * z;
        float[] gRow = xyzToCam[1];
        float gT = gRow[0] * x + gRow[1] * y + gRow[2] * z;
        float[] bRow = xyzToCam[2];
        float bT = x * bRow[0] + y * bRow[1] + z * bRow[2];
        float[] rgbD = viewingConditions.rgbD;
        float rD = rgbD[0] * rT;
        float gD = rgbD[1] * gT;
        float bD = rgbD[2] * bT;
        float fl = viewingConditions.fl;
        // The magnitude is raised to 0.42 because a fractional power of a negative number is NaN;
        // signum puts the sign back below.
        float rAF = (float) Math.pow(Math.abs(rD) * fl / 100.0, 0.42);
        float gAF = (float) Math.pow(Math.abs(gD) * fl / 100.0, 0.42);
        float bAF = (float) Math.pow(Math.abs(bD) * fl / 100.0, 0.42);
        // Compression keeps each response inside (-400, 400): for example, rAF of 27.13 gives 400
        // * 27.13 / 54.26 = 200.
        float rA = Math.signum(rD) * 400.0F * rAF / (rAF + 27.13F);
        float gA = Math.signum(gD) * 400.0F * gAF / (gAF + 27.13F);
        float bA = Math.signum(bD) * 400.0F * bAF / (bAF + 27.13F);
        float a = (float) (gA * -12.0 + rA * 11.0 + bA) / 11.0F;
        float b = (float) (rA + gA - bA * 2.0) / 9.0F;
        float gA20 = gA * 20.0F;
        float u = (21.0F * bA + (rA * 20.0F + gA20)) / 20.0F;
        float p2 = (rA * 40.0F + gA20 + bA) / 20.0F;
        // atan2 returns radians in (-pi, pi], so negative degrees are wrapped; for example, -90
        // becomes 270.
        float hue = (float) Math.atan2(b, a) * 180.0F / 3.1415927F;
        if (hue < 0.0F) {
            hue += 360.0F;
        } else if (hue >= 360.0F) {
            hue -= 360.0F;
        }
        float hueRadians = 3.1415927F * hue / 180.0F;
        float ac = p2 * viewingConditions.nbb;
        float aw = viewingConditions.aw;
        float c = viewingConditions.c;
        // An ac equal to aw gives lightness 100.
        float j = (float) Math.pow(ac / aw, viewingConditions.z * c) * 100.0F;
        Math.sqrt(j / 100.0F);
        float awPlus4 = aw + 4.0F;
        // Hues below 20.14 degrees are shifted up by 360 before the eccentricity cosine, so a hue
        // of 10 is evaluated as 370.
        float t = (float) (Math.cos((hue < 20.14 ? 360.0F + hue : hue) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
                * 0.25F * 3846.1538F * viewingConditions.nc * viewingConditions.ncb * (float) Math.sqrt(b * b + a * a) / (u + 0.305F);
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73) * (float) Math.pow(t, 0.9);
        // Chroma scales alpha by the square root of relative lightness; at j = 25 it is half of
        // alpha.
        float chroma = alpha * (float) Math.sqrt(j / 100.0);
        float m = viewingConditions.flRoot * chroma;
        Math.sqrt(alpha * c / awPlus4);
        // 43.85965 is 1 / 0.0228, so this is ln(1 + 0.0228 m) / 0.0228, which is 0 when m is 0.
        float mstar = (float) Math.log(m * 0.0228F + 1.0F) * 43.85965F;
        float astar = mstar * (float) Math.cos(hueRadians);
        float bstar = mstar * (float) Math.sin(hueRadians);
        // The fourth value is 1.7 j / (1 + 0.007 j); at j = 100 that gives 170 / 1.7 = 100.
        return new CamColor(hue, chroma, j, 1.7F * j / (0.007F * j + 1.0F), astar, bstar);
    }

    /**
     * Skips the RGB pipeline and derives the remaining values from the given lightness, chroma and
     * hue under the default conditions; hue is stored without wrapping.
     */
    public static CamColor fromJch(float j, float chroma, float hue) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        float c = viewingConditions.c;
        double jRatio = j / 100.0;
        Math.sqrt(jRatio);
        float awPlus4 = viewingConditions.aw + 4.0F;
        float m = viewingConditions.flRoot * chroma;
        Math.sqrt(chroma / (float) Math.sqrt(jRatio) * c / awPlus4);
        float mstar = (float) Math.log(m * 0.0228 + 1.0) * 43.85965F;
        double hueRadians = 3.1415927F * hue / 180.0F;
        float astar = mstar * (float) Math.cos(hueRadians);
        float bstar = mstar * (float) Math.sin(hueRadians);
        return new CamColor(hue, chroma, j, 1.7F * j / (0.007F * j + 1.0F), astar, bstar);
    }

    // Inverts the CAM16 model back to an sRGB color int.
    public final int toInt(ViewingConditions viewingConditions) {
        // A zero chroma or lightness forces alpha to 0, which avoids dividing by sqrt(0). It also
        // makes gamma 0, so a and b are 0 and all three cone responses come out equal.
        float alpha = (this.c == 0.0f || this.j == 0.0f) ? 0.0f : this.c / ((float) Math.sqrt(this.j / 100.0d));
        // The 1.111... exponent is 1 / 0.9, undoing the t^0.9 step of fromInt.
        float t = (float) Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73), 1.1111111111111112);
        double hueRadians = this.h * 3.1415927F / 180.0F;
        float eHue = (float) (Math.cos(2.0 + hueRadians) + 3.8) * 0.25F;
        // Inverts the lightness formula: 1.0 / c / z equals 1 / (c * z), so ac = aw * (j / 100)^(1
        // / (c * z)).
        float powered = (float) Math.pow(this.j / 100.0, 1.0 / viewingConditions.c / viewingConditions.z);
        float ac = viewingConditions.aw * powered;
        float p1 = eHue * 3846.1538F * viewingConditions.nc * viewingConditions.ncb;
        float p2 = ac / viewingConditions.nbb;
        float hSin = (float) Math.sin(hueRadians);
        float hCos = (float) Math.cos(hueRadians);
        float gamma = (0.305F + p2) * 23.0F * t / (t * 108.0F * hSin + (11.0F * t * hCos + p1 * 23.0F));
        float a = hCos * gamma;
        float b = gamma * hSin;
        float p2Scaled = p2 * 460.0F;
        float rA = (288.0F * b + (451.0F * a + p2Scaled)) / 1403.0F;
        float gA = (p2Scaled - 891.0F * a - 261.0F * b) / 1403.0F;
        float bA = (p2Scaled - a * 220.0F - b * 6300.0F) / 1403.0F;
        // 2.380952... is 1 / 0.42, undoing the forward power; a response above 400 in magnitude
        // makes the base negative, and max clamps it to 0.
        float rCBase = (float) Math.max(0.0, Math.abs(rA) * 27.13 / (400.0 - Math.abs(rA)));
        float rSignum = Math.signum(rA);
        float flScale = 100.0F / viewingConditions.fl;
        float rC = rSignum * flScale * (float) Math.pow(rCBase, 2.380952380952381);
        float gCBase = (float) Math.max(0.0, Math.abs(gA) * 27.13 / (400.0 - Math.abs(gA)));
        float gC = Math.signum(gA) * flScale * (float) Math.pow(gCBase, 2.380952380952381);
        float bCBase = (float) Math.max(0.0, Math.abs(bA) * 27.13 / (400.0 - Math.abs(bA)));
        float bC = Math.signum(bA) * flScale * (float) Math.pow(bCBase, 2.380952380952381);
        float[] rgbD = viewingConditions.rgbD;
        // Dividing by rgbD undoes the per-channel adaptation applied in fromInt.
        float rF = rC / rgbD[0];
        float gF = gC / rgbD[1];
        float bF = bC / rgbD[2];
        float[][] camToXyz = CamMatrixUtils.CAM16RGB_TO_XYZ;
        float[] xRow = camToXyz[0];
        float x = xRow[0] * rF + xRow[1] * gF + xRow[2] * bF;
        float[] yRow = camToXyz[1];
        float y = yRow[0] * rF + yRow[1] * gF + yRow[2] * bF;
        float[] zRow = camToXyz[2];
        float zPartial = rF * zRow[0] + gF * zRow[1];
        // XYZToColor converts to sRGB and clamps each channel to 0-255, so out-of-gamut colors are
        // clipped rather than rejected.
        return ColorUtils.XYZToColor(x, y, bF * zRow[2] + zPartial);
    }
}
