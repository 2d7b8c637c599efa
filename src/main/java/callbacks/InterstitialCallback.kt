package callbacks

import android.app.Activity
import com.velnorex.eye.color.changer.lense.photoeditor.eyeeditor.ActivityEditorEyeColor
import com.velnorex.eye.color.changer.lense.photoeditor.repositoryModelX.MyRepository
import org.koin.java.KoinJavaComponent

/**
 * What an interstitial's load or close means to a screen, by kind: 0 My Work's ad loaded (kept
 * for its back press), 1 the colour chooser's ad loaded, 2 the eye editor's save ad loaded, 6 the
 * colour chooser's ad closed (dropped, and the chooser goes back).
 */
class InterstitialCallback(private val activity: Activity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        // The repository is looked up from global Koin on each call; it is the same single the
        // screens' DependencyScope holds.
        val repository = KoinJavaComponent.get<MyRepository>(MyRepository::class.java)
        when (kind) {
            // Kinds not listed here do nothing.
            0 -> repository.mWorkInterstitial = result
            1 -> repository.eyeSelectionInterstitial = result
            // Kind 2 needs an ActivityEditorEyeColor, or the cast throws.
            2 -> (activity as ActivityEditorEyeColor).pendingData = result
            6 -> {
                // Dropped before finishing so a closed ad is never shown again.
                repository.eyeSelectionInterstitial = null
                activity.finish()
            }
        }
    }
}
