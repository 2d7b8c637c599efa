/*
 * Feeds a grid with one square ImageView per asset name, decoding the picture again each time a
 * tile is bound; count, item and id all come from the position in the names array.
 */
package app.gallery;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/** The sample pictures of the grid dialog: one square tile per file of assets/sampleimages. */
public final class SampleImageAdapter extends BaseAdapter {
    private final Context context;
    private final String[] files;
    private final int size;
    private final ImageView.ScaleType scaleType;

    public SampleImageAdapter(Context context, String[] files, int size, ImageView.ScaleType scaleType) {
        this.context = context;
        // A null array becomes an empty one, so getCount returns 0 and the grid shows nothing.
        this.files = files == null ? new String[0] : files;
        this.size = size;
        this.scaleType = scaleType;
    }

    @Override
    public int getCount() {
        return files.length;
    }

    @Override
    public Object getItem(int position) {
        return files[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only when it is an ImageView; anything else is replaced by a
        // new one.
        ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        view.setLayoutParams(new AbsListView.LayoutParams(size, size));
        view.setScaleType(scaleType);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decodes at half width and half height, so a 1000x800 picture arrives as 500x400.
        options.inSampleSize = 2;
        Bitmap bitmap = null;
        try (InputStream in = context.getAssets().open("sampleimages/" + files[position])) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        } catch (IOException ignored) {
        }
        // When the asset cannot be opened or decoded the bitmap stays null, which clears any
        // picture a recycled tile still showed.
        view.setImageBitmap(bitmap);
        return view;
    }
}
