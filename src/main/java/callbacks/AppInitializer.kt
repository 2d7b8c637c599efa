/*
 * Given to Koin at startup, it binds the application as the Android context and registers one
 * module: a single MyRepository and two view models.
 */
package callbacks

import android.app.Application
import app.billing.BillingViewModel
import app.viewmodel.DependencyScope
import com.velnorex.eye.color.changer.lense.photoeditor.repositoryModelX.MyRepository
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.KoinApplication
import org.koin.dsl.module

/** The Koin declaration that MyAppModelX starts the app with (kind 1: the application's modules). */
class AppInitializer(private val app: Application, private val kind: Int) : (KoinApplication) -> Unit {
    override fun invoke(koinApplication: KoinApplication) {
        koinApplication.androidContext(app)
        koinApplication.modules(module {
            // single makes one shared MyRepository, which DependencyScope receives through get(),
            // so every DependencyScope sees the same repository.
            single { MyRepository() }
            viewModel { DependencyScope(get()) }
            viewModel { BillingViewModel(androidApplication()) }
        })
    }
}
