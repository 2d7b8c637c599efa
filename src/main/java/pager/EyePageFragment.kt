/*
 * A grid page that shows every preset of one group as square thumbnails; the group and cell size
 * arrive in the arguments set by newInstance. Each cell renders its preset through the catalog and
 * falls back to a colour swatch. A tap hands the preset to the chooser activity, going through a
 * loading dialog when an interstitial is set.
 */
package pager

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.GridView
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.elrobex.EyeImageCatalog
import app.elrobex.EyeSelectInterstitialAction
import com.velnorex.eye.color.changer.lense.photoeditor.eyeeditor.ActivityChooserEyeColor
import app.util.WidgetUtils

/**
 * One page of the colour chooser: the thumbnails of a preset group, rendered by the eye engine. A
 * tapped preset goes back to the editor, after the chooser's interstitial when one is loaded.
 */
class EyePageFragment : Fragment() {
    private val catalog = EyeImageCatalog()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val group = requireArguments().getInt(GROUP)
        // SIZE is in dp, and scaling by density gives pixels: 75 dp at density 2.0 gives a 150 px
        // side.
        val side = (requireArguments().getInt(SIZE) * resources.displayMetrics.density).toInt()
        val count = (catalog.presetGroups[group] as List<*>).size
        val grid = GridView(requireContext())
        // AUTO_FIT with columnWidth fits as many side-wide columns as the grid's width allows.
        grid.numColumns = GridView.AUTO_FIT
        grid.columnWidth = side
        grid.adapter = object : BaseAdapter() {
            override fun getCount(): Int = count

            override fun getItem(position: Int): Any = position

            override fun getItemId(position: Int): Long = position.toLong()

            override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
                // A recycled cell is reused only when it is an ImageView, which every cell this
                // adapter returns is.
                val image = convertView as? ImageView ?: ImageView(requireContext())
                image.layoutParams = AbsListView.LayoutParams(side, side)
                image.scaleType = ImageView.ScaleType.CENTER_CROP
                val thumbnail = catalog.renderEye(requireContext(), group, position, side, side, 0).bitmap as Bitmap?
                if (thumbnail != null) {
                    image.setImageBitmap(thumbnail)
                } else {
                    // Clearing the image matters for recycled cells, which would otherwise still
                    // show an earlier thumbnail.
                    image.setImageBitmap(null)
                    image.setBackgroundColor(swatchColor(group, position))
                }
                return image
            }
        }
        grid.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ -> choose(group, position) }
        return grid
    }

    /** A colour swatch (no texture) shows its filter's colour. */
    private fun swatchColor(group: Int, item: Int): Int {
        // A preset with no filters, or a null filter list, shows dark grey.
        val filter = ((catalog.presetGroups[group] as List<*>)[item] as app.elrobex.EyeOption).filters?.firstOrNull()
            ?: return Color.DKGRAY
        // The filter's index becomes the hue, and its offsets become saturation and value clamped
        // to 0..1: index 200, offsetX 1.4 and offsetY 0.6 give hue 200, saturation 1 and value
        // 0.6.
        return Color.HSVToColor(floatArrayOf(filter.index.toFloat(), filter.offsetX.coerceIn(0f, 1f), filter.offsetY.coerceIn(0f, 1f)))
    }

    private fun choose(group: Int, item: Int) {
        // A page with no activity attached ignores the tap.
        val chooser = activity as ActivityChooserEyeColor? ?: return
        if (chooser.repositoryHolder.adSettings.eyeSelectionInterstitial != null) {
            WidgetUtils.showLoadingDialog(chooser, EyeSelectInterstitialAction(chooser, item, group, 1))
        } else {
            EyeSelectInterstitialAction(chooser, item, group, 0).invoke(false)
        }
    }

    companion object {
        private const val GROUP = "group"
        private const val SIZE = "size"

        fun newInstance(group: Int, width: Int, height: Int): EyePageFragment {
            val fragment = EyePageFragment()
            fragment.arguments = Bundle().apply {
                putInt(GROUP, group)
                // The larger of the two sizes is kept so a square cell covers both: 75 by 60
                // stores 75.
                putInt(SIZE, maxOf(width, height))
            }
            return fragment
        }
    }
}
