// Stand-in for Firebase Sessions internals (Firebase is not served here) that only unreached code names.
package T4

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

/** The sessions settings store. */
class D_2

/** A session id read from the store. */
class n_2(val sessionId: String?)

/** The store's keys. */
object y_2 {
    @JvmField
    val a: Preferences.Key<String> = stringPreferencesKey("session_id")
}
