/*
 * Holds a badge's settings: one kind given at construction, and public fields that callers fill in
 * afterwards. Most values are boxed Integer or Boolean, so they can stay null until set, which the
 * int fields cannot; only kind is set here, and every other field starts at null, zero or false.
 */
package settings;

import java.util.Locale;

/** The shape that ParcelCreator kind 22 builds (a badge's saved state that nothing in the app reaches). */
public class ParcelableSettings {
    public int kind;
    public Integer primaryColor;
    public Integer secondaryColor;
    public Integer primaryStyle;
    public Integer secondaryStyle;
    public Integer primaryShape;
    public Integer secondaryShape;
    public Integer overlayStyle;
    public int alpha;
    public String text;
    public int number;
    public int maxLength;
    public int maxNumber;
    public String description;
    public String pluralDescription;
    public int descriptionResource;
    public Integer gravity;
    public Integer width;
    public Integer height;
    public Integer horizontalOffset;
    public Integer verticalOffset;
    public Integer innerHorizontalOffset;
    public Integer innerVerticalOffset;
    public Integer largeOffset;
    public Integer additionalHorizontalOffset;
    public Integer additionalVerticalOffset;
    public Boolean visible;
    public Locale locale;
    public Boolean autoAdjust;

    public ParcelableSettings(int kind) {
        this.kind = kind;
    }
}
