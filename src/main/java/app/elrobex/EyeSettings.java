/*
 * Keeps one selection per eye as a group and entry index pair into an EyeImageCatalog, together
 * with effect values. It can flatten these into a 31-float array or write them to a Parcel.
 * toFloatArray reads both selected EyeOption entries from the catalog, so the catalog and both
 * selections must be set first.
 */
package app.elrobex;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Holds the left and right eye selections plus the effect parameters, and packs them for the
 * renderer (ActivityEditorBase.nproc).
 */
public final class EyeSettings
    implements Parcelable
{

    public float blend;
    public float glow;
    public float saturation;
    public float sharpness;
    public float tilt;
    public float intensity;
    public int shift;
    public int extra;
    public int hueMode;
    public boolean invert;
    public EyeImageCatalog catalog;
    public int mode;
    public int leftSelection[], rightSelection[];
    public String leftTitle, rightTitle;
    public static final Parcelable.Creator CREATOR = new parcel.ParcelCreator(27);

    /**
     * Builds a catalog of its own, so each settings object holds a separate full set of presets.
     */
    public EyeSettings()
    {
        leftSelection = new int[2];
        rightSelection = new int[2];
        catalog = new EyeImageCatalog();
        reset();
        reset();
    }

    /**
     * Leaves every field at its Java default, including null selection arrays and a null catalog;
     * reset and toFloatArray need these set first.
     */
    public EyeSettings(int i)
    {
    }

    public int describeContents()
    {
        return 0;
    }

    /**
     * Slot layout: 0–1 encoded strengths, 2 sharpness, 3 blend, 4–5 zero-based indices, 6–14 left
     * filter triples, 15–23 right filter triples, and 24–30 the remaining effect values. Each side
     * has room for three filters. A two-filter pair fills 6–11 and leaves 12–14 at 0.
     */
    public float[] toFloatArray()
    {
        float af[] = new float[31];
        EyeOption eyeoption = (EyeOption)((List)catalog.presetGroups.get(leftSelection[0])).get(leftSelection[1]);
        EyeOption eyeoption1 = (EyeOption)((List)catalog.presetGroups.get(rightSelection[0])).get(rightSelection[1]);
        af[0] = encoding.TypeEncoder.encode(eyeoption.strength);
        af[1] = encoding.TypeEncoder.encode(eyeoption1.strength);
        af[2] = sharpness;
        af[3] = blend;
        af[4] = eyeoption.index - 1;
        af[5] = eyeoption1.index - 1;
        if(eyeoption.filters != null)
        {
            int i = 6;
            for(int j = 0; j < eyeoption.filters.length; j++)
            {
                af[i] = eyeoption.filters[j].offsetX;
                af[i + 1] = eyeoption.filters[j].offsetY;
                af[i + 2] = eyeoption.filters[j].index;
                i += 3;
            }

        }
        if(eyeoption1.filters != null)
        {
            int k = 15;
            for(int i1 = 0; i1 < eyeoption1.filters.length; i1++)
            {
                af[k] = eyeoption1.filters[i1].offsetX;
                af[k + 1] = eyeoption1.filters[i1].offsetY;
                af[k + 2] = eyeoption1.filters[i1].index;
                k += 3;
            }

        }
        af[24] = shift;
        af[25] = tilt;
        af[26] = intensity;
        if(invert)
            af[27] = 1.0F;
        else
            af[27] = 0.0F;
        af[28] = hueMode;
        af[29] = glow;
        af[30] = saturation;
        return af;
    }

    public void reset()
    {
        mode = 0;
        blend = 0.5F;
        sharpness = 1.0F;
        // Both eyes start at entry 8 of group 1, the option built from legacy/eye_soft2_green.jpg.
        leftSelection[0] = 1;
        leftSelection[1] = 8;
        rightSelection[0] = 1;
        rightSelection[1] = 8;
        shift = 0;
        tilt = 0.0F;
        intensity = 1.0F;
        extra = 0;
        invert = false;
        glow = 0.5F;
        saturation = 1.0F;
        hueMode = 1;
        leftTitle = "";
        rightTitle = "";
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        // The reading side must take values in this same order; extra and catalog are not written.
        parcel.writeInt(mode);
        parcel.writeIntArray(leftSelection);
        parcel.writeIntArray(rightSelection);
        parcel.writeFloat(sharpness);
        parcel.writeFloat(blend);
        parcel.writeInt(shift);
        parcel.writeFloat(tilt);
        parcel.writeFloat(intensity);
        parcel.writeInt(invert ? 1 : 0);
        parcel.writeInt(hueMode);
        parcel.writeFloat(glow);
        parcel.writeFloat(saturation);
        parcel.writeString(leftTitle);
        parcel.writeString(rightTitle);
    }

}
