/*
 * Builds a fixed catalog of eye presets in the constructor: fifteen lists of EyeOption entries
 * whose positions line up with presetNames, plus the HSV adjustment tables and colour swatches
 * those entries refer to. renderEye turns one entry, chosen by group and entry index, into a
 * bitmap. It does this in one of three ways: it loads a fixed image, it loads the entry's own
 * asset, or it recolours a copy of a shared base image for the entry's EyeTone. A base image is
 * converted once with EyeDatabase.tohsv, kept in bitmapCache and then passed to
 * EyeDatabase.geneye. Within this class, bitmapCache is the only state changed after construction.
 */
package app.elrobex;

import android.content.Context;
import android.graphics.Bitmap;

import com.vysionapps.niceeyesfree.EyeDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Constructing one builds every list and table at once; no asset is decoded until renderEye runs.
 */
public final class EyeImageCatalog
{
    static {
        // No library needs loading before any EyeDatabase call such as tohsv or
        // geneye runs.
    }

    /**
     * One converted base image per EyeTone, indexed by ordinal. A slot stays null until renderEye
     * first needs that tone. Once filled, it is reused on every later call, so the k and l passed
     * on later calls do not reach the decoder for that tone.
     */
    public final Bitmap[] bitmapCache;
    /**
     * Shared by every entry of the last group, which holds three entries per tone.
     */
    public final color.HsvAdjust defaultFilter;
    /**
     * One table per group from group 6 to group 12, each crossed with every tone. For example,
     * softFilters has four entries, so group 6 holds 1 + 4 × the tone count options.
     */
    public final color.HsvAdjust[] softFilters, hueFilters, warmFilters, coolFilters, brightFilters, tintFilters, desaturateFilters;
    /**
     * These arrays hold references to entries of the tables above, so a pair and its source table
     * share the same HsvAdjust objects.
     */
    public final color.HsvAdjust[][] pairFilters;
    /**
     * Maps the thirteen tones put in the constructor to asset paths under eyeimages/. renderEye
     * looks a tone up here only on the first load for that tone.
     */
    public final java.util.HashMap bitmapPaths;
    /**
     * Holds 163 HsvAdjust values built in three runs of 7, 12 and 144. Group 0 wraps each value in
     * an entry of its own.
     */
    public final java.util.ArrayList colorSwatches;
    /**
     * Fifteen lists in the same order as presetNames. renderEye's i indexes this list and j
     * indexes within the chosen list. Position 0 of every list is a default EyeOption.
     */
    public final java.util.ArrayList presetGroups;
    /**
     * Linked to presetGroups only by position, so adding or reordering a group means changing both
     * in step.
     */
    public static final String presetNames[] = {
        "Colorize", "Soft", "Bright", "Cats", "Special", "Flags", "Green", "Blue", "Brown", "Yellow", "Orange", "Red", "Grey", "2Tone", "Rainbow"
    };

