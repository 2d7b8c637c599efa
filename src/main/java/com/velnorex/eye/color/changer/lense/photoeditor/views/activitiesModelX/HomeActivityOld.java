/*
 * The launcher activity, which inflates a layout holding a NavHostFragment. It keeps that
 * fragment's NavController in a public field for other code to drive navigation.
 */
package com.velnorex.eye.color.changer.lense.photoeditor.views.activitiesModelX;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.velnorex.eye.color.changer.lense.photoeditor.R;

/** The launcher: hosts the navigation from the splash to the languages screen and Home. */
public final class HomeActivityOld extends AppCompatActivity {
    public NavController navController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_old);
        // The host exists only after setContentView. A layout without nav_host makes this lookup
        // return null, and the next line then throws.
        NavHostFragment host = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host);
        navController = host.getNavController();
    }
}
