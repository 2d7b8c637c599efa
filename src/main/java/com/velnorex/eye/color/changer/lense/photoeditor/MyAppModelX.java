/*
 * Application entry point that runs once per process: it initializes the Audience Network SDK,
 * starts Koin from an AppInitializer declaration built from this Application, creates the app-open
 * manager and plants a Timber debug tree on the root logger.
 */
package com.velnorex.eye.color.changer.lense.photoeditor;

import android.app.Application;

import app.home.actions.AppOpenManager;

import callbacks.AppInitializer;

import com.facebook.ads.AudienceNetworkAds;

import logging.Logger;

import org.koin.core.context.GlobalContext;

import timber.log.Timber;

public final class MyAppModelX extends Application {
    @Override // android.app.Application
    public final void onCreate() {
        super.onCreate();
        System.out.println("MyAppModelX Called");
        AudienceNetworkAds.initialize(this);
        AppInitializer appDeclaration = new AppInitializer(this, 1);
        // startKoin fills Koin's GlobalContext, so any later Koin lookup in the app depends on
        // this call having run here first.
        GlobalContext.INSTANCE.startKoin(appDeclaration);
        new AppOpenManager(this);
        Logger.root.plant(new Timber.DebugTree());
    }
}
