/*
 * Drives the marking activities under Robolectric. Each test starts ActivityLocateEyes with the
 * picture path in the "iin_imfile" extra and lets the main looper run. It then calls
 * ButtonDoneOnClick and reads the next started intent to see what the following step receives. The
 * chain runs from ActivityLocateEyes to ActivityLocateIris2, then ActivityLocateLids3, then
 * ActivityEditorEyeColor, and each step is built from the intent the step before it started. Other
 * tests cover the help menu, the too-close error, and dragging a marker, including after the view
 * shrinks.
 */
package com.velnorex.eye.color.changer.lense.photoeditor.eyeeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.PointF;

import com.velnorex.eye.color.changer.lense.photoeditor.AppTest;
import com.velnorex.eye.color.changer.lense.photoeditor.views.ToturialActivity;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The marking steps as the app chains them: eyes, then irises, then lids, then the colour editor. */
public class LocateStepsTest extends AppTest {

    @Test
    public void doneHandsTheMarkedEyesToTheIrisStep() throws Exception {
        // Kept in a variable so the path handed to the next step can be compared with it.
        File picture = facePicture();
        Intent start = new Intent(app(), ActivityLocateEyes.class).putExtra("iin_imfile", picture.getAbsolutePath());
        ActivityLocateEyes activity = Robolectric.buildActivity(ActivityLocateEyes.class, start).setup().get();
        // Runs what the activity posted during setup, for up to two seconds of looper time, so
        // Done acts on the state those tasks leave.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        activity.ButtonDoneOnClick(null);
        // Done's work also goes through the main looper, so it must be idled before the started
        // intent is read.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        // Robolectric returns the earliest started intent not read yet and removes it from the
        // queue, or null when there is none.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ActivityLocateIris2.class.getName(), next.getComponent().getClassName());
        assertEquals(picture.getAbsolutePath(), next.getStringExtra("iin_imfile"));
        PointF left = next.getParcelableExtra("iin_leyept");
        PointF right = next.getParcelableExtra("iin_reyept");
        // Only the order is pinned, with the left eye to the left of the right one, not exact
        // coordinates.
        assertTrue(left.x < right.x);
    }

    @Test
    public void theHelpMenuOpensTheTutorial() throws Exception {
        Intent start = new Intent(app(), ActivityLocateEyes.class).putExtra("iin_imfile", facePicture().getAbsolutePath());
        ActivityLocateEyes activity = Robolectric.buildActivity(ActivityLocateEyes.class, start).setup().get();

        // clickMenuItem returns true only when the activity handled the item with that id.
        assertTrue(shadowOf(activity).clickMenuItem(com.velnorex.eye.color.changer.lense.photoeditor.R.id.onscreenhelp));
        assertEquals(ToturialActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eyesTooCloseShowTheErrorAndStayOnTheFirstStep() throws Exception {
        Intent start = new Intent(app(), ActivityLocateEyes.class).putExtra("iin_imfile", facePicture().getAbsolutePath());
        ActivityLocateEyes activity = Robolectric.buildActivity(ActivityLocateEyes.class, start).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // A new PointF with the left eye's coordinates puts both markers on the same spot; the
        // test expects Done to reject this with locate_error_notenough.
        activity.getImageViewlocateEyes().rightEyePos = new PointF(activity.getImageViewlocateEyes().leftEyePos.x, activity.getImageViewlocateEyes().leftEyePos.y);

        activity.ButtonDoneOnClick(null);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        // Null means Done started nothing, so the flow stays on this step.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(com.velnorex.eye.color.changer.lense.photoeditor.R.string.locate_error_notenough), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDraggedEyeMarkerMovesWhereTheViewMapsTheFinger() throws Exception {
        Intent start = new Intent(app(), ActivityLocateEyes.class).putExtra("iin_imfile", facePicture().getAbsolutePath());
        ActivityLocateEyes activity = Robolectric.buildActivity(ActivityLocateEyes.class, start).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        ImageViewLocateEyes view = activity.getImageViewlocateEyes();
        PointF before = view.leftEyePos;
        // The test treats scalePoint(position, width, height) as the marker's point in image
        // pixels and maps it into view pixels, so the press lands on the marker.
        PointF from = view.mapImageToView(ImageViewLocateEyes.scalePoint(before, view.getImageWidth(), view.getImageHeight()));

        long now = android.os.SystemClock.uptimeMillis();
        // All three events share the same down time; the finger moves 30 pixels right and 20 down,
        // then lifts at that spot.
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, from.x, from.y, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 10, android.view.MotionEvent.ACTION_MOVE, from.x + 30, from.y + 20, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 20, android.view.MotionEvent.ACTION_UP, from.x + 30, from.y + 20, 0));

        // expected minus start0 is the finger's travel in image pixels. If the view drew the image
        // at half size, the 30-pixel move would map to 60 image pixels, and the marker must move
        // by those 60.
        PointF expected = view.mapViewToImage(from.x + 30, from.y + 20);
        PointF start0 = view.mapViewToImage(from.x, from.y);
        PointF scaledBefore = ImageViewLocateEyes.scalePoint(before, view.getImageWidth(), view.getImageHeight());
        PointF after = ImageViewLocateEyes.scalePoint(view.leftEyePos, view.getImageWidth(), view.getImageHeight());
        // The 0.5 tolerance absorbs float rounding in the two mappings.
        assertEquals(scaledBefore.x + expected.x - start0.x, after.x, 0.5f);
        assertEquals(scaledBefore.y + expected.y - start0.y, after.y, 0.5f);
        // Also proves the marker moved right, which the equality alone would not if the mapped
        // offset came out as zero.
        assertTrue(after.x > scaledBefore.x);
    }

