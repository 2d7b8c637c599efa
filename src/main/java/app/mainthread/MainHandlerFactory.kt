package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainHandlerFactory {

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Any failure while wrapping the main-thread handler is swallowed
        runCatching {
            // runCatching keeps a reflection or construction failure from escaping object
            // initialization.
            HandlerWrapper(createMainHandler(Looper.getMainLooper()))
        }.getOrNull()
    }

    /**
     * Creates an asynchronous [Handler] for [looper].
     * Below API 28 the three-argument constructor is looked up through reflection,
     * falling back to a plain [Handler] when it is missing.
     */
    @JvmStatic
    fun createMainHandler(looper: Looper): Handler = when {
        // On API 28 and up, createAsync is a static method, which is why invoke gets a null
        // receiver.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
            Handler::class.java
                .getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        }

        else -> {
            val ctor = try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType,
                )
            } catch (_: NoSuchMethodException) {
                return Handler(looper)
            }
            // The true argument asks for an asynchronous handler, whose messages are not held back
            // by sync barriers. The null callback leaves dispatch to the Handler itself.
            ctor.newInstance(looper, null, true)
        }
    }
}
