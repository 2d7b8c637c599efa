package app.viewmodel;

import androidx.lifecycle.ViewModel;

import com.velnorex.eye.color.changer.lense.photoeditor.repositoryModelX.MyRepository;

/**
 * The screens' view model: the app's one MyRepository under each name the screens read it by, and
 * the splash's interstitial state.
 */
public final class DependencyScope extends ViewModel {
    public final MyRepository repository;
    public final MyRepository adManager;
    public final MyRepository adSettings;
    public final MyRepository stepState;
    /** The splash interstitial, once loaded. */
    public Object interstitialAd;
    /** Whether the splash is waiting for its interstitial. */
    public boolean waitingForAd;
    /** The splash interstitial once its load has ended: the ad, or null when none came. */
    public Object loadedAd;

    /**
     * All four fields hold this one instance, so a value set through adManager is read back
     * through repository, adSettings or stepState.
     */
    public DependencyScope(MyRepository repository) {
        this.repository = repository;
        this.adManager = repository;
        this.adSettings = repository;
        this.stepState = repository;
    }
}
