/*
 * Runs as a single test with no assertions; it shows what a screen looks like instead of checking
 * it. The -Dseconds property, 1 by default, sets how long the main looper runs before the screen
 * is read. Native graphics mode lets the decor view draw real pixels into the bitmap.
 */
package com.velnorex.eye.color.changer.lense.photoeditor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in Robolectric, its host here: the manifest's launcher activity, or the one named with
 * -Dactivity=<class> (-Dimage=<file> becomes the iin_imfile extra). Prints the texts on screen and
 * writes target/screens/<activity>.png. Run by the README's start command; not part of the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void launch() throws Exception {
        String name = System.getProperty("activity", "");
        // An empty property means nothing was named, so this package's manifest is asked for its
        // ACTION_MAIN, CATEGORY_LAUNCHER entry.
        if (name.isEmpty()) {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
            // Without a launcher entry the run ends with a message instead of an exception.
            if (info == null) {
                System.out.println("The manifest declares no launcher activity.");
                return;
            }
            name = info.activityInfo.name;
        }
        // Class.forName throws ClassNotFoundException for an unknown name, and asSubclass throws
        // ClassCastException for a class that is not an Activity; either ends the run.
        Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        String image = System.getProperty("image", "");
        if (!image.isEmpty()) {
            // Stored as an absolute path, so a relative -Dimage resolves against the working
            // directory.
            intent.putExtra("iin_imfile", new File(image).getAbsolutePath());
        }
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Long.getLong reads a system property, so for example -Dseconds=3 runs three seconds of
        // looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.getLong("seconds", 1)));
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + name);
        printTexts(root);
        // Math.max keeps both sides at least 1, since createBitmap rejects a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Named by the activity's simple class name, so a later run on the same activity
        // overwrites the file. mkdirs creates target/screens when absent.
        File out = new File("target/screens/" + type.getSimpleName() + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screenshot: " + out.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // INVISIBLE and GONE views end the walk for their whole subtree, so a visible child inside
        // a hidden parent prints nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        // Depth first, in child order, so texts print in the order the views are laid out in the
        // tree.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
