// Stand-in for croppylib (not served here): a crop request whose result is stored by the library (storage: cache or external). Written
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

    public final RequestMode storage;

    public LocationRequest(Uri uri, int requestCode, RequestMode storage, ArrayList tags, ParcelableFlags theme) {
        super(uri, requestCode, tags, theme);
        this.storage = storage;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(image, flags);
        parcel.writeInt(requestCode);
        parcel.writeString(storage.name());
        writeTail(parcel, flags);
    }
}
