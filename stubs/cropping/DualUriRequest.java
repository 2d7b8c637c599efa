// Stand-in for croppylib (not served here): a crop request whose result goes to a given destination (uri). Written in the order
// ParcelCreator kind 16 reads.
package cropping;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import crop.ImageEvent;
import crop.ParcelableFlags;

public class DualUriRequest extends ImageEvent {
    public static final Parcelable.Creator<DualUriRequest> CREATOR = new parcel.ParcelCreator(16);

    public final Uri uri;

    public DualUriRequest(Uri image, Uri uri, int requestCode, ArrayList tags, ParcelableFlags theme) {
        super(image, requestCode, tags, theme);
        this.uri = uri;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(sourceUri, flags);
        parcel.writeParcelable(uri, flags);
        parcel.writeInt(requestCode);
        writeTail(parcel, flags);
    }
}
