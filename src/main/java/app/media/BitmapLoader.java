/*
 * Static helpers that decode image files, assets and resources into bitmaps at a reduced sample
 * size, apply the EXIF orientation and can cut out a region; alongside them sit JSON stream
 * conversion, JSON-to-Bundle conversion and ad request classification helpers. The main image path
 * runs from decodeRegionBitmap through getImageSize and getExifRotation to computeSampleSize, then
 * to either BitmapRegionDecoder or decodeSampledBitmap. The result is a LoadResult whose status is
 * 1000 on success and otherwise a code for the step that failed. Intermediate bitmaps are recycled
 * once a rotated, cropped or converted replacement exists, so callers should use only the bitmap
 * in the returned result. The class declares no fields, and its abstract members are left to
 * subclasses.
 */
package app.media;

import imaging.LoadResult;

import tasks.LogRunnable;

import logging.AdLogger;

import kotlin.NoWhenBranchMatchedException;

import androidx.activity.result.contract.ActivityResultContract;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.TransformationMethod;
import android.util.JsonReader;
import android.util.JsonToken;
import android.util.JsonWriter;
import android.util.Pair;
import android.view.View;

import viewtree.ViewState;

import com.google.android.gms.internal.ads.Dq;
import com.google.android.gms.internal.ads.Gd;
import com.google.android.gms.internal.ads.Jq;
import com.google.android.gms.internal.ads.ql;
import com.google.android.gms.internal.ads.r7;
import com.google.android.gms.internal.ads.v7;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;


import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import storage.ImageRequest;

import kotlin.jvm.internal.Intrinsics;

import adclient.AdRequestInfo;
import adclient.AdTemplate;
import adclient.AdsFlags;
import com.velnorex.eye.color.changer.lense.photoeditor.R;

public abstract class BitmapLoader {

