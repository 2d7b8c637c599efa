// Stand-in for croppylib (not served here): the crop screen's view model. d (also imageModel) carries
// the saved crop's URI to the screen; disposables holds the running saves.
package crop;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class CropController extends AndroidViewModel {
    public final Context context;
    public final UriLiveData d = new UriLiveData();
    public final UriLiveData imageModel = d;
    public final Disposables disposables = new Disposables();

    public CropController(Application application) {
        super(application);
        this.context = application;
    }

    @Override
    protected void onCleared() {
        disposables.all.dispose();
    }

    /** The saved crop's URI: d(owner, observer) observes it, i(uri) sets it. */
    public static final class UriLiveData extends MutableLiveData<Uri> {
        public void d(LifecycleOwner owner, Observer<? super Uri> observer) {
            observe(owner, observer);
        }

        public void i(Object uri) {
            setValue((Uri) uri);
        }
    }

    /** b(d) keeps a running save, to be disposed with the view model. */
    public static final class Disposables {
        final CompositeDisposable all = new CompositeDisposable();

        public void b(Object disposable) {
            all.add((Disposable) disposable);
        }
    }
}
