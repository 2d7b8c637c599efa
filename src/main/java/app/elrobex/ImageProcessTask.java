/*
 * Background job that builds the edited eye image for an editor activity. doInBackground decodes
 * the source photo if none is cached and makes an RGB_565 output bitmap of the same size. It
 * renders 300x300 eye images for options whose strength is 3 and decodes and blurs the two overlay
 * assets when the settings ask for inversion. It then hands everything, plus the scaled eye corner
 * points and the settings array, to the native nproc routine. Bitmaps already present in the
 * fields are reused instead of reloaded, and onPostExecute copies all six bitmaps back onto the
 * activity and shows the result.
 */
package app.elrobex;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.AsyncTask;
import android.util.Log;

import com.vysionapps.niceeyesfree.ActivityEditorBase;

import java.lang.ref.WeakReference;
import java.util.List;

import app.media.BitmapLoader;
import geometry.PointSet;
import imaging.LoadResult;

public final class ImageProcessTask extends AsyncTask {
    public Bitmap blurBitmapLeft;
    public Bitmap blurBitmapRight;
    /**
     * Held weakly so the running task does not keep a finished activity in memory; each use checks
     * get() for null.
     */
    public WeakReference<EyeEditorBaseActivity> activityRef;
    public Bitmap outputBitmap;
    /**
     * Decoded photo; when it is non-null before execution it is reused and not reloaded from
     * imagePath.
     */
    public Bitmap sourceBitmap;
    public Bitmap leftEyeMask;
    public Bitmap rightEyeMask;
    public String imagePath;
    public EyeSettings settings;
    /**
     * Supplies the six left and six right eye points that are scaled to pixel coordinates before
     * the native call.
     */
    public ParcelablePath cropShape;
    /**
     * Requested size passed to the region decoder when the source photo has to be loaded.
     */
    public int targetHeight;
    public int targetWidth;

    public final void handleNativeResult(int code) {
        if (!isCancelled() && code != 0 && this.activityRef.get() != null) {
            int defaultValue = AppConstants.DEFAULT_VALUE;
        }
    }

    public final void reportFailure() {
        if (!isCancelled()) {
            EyeEditorBaseActivity activity = this.activityRef.get();
            if (activity != null) {
                int defaultValue = AppConstants.DEFAULT_VALUE;
            }
        }
    }

