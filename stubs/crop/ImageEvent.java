// Stand-in for croppylib (not served here): a crop request for an image (sourceUri), with a request code, the allowed aspect ratios and the
// theme. Written in the order ParcelCreator kind 15 reads.
package crop;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import tag.RequestTag;

public class ImageEvent implements Parcelable {
    public static final Parcelable.Creator<ImageEvent> CREATOR = new parcel.ParcelCreator(15);

    public final Uri sourceUri;
    public final int requestCode;
    public final ArrayList tags;
    public final ParcelableFlags theme;

    public ImageEvent(Uri sourceUri, int requestCode, ArrayList tags, ParcelableFlags theme) {
        this.sourceUri = sourceUri;
        this.requestCode = requestCode;
        this.tags = tags;
        this.theme = theme;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(sourceUri, flags);
        parcel.writeInt(requestCode);
        writeTail(parcel, flags);
    }

    protected final void writeTail(Parcel parcel, int flags) {
        parcel.writeInt(tags.size());
        for (Object tag : tags) {
            parcel.writeString(((RequestTag) tag).name());
        }
        theme.writeToParcel(parcel, flags);
    }
}
