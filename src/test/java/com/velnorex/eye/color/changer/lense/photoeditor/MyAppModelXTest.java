/*
 * Checks that Koin is already started when the test runs and resolves Context to the Application
 * itself. A second MyAppModelX's onCreate must throw KoinAppAlreadyStartedException and leave the
 * global container unchanged.
 */
package com.velnorex.eye.color.changer.lense.photoeditor;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.content.Context;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.Test;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.error.KoinAppAlreadyStartedException;
import org.robolectric.RuntimeEnvironment;

public class MyAppModelXTest extends AppTest {
    @Test
    public void startsKoinOnceAndRefusesASecondStart() {
        Application app = RuntimeEnvironment.getApplication();
        Koin koin = GlobalContext.INSTANCE.get();
        // getKotlinClass turns the Java class into the KClass Koin's get takes; the two nulls mean
        // no qualifier and no parameters.
        assertSame(app, koin.get(JvmClassMappingKt.getKotlinClass(Context.class), null, null));

        assertThrows(KoinAppAlreadyStartedException.class, () -> new MyAppModelX().onCreate());
        assertSame(koin, GlobalContext.INSTANCE.get());
    }
}
