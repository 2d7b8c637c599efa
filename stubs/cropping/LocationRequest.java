// Stand-in for croppylib (not served here): a crop request whose result is stored by the library (image: cache or external storage). Written
// in the order ParcelCreator kind 14 reads.
package cropping;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import crop.ImageEvent;
import crop.ParcelableFlags;
import request.RequestMode;

public class LocationRequest extends ImageEvent {
    public static final Parcelable.Creator<LocationRequest> CREATOR = new parcel.ParcelCreator(14);

    /** Where the library stores the cropped image. */
    public final RequestMode image;

    public LocationRequest(Uri uri, int requestCode, RequestMode storage, ArrayList tags, ParcelableFlags theme) {
        super(uri, requestCode, tags, theme);
        this.image = storage;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(sourceUri, flags);
        parcel.writeInt(requestCode);
        parcel.writeString(image.name());
        writeTail(parcel, flags);
    }
}