    /**
     * Appends each element, read with getString, to the given list, or to a new list when list is
     * null; a null array returns the list unchanged, so a caller can gather several arrays into
     * one list.
     */
    public static List jsonArrayToList(JSONArray array, ArrayList list) throws JSONException {
        ArrayList result = list;
        if (result == null) {
            result = new ArrayList();
        }
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                result.add((String)array.getString(i));
            }
        }
        return result;
    }

    public static ArrayList readStringList(JsonReader reader) throws IOException {
        // JsonReader.nextString also returns numbers in string form, but any other token, such as
        // a nested array or null, throws IllegalStateException.
        ArrayList result = new ArrayList();
        reader.beginArray();
        while (reader.hasNext()) {
            result.add((String)reader.nextString());
        }
        reader.endArray();
        return (ArrayList)result;
    }

    public static void logEventIfEnabled(ql eventSink, String event, Pair... pairs) {
        // Logging is a no-op unless this flag reads true from the shared flag store; when it is
        // on, the work is handed to Gd.a.execute instead of running on the calling thread.
        r7 flag = v7.o6;
        if (!(Boolean) AdsFlags.instance.flagStore.read(flag)) {
            return;
        }

        Gd.a.execute(new LogRunnable(eventSink, event, pairs, 3));
    }

    /**
     * Maps a request to a type code: 2 when request.r is set, otherwise 1 with neither template
     * nor query_id, 5 with both, 3 with only a template and 4 with only a query_id.
     */
    public static int getRequestType(Jq request){
        if (request.r) {
            return 2;
        }

        AdTemplate template = request.d.template;
        String query_id = request.d.query_id;
        if(template == null && query_id == null) {
            return 1;
        }
        else if(template != null && query_id != null) {
            return 5;
        }
        else if(template != null) {
            return 3;
        }
        return 4;
    }

    /**
     * Recurses through nested arrays and objects with readJsonObject; every number is read with
     * nextDouble, so an integer 3 in the stream is stored as 3.0.
     */
    public static JSONArray readJsonArray(JsonReader reader) throws IOException, JSONException {
        JSONArray array = new JSONArray();
        reader.beginArray();
        while(reader.hasNext()) {
            JsonToken token = reader.peek();
            if(JsonToken.BEGIN_ARRAY.equals(token)) {
                array.put(readJsonArray(reader));
            }
            else if(JsonToken.BEGIN_OBJECT.equals(token)) {
                array.put(readJsonObject(reader));
            }
            else if(JsonToken.BOOLEAN.equals(token)) {
                array.put(reader.nextBoolean());
            }
            else {
                // A NULL token or any other token type falls through to the exception below, so
                // JSON null inside an array cannot be read.
                if (!JsonToken.NUMBER.equals(token)) {
                    if (!JsonToken.STRING.equals(token)) {
                        throw new IllegalStateException("unexpected json token: " + ((Object)token));
                    }
                    array.put(reader.nextString());
                }
                else {
                    array.put(reader.nextDouble());
                }
            }
        }

        reader.endArray();
        return array;
    }

    /**
     * Returns the child object under name, and on a JSONException (key missing or value not an
     * object) puts a new empty object there, replacing any non-object value, and returns it so
     * later writes land inside json.
     */
    public static JSONObject getOrCreateObject(String name, JSONObject json) throws JSONException {
        JSONObject object;
        try{
            object = json.getJSONObject(name);
        }catch (JSONException err){
            object = new JSONObject();
            json.put(name, object);
        }

        return  object;
    }

    //Read JSON
    public static JSONObject readJsonObject(JsonReader reader) throws IOException, JSONException {
        // Mirrors readJsonArray for objects: each name is read first, then its value is dispatched
        // on the peeked token, and numbers again become doubles.
        JSONObject object = new JSONObject();

        reader.beginObject();

        while(reader.hasNext()) {
            String name = reader.nextName();
            JsonToken token = reader.peek();
            if(JsonToken.BEGIN_ARRAY.equals(token)) {
                object.put(name, readJsonArray(reader));
            }
            else if(JsonToken.BEGIN_OBJECT.equals(token)) {
                object.put(name, readJsonObject(reader));
            }
            else if(JsonToken.BOOLEAN.equals(token)) {
                object.put(name, reader.nextBoolean());
            }
            else {
                if (!JsonToken.NUMBER.equals(token)) {
                    if (!JsonToken.STRING.equals(token)) {
                        throw new IllegalStateException("unexpected json token: " + token);
                    }
                    object.put(name, reader.nextString());
                }
                else {
                    object.put(name, reader.nextDouble());
                }
            }
        }

        reader.endObject();
        return object;
    }

    /**
     * Items are written by runtime type; JSONObject.NULL or any other type triggers the
     * JSONException, which is rethrown as an IOException like any JSON error from get.
     */
    public static void writeJsonArray(JsonWriter writer, JSONArray json) throws IOException {
        try {
            writer.beginArray();
            for (int i = 0; i < json.length(); ++i) {
                Object item = json.get(i);
                if (item instanceof String) {
                    writer.value((String)item);
                } else if (item instanceof Number) {
                    writer.value((Number)item);
                } else if (item instanceof Boolean) {
                    writer.value((boolean)((Boolean)item));
                } else if (item instanceof JSONObject) {
                    writeJsonObject(writer, (JSONObject)item);
                } else if (item instanceof JSONArray) {
                    writeJsonArray(writer, (JSONArray)item);
                } else {
                    throw new JSONException("unable to write field: " + item);
                }
            }
            writer.endArray();
        } catch (JSONException error) {
            throw new IOException((Throwable)error);
        }
    }

    /**
     * Write a json object to a JsonWriter.
     */
    public static void writeJsonObject(JsonWriter writer, JSONObject json) throws IOException {
        try {
            writer.beginObject();
            Iterator keys = json.keys();
            while (keys.hasNext()) {
                String key = (String)keys.next();
                Object value = json.get(key);
                if (value instanceof String) {
                    writer.name(key).value((String)value);
                    continue;
                }
                if (value instanceof Number) {
                    writer.name(key).value((Number)value);
                    continue;
                }
                if (value instanceof Boolean) {
                    writer.name(key).value((boolean)((Boolean)value));
                    continue;
                }
                if (value instanceof JSONObject) {
                    // JsonWriter.name returns the same writer, so the nested object is written as
                    // the value of key.
                    JsonWriter nestedWriter = writer.name(key);
                    writeJsonObject(nestedWriter, (JSONObject)value);
                    continue;
                }
                if (value instanceof JSONArray) {
                    JsonWriter nestedWriter = writer.name(key);
                    writeJsonArray(nestedWriter, (JSONArray)value);
                    continue;
                }
                throw new JSONException("unable to write field: " + value);
            }
            writer.endObject();
        } catch (JSONException error) {
            throw new IOException((Throwable)error);
        }
    }

    /**
     * Returns null for null input and also when writing fails, after logging the error; otherwise
     * the JSON text gathered in the StringWriter.
     */
    public static String toJsonString(Dq json) {
        String result = null;
        if (json != null) {
            StringWriter stringWriter = new StringWriter();
            try {
                JsonWriter jsonWriter = new JsonWriter(stringWriter);
                BitmapLoader.writeValue(jsonWriter, json);
                jsonWriter.close();
            } catch (IOException error) {
                AdLogger.error((String)"Error when writing JSON.", (Throwable)error);
                return null;
            }
            result = stringWriter.toString();
        }
        return result;
    }

    /**
     * Walks all names except the last and returns the object that should hold the last key; for
     * ["a","b","c"] it returns json.a.b, and a missing level gives null because optJSONObject
     * returns null there.
     */
    public static JSONObject getNestedObject(JSONObject json, String[] hierarchy) {
        int i = 0;
        // With a hierarchy of zero or one names the loop does not run and the input object is
        // returned as is.
        while (i < hierarchy.length - 1) {
            if (json == null) {
                JSONObject jSONObject = null;
                return jSONObject;
            }
            json = json.optJSONObject(hierarchy[i]);
            ++i;
        }
        return json;
    }

    /**
     * Writes any supported value recursively: a Dq is written through its d object, a Map becomes
     * an object and a List becomes an array.
     */
    public static void writeValue(JsonWriter jsonWriter, Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
        } else if (value instanceof Number) {
            jsonWriter.value((Number)value);
        } else if (value instanceof Boolean) {
            jsonWriter.value((boolean)((Boolean)value).booleanValue());
        } else if (value instanceof String) {
            jsonWriter.value((String)value);
        } else if (value instanceof Dq) {
            Dq cur = (Dq)value;
            BitmapLoader.writeJsonObject(jsonWriter, cur.d);
        } else if (value instanceof Map) {
            jsonWriter.beginObject();
            Map map = (Map)value;
            Iterator iterator = map.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry)iterator.next();
                Object key = entry.getKey();
                // Entries whose keys are not strings are skipped silently, since JSON names must
                // be strings.
                if (!(key instanceof String)) continue;
                String cur2 = (String)key;
                Object mapValue = entry.getValue();
                BitmapLoader.writeValue(jsonWriter.name(cur2), mapValue);
            }
            jsonWriter.endObject();
        } else if (value instanceof List) {
            jsonWriter.beginArray();
            List list = (List)value;
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                value = iterator.next();
                BitmapLoader.writeValue(jsonWriter, value);
            }
            jsonWriter.endArray();
        } else {
            // Any other type is written as JSON null rather than failing.
            jsonWriter.nullValue();
        }
    }

    /**
     * Calculates the inSampleSize value for an image based on a stored image width, height and
     * requested image width, height.
     *
     * @param fullWidth width of the original image.
     * @param fullHeight height of the original image.
     * @param reqWidth target requested width.
     * @param reqHeight target requested height.
     * @return the sample size, at least 1.
     */
    public static int calculateInSampleSize(int fullWidth, int fullHeight, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        int width = fullWidth;
        int height = fullHeight;
        // Sampling starts only when the image exceeds the request on some side; the ratio is taken
        // along the shorter side, so 4000x3000 asked at 1000x1000 uses height: round(3000/1000) =
        // 3.
        if (height > reqHeight || width > reqWidth) {
            inSampleSize = width > height ? Math.round((float)height / (float)reqHeight) : Math.round((float)width / (float)reqWidth);
        }
        // Rounding can give 0, for example when the shorter side is well below the request, so the
        // result is lifted to 1.
        return inSampleSize > 0 ? inSampleSize : 1;
    }

    /**
     * Compute the sample size to be used for decoding the original image.
     * The size is doubled until the pixel count and the byte count fit the limits
     * and neither side exceeds 2047 pixels.
     *
     * @param width width of image
     * @param height height of image
     * @param targetWidth maximum number of pixels
     * @param targetHeight maximum number of bytes
     * @param config bitmap config decoding hint
     * @return sampleSizeUsed
     */
    public static int computeSampleSize(int width, int height, int targetWidth, int targetHeight, Bitmap.Config config) {
        float calcWidth;
        float memReq;
        int numBytesPerPixel = 4;
        float calcHeight;
        int sampleSize = 1;
        // Non-positive sizes or limits cannot be checked, so full resolution is returned.
        if (width <= 0 || height <= 0 || targetWidth <= 0 || targetHeight <= 0) {
            return 1;
        }

        // Only RGB_565 counts as 2 bytes per pixel; every other config, including ALPHA_8, is
        // costed at 4.
        if ( config == Bitmap.Config.RGB_565 ){
            numBytesPerPixel = 2;
        }

        if ( config == Bitmap.Config.ARGB_8888 ) {
            numBytesPerPixel = 4;
        }
        calcHeight = (float)height;
        calcWidth = (float)width;
        memReq = calcWidth * calcHeight;
        float bytesPerPixel = numBytesPerPixel;
        // Example with ARGB_8888, no pixel limit and a byte limit of 16,777,216: 4000x3000 is
        // 48,000,000 bytes, so the size doubles to 2, giving 2000x1500 at 12,000,000 bytes with
        // both sides under 2047, and 2 is returned.
        while (memReq > targetWidth || bytesPerPixel * memReq > targetHeight || calcWidth > 2047.0F || calcHeight > 2047.0F) {
            sampleSize *= 2;
            calcWidth /= 2.0F;
            calcHeight /= 2.0F;
            memReq = calcWidth * calcHeight;
        }
        return sampleSize;
    }

    /**
     * Decodes a bitmap file with the given sample size, applying the EXIF rotation
     * and converting it to the requested config.
     *
     * @return the result holding the bitmap and a status code.
     */
    public static LoadResult decodeSampledBitmap(String fileName, int scaleFactor, Bitmap.Config mBitmapConfig) {
        Bitmap inBitmap;
        Bitmap bm;
        int sampleSize = 1;
        // 1000 is the success status; every early return below overwrites it with the code of the
        // failing step.
        int status = 1000;
        Bitmap resizedBitmap = null;
        LoadResult decodeResult =new LoadResult();
        decodeResult.bitmap = resizedBitmap;
        decodeResult.status = status;
        try {
            BitmapFactory.Options options;
            int EXIF_rotation;
            // A scale factor of 0 or less leaves sampling at 1.
            if (scaleFactor > 0) {
                sampleSize = scaleFactor;
            }
            (options = new BitmapFactory.Options()).inPreferredConfig = mBitmapConfig;
            options.inSampleSize = sampleSize;
            options.inJustDecodeBounds = false;
            options.inMutable = false;
            try {
                bm = BitmapFactory.decodeFile(fileName, options);
            } catch (OutOfMemoryError e) {
                decodeResult.bitmap = null;
                status = 1021;
                decodeResult.status = status;
                return decodeResult;
            } catch (Exception e) {
                decodeResult.bitmap = null;
                status = 1020;
                decodeResult.status = status;
                return decodeResult;
            }
            if (bm == null) {
                decodeResult.bitmap = null;
                status = 1002;
                decodeResult.status = status;
                return decodeResult;
            }
            // A side over 2047 triggers one re-decode at double the sample size, for example
            // 3000x2000 at 1 becomes 1500x1000 at 2; only one retry is made, so a result that is
            // still larger is kept.
            if (bm.getWidth() > 2047 || bm.getHeight() > 2047) {
                bm.recycle();
                bm = null;
                System.gc();
                options.inSampleSize = sampleSize * 2;
                bm = BitmapFactory.decodeFile(fileName, options);
                if (bm == null) {
                    decodeResult.bitmap = null;
                    status = 1004;
                    decodeResult.status = status;
                    return decodeResult;
                }
            }
            // The decoder ignores EXIF, so the pixels are turned here to match the orientation
            // stored in the file; rotateBitmap recycles the unrotated bitmap.
            if ((EXIF_rotation = getExifRotation(fileName)) > 0) {
                bm = BitmapLoader.rotateBitmap((Bitmap)bm, EXIF_rotation);
                if (bm == null) {
                    decodeResult.bitmap = null;
                    status = 1005;
                    decodeResult.status = status;
                    return decodeResult;
                }
            }

            // The decoder may not honour inPreferredConfig, so the bitmap is copied into the
            // requested config; if the copy fails the decoded bitmap is kept as is.
            if (bm.getConfig() != mBitmapConfig) {
                if ((inBitmap = ((Bitmap)bm).copy(mBitmapConfig, false)) != null) {
                    bm.recycle();
                    bm = inBitmap;
                }
            }

            decodeResult.bitmap = bm;

        } catch (Exception actualError) {
            decodeResult.bitmap = null;
            status = 1007;
            decodeResult.status = status;
        }


        // On success status is still 1000, and on the outer catch path it holds 1007, so this
        // assignment keeps the two fields in step.
        decodeResult.status = status;

        return decodeResult;
    }


    /**
     * Decodes a region of a bitmap file. Without a region the whole file is decoded.
     * When the region decoder is unavailable or fails, the region is cut from a
     * sampled decode of the whole file.
     */
    public static LoadResult decodeRegionBitmap(String fileName, Rect region, int targetWidth, int targetHeight, Bitmap.Config mBitmapConfig) {

        LoadResult decodeResult;
        int sampleSize;
        Point d;
        int dw;
        int dh;
        // Without a region the whole file is decoded at a sample size chosen from its displayed
        // size; 1001 is returned when that size cannot be read.
        if (region == null) {
            // A limit of 0 or less means no limit, expressed as Integer.MAX_VALUE so
            // computeSampleSize sees a positive bound.
            if (targetHeight <= 0){
                targetHeight = Integer.MAX_VALUE;
            }

            if (targetWidth <= 0){
                targetWidth = Integer.MAX_VALUE;
            }

            d = BitmapLoader.getImageSize(fileName);

            if(d != null) {
                dw = d.x;
                if(dw > 0) {
                    dh = d.y;
                    if(dh > 0) {
                        sampleSize = BitmapLoader.computeSampleSize(dw, dh, targetWidth, targetHeight, mBitmapConfig);
                        if(sampleSize <= 0) {
                            sampleSize = 1;
                        }

                        return BitmapLoader.decodeSampledBitmap(fileName, sampleSize, mBitmapConfig);
                    }
                }
            }

            decodeResult = new LoadResult();
            decodeResult.bitmap = null;
            decodeResult.status = 1001;
            return decodeResult;
        }

        // Builds a bitmask of region faults added to 2000; for example left 10 and right 5 give a
        // width of -5, which sets 1, 2 and 16 and returns status 2019, while a zero width sets
        // only 2, giving 2002.
        int rect_status = 0;
        if(region.width() < 0) {
            rect_status = 1;
        }

        if(region.width() <= 0) {
            rect_status += 2;
        }

        if(region.height() < 0) {
            rect_status += 4;
        }

        if(region.height() <= 0) {
            rect_status += 8;
        }

        if(region.left > region.right) {
            rect_status += 16;
        }

        if(region.top > region.bottom) {
            rect_status += 32;
        }

        if(region.left < 0) {
            rect_status += 64;
        }

        if(region.top < 0) {
            rect_status += 128;
        }

        if(region.right < 0) {
            rect_status += 256;
        }

        if(region.bottom < 0) {
            rect_status += 512;
        }

        if(rect_status > 0) {
            decodeResult = new LoadResult();
            decodeResult.bitmap = null;
            decodeResult.status = 2000+rect_status;
            return decodeResult;
        }

        if(targetHeight <= 0) {
            targetHeight = Integer.MAX_VALUE;
        }

        if(targetWidth <= 0) {
            targetWidth = Integer.MAX_VALUE;
        }

        decodeResult = new LoadResult();
        decodeResult.bitmap = null;
        decodeResult.status = 1000;
        // getImageSize reports the displayed size, with width and height swapped for 90 or 270
        // degree files, so dw and dh are in the same orientation as region.
        d = BitmapLoader.getImageSize(fileName);

        if(d == null || d.x <= 0 || d.y <= 0) {
            decodeResult.bitmap = null;
            decodeResult.status = 1009;
            return decodeResult;
        }
        dw = d.x;
        dh = d.y;

        boolean regionDecoderAvailable = true;
        try {
            Class.forName("android.graphics.BitmapRegionDecoder");
        }
        catch(ClassNotFoundException ignored) {
            regionDecoderAvailable = false;
        }

        // With a region decoder only the region is decoded, so the sample size is sized to the
        // region mapped into the file's stored orientation; otherwise the whole image must fit the
        // limits.
        if(regionDecoderAvailable) {
            int EXIF_Rotation = BitmapLoader.getExifRotation(fileName);
            Rect inRegion;
            if(EXIF_Rotation > 0) {
                // rotateRect also normalizes and clamps region in place, so every later use of
                // region sees the clamped rectangle.
                inRegion = BitmapLoader.rotateRect(region, EXIF_Rotation, dw, dh);
            }
            else {
                inRegion = region;
            }

            sampleSize = BitmapLoader.computeSampleSize(inRegion.width(), inRegion.height(), targetWidth, targetHeight, mBitmapConfig);
        }
        else {
            sampleSize = BitmapLoader.computeSampleSize(dw, dh, targetWidth, targetHeight, mBitmapConfig);
        }

        decodeResult = new LoadResult();
        decodeResult.bitmap = null;
        decodeResult.status = 1000;
        d = BitmapLoader.getImageSize(fileName);
        if(d == null || d.x <= 0 || d.y <= 0) {
            decodeResult.bitmap = null;
            decodeResult.status = 1009;
            return decodeResult;
        }
        dw = d.x;
        dh = d.y;

        Bitmap bitmap = null;
        boolean decoder_error = false;
        boolean regionDecoderExists = true;
        try{
            Class.forName("android.graphics.BitmapRegionDecoder");
        }catch (ClassNotFoundException ignored){
            regionDecoderExists = false;
        }
        if(regionDecoderExists) {
            BitmapRegionDecoder decoder = null;
            try {
                decoder = BitmapRegionDecoder.newInstance(fileName, false);
            } catch (IOException ignored) {

            }

            // newInstance failing with an IOException leaves decoder null, which routes to the
            // whole-file fallback below.
            if (decoder == null) {
                decoder_error = true;
            }

            if (!decoder_error) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = mBitmapConfig;
                options.inSampleSize = sampleSize;
                options.inJustDecodeBounds = false;
                options.inMutable = false;
                int EXIF_ROTATION = BitmapLoader.getExifRotation(fileName);
                // decodeRegion reads stored, unrotated pixels, so the rectangle is mapped into
                // that orientation first and the result is rotated back afterwards.
                bitmap = decoder.decodeRegion(EXIF_ROTATION > 0 ? BitmapLoader.rotateRect(region, EXIF_ROTATION, dw, dh) : region, options);
                if (EXIF_ROTATION > 0) {
                    bitmap = BitmapLoader.rotateBitmap(bitmap, EXIF_ROTATION);
                }
                // The decoder holds native memory and is released as soon as the region is read.
                decoder.recycle();
            }
        }

        // Fallback: decode the whole file sampled and with EXIF rotation applied, then crop the
        // region from it.
        if(decoder_error || !regionDecoderExists || bitmap == null) {
            LoadResult resampledBitmapResult = BitmapLoader.decodeSampledBitmap(fileName, sampleSize, mBitmapConfig);
            Bitmap resampled = (Bitmap) resampledBitmapResult.bitmap;
            if(resampled == null || resampledBitmapResult.status != 1000) {
                // Fallback failures keep the inner code plus 20000, so a null decode (1002) is
                // reported as 21002.
                resampledBitmapResult.status += 20000;
                return resampledBitmapResult;
            }
            int bw = resampled.getWidth();
            int bh = ((Bitmap) resampledBitmapResult.bitmap).getHeight();
            // one scale factor from the widths is used for both axes
            float scale = ((float)dw) / ((float)bw);
            int posx = ((int)(((float)region.left) / scale));
            int posy = ((int)(((float)region.top) / scale));
            int w = ((int)(((float)region.right) / scale)) - posx;
            int h = ((int)(((float)region.bottom) / scale)) - posy;
            // Keeps the crop inside the decoded bitmap; when it reaches the edge the size is cut
            // to end one pixel short of it.
            if(posx + w >= bw) {
                w = bw - posx - 1;
            }

            if(posy + h >= bh) {
                h = bh - posy - 1;
            }

            bitmap = Bitmap.createBitmap((Bitmap) resampledBitmapResult.bitmap, posx, posy, w, h);
            // The crop is a new bitmap, so the full decoded image is freed at once.
            if(resampledBitmapResult.bitmap != null) {
                ((Bitmap) resampledBitmapResult.bitmap).recycle();
                resampledBitmapResult.bitmap = null;
            }
        }

        if(bitmap == null) {
            decodeResult.bitmap = null;
            decodeResult.status = 1010;
            return decodeResult;
        }

        // As in decodeSampledBitmap, a failed copy leaves the bitmap in its decoded config.
        if (bitmap.getConfig() != mBitmapConfig) {
            Bitmap bm2 = bitmap.copy(mBitmapConfig, false);
            if (bm2 != null) {
                bitmap.recycle();
                bitmap = bm2;
            }
        }

        decodeResult.bitmap = bitmap;
        decodeResult.status = 1000;
        return decodeResult;
    }


    /**
     * The byte budget for decoding a whole picture (the byte limit of decodeRegionBitmap): an eighth
     * of the heap this process may use, at most 16 MB (2048*2048 ARGB pixels).
     */
    public static int getMaxBitmapPixelSize() {
        // Example: a 64 MB heap gives 8,388,608, while a heap of 128 MB or more is capped at
        // 16,777,216.
        return (int) Math.min(Runtime.getRuntime().maxMemory() / 8, 4194304L * 4);
    }

    /**
     * Decodes an asset in two passes: the first reads only the bounds to pick a sample size, the
     * second decodes the pixels; null is returned if the asset cannot be opened, closing the first
     * stream fails, or the data is not an image.
     */
    public static Bitmap decodeAssetBitmap(Context context, String fileName, int reqWidth, int reqHeight, Bitmap.Config mBitmapConfig) {
        AssetManager assetManager = context.getAssets();
        InputStream istr = null;
        try {
            istr = assetManager.open(fileName);
        } catch (IOException e) {
            return null;
        }

        int scaleFactor;
        BitmapFactory.Options options;
        (options = new BitmapFactory.Options()).inJustDecodeBounds = true;

        BitmapFactory.decodeStream(istr, null, options);

        if (istr != null) {
            try {
                istr.close();
                istr = null;
            } catch (IOException e) {
                return null;
            }
        }

        // The bounds pass consumed the first stream, so the asset is opened again for the pixel
        // pass.
        try {
            istr = assetManager.open(fileName);
        } catch (IOException e) {
            return null;
        }
        scaleFactor = BitmapLoader.calculateInSampleSize(options.outWidth, options.outHeight, reqWidth, reqHeight);

        options.inSampleSize = scaleFactor;
        options.inJustDecodeBounds = false;
        options.inPreferredConfig = mBitmapConfig;
        // Mutable, since the eye engine converts and blurs these bitmaps in place.
        options.inMutable = true;
        Bitmap decoded = BitmapFactory.decodeStream(istr, null, options);
        try {
            istr.close();
        } catch (IOException e) {
            // Do nothing.
        }
        return decoded;
    }

    /**
     * Same two-pass bounds-then-decode scheme as decodeAssetBitmap, but for a resource id.
     */
    public static Bitmap decodeResourceScaled(Resources rsrc, int id, int reqWidth, int reqHeight, Bitmap.Config mBitmapConfig) {
        BitmapFactory.Options options;
        Bitmap resized = null;
        (options = new BitmapFactory.Options()).inJustDecodeBounds = true;
        BitmapFactory.decodeResource(rsrc, id, options);
        options.inSampleSize = BitmapLoader.calculateInSampleSize(options.outWidth, options.outHeight, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        // Turning off density scaling keeps the sample size computed from the raw dimensions
        // exact; otherwise the resource would be scaled again for the screen density.
        options.inScaled = false;
        options.inPreferredConfig = mBitmapConfig;
        resized = BitmapFactory.decodeResource(rsrc, id, options);
        return resized;
    }

    /**
     * With a positive angle a new rotated bitmap is made and the input is recycled whenever a
     * different object comes back, so callers must stop using the input; null input gives null and
     * an angle of 0 or less returns the input unchanged.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int rotate) {
        Bitmap bitmap2;
        if(bitmap == null) {
            bitmap2 = null;
        }
        else if(rotate > 0) {
            if(bitmap.getConfig() == Bitmap.Config.ARGB_8888) {
                // Rotation by angles other than right angles leaves transparent corners, which
                // only show if the bitmap is marked as having alpha.
                bitmap.setHasAlpha(true);
            }

            Matrix m = new Matrix();
            m.postRotate(rotate);
            bitmap2 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
            if(bitmap2 != bitmap) {
                bitmap.recycle();
                return bitmap2;
            }

            return bitmap2;
        }
        else {
            bitmap2 = bitmap;
        }

        return bitmap2;
    }

    /**
     * Reads only the bounds, so no pixels are allocated; for an unreadable file BitmapFactory
     * leaves the sizes at -1, which callers reject with their checks for values above 0.
     */
    public static Point getImageSize(String fileName) {
        Point returnSize;
        try {
            returnSize = new Point(0, 0);
            BitmapFactory.Options attr = new BitmapFactory.Options();
            attr.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(fileName, attr);
            int or = BitmapLoader.getExifRotation(fileName);
            // For quarter-turn orientations width and height are swapped, so the size matches the
            // image as displayed.
            if(or != 90 && or != 270) {
                try {
                    returnSize.x = attr.outWidth;
                    returnSize.y = attr.outHeight;
                }
                catch(Exception e1) {
                    returnSize = null;
                }
            }
            else {
                returnSize.x = attr.outHeight;
                returnSize.y = attr.outWidth;
            }
        }
        catch(Exception e) {
            returnSize = null;
        }
        return returnSize;
    }

    /**
     * Returns the rectangle rotated by the given angle. The passed rectangle itself is
     * normalized and clamped to the image bounds.
     */
    public static Rect rotateRect(Rect r, int rotate, int nw, int nh) {
        // The rotated copy is built from the coordinates as passed, before the in-place
        // normalization below; angles other than 90, 180 and 270 return an unrotated copy.
        Rect r1 = new Rect(r);
        if(rotate == 90) {
            // For 90 degrees the displayed top becomes the stored left, and the stored top is
            // measured from the displayed width, so for nw 100 a rectangle (10, 20, 30, 40)
            // becomes (20, 70, 40, 90).
            r1 = new Rect(r.top, nw - r.right, r.bottom, nw - r.left);
        }

        if(rotate == 270) {
            r1 = new Rect(nh - r.bottom, r.left, nh - r.top, r.right);
        }

        if(rotate == 180) {
            r1 = new Rect(nw - r.right, nh - r.bottom, nw - r.left, nh - r.top);
        }

        int tmp = 0;
        if(r.right < r.left) {
            tmp = r.left;
            r.left = r.right;
            r.right = tmp;
        }

        if(r.bottom < r.top) {
            tmp = r.top;
            r.top = r.bottom;
            r.bottom = tmp;
        }

        if(r.left < 0) {
            r.left = 0;
        }

        if(r.top < 0) {
            r.top = 0;
        }

        if(r.bottom >= nh) {
            r.bottom = nh - 1;
        }

        if(r.right >= nw) {
            r.right = nw - 1;
        }

        return r1;
    }

    /**
     * Get the EXIF rotation for an image at the given file path.
     *
     * @param fileName
     * @return the rotation as 0, 90, 180, or 270 degrees.
     */
    public static int getExifRotation(String fileName) {
        if(fileName == null) {
            return 0;
        }

        ExifInterface exif = null;
        int rotation = 0;
        try {
            exif = new ExifInterface(fileName);
        }
        catch(IOException e) {
            return rotation;
        }

        rotation = 0;
        // A missing tag reads as 1, the normal orientation, giving 0.
        int orientation = exif.getAttributeInt("Orientation", 1);
        // EXIF codes 6 and 5 map to 90, 3 and 4 to 180, 8 and 7 to 270; the mirroring in codes 5,
        // 4 and 7 is not reflected, only their rotation.
        if(orientation != 6 && orientation != 5) {
            if(orientation == 3 || orientation == 4) {
                rotation = 180;
            }
            else if(orientation == 8 || orientation == 7) {
                rotation = 270;
            }
        }
        else {
            rotation = 90;
        }
        return rotation;
    }

    /**
     * min is checked first, so if min is greater than max, a value below min yields min and any
     * other value yields max.
     */
    public static int clampInt(int value, int min, int max) {
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }

    public static File createOutputFile(ImageRequest request, Context context) throws IOException {
        File outfileDirectory;
        File outfile;
        // Kind ordinal 0 makes a uniquely named temporary file in the cache directory, ordinal 1
        // makes a fixed-name file under the app's external Pictures directory in the croppy
        // folder, and any other ordinal throws.
        switch(request.kind.ordinal()) {
            case 0: {
                File cacheDirectory = context.getCacheDir();
                // createTempFile adds generated characters between the img prefix and the suffix,
                // so repeated calls with one name do not collide.
                outfile = File.createTempFile("img", request.name + ".png", cacheDirectory);
                Intrinsics.checkNotNullExpressionValue(outfile, "createTempFile(...)");
                break;
            }
            case 1: {
                File exdir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                outfileDirectory = new File(exdir, "croppy");
                // The mkdirs result is not checked; an existing folder is fine and reuse of the
                // same name overwrites the earlier file.
                outfileDirectory.mkdirs();
                outfile = new File(outfileDirectory, Intrinsics.stringPlus(request.name, ".png"));
                break;
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }

        return outfile;
    }


    /**
     * Stores state as a view tag under R.id.view_state_tag, so it can be read back from that tag
     * id; a null view is rejected by the Kotlin null check.
     */
    public static final void setViewState(View $this$setViewState, ViewState state) {
        Intrinsics.checkNotNullParameter((Object)$this$setViewState, (String)"<this>");
        $this$setViewState.setTag(R.id.view_state_tag, (Object)state);
    }


    /**
     * Looks first in the nested bundle under the AdMob adapter key and falls back to the top-level
     * extras; example: requester_type_3 gives 5, while an empty or unknown value gives 2.
     */
    public static int getRequesterType(Bundle mediationExtras) {
        Bundle mediationAndroidExtras = mediationExtras.getBundle("com.google.ads.mediation.admob.AdMobAdapter");
        if (mediationAndroidExtras == null) {
            mediationAndroidExtras = mediationExtras;
        }
        String queryInfoType = mediationAndroidExtras.getString("query_info_type");

        if (TextUtils.isEmpty((CharSequence)queryInfoType))
            return 2;

        switch (queryInfoType) {
            case "requester_type_0":
                return 1;
            case "requester_type_1":
                return 3;
            case "requester_type_2":
                return 4;
            case "requester_type_3":
                return 5;
            case "requester_type_4":
                return 6;
            case "requester_type_5":
                return 7;
            case "requester_type_6":
                return 8;
            case "requester_type_7":
                return 9;
            case "requester_type_8":
                return 10;
        }
        return 2;

    }

    /**
     * Converts recursively: nested objects become Bundles, and arrays become typed arrays chosen
     * by their first non-null element; unsupported values are logged and skipped, so the Bundle
     * may hold fewer keys than the object.
     */
    public static Bundle jsonToBundle(JSONObject json) {
        if (json == null) {
            return null;
        }

        Bundle result = new Bundle();

        Iterator<String> iterator = json.keys();

        while(iterator.hasNext()) {
            String key = (String)iterator.next();

            Object value = json.opt(key);
            // opt returns JSONObject.NULL, not null, for an explicit JSON null, so such keys reach
            // the final unsupported-type warning.
            if (value == null) continue;

            if (value instanceof Boolean) {
                result.putBoolean(key, ((Boolean)value).booleanValue());
                continue;
            }

            if (value instanceof Double) {
                result.putDouble(key, ((Double)value).doubleValue());
                continue;
            }

            if (value instanceof Integer) {
                result.putInt(key, ((Integer)value).intValue());
                continue;
            }

            if (value instanceof Long) {
                result.putLong(key, ((Long)value).longValue());
                continue;
            }

            if (value instanceof String) {
                result.putString(key, (String)value);
                continue;
            }

            if (value instanceof JSONArray) {
                JSONArray jsonArray = (JSONArray)value;

                // Empty arrays are dropped with no warning, because their element type cannot be
                // known.
                if (jsonArray.length() == 0) continue;

                int i = jsonArray.length();

                Object element = null;
                // The loop stops at the first non-null element, which alone decides the array type
                // for every slot.
                for (int cur = 0; element == null && cur < i; ++cur) {
                    element = jsonArray.isNull(cur) ? null : jsonArray.opt(cur);
                }

                if (element == null) {
                    AdLogger.warn((String)("Expected JSONArray with at least 1 non-null element for key:" + key));
                    continue;
                }

                if (element instanceof JSONObject) {
                    Bundle[] bundleArray = new Bundle[jsonArray.length()];
                    for (int j = 0; j < bundleArray.length; ++j) {
                        // Null slots stay null in the Bundle array, and each object slot is
                        // converted recursively.
                        bundleArray[j] = jsonArray.isNull(j) ? null : BitmapLoader.jsonToBundle(jsonArray.optJSONObject(j));
                    }
                    result.putParcelableArray(key, bundleArray);
                    continue;
                }

                if (element instanceof Number) {
                    double[] doubleArray = new double[jsonArray.length()];
                    for (int j = 0; j < doubleArray.length; ++j) {
                        // optDouble yields NaN for slots that are not numbers, such as nulls, so
                        // the array keeps its full length.
                        doubleArray[j] = jsonArray.optDouble(j);
                    }
                    result.putDoubleArray(key, doubleArray);
                    continue;
                }

                if (element instanceof CharSequence) {
                    String[] stringArray = new String[jsonArray.length()];
                    for (int j = 0; j < stringArray.length; ++j) {
                        stringArray[j] = jsonArray.isNull(j) ? null : jsonArray.optString(j);
                    }
                    result.putStringArray(key, stringArray);
                    continue;
                }

                if (element instanceof Boolean) {
                    boolean[] booleanArray = new boolean[jsonArray.length()];
                    for (int j = 0; j < booleanArray.length; ++j) {
                        // optBoolean yields false for slots that are not booleans.
                        booleanArray[j] = jsonArray.optBoolean(j);
                    }
                    result.putBooleanArray(key, booleanArray);
                    continue;
                }

                AdLogger.warn((String)("JSONArray with unsupported type " + element.getClass().getCanonicalName() + " for key:" + key));
                continue;

            }

            if (value instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject)value;
                result.putBundle(key, BitmapLoader.jsonToBundle(jsonObject));
                continue;
            }

            AdLogger.warn((String)("Unsupported type for key:" + key));
        }

        return result;
    }

    /**
     * Strips the requester_type_ prefix for the nine known values, returns unspecified for empty
     * input, and returns any other string unchanged.
     */
    public static String requesterTypeToString(String queryInfoType) {
        if (TextUtils.isEmpty((CharSequence)queryInfoType))
            return "unspecified";

        switch (queryInfoType) {
            case "requester_type_0":
                return "0";
            case "requester_type_1":
                return "1";
            case "requester_type_2":
                return "2";
            case "requester_type_3":
                return "3";
            case "requester_type_4":
                return "4";
            case "requester_type_5":
                return "5";
            case "requester_type_6":
                return "6";
            case "requester_type_7":
                return "7";
            case "requester_type_8":
                return "8";
        }
        return queryInfoType;


    }

    /**
     * unspecified is returned only when the request or its extras are null; extras without the
     * query_info_type key give null from getString.
     */
    public static String getQueryInfoType(AdRequestInfo requestInfo) {
        String queryInfoType = "unspecified";

        if (requestInfo != null) {
            if(requestInfo.extras != null){
                queryInfoType = ((BaseBundle)requestInfo.extras).getString("query_info_type");
            }

        }

        return queryInfoType;
    }

    public abstract InputFilter[] applyInputFilters(InputFilter[] inputFilterArray);



    public abstract Intent createIntent(Context context, Parcelable parcelable);

    public abstract Rect getBounds();

    public abstract Object handleActivityResult(int n, Intent intent);

    /**
     * The default returns null, meaning no synchronous result, unless a subclass overrides it.
     */
    public ActivityResultContract.SynchronousResult parseResult(Context context, Parcelable parcelable) {
        return null;
    }

    public abstract boolean isReady();

    public abstract void setEnabledState(boolean bl);

    public abstract void setVisibleState(boolean bl);

    public abstract TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod);
}
