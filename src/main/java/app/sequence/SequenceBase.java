package app.sequence;

/**
 * Declares no members; SequencesKt extends it.
 */
public abstract class SequenceBase {
}
