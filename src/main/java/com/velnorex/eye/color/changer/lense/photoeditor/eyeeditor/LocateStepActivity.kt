/*
 * The base class of the iris and lid steps. onCreate makes the toolbar the action bar with up
 * enabled and registers a FinishReceiver for the "finish_activity" broadcast, which onDestroy
 * unregisters. The Done action goes to a ViewClickHandler of the subclass's doneKind, whether it
 * is tapped as its action view or chosen as a menu item.
 */
package com.velnorex.eye.color.changer.lense.photoeditor.eyeeditor

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import app.clicks.ViewClickHandler
import app.elrobex.BaseActivity
import com.velnorex.eye.color.changer.lense.photoeditor.R
import com.velnorex.eye.color.changer.lense.photoeditor.views.ToturialActivity
import receivers.FinishReceiver

/**
 * What the iris and lid steps share: the toolbar with up, help (the tutorial) and Done (ViewClickHandler
 * of [doneKind]), and closing when the result has been shared ("finish_activity").
 */
abstract class LocateStepActivity(private val doneKind: Int, finishKind: Int) : BaseActivity() {
    /**
     * One receiver per screen, so the same object that is registered is the one unregistered;
     * finishKind only chooses its behaviour.
     */
    private val finishReceiver = FinishReceiver(this, finishKind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // From API 33 a runtime receiver has to declare whether it is exported;
        // RECEIVER_NOT_EXPORTED limits it to broadcasts from this app.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(finishReceiver, IntentFilter("finish_activity"), Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(finishReceiver, IntentFilter("finish_activity"))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_locate_eyes, menu)
        menu.findItem(R.id.action_done).actionView?.setOnClickListener(ViewClickHandler(this, doneKind))
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.onscreenhelp -> startActivity(Intent(this, ToturialActivity::class.java))
            // A fresh handler is created for each selection and is given a null view.
            R.id.action_done -> ViewClickHandler(this, doneKind).onClick(null)
        }
        // Every item, even one not matched above, reports the selection as handled.
        return true
    }

    override fun onDestroy() {
        // This matches the registration made in onCreate; a receiver still registered at destroy
        // would keep the activity alive.
        unregisterReceiver(finishReceiver)
        super.onDestroy()
    }
}
