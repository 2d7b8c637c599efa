/*
 * Gathers static helpers for purchase status, guarded navigation and a loading dialog on
 * HomeActivityOld screens, index precondition checks, zigzag decoding, and clickability and icon
 * tinting for Material views. The same class also holds attribute-to-resource resolution,
 * navigator name caching, scale-type mapping, image header probing across a parser list, and
 * feature-support lookup. Three static fields carry state between calls: the current loading
 * dialog, and the reflective button-drawable field with its ready flag. Among the helpers, only
 * checkPositionIndexes calls another, badPositionIndexMessage, to build its messages.
 */
package app.util;


import androidx.appcompat.content.res.AppCompatResources;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import view.ViewRegistry;

import features.KnownFeatures;

import androidx.core.widget.CompoundButtonCompat;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.bumptech.glide.load.ImageHeaderParser;
import com.google.android.gms.internal.ads.l2;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import com.velnorex.eye.color.changer.lense.photoeditor.views.activitiesModelX.HomeActivityOld;
import com.velnorex.eye.color.changer.lense.photoeditor.R;

import app.listeners.DismissKeyListener;
import actions.DelayedAction;

import androidx.appcompat.widget.TintTypedArray;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import strings.Messages;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.Navigator;
import androidx.navigation.NavDestination;
import androidx.navigation.NavController;
import navigation.NavigatorProvider;

import app.storage.PreferenceStore;


import androidx.core.graphics.drawable.DrawableCompat;


import buffers.ByteBuffers;

import features.DefaultFeature;
import features.Feature;
import features.FeatureDescriptor;

public abstract class WidgetUtils {

    /**
     * Holds the last dialog built by showLoadingDialog; a new one is built only while this is null
     * or not showing, so a call made while one is visible does nothing at all.
     */
    public static AlertDialog dialog;
    /**
     * Reflective handle on CompoundButton's mButtonDrawable, used only below API 23; stays null
     * when the lookup failed or after a read threw IllegalAccessException.
     */
    public static Field buttonDrawableField;
    /**
     * Set after the first lookup attempt, successful or not, so the reflective search runs at most
     * once per process.
     */
    public static boolean buttonDrawableFieldReady;

    /**
     * True when either the OneTimePurchased or the isSubscribed flag is set; the one-time flag is
     * read first, so the subscription flag is consulted only when it is false.
     */
    public static final boolean isPurchased(Context context) {
        if (PreferenceStore.getInstance(context).getBoolean("OneTimePurchased")) {
            return true;
        }
        if (!PreferenceStore.getInstance(context).getBoolean("isSubscribed")) {
            return false;
        }
        return true;
    }

    public static final void navigateIfNotCurrent(AppCompatActivity callback, int destinationId) {
        try {
            // The activity is cast to HomeActivityOld, so any other AppCompatActivity raises a
            // ClassCastException that the catch below only logs.
            NavController controller = ((HomeActivityOld) callback).navController;
            if (controller != null) {
                NavDestination destination = controller.getCurrentDestination();
                // Returns early when the requested destination is already current, so repeated
                // calls do not navigate to the screen already shown.
                if (destination != null && destination.getId() == destinationId) {
                    return;
                }
            }
            Log.d("TAG", "performTransactionCheck:navigating ");
            // The controller is read again; when it is null the navigating line is still logged
            // but no navigation happens.
            NavController currentController = ((HomeActivityOld) callback).navController;
            if (currentController != null) {
                currentController.navigate(destinationId);
            }
        }
        catch (Exception exception) {
            Log.d("TAG", "performTransactionCheck:Exception " + exception.getMessage());
        }
    }

