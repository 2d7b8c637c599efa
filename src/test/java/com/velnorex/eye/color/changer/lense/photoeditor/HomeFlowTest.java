/*
 * Drives the first start through the app's navigation: HomeActivityOld is built from scratch and
 * the test waits for the language screen. Done must refuse an empty choice with a toast. Picking
 * the third row must then lead home, storing "fr" and the LanguageDisplayed flag. The second test
 * runs the standalone LanguageActivity, which must report RESULT_OK and store the same pick. The
 * two helpers find destinations and views by resource name.
 */
package com.velnorex.eye.color.changer.lense.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.storage.PreferenceStore;

import com.velnorex.eye.color.changer.lense.photoeditor.views.activitiesModelX.HomeActivityOld;
import com.velnorex.eye.color.changer.lense.photoeditor.views.activitiesModelX.LanguageActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The app from its launcher: the splash leaves for the languages on first start, and a pick leads home. */
public class HomeFlowTest extends AppTest {

    @Test
    public void firstStartPicksALanguageThenHeadsHome() throws Exception {
        HomeActivityOld activity = Robolectric.buildActivity(HomeActivityOld.class).setup().get();
        // The test waits on the destination itself before asserting it, so the next line reports
        // the screen actually reached if the wait gives up.
        awaitMain(500, () -> activity.navController.getCurrentDestination().getId() == id(activity, "languageSettingsFragment"));
        assertEquals(id(activity, "languageSettingsFragment"), activity.navController.getCurrentDestination().getId());

        // With no row chosen yet, Done must show the select-language error toast and leave the
        // navigation where it was.
        view(activity, "language_done").performClick();
        assertEquals(activity.getString(R.string.select_language_error), ShadowToast.getTextOfLatestToast());
        assertEquals(id(activity, "languageSettingsFragment"), activity.navController.getCurrentDestination().getId());

        ((RecyclerView) view(activity, "language_list")).getChildAt(2).performClick();
        // Lets the row click's posted work run before Done is pressed, so the selection is in
        // place.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Home's pulse animations repeat forever, so the looper is not run once home is on its way.
        view(activity, "language_done").performClick();

        // No idling follows the Done click, so the home destination and both preferences must
        // already be set by the click itself.
        assertEquals(id(activity, "homeFragment"), activity.navController.getCurrentDestination().getId());
        PreferenceStore prefs = PreferenceStore.getInstance(app());
        assertEquals("fr", prefs.getString("selectedLanguage"));
        assertTrue(prefs.getBoolean("LanguageDisplayed"));
    }

    @Test
    public void homesLanguageScreenSavesThePick() {
        LanguageActivity languages = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        idle();
        RecyclerView list = languages.findViewById(R.id.language_list);
        // Unlike the home flow, the list here is measured and laid out by hand to 480 by 800, so
        // getChildAt(2) has a row to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.getChildAt(2).performClick();
        languages.findViewById(R.id.language_done).performClick();

        // The pick is reported through the result code, while the stored language is read back
        // from preferences.
        assertEquals(android.app.Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(languages).getResultCode());
        assertEquals("fr", PreferenceStore.getInstance(app()).getString("selectedLanguage"));
    }

    private static int id(HomeActivityOld activity, String name) {
        // getIdentifier returns 0 when no id resource has that name.
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    private static View view(HomeActivityOld activity, String name) {
        return activity.findViewById(id(activity, name));
    }
}
