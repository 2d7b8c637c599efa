package listener

import app.storage.LanguageItem
import com.velnorex.eye.color.changer.lense.photoeditor.views.fragmentModelX.LanguageSettingsFragment
import databinding.LanguageSettingsBinding

/**
 * A tapped row of the languages screen (kind 1): the language is checked and becomes the one its
 * Done button saves (the fragment's adController).
 */
class LanguageItemListener(
    private val fragment: LanguageSettingsFragment,
    private val languages: List<LanguageItem>,
    private val binding: LanguageSettingsBinding,
    private val kind: Int,
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // Taps that come before the adapter exists, or on a position past its list, are ignored.
        val adapter = fragment.adapter ?: return
        // Positions index the adapter's own list, not the languages passed to the constructor.
        val language = adapter.languages.getOrNull(position) ?: return
        adapter.setSelectedCode(language.languageCode)
        // adController holds the pick until Done saves it.
        fragment.adController = language
    }
}
