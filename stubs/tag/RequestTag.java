// Stand-in for croppylib (not served here): the aspect ratios a crop may be held to.
package tag;

public enum RequestTag {
    ASPECT_FREE,
    ASPECT_INS_1_1,
    ASPECT_INS_4_5,
    ASPECT_INS_STORY,
    ASPECT_5_4,
    ASPECT_3_4,
    ASPECT_4_3,
    ASPECT_16_9,
    ASPECT_9_16,
    ASPECT_2_3,
    ASPECT_3_2,
    ASPECT_A_4,
    ASPECT_A_5
}