    /**
     * Resolves entry j of group i. The status tells which step failed: 100 the fixed image, 200
     * the entry's own image, 300 the base image, 400 tohsv and 500 geneye. k and l go only to the
     * asset decoder, and i1 goes only to geneye. An out-of-range i or j throws from List.get
     * instead of setting a status.
     */
    public imaging.LoadResult renderEye(Context context, int i, int j, int k, int l, int i1)
    {
        EyeOption eyeoption = (EyeOption)((List)presetGroups.get(i)).get(j);
        imaging.LoadResult loadresult = new imaging.LoadResult();
        // 1000 marks success; any other status tells which step failed
        loadresult.status = 1000;
        loadresult.bitmap = null;
        // strength 1 loads the fixed no-eye image. strength 2, used by the colour swatches, returns
        // success with a null bitmap, so callers must handle a null bitmap even at status 1000.
        if(eyeoption.strength == 1)
        {
            // Decoded as RGB_565 like the per-entry images; only the cached base images use
            // ARGB_8888.
            loadresult.bitmap = app.media.BitmapLoader.decodeAssetBitmap(context, "eyeimages/noeye.jpg", k, l, android.graphics.Bitmap.Config.RGB_565);
            if(loadresult.bitmap == null)
                loadresult.status = 100;
            else
                loadresult.status = 1000;
        } else
        if(eyeoption.strength == 2)
        {
            loadresult.status = 1000;
            loadresult.bitmap = null;
        } else
        if(!eyeoption.enabled)
        {
            // An entry that is not enabled is shown as its own asset image, with no recolouring.
            // When the decode succeeds, the status stays at the 1000 set above.
            loadresult.bitmap = app.media.BitmapLoader.decodeAssetBitmap(context, eyeoption.imagePath, k, l, android.graphics.Bitmap.Config.RGB_565);
            if(loadresult.bitmap == null)
                loadresult.status = 200;
        } else
        {
            // j1 and k1 are both the tone's ordinal, so the slot that is checked is the same slot
            // that is filled.
            int j1 = eyeoption.preset.ordinal();
            int k1 = eyeoption.preset.ordinal();
            if(bitmapCache[k1] == null)
            {
                // The cache slot is filled before tohsv runs. If tohsv then fails (status 400),
                // the slot is emptied again, so the next call loads and converts afresh.
                bitmapCache[j1] = app.media.BitmapLoader.decodeAssetBitmap(context, "eyeimages/" + (String)bitmapPaths.get(eyeoption.preset), k, l, android.graphics.Bitmap.Config.ARGB_8888);
                // A failed decode leaves the slot null, so the next call for this tone tries
                // again.
                if(bitmapCache[j1] == null)
                    loadresult.status = 300;
                else
                if(EyeDatabase.tohsv(bitmapCache[j1]) != 0) {
                    loadresult.status = 400;
                    bitmapCache[j1] = null;
                } else
                    loadresult.status = 1000;
            } else
            {
                // Cache hit: a slot is only kept after tohsv has returned 0, so the stored image
                // is not converted again.
                loadresult.status = 1000;
            }
            if(loadresult.status == 1000)
            {
                // A fresh RGB_565 bitmap the size of the cached base. This new bitmap is the one
                // returned, never the cached one.
                Bitmap bitmap = Bitmap.createBitmap(bitmapCache[j1].getWidth(), bitmapCache[j1].getHeight(), android.graphics.Bitmap.Config.RGB_565);
                // Filters are flattened into triples of offsetX, offsetY and index. A two-filter
                // pair gives six values: filter 0 at 0–2 and filter 1 at 3–5.
                float af[] = new float[3 * eyeoption.filters.length];
                for(int l1 = 0; l1 < eyeoption.filters.length; l1++)
                {
                    af[3 * l1] = eyeoption.filters[l1].offsetX;
                    af[1 + 3 * l1] = eyeoption.filters[l1].offsetY;
                    af[2 + 3 * l1] = eyeoption.filters[l1].index;
                }

                // index is stored 1-based and passed to geneye 0-based. Any nonzero
                // return becomes status 500, and no bitmap is returned.
                if(EyeDatabase.geneye(bitmapCache[j1], bitmap, eyeoption.index - 1, af, i1) != 0)
                    loadresult.status = 500;
                else
                    loadresult.bitmap = bitmap;
            }
        }
        return loadresult;
    }

