package com.velnorex.eye.color.changer.lense.photoeditor;

import android.app.Application;

import bootstrap.KoinAppFactory;

import callbacks.AppInitializer;
import callbacks.LogPlant;

import com.facebook.ads.AudienceNetworkAds;

import errors.AlreadyStartedException;

import globals.KoinHolder;

import koinapp.KoinApp;

import logging.Logger;

public final class MyAppModelX extends Application {
    @Override // android.app.Application
    public final void onCreate() {
        super.onCreate();
        System.out.println("MyAppModelX Called");
        AudienceNetworkAds.initialize(this);
        AppInitializer appDeclaration = new AppInitializer(this, 1);
        // The null check and the store into the holder share one lock, so only one application can
        // be published; a second start throws instead of replacing the held instance.
        synchronized (KoinHolder.lock) {
            KoinApp createKoinApplication = KoinAppFactory.create();
            if (KoinHolder.koin != null) {
                throw new AlreadyStartedException("A Koin Application has already been started", 0);
            }
            KoinHolder.koin = createKoinApplication.koin;
            appDeclaration.invoke(createKoinApplication);
            createKoinApplication.start();
        }
        Logger.root.plant(new LogPlant());
    }
}