    @Test
    public void afterTheViewIsResizedADraggedMarkerStaysUnderTheFinger() throws Exception {
        Intent start = new Intent(app(), ActivityLocateEyes.class).putExtra("iin_imfile", facePicture().getAbsolutePath());
        ActivityLocateEyes eyes = Robolectric.buildActivity(ActivityLocateEyes.class, start).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        ImageViewLocateEyes eyeView = eyes.getImageViewlocateEyes();
        // The supplier reads the marker again on each call, so the helper sees its position after
        // the drag.
        dragAfterResize(eyeView, () -> ImageViewLocateEyes.scalePoint(eyeView.leftEyePos, eyeView.getImageWidth(), eyeView.getImageHeight()));

        eyes.ButtonDoneOnClick(null);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // The iris step is built from the intent Done started, so it receives the eye points
        // marked above.
        ActivityLocateIris2 iris = Robolectric.buildActivity(ActivityLocateIris2.class, shadowOf(eyes).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        ImageViewLocateIris irisView = iris.leftIrisView;
        dragAfterResize(irisView, () -> ImageViewLocateIris.scalePoint(irisView.irisCenter, irisView.imageWidth, irisView.imageHeight));
    }

    /** Touches the view once, halves its size, then drags the marker at handle() 10 pixels right: it must end under the finger. */
    private static void dragAfterResize(android.widget.ImageView view, java.util.function.Supplier<PointF> handle) {
        long now = android.os.SystemClock.uptimeMillis();
        // The tap at (1,1) happens while the view still has its old size, before the layout change
        // below.
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
        // Halves the view's bounds; for example, 480 by 800 becomes 240 by 400.
        view.layout(0, 0, view.getWidth() / 2, view.getHeight() / 2);

        float[] from = {handle.get().x, handle.get().y};
        // The ImageView's image matrix maps image pixels to view pixels at the new size, which
        // gives the spot where the marker is drawn now.
        view.getImageMatrix().mapPoints(from);
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 10, android.view.MotionEvent.ACTION_DOWN, from[0], from[1], 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 20, android.view.MotionEvent.ACTION_MOVE, from[0] + 10, from[1], 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 30, android.view.MotionEvent.ACTION_UP, from[0] + 10, from[1], 0));

        float[] at = {handle.get().x, handle.get().y};
        view.getImageMatrix().mapPoints(at);
        // After the drag, the marker must map to the finger's end point, 10 view pixels right at
        // the same height.
        assertEquals(from[0] + 10, at[0], 0.5f);
        assertEquals(from[1], at[1], 0.5f);
    }

    @Test
    public void irisAndLidStepsLeadToTheEditorWithTheMarkedPoints() throws Exception {
        File picture = facePicture();
        Intent eyes = new Intent(app(), ActivityLocateEyes.class).putExtra("iin_imfile", picture.getAbsolutePath());
        ActivityLocateEyes first = Robolectric.buildActivity(ActivityLocateEyes.class, eyes).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Each step is accepted with its markers untouched, so only the hand-over between
        // activities is tested.
        first.ButtonDoneOnClick(null);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent irisStart = shadowOf(first).getNextStartedActivity();

        ActivityLocateIris2 iris = Robolectric.buildActivity(ActivityLocateIris2.class, irisStart).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        iris.ButtonDoneOnClick(null);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent lidsStart = shadowOf(iris).getNextStartedActivity();
        assertNotNull(lidsStart);
        assertEquals(ActivityLocateLids3.class.getName(), lidsStart.getComponent().getClassName());

        ActivityLocateLids3 lids = Robolectric.buildActivity(ActivityLocateLids3.class, lidsStart).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        lids.ButtonDoneOnClick(null);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent editorStart = shadowOf(lids).getNextStartedActivity();
        assertNotNull(editorStart);
        assertEquals(ActivityEditorEyeColor.class.getName(), editorStart.getComponent().getClassName());
        assertEquals(picture.getAbsolutePath(), editorStart.getStringExtra("iin_imfile"));
        // The editor receives the marked points under "iin_eyepts"; only their presence is
        // checked.
        assertNotNull(editorStart.getParcelableExtra("iin_eyepts"));
    }
}
