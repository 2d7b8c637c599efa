package logging

/** Where the rating dialog's star changes are noted: nowhere; the listener only makes the call. */
object EventLog {
    /**
     * Does nothing, so callers can call it with no guard and no effect.
     */
    fun record() {
    }
}