    public static final void showLoadingDialog(Activity activity, Function1 callback) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        try {
            Dialog current = WidgetUtils.dialog;
            // Only this branch builds, shows and schedules anything; when a stored dialog is still
            // showing, the whole call, including the delayed callback, is skipped.
            if (current == null || !current.isShowing()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.LoadingDialog);
                View view = activity.getLayoutInflater().inflate(0x7F0D006B, null);
                Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
                builder.setView(view);
                AlertDialog created = builder.create();
                WidgetUtils.dialog = created;
                created.setContentView(view);
                created.setCanceledOnTouchOutside(true);
                created.setCancelable(true);
                created.setOnKeyListener(new DismissKeyListener(2));
                // These false values override the true ones set above, so the final dialog is
                // neither cancelable nor closed by touches outside it.
                created.setCancelable(false);
                created.setCanceledOnTouchOutside(false);
                // A finishing activity gets no visible dialog, yet the dialog is still stored in
                // the static field and the callback is still scheduled.
                if(!activity.isFinishing()) {
                    created.show();
                }
                DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
                Intrinsics.checkNotNullExpressionValue(displayMetrics, "getDisplayMetrics(...)");
                int widthPixels = displayMetrics.widthPixels;
                Window window = created.getWindow();
                WindowManager.LayoutParams layoutParams = window == null ? null : window.getAttributes();
                // Throws when the dialog has no window; the catch at the end then prints the trace
                // and the callback below is never scheduled.
                Intrinsics.checkNotNull(layoutParams);
                // Width is 40% of the screen width, truncated toward zero: a 1080-pixel display
                // gives 432.
                layoutParams.width = (int)(((double)widthPixels) * 0.4);
                Window window1 = created.getWindow();
                if(window1 != null) {
                    window1.setAttributes(layoutParams);
                }
                Window window2 = created.getWindow();
                if(window2 != null) {
                    // Gravity 17 is Gravity.CENTER, centering the window on both axes.
                    window2.setGravity(17);
                }
                Window window3 = created.getWindow();
                if(window3 != null) {
                    window3.setBackgroundDrawableResource(0x106000D);
                }
                // After 1500 ms on the main looper, a DelayedAction built from the activity and
                // the callback runs.
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(activity, callback), 1500L);
            }
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public static boolean isLargeFontScale(Context context) {
        // The bound is inclusive: a scale of exactly 1.3 counts as large.
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }

    /**
     * Returns silently for 0 <= index < size, otherwise throws IndexOutOfBoundsException with a
     * message naming the offending value. A negative size is detected only when the index is
     * non-negative, and then IllegalArgumentException is thrown instead. Example: index 5 with
     * size 3 reaches the less-than-size template filled with 5 and 3.
     */
    public static void checkElementIndex(int index, int size) {
        String msg;
        if(index < 0 || index >= size) {
            if(index >= 0) {
                if(size < 0) {
                    throw new IllegalArgumentException(l2.j(size, "negative size: "));
                }
                msg = Messages.format("%s (%s) must be less than size (%s)", "index", index, size);
            }
            else {
                msg = Messages.format("%s (%s) must not be negative", "index", index);
            }
            throw new IndexOutOfBoundsException(msg);
        }
    }

    /**
     * Valid when 0 <= start <= end <= size. On failure the start index is blamed first, then the
     * end index, and only when both lie within 0..size is the ordering message used. Example:
     * start 4, end 2, size 5 passes both range tests and reports that end 2 is less than start 4.
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        String msg;
        if(start < 0 || end < start || end > size) {
            if(start < 0 || start > size) {
                msg = WidgetUtils.badPositionIndexMessage("start index", start, size);
            }
            else if(end < 0 || end > size) {
                msg = WidgetUtils.badPositionIndexMessage("end index", end, size);
            }
            else {
                msg = Messages.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start));
            }
            throw new IndexOutOfBoundsException(msg);
        }
    }

    /**
     * Picks the negative-index template for index < 0; otherwise a negative size throws
     * IllegalArgumentException and every other case uses the greater-than-size template, since
     * callers reach here only after a range test failed.
     */
    public static String badPositionIndexMessage(String desc, int index, int size) {
        if(index < 0) {
            return Messages.format("%s (%s) must not be negative", desc, index);
        }
        if(size < 0) {
            throw new IllegalArgumentException(l2.j(size, "negative size: "));
        }
        return Messages.format("%s (%s) must not be greater than size (%s)", desc, index, size);
    }

    /**
     * Reverses zigzag encoding: the low bit carries the sign and the unsigned-shifted remainder
     * the magnitude. Example: 3 gives -1 ^ 1 = -2, and 4 gives 0 ^ 2 = 2.
     */
    public static int zigZagDecodeInt(int i) {
        return -(i & 1) ^ i >>> 1;
    }

    /**
     * Same mapping on 64 bits: 1 decodes to -1 and 2 to 1.
     */
    public static long zigZagDecodeLong(long j) {
        return (long)(-(1L & j) ^ (j >>> 1));
    }

    public static void updateClickableState(CheckableImageButton button, View.OnLongClickListener listener) {
        WeakHashMap viewMap = ViewRegistry.viewMap;
        boolean hasClickListeners = button.hasOnClickListeners();
        boolean hasLongClickListener = listener != null;
        // Focusable when click listeners exist or a long-click listener is supplied, but only
        // click listeners make it clickable and pressable; the listener argument is only tested
        // for null here.
        boolean focusable = hasClickListeners || hasLongClickListener;
        button.setFocusable(focusable);
        button.setClickable(hasClickListeners);
        button.setPressable(hasClickListeners);
        button.setLongClickable(hasLongClickListener);
        // Importance 1 (yes) when focusable, 2 (no) otherwise, so an inert icon is skipped by
        // accessibility services.
        button.setImportantForAccessibility((!focusable ? 2 : 1));
    }

    public static Drawable getButtonDrawable(CompoundButton button) {
        // From API 23 the compat call is used; older platforms read the private mButtonDrawable
        // field by reflection.
        if(Build.VERSION.SDK_INT >= 23) {
            return CompoundButtonCompat.getButtonDrawable(button);
        }
        if(!WidgetUtils.buttonDrawableFieldReady) {
            try {
                Field field = CompoundButton.class.getDeclaredField("mButtonDrawable");
                WidgetUtils.buttonDrawableField = field;
                field.setAccessible(true);
            }
            catch(NoSuchFieldException noSuchFieldException) {
                Log.i("CompoundButtonCompat", "Failed to retrieve mButtonDrawable field", noSuchFieldException);
            }
            // Marked ready even after NoSuchFieldException, so a missing field is not searched for
            // again on every call.
            WidgetUtils.buttonDrawableFieldReady = true;
        }
        Field cachedField = WidgetUtils.buttonDrawableField;
        if(cachedField != null) {
            try {
                return (Drawable)cachedField.get(button);
            }
            catch(IllegalAccessException illegalAccessException) {
                Log.i("CompoundButtonCompat", "Failed to get button drawable via reflection", illegalAccessException);
                // Clearing the cached field makes later calls return null at once instead of
                // retrying the failed access.
                WidgetUtils.buttonDrawableField = null;
                return null;
            }
        }
        return null;
    }

    public static void applyIconTintState(TextInputLayout layout, CheckableImageButton button, ColorStateList tintList) {
        Drawable drawable = button.getDrawable();
        // Acts only on a button that has a drawable and a stateful tint list; a null or
        // non-stateful tint leaves the button untouched.
        if(button.getDrawable() != null && tintList != null && tintList.isStateful()) {
            int[] layoutState = layout.getDrawableState();
            int[] buttonState = button.getDrawableState();
            int layoutStateLength = layoutState.length;
            // copyOf pads the layout states with zeros to the combined length and arraycopy fills
            // the tail with the button's states; lengths 2 and 3 give a 5-element array with
            // button states at positions 2 to 4.
            int[] mergedState = Arrays.copyOf(layoutState, layoutState.length + buttonState.length);
            System.arraycopy(buttonState, 0, mergedState, layoutStateLength, buttonState.length);
            // The merged state picks one color, falling back to the default color, and the mutated
            // wrapper is tinted with a single-color list of it.
            int color = tintList.getColorForState(mergedState, tintList.getDefaultColor());
            Drawable wrapped = DrawableCompat.wrap(drawable).mutate();
            DrawableCompat.setTintList(wrapped, ColorStateList.valueOf(color));
            button.setImageDrawable(wrapped);
        }
    }

    /**
     * Unlike applyIconTintState, this also applies a null or non-stateful tint list directly and
     * sets tintMode when given; mutate() keeps the tint from reaching other drawables that share
     * the same constant state.
     */
    public static void applyIconTint(TextInputLayout layout, CheckableImageButton button, ColorStateList tintList, PorterDuff.Mode tintMode) {
        Drawable drawable = button.getDrawable();
        if(drawable != null) {
            Drawable wrapped = DrawableCompat.wrap(drawable).mutate();
            if(tintList == null || !tintList.isStateful()) {
                DrawableCompat.setTintList(wrapped, tintList);
            }
            else {
                int[] layoutState = layout.getDrawableState();
                int[] buttonState = button.getDrawableState();
                int layoutStateLength = layoutState.length;
                int[] mergedState = Arrays.copyOf(layoutState, layoutState.length + buttonState.length);
                System.arraycopy(buttonState, 0, mergedState, layoutStateLength, buttonState.length);
                int color = tintList.getColorForState(mergedState, tintList.getDefaultColor());
                DrawableCompat.setTintList(wrapped, ColorStateList.valueOf(color));
            }
            if(tintMode != null) {
                DrawableCompat.setTintMode(wrapped, tintMode);
            }
            drawable = wrapped;
        }
        // The image is replaced only when wrapping produced a different object, avoiding a
        // redundant setImageDrawable.
        if(button.getDrawable() != drawable) {
            button.setImageDrawable(drawable);
        }
    }

    /**
     * A resource id is resolved through AppCompatResources first. Without an id, or when that lookup
     * gives null, the attributes' own value is used.
     */
    public static ColorStateList resolveColorStateListFromHolder(Context context, TintTypedArray attributes, int i) {
        // The raw TypedArray is used only to test presence and read the resource id; the fallback
        // asks the TintTypedArray wrapper.
        TypedArray typedArray = attributes.getWrappedTypeArray();
        if(typedArray.hasValue(i)) {
            int resourceId = typedArray.getResourceId(i, 0);
            if(resourceId != 0) {
                ColorStateList colorStateList = AppCompatResources.getColorStateList(context, resourceId);
                if(colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return attributes.getColorStateList(i);
    }

    /**
     * A non-zero resource id resolved by AppCompatResources wins; a missing value, id 0 or a null
     * result falls back to typedArray.getColorStateList.
     */
    public static ColorStateList resolveColorStateList(Context context, TypedArray typedArray, int index) {
        if(typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if(resourceId != 0) {
                ColorStateList colorStateList = AppCompatResources.getColorStateList(context, resourceId);
                if(colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return typedArray.getColorStateList(index);
    }

    /**
     * Drawable counterpart of resolveColorStateList with the same id-first, raw-value-fallback
     * order.
     */
    public static Drawable resolveDrawable(Context context, TypedArray typedArray, int index) {
        if(typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if(resourceId != 0) {
                Drawable drawable = AppCompatResources.getDrawable(context, resourceId);
                if(drawable != null) {
                    return drawable;
                }
            }
        }
        return typedArray.getDrawable(index);
    }

    public static String getNavigatorName(Class navigatorClass) {
        LinkedHashMap names = NavigatorProvider.annotationNames;
        String name = (String)names.get(navigatorClass);
        if(name == null) {
            Navigator.Name annotation = (Navigator.Name)navigatorClass.getAnnotation(Navigator.Name.class);
            if(annotation != null) {
                name = annotation.value();
            }
            if(name == null || name.length() <= 0) {
                throw new IllegalArgumentException(("No @Navigator.Name annotation found for " + navigatorClass.getSimpleName()).toString());
            }
            names.put(navigatorClass, name);
        }
        Intrinsics.checkNotNull(name);
        return name;
    }

    /**
     * Indices 0 to 6 map to scale types, with 5 giving CENTER_CROP and 6 CENTER_INSIDE; any other
     * value, negatives included, yields CENTER, the same as 4.
     */
    public static ImageView.ScaleType mapScaleType(int index) {
        switch(index) {
            case 0: {
                return ImageView.ScaleType.FIT_XY;
            }
            case 1: {
                return ImageView.ScaleType.FIT_START;
            }
            case 2: {
                return ImageView.ScaleType.FIT_CENTER;
            }
            case 3: {
                return ImageView.ScaleType.FIT_END;
            }
            case 4: {
                return ImageView.ScaleType.CENTER;
            }
            case 6: {
                return ImageView.ScaleType.CENTER_INSIDE;
            }
            case 5: {
                return ImageView.ScaleType.CENTER_CROP;
            }
            default: {
                return ImageView.ScaleType.CENTER;
            }
        }
    }

    /**
     * Tries each parser in list order on the same stream and returns the first result other than
     * -1; a null stream, an empty list or no matching parser gives -1. A stream without mark
     * support is wrapped in RecyclableBufferedInputStream so it can be rewound.
     */
    public static int getOrientation(ArrayList parsers, InputStream inputStream, ArrayPool arrayPool) throws IOException {
        if(inputStream == null) {
            return -1;
        }
        if(!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, arrayPool);
        }
        // The mark limit of 0x500000 bytes (5 MiB) bounds how far a parser may read while reset
        // still returns to the start.
        inputStream.mark(0x500000);
        int count = parsers.size();
        int orientation = -1;
        for(int index = 0; index < count; ++index) {
            ImageHeaderParser parser = (ImageHeaderParser)parsers.get(index);
            try {
                orientation = parser.getOrientation(inputStream, arrayPool);
            }
            finally {
                // Resetting in finally rewinds the stream even when a parser throws, before the
                // exception propagates, and lets each later parser start from the marked position.
                inputStream.reset();
            }
            if(orientation != -1) {
                break;
            }
        }
        return orientation;
    }

    /**
     * Uses the same mark-and-reset scheme as getOrientation but stops at the first type other than
     * UNKNOWN; a null stream or no match gives UNKNOWN.
     */
    public static ImageHeaderParser.ImageType getImageTypeFromStream(ArrayList parsers, InputStream inputStream, ArrayPool arrayPool) throws IOException {
        if(inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if(!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, arrayPool);
        }
        inputStream.mark(0x500000);
        int count = parsers.size();
        for(int index = 0; index < count; ++index) {
            ImageHeaderParser parser = (ImageHeaderParser)parsers.get(index);
            try {
                ImageHeaderParser.ImageType imageType = parser.getType(inputStream);
                if(imageType != ImageHeaderParser.ImageType.UNKNOWN) {
                    // Returning inside try still runs the finally, so the stream is rewound for
                    // the caller even on success.
                    return imageType;
                }
            }
            finally {
                inputStream.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Needs no mark: the first parser sees the buffer at its incoming position, and after each
     * attempt the position is set back to 0 for the next parser and the caller.
     */
    public static ImageHeaderParser.ImageType getImageTypeFromBuffer(ArrayList parsers, ByteBuffer byteBuffer) throws IOException {
        if(byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        int count = parsers.size();
        for(int index = 0; index < count; ++index) {
            ImageHeaderParser parser = (ImageHeaderParser)parsers.get(index);
            try {
                ImageHeaderParser.ImageType imageType = parser.getType(byteBuffer);
                if(imageType != ImageHeaderParser.ImageType.UNKNOWN) {
                    return imageType;
                }
            }
            finally {
                // The reset below casts to Buffer so the call binds to Buffer.position(int),
                // present on every Java runtime, rather than the covariant ByteBuffer override
                // added in Java 9.
                AtomicReference bufferRef = ByteBuffers.bufferRef;
                ((Buffer)byteBuffer).position(0);
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static boolean isFeatureEnabled(String name) {
        // Reads the constants class before the feature registry is used
        DefaultFeature defaultFeature = KnownFeatures.DEFAULT_FEATURE;
        Collection collection = Collections.unmodifiableSet(FeatureDescriptor.allFeatures);
        HashSet matches = new HashSet();
        // Matches every registered feature by name; several features may share one name.
        for(Object entry: collection) {
            if(((FeatureDescriptor)((Feature)entry)).name.equals(name)) {
                matches.add(((Feature)entry));
            }
        }
        if(matches.isEmpty()) {
            // An unknown name throws rather than reading as disabled.
            throw new RuntimeException("Unknown feature " + name);
        }
        for(Object entry: matches) {
            FeatureDescriptor descriptor = (FeatureDescriptor)((Feature)entry);
            // Any match supported by either the platform or the provider is enough; false is
            // returned only when every match lacks both.
            if(descriptor.isSupportedByPlatform() || descriptor.isSupportedByProvider()) {
                return true;
            }
        }
        return false;
    }
}