    @Override
    public final Object doInBackground(Object[] params) {
        Log.d("TAG", "doInBackgroundCalled: ");
        boolean isCancelled = isCancelled();
        // Cancellation is checked again before each stage, so a cancelled task skips the remaining
        // decoding and native work and returns null.
        if (!isCancelled) {
            Bitmap cachedSource = this.sourceBitmap;
            // 1 when the source bitmap was decoded during this run
            int freshSource = 1;
            if (cachedSource == null) {
                int requestWidth = this.targetWidth;
                int requestHeight = this.targetHeight;
                String path = this.imagePath;
                // The decoded bitmap is stored before the status check, so the field may hold a
                // bitmap even when the run stops. Any status other than 1000, or a null bitmap,
                // ends the run with null.
                LoadResult decodeRegionBitmap = BitmapLoader.decodeRegionBitmap(path, null, requestWidth, requestHeight, Bitmap.Config.RGB_565);
                Bitmap decodedSource = (Bitmap) decodeRegionBitmap.bitmap;
                this.sourceBitmap = decodedSource;
                if (decodeRegionBitmap.status != 1000 || decodedSource == null) {
                    reportFailure();
                    return null;
                }
            } else {
                freshSource = 0;
            }
            // Width and height come from whichever source is in use, cached or freshly decoded,
            // and drive both the output size and the point scaling.
            int width = this.sourceBitmap.getWidth();
            int height = this.sourceBitmap.getHeight();
            if (!isCancelled()) {
                Bitmap existingOutput = this.outputBitmap;
                // An output left from an earlier size is recycled and replaced, so a non-null
                // output always matches the source size; e.g. a 1000x800 output meeting a 1200x900
                // source is discarded.
                if (existingOutput != null && (existingOutput.getWidth() != width || this.outputBitmap.getHeight() != height)) {
                    this.outputBitmap.recycle();
                    this.outputBitmap = null;
                }
                if (this.outputBitmap == null) {
                    this.outputBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
                }
                // A failed allocation leaves output null; the run then does no image work and
                // returns null.
                if (this.outputBitmap == null) {
                    if (this.sourceBitmap == null) {
                        reportFailure();
                    } else {
                        reportFailure();
                    }
                } else if (!isCancelled()) {
                    EyeImageCatalog eyeImageCatalog = new EyeImageCatalog();
                    // Both selections are [group, option] index pairs into presetGroups; an
                    // out-of-range index throws here, outside any try block.
                    List<List<EyeOption>> list = eyeImageCatalog.presetGroups;
                    EyeOption leftOption = (EyeOption) list.get(this.settings.leftSelection[0]).get(this.settings.leftSelection[1]);
                    EyeOption rightOption = (EyeOption) list.get(this.settings.rightSelection[0]).get(this.settings.rightSelection[1]);
                    WeakReference<EyeEditorBaseActivity> activityReference = this.activityRef;
                    // An eye image is rendered only when none is cached and the chosen option has
                    // strength 3; other strengths leave the mask field as it is, which may be
                    // null.
                    if (this.leftEyeMask == null && leftOption.strength == 3) {
                        try {
                            EyeEditorBaseActivity activity = activityReference.get();
                            if (activity != null) {
                                EyeSettings leftSettings = this.settings;
                                LoadResult leftResult = eyeImageCatalog.renderEye(activity, leftSettings.leftSelection[0], leftSettings.leftSelection[1], 300, 300, 0);
                                if (leftResult.status != 1000) {
                                    reportFailure();
                                }
                                if (((Bitmap) leftResult.bitmap) == null) {
                                    reportFailure();
                                }
                                // The render result is stored even after a bad status, so a null
                                // bitmap leaves the field null.
                                this.leftEyeMask = (Bitmap) leftResult.bitmap;
                            } else {
                                reportFailure();
                            }
                        } catch (Exception exception) {
                            // Any exception during rendering clears the mask, so the native call
                            // receives null for this eye.
                            reportFailure();
                            this.leftEyeMask = null;
                        }
                    }
                    if (!isCancelled()) {
                        // The right eye follows the same rules as the left, using rightSelection.
                        if (this.rightEyeMask == null && rightOption.strength == 3) {
                            try {
                                EyeEditorBaseActivity activity = activityReference.get();
                                if (activity != null) {
                                    EyeSettings rightSettings = this.settings;
                                    LoadResult rightResult = eyeImageCatalog.renderEye(activity, rightSettings.rightSelection[0], rightSettings.rightSelection[1], 300, 300, 0);
                                    if (rightResult.status != 1000) {
                                        reportFailure();
                                    }
                                    if (((Bitmap) rightResult.bitmap) == null) {
                                        reportFailure();
                                    }
                                    this.rightEyeMask = (Bitmap) rightResult.bitmap;
                                } else {
                                    reportFailure();
                                }
                            } catch (Exception exception) {
                                reportFailure();
                                this.rightEyeMask = null;
                            }
                        }
                        EyeSettings currentSettings = this.settings;
                        // Overlays are loaded only when invert is set; each side needs a non-empty
                        // asset name and no cached overlay.
                        if (currentSettings.invert) {
                            String leftTitle = currentSettings.leftTitle;
                            String rightTitle = currentSettings.rightTitle;
                            EyeEditorBaseActivity overlayActivity = activityReference.get();
                            if (this.blurBitmapLeft == null && leftTitle != null && !leftTitle.isEmpty()) {
                                Bitmap leftOverlay = BitmapLoader.decodeAssetBitmap(overlayActivity, leftTitle, 300, 300, Bitmap.Config.ARGB_8888);
                                this.blurBitmapLeft = leftOverlay;
                                if (leftOverlay == null) {
                                    reportFailure();
                                } else {
                                    // The overlay stays stored whatever nblur returns; a non-zero
                                    // status goes to handleNativeResult.
                                    int leftBlurResult = ActivityEditorBase.nblur(leftOverlay);
                                    if (leftBlurResult != 0) {
                                        handleNativeResult(leftBlurResult);
                                    }
                                }
                            }
                            if (this.blurBitmapRight == null && rightTitle != null && !rightTitle.isEmpty()) {
                                Bitmap rightOverlay = BitmapLoader.decodeAssetBitmap(overlayActivity, rightTitle, 300, 300, Bitmap.Config.ARGB_8888);
                                this.blurBitmapRight = rightOverlay;
                                if (rightOverlay == null) {
                                    reportFailure();
                                } else {
                                    int rightBlurResult = ActivityEditorBase.nblur(rightOverlay);
                                    if (rightBlurResult != 0) {
                                        handleNativeResult(rightBlurResult);
                                    }
                                }
                            }
                        }
                        if (!isCancelled()) {
                            ParcelablePath cropPath = this.cropShape;
                            // Corner points are multiplied by the image size, so they are held as
                            // fractions of width and height; e.g. x = 0.25 on a 1200-pixel-wide
                            // source becomes 300.
                            float scaleX = (float) width;
                            float scaleY = (float) height;
                            try {
                                Bitmap source = this.sourceBitmap;
                                Bitmap output = this.outputBitmap;
                                Bitmap leftMask = this.leftEyeMask;
                                Bitmap rightMask = this.rightEyeMask;
                                Bitmap leftBlur = this.blurBitmapLeft;
                                Bitmap rightBlur = this.blurBitmapRight;
                                PointSet leftPoints = cropPath.leftPoints;
                                float leftX1 = ((PointF) leftPoints.corner1).x * scaleX;
                                float leftY1 = ((PointF) leftPoints.corner1).y * scaleY;
                                float leftX2 = ((PointF) leftPoints.corner2).x * scaleX;
                                float leftY2 = ((PointF) leftPoints.corner2).y * scaleY;
                                float leftX3 = ((PointF) leftPoints.corner3).x * scaleX;
                                float leftY3 = ((PointF) leftPoints.corner3).y * scaleY;
                                float leftX4 = ((PointF) leftPoints.corner4).x * scaleX;
                                float leftY4 = ((PointF) leftPoints.corner4).y * scaleY;
                                float leftX5 = ((PointF) leftPoints.corner5).x * scaleX;
                                float leftY5 = ((PointF) leftPoints.corner5).y * scaleY;
                                PointF leftCorner6 = (PointF) leftPoints.corner6;
                                float leftX6 = leftCorner6.x * scaleX;
                                float leftY6 = leftCorner6.y * scaleY;
                                PointSet rightPoints = cropPath.rightPoints;
                                // The points array holds 24 floats: x,y of left corners 1 to 6,
                                // then x,y of right corners 1 to 6. freshSource tells nproc
                                // whether the source was decoded in this run (1) or reused (0).
                                int nproc = ActivityEditorBase.nproc(source, output, leftMask, rightMask, leftBlur, rightBlur, new float[]{leftX1, leftY1, leftX2, leftY2, leftX3, leftY3, leftX4, leftY4, leftX5, leftY5, leftX6, leftY6, ((PointF) rightPoints.corner1).x * scaleX, ((PointF) rightPoints.corner1).y * scaleY, ((PointF) rightPoints.corner2).x * scaleX, ((PointF) rightPoints.corner2).y * scaleY, ((PointF) rightPoints.corner3).x * scaleX, ((PointF) rightPoints.corner3).y * scaleY, ((PointF) rightPoints.corner4).x * scaleX, ((PointF) rightPoints.corner4).y * scaleY, ((PointF) rightPoints.corner5).x * scaleX, ((PointF) rightPoints.corner5).y * scaleY, ((PointF) rightPoints.corner6).x * scaleX, ((PointF) rightPoints.corner6).y * scaleY}, this.settings.toFloatArray(), freshSource);
                                if (nproc != 0) {
                                    handleNativeResult(nproc);
                                }
                            } catch (Exception e) {
                                // Exceptions here, a null cropShape included, are only logged; the
                                // output bitmap keeps whatever it held and onPostExecute still
                                // publishes it.
                                Log.d("TAG", "aException: " + e.getMessage());
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    @Override
    public final void onCancelled() {
        EyeEditorBaseActivity activity = this.activityRef.get();
        if (activity != null) {
            int mode = EyeEditorBaseActivity.DEFAULT_MODE;
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        super.onPostExecute((Void) result);
        // The hand-over runs only if the task was not cancelled and the activity still exists;
        // otherwise the activity's loadTask reference is left set.
        if (!isCancelled()) {
            EyeEditorBaseActivity activity = this.activityRef.get();
            if (activity != null) {
                int mode = EyeEditorBaseActivity.DEFAULT_MODE;

                if (this.sourceBitmap == null) {
                    reportFailure();
                }
                if (this.outputBitmap == null) {
                    reportFailure();
                }

                // All six bitmaps are handed over even when null, so the activity's cached copies
                // are replaced, not merged.
                activity.originalBitmap = this.sourceBitmap;
                activity.resultBitmap = this.outputBitmap;
                activity.leftCheekBitmap = this.leftEyeMask;
                activity.rightCheekBitmap = this.rightEyeMask;
                activity.leftOverlayBitmap = this.blurBitmapLeft;
                activity.rightOverlayBitmap = this.blurBitmapRight;

                if (activity.originalBitmap == null || activity.resultBitmap == null) {
                    Log.d("TAG", "onCreateCheckImage: 2 " + activity.photoView);
                    int defaultValue = AppConstants.DEFAULT_VALUE;
                }
                Log.d("TAG", "onCreateCheckImage: 3 " + activity.photoView);
                // The view is updated only when both the view and a result exist; otherwise the
                // previous image stays on screen.
                if (activity.photoView != null && activity.resultBitmap != null) {
                    Log.d("TAG", "onCreateCheckImage: 3 " + activity.resultBitmap.getWidth());
                    Log.d("TAG", "onCreateCheckImage: 3 " + activity.resultBitmap.getHeight());
                    activity.photoView.setImageBitmap(activity.resultBitmap);
                }
                // Drops the activity's reference to this finished task.
                activity.loadTask = null;
            }
        }
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
    }
}
