package app.sequence;

/**
 * Declares no members and only passes on what its superclass provides.
 */
public abstract class SequenceBase extends com.bumptech.glide.c_2 {
}
