package com.velnorex.eye.color.changer.lense.photoeditor.eyeeditor;

import assets.AssetLister;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import h.i;

import app.elrobex.AppConstants;

public class ActivityChooserCheekPaint extends i {

    /**
     * Parallel to categoryTitles by index. onResume loops over the titles' length and reads these
     * keys, so both arrays must stay the same length.
     */
    public final String[] categoryKeys = {
            "animals", "flags", "butterfly", "flowers", "love", "misc"
    };

    public final String[] categoryTitles = {
            "Animals", "Flags", "Butterfly", "Flowers", "Love", "Misc"
    };
    public String imagePaths[][];
    public int imageSelections[][];

    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Always saves tab 0, whatever tab was read in onCreate.
        savedInstanceState.putInt("tabid", 0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558428);

        // Tab 2 is used when there is no saved state and no stored preference.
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

        final String EXT_LIST[] = {".jpg", ".png"};

        int nCategories = categoryTitles.length;
        imagePaths = new String[nCategories][];
        imageSelections = new int[nCategories][];
        for (int j = 0; j < nCategories; j++) {
            String[] files = AssetLister.listAssets("cheekimages/" + categoryKeys[j], EXT_LIST, this);
            int nImages = (files != null) ? files.length : 0;
            // Slot 0 of every row is reserved for the clear image, so a row holds nImages + 1
            // entries. A null listing gives a row with only that entry.
            imagePaths[j] = new String[nImages + 1];
            imageSelections[j] = new int[nImages + 1];
            imagePaths[j][0] = "cheekimages/clear.jpg";
            // Every slot in every row starts at -1.
            imageSelections[j][0] = -1;
            for (int k = 0; k < nImages; k++) {
                imagePaths[j][k + 1] = files[k];
                imageSelections[j][k + 1] = -1;
            }
        }

        throw new NullPointerException();
    }

    @Override
    public final void onStop() {
        // store the tab id
        SharedPreferences mPref = getSharedPreferences(AppConstants.getPreferencesName(this), Context.MODE_PRIVATE);
        SharedPreferences.Editor preferencesEditor = mPref.edit();
        // Always stores tab 0, which the next onCreate then reads back.
        preferencesEditor.putInt("tabid", 0);
        preferencesEditor.apply();
        super.onStop();
    }

}
