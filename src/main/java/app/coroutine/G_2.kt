package app.coroutine

/** The state of a stored-preferences file as its readers see it (unread, read, failed, closed). */
abstract class G_2<T>

/** Not read yet. */
object H_2 : G_2<Any?>()
