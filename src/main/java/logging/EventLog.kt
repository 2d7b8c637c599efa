package logging

/** Where the rating dialog's star changes are noted: nowhere (the shrunk build kept only the call). */
object EventLog {
    fun record() {
    }
}
