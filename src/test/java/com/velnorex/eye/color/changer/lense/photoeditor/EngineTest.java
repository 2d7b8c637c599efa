/*
 * Tests the eye engine through its public calls. Preset textures are rendered and their hues
 * checked against a base image, the native edit nproc is run on a plain iris-coloured picture, and
 * EyeSettings and ParcelablePath are sent through a Parcel and read back. Hues are compared as
 * angles on a circle, and colours by summed channel differences.
 */
package com.velnorex.eye.color.changer.lense.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Parcel;

import com.vysionapps.niceeyesfree.ActivityEditorBase;

import org.junit.Test;

import app.elrobex.EyeImageCatalog;
import app.elrobex.EyeSettings;
import app.elrobex.ParcelablePath;

/** The eye engine as the editors call it: preset textures, the picture edit, and the parcelled settings. */
public class EngineTest extends AppTest {
    private static float hue(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        return hsv[0];
    }

    /**
     * The gap is taken both ways round the circle. For example, 350 and 10 give d 340, so the
     * result is 20. A sum above 360, such as a base hue plus 250, still compares correctly.
     */
    private static float hueDistance(float a, float b) {
        float d = Math.abs(a - b) % 360f;
        return Math.min(d, 360f - d);
    }

    @Test
    public void presetTextureHueFollowsItsFilter() {
        EyeImageCatalog catalog = new EyeImageCatalog();
        Bitmap base = app.media.BitmapLoader.decodeAssetBitmap(app(), "eyeimages/base/natural0.jpg", 300, 300, Bitmap.Config.ARGB_8888);
        // Every preset is compared at this same pixel.
        float baseHue = hue(base.getPixel(32, 32));
        // Group 7 ("Blue") holds each tone with the hue filters 165, 190, 220, 250: items 1-4 are NATURAL0.
        int[] turns = {165, 190, 220, 250};
        for (int item = 1; item <= 4; item++) {
            imaging.LoadResult result = catalog.renderEye(app(), 7, item, 300, 300, 0);
            // 1000 is the status the catalog returns for a successful render.
            assertEquals(1000, result.status);
            Bitmap eye = (Bitmap) result.bitmap;
            assertTrue(hueDistance(hue(eye.getPixel(32, 32)), baseHue + turns[item - 1]) < 6f);
        }
        // Rainbow (group 14, level 2): the hue turns once round the centre, so opposite sides differ by 180.
        Bitmap rainbow = (Bitmap) catalog.renderEye(app(), 14, 1, 300, 300, 0).bitmap;
        // Columns 2 and 61 lie about equally far on either side of column 32.
        assertTrue(hueDistance(hue(rainbow.getPixel(2, 32)), hue(rainbow.getPixel(61, 32)) + 180f) < 12f);
        // Two-tone (group 13): the first filter inside half the radius, the second outside.
        Bitmap twoTone = (Bitmap) catalog.renderEye(app(), 13, 1, 300, 300, 0).bitmap;
        // Pixel (32,2) is near the rim and (32,32) is near the centre, so the two filters should
        // give different colours.
        assertNotEquals(twoTone.getPixel(32, 32), twoTone.getPixel(32, 2));
    }

    private static float[] settings(float blend) {
        // nproc rejects arrays of the wrong length (see the length-3 case below), so the array has
        // 31 slots. Index 3 carries the blend under test, and the 220 at index 8 is the hue the
        // full-blend check expects.
        float[] cfg = new float[31];
        cfg[0] = 2;
        cfg[1] = 2;
        cfg[2] = 1f;
        cfg[3] = blend;
        cfg[6] = 0.8f;
        cfg[7] = 1f;
        cfg[8] = 220f;
        cfg[26] = 1f;
        return cfg;
    }

