/* Stand-in for the Play services app set id client (play-services-appset is not served here), named as the app uses it. */
package appset;

import com.google.android.gms.tasks.Task;

public interface AppSetIdSource {
    Task getAppSetIdInfo();
}
