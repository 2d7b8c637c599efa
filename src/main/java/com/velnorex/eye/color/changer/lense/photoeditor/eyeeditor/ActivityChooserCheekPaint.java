/*
 * Lets the user pick a cheek-paint image from the app's assets and returns its asset path to the
 * caller. On every resume, onResume lists the image files in each category folder into imagePaths,
 * with a clear image at index 0 of each row. showImages then flattens those rows into one grid
 * that has a single clear entry first. Tapping a cell sets a RESULT_OK result with the chosen path
 * in the "paintasset" extra and finishes. A tab id is read in onCreate from saved state or
 * preferences, and is written as 0 on save and on stop.
 */
package com.velnorex.eye.color.changer.lense.photoeditor.eyeeditor;

import app.assets.AssetLister;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.elrobex.AppConstants;
import app.media.BitmapLoader;

import com.velnorex.eye.color.changer.lense.photoeditor.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ActivityChooserCheekPaint extends AppCompatActivity {

    /**
     * Folder names under cheekimages. onResume takes its count from categoryTitles and indexes
     * this array with the same j, so it needs at least as many entries, in the same order.
     */
    public final String[] categoryKeys = {
            "animals", "flags", "butterfly", "flowers", "love", "misc"
    };

    public final String[] categoryTitles = {
            "Animals", "Flags", "Butterfly", "Flowers", "Love", "Misc"
    };
    /**
     * One row per category. Element 0 is always the clear image, followed by that category's files
     * as asset-relative paths; the rows are rebuilt on every resume.
     */
    public String imagePaths[][];
    /**
     * Has the same shape as imagePaths, and onResume fills every entry with -1.
     */
    public int imageSelections[][];

    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Stores 0 whatever tab id onCreate read.
        savedInstanceState.putInt("tabid", 0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chooser_cheekpaint);

        // Bundle.getInt yields 0 when the key is absent, so the default of 2 only applies on the
        // preferences path.
        int tabid = 2;
        if (savedInstanceState != null) {
            tabid = savedInstanceState.getInt("tabid");
        } else {
            // fetch saved state
            SharedPreferences mPref = getSharedPreferences(AppConstants.getPreferencesName(this), Context.MODE_PRIVATE);
            tabid = mPref.getInt("tabid", 2);
        }

    }

    @Override
    public final void onResume() {
        super.onResume();

        // These extensions are passed to AssetLister to filter each category's listing.
        final String EXT_LIST[] = {".jpg", ".png"};

        int nCategories = categoryTitles.length;
        imagePaths = new String[nCategories][];
        imageSelections = new int[nCategories][];
        for (int j = 0; j < nCategories; j++) {
            String[] files = AssetLister.listAssets("cheekimages/" + categoryKeys[j], EXT_LIST, this);
            // A null listing is treated as an empty category, so the row holds only the clear
            // image.
            int nImages = (files != null) ? files.length : 0;
            // One slot more than the file count so the clear image can come first. For example, 4
            // files in "love" give a row of 5, with file k at index k+1.
            imagePaths[j] = new String[nImages + 1];
            imageSelections[j] = new int[nImages + 1];
            imagePaths[j][0] = "cheekimages/clear.jpg";
            imageSelections[j][0] = -1;
            for (int k = 0; k < nImages; k++) {
                imagePaths[j][k + 1] = "cheekimages/" + categoryKeys[j] + "/" + files[k];
                imageSelections[j][k + 1] = -1;
            }
        }

        // Runs on every resume, so the grid's adapter is replaced after the arrays are rebuilt.
        showImages();
    }

    /** One grid: the clear image, then each category's images; a tapped one goes back as paintasset. */
    public final void showImages() {
        final List<String> paths = new ArrayList<>();
        paths.add("cheekimages/clear.jpg");
        for (String[] row : imagePaths) {
            // subList(1, ...) drops each row's own clear image, so the grid shows it only once, at
            // position 0. For example, rows of length 3 and 5 give 1 + 2 + 4 = 7 cells.
            paths.addAll(Arrays.asList(row).subList(1, row.length));
        }
        // Converts 96 dp to pixels. At density 2.0 each cell is 192 px square, and bitmaps are
        // decoded at that size.
        final int side = (int) (96 * getResources().getDisplayMetrics().density);
        GridView grid = (GridView) findViewById(R.id.cheek_grid);
        grid.setAdapter(new ArrayAdapter<String>(this, 0, paths) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses the recycled view when it is an ImageView. Resource id 0 is passed to
                // ArrayAdapter because getView builds its own views.
                ImageView image = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(getContext());
                image.setLayoutParams(new AbsListView.LayoutParams(side, side));
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Every bind decodes the asset again at cell size in RGB_565, which has no alpha
                // and uses 2 bytes per pixel. Nothing is cached here.
                image.setImageBitmap(BitmapLoader.decodeAssetBitmap(getContext(), getItem(position), side, side, Bitmap.Config.RGB_565));
                return image;
            }
        });
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same flattened list the adapter shows, so tapping position
                // 0 returns the clear image path.
                setResult(RESULT_OK, new Intent().putExtra("paintasset", paths.get(position)));
                finish();
            }
        });
    }

    @Override
    public final void onStop() {
        // store the tab id
        SharedPreferences mPref = getSharedPreferences(AppConstants.getPreferencesName(this), Context.MODE_PRIVATE);
        SharedPreferences.Editor preferencesEditor = mPref.edit();
        // Writes 0 regardless of state, so a later fresh onCreate reads 0 instead of the default
        // 2.
        preferencesEditor.putInt("tabid", 0);
        preferencesEditor.apply();
        super.onStop();
    }

}
