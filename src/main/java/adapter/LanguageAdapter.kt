package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.storage.LanguageItem
import com.velnorex.eye.color.changer.lense.photoeditor.R
import utils.LanguageUtils

/** The language list: a row a language, the chosen one checked; a tapped row's position goes to onRowClick. */
class LanguageAdapter(private val onRowClick: (Int) -> Unit) : RecyclerView.Adapter<LanguageAdapter.Row>() {
    private val allLanguages: List<LanguageItem> = LanguageUtils.getLanguages()
    var languages: List<LanguageItem> = allLanguages
        private set
    /** The row to show first: the chosen language's, else the first. */
    var selectedPosition: Int? = null
        private set

    /** Shows the languages whose name contains [query] (all for ""). */
    fun filter(query: String) {
        languages = allLanguages.filter { it.languageName.contains(query, ignoreCase = true) }
        // Falls back to 0 when the chosen language is filtered out, even when languages is empty.
        selectedPosition = languages.indexOfFirst { it.selected }.takeIf { it >= 0 } ?: 0
        notifyDataSetChanged()
    }

    /** Checks the language with [code] and unchecks the others. */
    fun setSelectedCode(code: String) {
        // Matches against allLanguages, not the filtered list, so a language hidden by the filter
        // can still be chosen.
        allLanguages.forEach { it.selected = it.languageCode == code }
        selectedPosition = languages.indexOfFirst { it.selected }.takeIf { it >= 0 } ?: 0
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row =
        Row(LayoutInflater.from(parent.context).inflate(R.layout.item_language, parent, false))

    override fun onBindViewHolder(holder: Row, position: Int) {
        val language = languages[position]
        holder.name.text = language.languageName
        holder.check.isChecked = language.selected
        // Reads adapterPosition at tap time rather than the bound position, so the index fits
        // languages after later changes. It is -1 (NO_POSITION) once the row is gone.
        holder.itemView.setOnClickListener { onRowClick(holder.adapterPosition) }
    }

    override fun getItemCount(): Int = languages.size

    class Row(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.language_name)
        val check: RadioButton = view.findViewById(R.id.language_check)
    }
}
