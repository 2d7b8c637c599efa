package v0;

import android.content.Context;

import androidx.navigation.NavGraph;
import androidx.navigation.NavInflater;
import androidx.navigation.NavigatorProvider;

/** A navigation graph inflater that only unreached code of DelegateInitializer builds (kind 15). */
public class z_2 {
    private final NavInflater inflater;

    public z_2(Context context, NavigatorProvider provider) {
        this.inflater = new NavInflater(context, provider);
    }

    /**
     * graphId is a navigation resource id; inflate throws if the graph uses a navigator the
     * provider lacks.
     */
    public NavGraph b(int graphId) {
        return inflater.inflate(graphId);
    }
}
