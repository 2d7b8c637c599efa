/*
 * Builds the language list from LanguageUtils, checks the stored choice and wires Done and the top
 * bar. The adapter's (Int) -> Unit callback is a ContinuationBlock of kind 2 over the same list
 * used for the index lookup. selectedLanguage is what Done reads through adHolder.
 */
package com.velnorex.eye.color.changer.lense.photoeditor.views.activitiesModelX

import adapter.LanguageAdapter
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.clicks.ViewClickHandler
import app.continuation.ContinuationBlock
import app.storage.LanguageItem
import app.storage.PreferenceStore
import com.velnorex.eye.color.changer.lense.photoeditor.R
import utils.LanguageUtils

/**
 * The languages screen that Home opens: the list with the current language checked; Done saves the
 * checked one (ViewClickHandler kind 1) and goes back with RESULT_OK.
 */
class LanguageActivity : AppCompatActivity() {
    @JvmField var adapter: LanguageAdapter? = null
    /** The checked language. */
    @JvmField var selectedLanguage: LanguageItem? = null

    /** What Done saves: the checked language. */
    val adHolder: LanguageItem?
        get() = selectedLanguage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_language_settings)
        // Copies the languages into a new list, and this one copy is shared by the adapter
        // callback and the lookup below.
        val languages = ArrayList(LanguageUtils.getLanguages())
        val list = findViewById<RecyclerView>(R.id.language_list)
        list.layoutManager = LinearLayoutManager(this)
        val rows = LanguageAdapter(ContinuationBlock(this, 2, languages) as (Int) -> Unit)
        adapter = rows
        list.adapter = rows
        rows.filter("")
        val current = PreferenceStore.getInstance(this).getString("selectedLanguage")
        // If no code is stored, or the stored code is not in the list, nothing is checked and
        // selectedLanguage stays null.
        languages.indexOfFirst { it.languageCode == current }.takeIf { it >= 0 }?.let { index ->
            selectedLanguage = languages[index]
            rows.setSelectedCode(languages[index].languageCode)
        }
        findViewById<android.view.View>(R.id.language_done).setOnClickListener(ViewClickHandler(this, 1))
        // The top bar closes the screen without saving and without setting a result.
        findViewById<android.view.View>(R.id.language_top_bar).setOnClickListener { finish() }
    }
}
