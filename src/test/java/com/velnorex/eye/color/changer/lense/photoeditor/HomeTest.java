/*
 * Starts HomeActivityOld as a returning user meets it. startHome marks the language as already
 * shown and grants the image permission. It also pauses the choreographer, then waits until the
 * home fragment's import button exists. click presses a button, idles, and returns the intent that
 * press started. The tests check each button's target, both branches of the exit dialog's rating,
 * and that the ad views are gone when a purchase record is supplied before a start. Preferences
 * persist across startHome calls within one test, so the exit-dialog loop resets IsAlreadyRated
 * itself.
 */
package com.velnorex.eye.color.changer.lense.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import app.dialogs.DialogHolder;
import app.util.WidgetUtils;

import com.android.billingclient.api.Purchase;
import app.storage.PreferenceStore;

import com.velnorex.eye.color.changer.lense.photoeditor.views.activitiesModelX.HomeActivityOld;
import com.velnorex.eye.color.changer.lense.photoeditor.views.activitiesModelX.ImagePickerActivity;
import com.velnorex.eye.color.changer.lense.photoeditor.views.activitiesModelX.LanguageActivity;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Home as a second start shows it: its buttons, its exit dialog, and its ads. */
public class HomeTest extends AppTest {

    /** Home's pulse animations repeat forever, so frames run only as the clock moves. */
    private HomeActivityOld startHome() throws InterruptedException {
        ShadowChoreographer.setPaused(true);
        // With 16 ms frames, each second of idling runs about 62 frames (1000 / 16).
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        // This flag set first is what sends the start straight home, where HomeFlowTest covers the
        // start without it.
        PreferenceStore.getInstance(app()).putBoolean("LanguageDisplayed", true);
        shadowOf(app()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        HomeActivityOld activity = Robolectric.buildActivity(HomeActivityOld.class).setup().get();
        int home = activity.getResources().getIdentifier("homeFragment", "id", activity.getPackageName());
        // Both conditions are checked, since the destination being current does not by itself put
        // the fragment's views in the window.
        awaitMain(100, () -> activity.navController.getCurrentDestination().getId() == home && view(activity, "home_import") != null);
        // One more second of posted work and frames, so every test sees the home screen settled.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return activity;
    }

    private static View view(HomeActivityOld activity, String name) {
        return activity.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
    }

    private static Intent click(HomeActivityOld activity, String button) {
        view(activity, button).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // getNextStartedActivity takes intents off Robolectric's queue, so each click reads only
        // its own. A button that starts nothing fails with its name as the message.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(button, started);
        return started;
    }

    @Test
    public void aSecondStartGoesStraightHomeInTheChosenLanguage() throws Exception {
        // Stored before the start so the activity applies it while being created; the locale is
        // then read from the activity's own configuration.
        PreferenceStore.getInstance(app()).putString("selectedLanguage", "fr");
        HomeActivityOld activity = startHome();

        assertEquals(activity.getResources().getIdentifier("homeFragment", "id", activity.getPackageName()),
                activity.navController.getCurrentDestination().getId());
        assertEquals("fr", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void eachHomeButtonStartsWhatItNames() throws Exception {
        HomeActivityOld activity = startHome();

        Intent picker = click(activity, "home_import");
        assertEquals(ImagePickerActivity.class.getName(), picker.getComponent().getClassName());
        // The false default means a missing check_gallery_type extra fails the check.
        assertTrue(picker.getBooleanExtra("check_gallery_type", false));
        assertEquals(WorkDoneActivityModelX.class.getName(), click(activity, "home_my_work").getComponent().getClassName());
        // Share starts a chooser, so the ACTION_SEND intent is the EXTRA_INTENT inside it; its
        // text must end with id= and this package name.
        Intent share = click(activity, "home_share").getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + activity.getPackageName()));
        // Rate opens a view intent whose data ends with the same id= and package name as the share
        // text.
        Intent rate = click(activity, "home_rate");
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertTrue(rate.getDataString().endsWith("id=" + activity.getPackageName()));
        assertEquals(Intent.ACTION_VIEW, click(activity, "home_privacy").getAction());
        assertEquals(LanguageActivity.class.getName(), click(activity, "home_language_button").getComponent().getClassName());

        // Remove ads shows a price dialog rather than starting an activity, so it is pressed
        // directly rather than through click.
        view(activity, "home_remove_ads").performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Dialog price = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) price.findViewById(R.id.price_text)).getText().toString().startsWith("$1.99"));
        price.findViewById(R.id.price_buy).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Buy is pressed, yet isPurchased must stay false, so pressing it alone does not unlock
        // the app.
        assertFalse(WidgetUtils.isPurchased(app()));
    }


    @Test
    public void theExitDialogSendsFourStarsToTheStoreAndFewerToMail() throws Exception {
        // Runs once above and once below the four-star threshold, each on a fresh home: 5 must
        // open the store page and 2 a mailto intent.
        for (float stars : new float[]{5f, 2f}) {
            HomeActivityOld activity = startHome();
            // Back goes through the dispatcher, and the dialog is read from
            // DialogHolder.currentDialog, not from Robolectric's latest dialog.
            activity.getOnBackPressedDispatcher().onBackPressed();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Dialog dialog = DialogHolder.currentDialog;
            assertTrue(dialog.isShowing());

            ((RatingBar) dialog.findViewById(R.id.exit_rating)).setRating(stars);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

            Intent sent = shadowOf(activity).getNextStartedActivity();
            if (stars >= 4) {
                assertEquals(Intent.ACTION_VIEW, sent.getAction());
                assertTrue(sent.getDataString().endsWith("id=" + activity.getPackageName()));
            } else {
                assertEquals(Intent.ACTION_SENDTO, sent.getAction());
                assertEquals("mailto:", sent.getDataString());
            }
            assertTrue(PreferenceStore.getInstance(app()).getBoolean("IsAlreadyRated"));
            // The flag persists in preferences across starts in one test, and each round asserts
            // it was set anew, so it is cleared here.
            PreferenceStore.getInstance(app()).putBoolean("IsAlreadyRated", false);
        }
    }

    @Test
    public void adsShowUntilAPurchaseGivenToTheStoreRemovesThem() throws Exception {
        HomeActivityOld unpaid = startHome();
        // Without a purchase, home fills its native ad container and shows the premium button.
        assertTrue(((ViewGroup) view(unpaid, "home_native_container")).getChildCount() > 0);
        assertEquals(View.VISIBLE, view(unpaid, "home_premium").getVisibility());
        assertFalse(WidgetUtils.isPurchased(app()));

        // A purchase record with productId remove_ads, purchaseState 1 and acknowledged true is
        // handed over before the second start. That home must hide premium and leave the ad
        // container empty.
        A1.b_2.giveForTest(new Purchase("{\"productId\":\"remove_ads\",\"purchaseState\":1,\"acknowledged\":true}"));
        HomeActivityOld paid = startHome();

        assertTrue(WidgetUtils.isPurchased(app()));
        assertEquals(View.GONE, view(paid, "home_premium").getVisibility());
        assertEquals(0, ((ViewGroup) view(paid, "home_native_container")).getChildCount());
    }
}