    /** The left eye at (50,50), iris radius 20, the upper lid down at y 40; the right eye 100 px further. */
    private static float[] points() {
        float[] pts = {50, 50, 70, 50, 20, 50, 80, 50, 50, 40, 50, 75, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        // Even slots are x and get 100 added, while odd slots are y and are copied. For example,
        // pts[12] becomes 150 and pts[13] becomes 50.
        for (int i = 0; i < 12; i++) {
            pts[12 + i] = pts[i] + (i % 2 == 0 ? 100 : 0);
        }
        return pts;
    }

    private static int distance(int a, int b) {
        // This is the sum of absolute red, green and blue differences, from 0 up to 765.
        return Math.abs(Color.red(a) - Color.red(b)) + Math.abs(Color.green(a) - Color.green(b))
                + Math.abs(Color.blue(a) - Color.blue(b));
    }

    @Test
    public void nprocRecoloursTheIrisWithinTheLidsAndBlendBoundsIt() {
        // RGB_565 is used for the source and both outputs, and the source is one flat colour, so
        // any change comes from the edit.
        Bitmap src = Bitmap.createBitmap(200, 100, Bitmap.Config.RGB_565);
        src.eraseColor(IRIS);
        Bitmap full = Bitmap.createBitmap(200, 100, Bitmap.Config.RGB_565);
        Bitmap half = Bitmap.createBitmap(200, 100, Bitmap.Config.RGB_565);
        // A result of 0 means the edit succeeded.
        assertEquals(0, ActivityEditorBase.nproc(src, full, null, null, null, null, points(), settings(1f), 1));
        assertEquals(0, ActivityEditorBase.nproc(src, half, null, null, null, null, points(), settings(0.5f), 1));

        // (62,55) is about 13 px from the centre (50,50), so it is inside the radius-20 iris and
        // below the lid at y 40.
        int before = src.getPixel(62, 55);
        assertTrue(hueDistance(hue(full.getPixel(62, 55)), 220f) < 10f);
        int fullChange = distance(before, full.getPixel(62, 55));
        int halfChange = distance(before, half.getPixel(62, 55));
        // Half blend must change the pixel, but by about half the full change at most. The 6
        // allows for RGB_565 rounding.
        assertTrue(halfChange > 0 && halfChange <= fullChange / 2 + 6);
        // Outside the iris, and inside its circle but above the upper lid: untouched.
        assertEquals(before, full.getPixel(5, 5));
        // (50,33) is 17 px from the centre and inside the circle, but above y 40, so the lid must
        // mask it.
        assertEquals(before, full.getPixel(50, 33));
        // A wrong settings array is refused.
        assertEquals(2, ActivityEditorBase.nproc(src, full, null, null, null, null, points(), new float[3], 1));
    }

    @Test
    public void settingsAndPointsComeBackWholeThroughAParcel() {
        EyeSettings settings = new EyeSettings();
        settings.mode = 2;
        settings.leftSelection = new int[]{7, 3};
        settings.blend = 0.25f;
        settings.tilt = -0.1f;
        settings.hueMode = 0;
        settings.rightTitle = "cheekimages/love/love1.jpg";
        Parcel parcel = Parcel.obtain();
        settings.writeToParcel(parcel, 0);
        // The read must start from the beginning; without the reset, reading would begin after the
        // written data.
        parcel.setDataPosition(0);
        EyeSettings copy = (EyeSettings) EyeSettings.CREATOR.createFromParcel(parcel);
        assertEquals(2, copy.mode);
        assertEquals(7, copy.leftSelection[0]);
        assertEquals(3, copy.leftSelection[1]);
        assertEquals(0.25f, copy.blend, 0f);
        assertEquals(-0.1f, copy.tilt, 0f);
        assertEquals(0, copy.hueMode);
        assertEquals("cheekimages/love/love1.jpg", copy.rightTitle);
        // A value derived from the settings must also survive the trip.
        assertEquals(settings.toFloatArray()[4], copy.toFloatArray()[4], 0f);

        ParcelablePath path = facePoints();
        parcel = Parcel.obtain();
        path.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ParcelablePath points = (ParcelablePath) ParcelablePath.CREATOR.createFromParcel(parcel);
        // Checking the first, a middle and the last corner covers both eyes and how the points are
        // ordered within each.
        assertEquals(path.leftPoints.corner1, points.leftPoints.corner1);
        assertEquals(path.rightPoints.corner6, points.rightPoints.corner6);
        assertEquals(path.rightPoints.corner3, points.rightPoints.corner3);
    }
}
