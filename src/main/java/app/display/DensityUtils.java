package app.display;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/** Screen and unit helpers. */
public final class DensityUtils {
    private DensityUtils() {
    }

    /** The screen's width (x) and height (y) in pixels. */
    public static Point getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The size comes from the resources' display metrics for the current configuration.
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    public static Point screenSize(Context context) {
        return getScreenSize(context);
    }

    public static float dpToPx(float dp, Resources resources) {
        // Multiplies dp by the display density. At density 2.0, 16 dp gives 32 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }

    /** Opens the link in an app that can show it, else in the browser at fallbackLink. */
    public static void openLink(Activity activity, String link, String fallbackLink) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (ActivityNotFoundException e) {
            // Only a missing handler falls back. If nothing handles fallbackLink either, this
            // second start throws ActivityNotFoundException to the caller.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fallbackLink)));
        }
    }
}
