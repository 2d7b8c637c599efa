package com.velnorex.eye.color.changer.lense.photoeditor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;

import androidx.core.content.FileProvider;

import org.junit.After;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.elrobex.ParcelablePath;
import geometry.PointSet;

/** Runs a test in the app as MyAppModelX starts it, with real pixels; Koin is stopped after each. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {
    /** Skin colour of the test picture, and its irises' colour. */
    protected static final int SKIN = 0xFFD2A07C;
    protected static final int IRIS = 0xFF6B4226;

    @After
    public void stopKoin() throws ReflectiveOperationException {
        // Resets the AsyncTask shadow, so an executor set by runTasksInline does not carry into
        // the next test.
        ShadowPausedAsyncTask.reset();
        A1.b_2.clearForTest();
        forgetFileProviderRoots();
        // The application starts Koin in each test; stopping it lets the next start succeed, since
        // Koin refuses a second start.
        GlobalContext.INSTANCE.stopKoin();
    }

    /** FileProvider keeps each authority's roots for the process; each test has its own folders. */
    private static void forgetFileProviderRoots() throws ReflectiveOperationException {
        // sCache is a private static field of FileProvider; if it is renamed, getDeclaredField
        // throws NoSuchFieldException.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    protected Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Lets AsyncTasks run on the calling thread, then delivers what they posted. */
    protected static void runTasksInline() {
        // Runnable::run executes each task on the caller's thread; what it posts still waits for
        // the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** Lets the main looper run, a step of the given milliseconds at a time, while other threads work, until done holds (10 s at most). */
    protected static void awaitMain(long stepMillis, BooleanSupplier done) throws InterruptedException {
        // 500 rounds of a 20 ms sleep give the 10 s cap; the looper clock moves 500 x stepMillis
        // at most.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            // The real sleep lets background threads make progress between looper steps.
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(stepMillis, TimeUnit.MILLISECONDS);
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A 400x300 face: skin, with an iris of radius 20 at (120,120) and one at (280,120). */
    protected File facePicture() throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(SKIN);
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        // The white of each eye is 80 px wide and 40 tall, centred on its iris.
        canvas.drawOval(80, 100, 160, 140, paint);
        canvas.drawOval(240, 100, 320, 140, paint);
        paint.setColor(IRIS);
        canvas.drawCircle(120, 120, 20, paint);
        canvas.drawCircle(280, 120, 20, paint);
        File file = new File(app().getCacheDir(), "face.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG is lossy even at quality 100, so decoded pixels are only near SKIN and IRIS.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }

    /** An editor started as the lid step starts the colour editor: facePicture() and its marked points. */
    protected <T extends Activity> ActivityController<T> startOnFace(Class<T> editor) throws Exception {
        runTasksInline();
        Intent intent = new Intent(app(), editor)
                .putExtra("iin_imfile", facePicture().getAbsolutePath())
                .putExtra("iin_eyepts", facePoints());
        ActivityController<T> controller = Robolectric.buildActivity(editor, intent).setup();
        // Delivers what the activity posted during setup, including AsyncTask results.
        idle();
        return controller;
    }

    /** The marked points of facePicture(), as fractions: iris centre and edge, lid corners, top, bottom. */
    protected static ParcelablePath facePoints() {
        ParcelablePath path = new ParcelablePath();
        mark(path.leftPoints, 120);
        mark(path.rightPoints, 280);
        return path;
    }

    private static void mark(PointSet eye, float x) {
        // Left eye (x 120): centre (0.3, 0.4), iris edge 140/400 = 0.35, lid corners at 75 and 165
        // px, top at y 90, bottom at y 150.
        eye.corner1.set(x / 400f, 120 / 300f);
        eye.corner2.set((x + 20) / 400f, 120 / 300f);
        eye.corner3.set((x - 45) / 400f, 120 / 300f);
        eye.corner4.set((x + 45) / 400f, 120 / 300f);
        eye.corner5.set(x / 400f, 90 / 300f);
        eye.corner6.set(x / 400f, 150 / 300f);
    }
}