    public EyeImageCatalog()
    {
        bitmapPaths = new java.util.HashMap();
        // Only these thirteen tones get a base path. The loops below walk all EyeTone.values(), so
        // any tone rendered through the filtered branch needs an entry here.
        bitmapPaths.put(EyeTone.NATURAL0, "base/natural0.jpg");
        bitmapPaths.put(EyeTone.NATURAL1, "base/natural1.jpg");
        bitmapPaths.put(EyeTone.NATURAL2, "base/natural2.jpg");
        bitmapPaths.put(EyeTone.NATURAL3, "base/natural3.jpg");
        bitmapPaths.put(EyeTone.NATURAL4, "base/natural4.jpg");
        bitmapPaths.put(EyeTone.CAT0, "base/cat0.jpg");
        bitmapPaths.put(EyeTone.CAT1, "base/cat1.jpg");
        bitmapPaths.put(EyeTone.BRIGHT0, "base/bright0.jpg");
        bitmapPaths.put(EyeTone.BRIGHT1, "base/bright1.jpg");
        bitmapPaths.put(EyeTone.BRIGHT2, "base/bright2.jpg");
        bitmapPaths.put(EyeTone.BRIGHT3, "base/bright3.jpg");
        bitmapPaths.put(EyeTone.BRIGHT4, "base/bright4.jpg");
        bitmapPaths.put(EyeTone.BRIGHT5, "base/bright5.jpg");
        // Sized by the tone count, so any ordinal fits as an index.
        bitmapCache = new Bitmap[EyeTone.values().length];
        defaultFilter = new color.HsvAdjust(1.1F, 1.1F, 0);
        softFilters = (new color.HsvAdjust[] {
            new color.HsvAdjust(1.0F, 1.0F, 80), new color.HsvAdjust(1.0F, 1.0F, 100), new color.HsvAdjust(1.2F, 1.0F, 120), new color.HsvAdjust(1.3F, 1.4F, 120)
        });
        hueFilters = (new color.HsvAdjust[] {
            new color.HsvAdjust(1.0F, 1.1F, 165), new color.HsvAdjust(1.0F, 1.0F, 190), new color.HsvAdjust(1.0F, 1.0F, 220), new color.HsvAdjust(1.0F, 1.0F, 250)
        });
        warmFilters = (new color.HsvAdjust[] {
            new color.HsvAdjust(1.0F, 1.0F, 15), new color.HsvAdjust(1.0F, 1.0F, 30), new color.HsvAdjust(1.0F, 0.5F, 30)
        });
        coolFilters = (new color.HsvAdjust[] {
            new color.HsvAdjust(1.0F, 1.2F, 60), new color.HsvAdjust(1.8F, 1.2F, 60)
        });
        brightFilters = (new color.HsvAdjust[] {
            new color.HsvAdjust(2.5F, 1.4F, 45)
        });
        tintFilters = (new color.HsvAdjust[] {
            new color.HsvAdjust(1.0F, 1.0F, -20), new color.HsvAdjust(1.0F, 1.0F, 0), new color.HsvAdjust(1.5F, 1.5F, 0)
        });
        desaturateFilters = (new color.HsvAdjust[] {
            new color.HsvAdjust(0.0F, 1.2F, 0), new color.HsvAdjust(0.0F, 1.0F, 0), new color.HsvAdjust(0.0F, 0.5F, 0)
        });
        // Each pair combines two filters that are already defined. These pairs are used with index
        // 5 presets.
        pairFilters = (new color.HsvAdjust[][] {
            new color.HsvAdjust[] {
                softFilters[2], hueFilters[2]
            }, new color.HsvAdjust[] {
                hueFilters[3], tintFilters[0]
            }, new color.HsvAdjust[] {
                brightFilters[0], tintFilters[2]
            }, new color.HsvAdjust[] {
                softFilters[3], coolFilters[1]
            }, new color.HsvAdjust[] {
                tintFilters[2], softFilters[2]
            }
        });
        colorSwatches = new ArrayList();
        colorSwatches.clear();
        // Seven neutral swatches with first argument 0 and second argument l/6, which gives 0,
        // 1/6, and so on up to 1.
        for(int l = 0; l <= 6; l++)
            colorSwatches.add(new color.HsvAdjust(0.0F, (float)l / 6F, 0));

        // Twelve swatches whose third argument is (int)(i1/12 × 360), which gives 0, 30 and so on
        // up to 330, with fixed first and second arguments of 0.75 and 0.95.
        for(int i1 = 0; i1 < 12; i1++)
            colorSwatches.add(new color.HsvAdjust(0.75F, 0.95F, (int)(((float)i1 / 12F) * 360F)));

        // Builds 18 × 8 = 144 swatches. The third argument steps by 20 from 0 to 340, and the
        // first rises as (k1+1)/9 from 2/9 to 1. The second falls as 1 − (k1−1)/9 but is held at
        // 0.5 or more. Example: k1 = 6 gives 1 − 5/9 ≈ 0.444, which is raised to 0.5, while k1 = 5
        // gives 0.556, which is kept.
        for(int j1 = 0; j1 < 18; j1++)
        {
            for(int k1 = 1; k1 < 9; k1++)
            {
                float f = ((float)j1 / 18F) * 360F;
                float f1 = (float)(k1 + 1) / 9F;
                float f2 = 1.0F - ((float)(k1 - 1) / 9F);
                if(f2 < 0.5F)
                    f2 = 0.5F;
                colorSwatches.add(new color.HsvAdjust(f1, f2, (int)f));
            }
        }

        // The 4 is only an initial capacity; fifteen lists are added below.
        presetGroups = new ArrayList(4);
        ArrayList arraylist = new ArrayList();
        ArrayList arraylist1 = new ArrayList();
        ArrayList arraylist2 = new ArrayList();
        ArrayList arraylist3 = new ArrayList();
        ArrayList arraylist4 = new ArrayList();
        ArrayList arraylist5 = new ArrayList();
        ArrayList arraylist6 = new ArrayList();
        ArrayList arraylist7 = new ArrayList();
        ArrayList arraylist8 = new ArrayList();
        ArrayList arraylist9 = new ArrayList();
        ArrayList arraylist10 = new ArrayList();
        ArrayList arraylist11 = new ArrayList();
        ArrayList arraylist12 = new ArrayList();
        ArrayList arraylist13 = new ArrayList();
        ArrayList arraylist14 = new ArrayList();
        // Every group starts with a default EyeOption at position 0, so real choices begin at
        // position 1.
        arraylist.add(new EyeOption());
        // The swatch group holds one strength 2 option per swatch, each with a single filter, so list
        // index = swatch index + 1.
        for(int l1 = 0; l1 < colorSwatches.size(); l1++)
        {
            EyeOption eyeoption = new EyeOption(0);
            eyeoption.strength = 2;
            eyeoption.index = 1;
            eyeoption.filters = (new color.HsvAdjust[] {
                (color.HsvAdjust)colorSwatches.get(l1)
            });
            arraylist.add(eyeoption);
        }

        arraylist1.add(new EyeOption());
        arraylist1.add(new EyeOption("legacy/eye_soft_red.jpg"));
        arraylist1.add(new EyeOption("legacy/eye_soft2_red.jpg"));
        arraylist1.add(new EyeOption("legacy/eye_soft2_brown.jpg"));
        arraylist1.add(new EyeOption("legacy/eye_soft2_orange.jpg"));
        arraylist1.add(new EyeOption("legacy/eye_soft_yellow.jpg"));
        arraylist1.add(new EyeOption("legacy/eye_soft2_yellow.jpg"));
        arraylist1.add(new EyeOption("legacy/eye_soft_green.jpg"));
        arraylist1.add(new EyeOption("legacy/eye_soft2_green.jpg"));
        arraylist1.add(new EyeOption("legacy/eye_soft_blue.jpg"));
        arraylist1.add(new EyeOption("legacy/eye_soft2_blue.jpg"));
        arraylist1.add(new EyeOption("legacy/eye_soft_lightblue.jpg"));
        arraylist1.add(new EyeOption("legacy/eye_soft2_darkblue.jpg"));
        arraylist1.add(new EyeOption("legacy/eye_soft_cyan.jpg"));
        arraylist1.add(new EyeOption("legacy/eye_soft2_cyan.jpg"));
        arraylist1.add(new EyeOption("legacy/eye_soft_pink.jpg"));
        arraylist1.add(new EyeOption("legacy/eye_soft_purple.jpg"));
        arraylist1.add(new EyeOption("legacy/eye_soft2_purple.jpg"));
        arraylist1.add(new EyeOption("legacy/eye_soft_grey.jpg"));
        arraylist1.add(new EyeOption("legacy/eye_soft2_grey.jpg"));
        arraylist1.add(new EyeOption("legacy/eye_soft_black.jpg"));
        arraylist1.add(new EyeOption("legacy/eye_soft2_black.jpg"));
        arraylist1.add(new EyeOption("legacy/eye_soft2_ft1.jpg"));
        arraylist1.add(new EyeOption("legacy/eye_soft2_ft2.jpg"));
        arraylist1.add(new EyeOption("legacy/eye_soft2_tt1.jpg"));
        arraylist1.add(new EyeOption("legacy/eye_soft2_tt2.jpg"));
        arraylist1.add(new EyeOption("legacy/eye_soft2_tt3.jpg"));
        arraylist1.add(new EyeOption("legacy/eye_soft2_tt4.jpg"));
        arraylist1.add(new EyeOption("legacy/eye_soft2_tt5.jpg"));
        arraylist1.add(new EyeOption("legacy/eye_soft2_tt6.jpg"));
        arraylist2.add(new EyeOption());
        arraylist2.add(new EyeOption("legacy/eye_norm_red.jpg"));
        arraylist2.add(new EyeOption("legacy/eye_norm_orange.jpg"));
        arraylist2.add(new EyeOption("legacy/eye_norm_yellow.jpg"));
        arraylist2.add(new EyeOption("legacy/eye_norm_green.jpg"));
        arraylist2.add(new EyeOption("legacy/eye_norm_blue.jpg"));
        arraylist2.add(new EyeOption("legacy/eye_norm_lightblue.jpg"));
        arraylist2.add(new EyeOption("legacy/eye_norm_pink.jpg"));
        arraylist2.add(new EyeOption("legacy/eye_norm_purple.jpg"));
        arraylist2.add(new EyeOption("legacy/eye_norm_white.jpg"));
        arraylist2.add(new EyeOption("legacy/eye_norm_grey.jpg"));
        arraylist2.add(new EyeOption("legacy/eye_tt1_blue.jpg"));
        arraylist2.add(new EyeOption("legacy/eye_tt1_green.jpg"));
        arraylist2.add(new EyeOption("legacy/eye_tt1_red.jpg"));
        arraylist2.add(new EyeOption("legacy/eye_tt2_blue.jpg"));
        arraylist2.add(new EyeOption("legacy/eye_tt2_green.jpg"));
        arraylist2.add(new EyeOption("legacy/eye_tt2_orange.jpg"));
        arraylist2.add(new EyeOption("legacy/eye_tt2_pink.jpg"));
        arraylist2.add(new EyeOption("legacy/eye_tt2_red.jpg"));
        arraylist2.add(new EyeOption("legacy/eye_rainbow_1.jpg"));
        arraylist2.add(new EyeOption("legacy/eye_rainbow_2.jpg"));
        arraylist2.add(new EyeOption("legacy/eye_rainbow_3.jpg"));
        arraylist3.add(new EyeOption());
        arraylist3.add(new EyeOption("legacy/eye_cat_red.jpg"));
        arraylist3.add(new EyeOption("legacy/eye_cat_orange.jpg"));
        arraylist3.add(new EyeOption("legacy/eye_cat_yellow.jpg"));
        arraylist3.add(new EyeOption("legacy/eye_cat_green.jpg"));
        arraylist3.add(new EyeOption("legacy/eye_cat_blue.jpg"));
        arraylist3.add(new EyeOption("legacy/eye_cat_lightblue.jpg"));
        arraylist3.add(new EyeOption("legacy/eye_cat_pink.jpg"));
        arraylist3.add(new EyeOption("legacy/eye_cat_purple.jpg"));
        arraylist3.add(new EyeOption("legacy/eye_cat_grey.jpg"));
        arraylist3.add(new EyeOption("legacy/eye_cat_rainbow1.jpg"));
        arraylist3.add(new EyeOption("legacy/eye_cat_rainbow2.jpg"));
        arraylist4.add(new EyeOption());
        arraylist4.add(new EyeOption("flags/eye_flag_australia.jpg"));
        arraylist4.add(new EyeOption("flags/eye_flag_belgium.jpg"));
        arraylist4.add(new EyeOption("flags/eye_flag_brazil.jpg"));
        arraylist4.add(new EyeOption("flags/eye_flag_canada.jpg"));
        arraylist4.add(new EyeOption("flags/eye_flag_china.jpg"));
        arraylist4.add(new EyeOption("flags/eye_flag_england.jpg"));
        arraylist4.add(new EyeOption("flags/eye_flag_finland.jpg"));
        arraylist4.add(new EyeOption("flags/eye_flag_france.jpg"));
        arraylist4.add(new EyeOption("flags/eye_flag_gb.jpg"));
        arraylist4.add(new EyeOption("flags/eye_flag_german.jpg"));
        arraylist4.add(new EyeOption("flags/eye_flag_india.jpg"));
        arraylist4.add(new EyeOption("flags/eye_flag_indonesia.jpg"));
        arraylist4.add(new EyeOption("flags/eye_flag_ireland.jpg"));
        arraylist4.add(new EyeOption("flags/eye_flag_italy.jpg"));
        arraylist4.add(new EyeOption("flags/eye_flag_japan.jpg"));
        arraylist4.add(new EyeOption("flags/eye_flag_japan2.jpg"));
        arraylist4.add(new EyeOption("flags/eye_flag_malaysia.jpg"));
        arraylist4.add(new EyeOption("flags/eye_flag_netherlands.jpg"));
        arraylist4.add(new EyeOption("flags/eye_flag_phil.jpg"));
        arraylist4.add(new EyeOption("flags/eye_flag_portugal.jpg"));
        arraylist4.add(new EyeOption("flags/eye_flag_russia.jpg"));
        arraylist4.add(new EyeOption("flags/eye_flag_safrica.jpg"));
        arraylist4.add(new EyeOption("flags/eye_flag_scotland.jpg"));
        arraylist4.add(new EyeOption("flags/eye_flag_skorea.jpg"));
        arraylist4.add(new EyeOption("flags/eye_flag_spain.jpg"));
        arraylist4.add(new EyeOption("flags/eye_flag_sweden.jpg"));
        arraylist4.add(new EyeOption("flags/eye_flag_taiwan.jpg"));
        arraylist4.add(new EyeOption("flags/eye_flag_thailand.jpg"));
        arraylist4.add(new EyeOption("flags/eye_flag_turkey.jpg"));
        arraylist4.add(new EyeOption("flags/eye_flag_usa.jpg"));
        arraylist4.add(new EyeOption("flags/eye_flag_wales.jpg"));
        arraylist5.add(new EyeOption());
        arraylist5.add(new EyeOption("special/eye_special_shar1.jpg"));
        arraylist5.add(new EyeOption("special/eye_special_shar2.jpg"));
        arraylist5.add(new EyeOption("special/eye_special_shar3.jpg"));
        arraylist5.add(new EyeOption("special/eye_special_shar4.jpg"));
        arraylist5.add(new EyeOption("special/eye_special_shar5.jpg"));
        arraylist5.add(new EyeOption("special/eye_special_shar6.jpg"));
        arraylist5.add(new EyeOption("special/eye_special_shar7.jpg"));
        arraylist5.add(new EyeOption("special/eye_special_smile.jpg"));
        arraylist5.add(new EyeOption("special/eye_special_dollar.jpg"));
        arraylist5.add(new EyeOption("special/eye_special_fire.jpg"));
        arraylist5.add(new EyeOption("special/eye_special_globe.jpg"));
        arraylist5.add(new EyeOption("special/eye_special_love.jpg"));
        arraylist5.add(new EyeOption("special/eye_special_shar8.jpg"));
        arraylist5.add(new EyeOption("special/eye_special_shar9.jpg"));
        arraylist5.add(new EyeOption("special/eye_special_shar10.jpg"));
        arraylist6.add(new EyeOption());
        // Tone-major order: each tone gets all four soft filters, so entry 1 + 4·t + f is the tone
        // with ordinal t paired with softFilters[f].
        for(int i2 = 0; i2 < EyeTone.values().length; i2++)
        {
            for(int j2 = 0; j2 < softFilters.length; j2++)
                arraylist6.add(new EyeOption(EyeTone.values()[i2], 1, softFilters[j2]));

        }

        arraylist7.add(new EyeOption());
        // Same layout as above with hueFilters, so the entry is 1 + 4·t + f.
        for(int k2 = 0; k2 < EyeTone.values().length; k2++)
        {
            color.HsvAdjust ahsvadjust[] = hueFilters;
            int k3 = ahsvadjust.length;
            for(int k4 = 0; k4 < k3; k4++)
            {
                color.HsvAdjust hsvadjust = ahsvadjust[k4];
                arraylist7.add(new EyeOption(EyeTone.values()[k2], 1, hsvadjust));
            }

        }

        arraylist8.add(new EyeOption());
        // Same layout with the three warmFilters, so the entry is 1 + 3·t + f.
        for(int l2 = 0; l2 < EyeTone.values().length; l2++)
        {
            color.HsvAdjust ahsvadjust1[] = warmFilters;
            int l3 = ahsvadjust1.length;
            for(int l4 = 0; l4 < l3; l4++)
            {
                color.HsvAdjust hsvadjust1 = ahsvadjust1[l4];
                arraylist8.add(new EyeOption(EyeTone.values()[l2], 1, hsvadjust1));
            }

        }

        arraylist9.add(new EyeOption());
        // Same layout with the two coolFilters, so the entry is 1 + 2·t + f.
        for(int i3 = 0; i3 < EyeTone.values().length; i3++)
        {
            for(int i4 = 0; i4 < coolFilters.length; i4++)
                arraylist9.add(new EyeOption(EyeTone.values()[i3], 1, coolFilters[i4]));

        }

        arraylist10.add(new EyeOption());
        // brightFilters has one entry, so entry 1 + t is tone t.
        for(int j3 = 0; j3 < EyeTone.values().length; j3++)
        {
            color.HsvAdjust ahsvadjust2[] = brightFilters;
            int i4 = ahsvadjust2.length;
            for(int j4 = 0; j4 < i4; j4++)
            {
                color.HsvAdjust hsvadjust2 = ahsvadjust2[j4];
                arraylist10.add(new EyeOption(EyeTone.values()[j3], 1, hsvadjust2));
            }

        }

        arraylist11.add(new EyeOption());
        // Same layout with the three tintFilters, so the entry is 1 + 3·t + f.
        for(int k3 = 0; k3 < EyeTone.values().length; k3++)
        {
            for(int k4 = 0; k4 < tintFilters.length; k4++)
                arraylist11.add(new EyeOption(EyeTone.values()[k3], 1, tintFilters[k4]));

        }

        arraylist12.add(new EyeOption());
        // Same layout with the three desaturateFilters, so the entry is 1 + 3·t + f.
        for(int l3 = 0; l3 < EyeTone.values().length; l3++)
        {
            for(int l4 = 0; l4 < desaturateFilters.length; l4++)
                arraylist12.add(new EyeOption(EyeTone.values()[l3], 1, desaturateFilters[l4]));

        }

        arraylist13.add(new EyeOption());
        // Entries 1–15 pair each of the five pairs with NATURAL0, NATURAL4 and CAT0, three per
        // pair. The next loop adds entries 16–35 for CAT1 and BRIGHT3 to BRIGHT5, four per pair,
        // for 36 entries in all.
        for(int i4 = 0; i4 < pairFilters.length; i4++)
        {
            arraylist13.add(new EyeOption(EyeTone.NATURAL0, 5, pairFilters[i4]));
            arraylist13.add(new EyeOption(EyeTone.NATURAL4, 5, pairFilters[i4]));
            arraylist13.add(new EyeOption(EyeTone.CAT0, 5, pairFilters[i4]));
        }

        for(int j4 = 0; j4 < pairFilters.length; j4++)
        {
            arraylist13.add(new EyeOption(EyeTone.CAT1, 5, pairFilters[j4]));
            arraylist13.add(new EyeOption(EyeTone.BRIGHT3, 5, pairFilters[j4]));
            arraylist13.add(new EyeOption(EyeTone.BRIGHT4, 5, pairFilters[j4]));
            arraylist13.add(new EyeOption(EyeTone.BRIGHT5, 5, pairFilters[j4]));
        }

        arraylist14.add(new EyeOption());
        // Three entries per tone, with second argument 2, 3 and 4 and the shared defaultFilter, so
        // the entry is 1 + 3·t + (n − 2).
        for(int k4 = 0; k4 < EyeTone.values().length; k4++)
        {
            arraylist14.add(new EyeOption(EyeTone.values()[k4], 2, defaultFilter));
            arraylist14.add(new EyeOption(EyeTone.values()[k4], 3, defaultFilter));
            arraylist14.add(new EyeOption(EyeTone.values()[k4], 4, defaultFilter));
        }

        // The order here fixes each group's index and must match presetNames. arraylist5 is added
        // before arraylist4, so the special images sit at 4 ("Special") and the flags at 5
        // ("Flags").
        presetGroups.add(arraylist);
        presetGroups.add(arraylist1);
        presetGroups.add(arraylist2);
        presetGroups.add(arraylist3);
        presetGroups.add(arraylist5);
        presetGroups.add(arraylist4);
        presetGroups.add(arraylist6);
        presetGroups.add(arraylist7);
        presetGroups.add(arraylist8);
        presetGroups.add(arraylist9);
        presetGroups.add(arraylist10);
        presetGroups.add(arraylist11);
        presetGroups.add(arraylist12);
        presetGroups.add(arraylist13);
        presetGroups.add(arraylist14);
    }
}
