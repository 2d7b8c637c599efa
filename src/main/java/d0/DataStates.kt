package d0

import app.coroutine.G_2

/** Read: the data (a). */
class c_2<T>(@JvmField val a: T) : G_2<T>()

/** Reading failed with a. */
class i<T>(@JvmField val a: Throwable) : G_2<T>()

/** Closed, for the reason a. */
class j_2<T>(@JvmField val a: Throwable) : G_2<T>()
