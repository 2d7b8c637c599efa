package app.elrobex;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import geometry.PointSet;

/** The marked points of both eyes (extra iin_eyepts), left eye first. */
public final class ParcelablePath implements Parcelable {
    /**
     * Reading back goes through ParcelCreator kind 28, and what it reads must match the layout
     * written below.
     */
    public static final Parcelable.Creator CREATOR = new parcel.ParcelCreator(28);

    public PointSet leftPoints = new PointSet(7);
    public PointSet rightPoints = new PointSet(7);

    @Override
    public int describeContents() {
        return 0;
    }

    /** 24 floats: the six (x, y) points of the left eye, then those of the right, corner1 to corner6. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        float[] values = new float[24];
        PointSet[] eyes = {leftPoints, rightPoints};
        for (int eye = 0; eye < 2; eye++) {
            // A null corner makes writeToParcel throw NullPointerException.
            PointF[] points = {eyes[eye].corner1, eyes[eye].corner2, eyes[eye].corner3,
                    eyes[eye].corner4, eyes[eye].corner5, eyes[eye].corner6};
            for (int i = 0; i < 6; i++) {
                // Each eye takes 12 slots. For the right eye, corner3's x is at 12 + 2 * 2 = 16
                // and its y at 17.
                values[12 * eye + 2 * i] = points[i].x;
                values[12 * eye + 2 * i + 1] = points[i].y;
            }
        }
        parcel.writeFloatArray(values);
    }
}
