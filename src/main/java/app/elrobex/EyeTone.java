/*
 * Thirteen eye tones; their declaration order fixes each constant's ordinal.
 */
package app.elrobex;

public enum EyeTone {
    NATURAL0,
    NATURAL1,
    NATURAL2,
    NATURAL3,
    NATURAL4,
    CAT0,
    BRIGHT0,
    BRIGHT1,
    BRIGHT2,
    CAT1,
    BRIGHT3,
    BRIGHT4,
    BRIGHT5;

}
