package app.indicator

import android.content.Context
import android.content.res.XmlResourceParser
import android.util.Xml
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator
import shared.Anchor
import java.util.ArrayList

/**
 * target's type depends on the constructor used, and startId/endId change meaning with it: last
 * dot pair in moveIndicator, base height and base top padding in onApplyWindowInsets.
 */
class DotsIndicatorListener : OnApplyWindowInsetsListener {
    var startId: Int
    var endId: Int
    val target: Any

    constructor(start: Int, end: Int, owner: Anchor) {
        startId = start
        endId = end
        target = owner
    }

    constructor(indicator: SpringDotsIndicator) {
        target = indicator
        // -1 marks "no previous position", so the first moveIndicator call skips the walk over
        // passed dots.
        startId = -1
        endId = -1
    }

    constructor(v: View, start: Int, end: Int) {
        target = v
        startId = start
        endId = end
    }

    constructor(bytes: ByteArray, start: Int, end: Int) {
        target = bytes
        startId = start
        endId = end
    }

    constructor(context: Context, xml: XmlResourceParser) {
        target = ArrayList<Any>()
        startId = 0
        endId = -1
        // Attribute indexes follow Styleables.layoutState: index 0 is read into startId, index 1
        // into endId.
        val attrs = context.obtainStyledAttributes(Xml.asAttributeSet(xml), Styleables.layoutState)
        val n = attrs.indexCount
        for (i in 0 until n) {
            val attr = attrs.getIndex(i)
            if (attr == 0) {
                startId = attrs.getResourceId(attr, startId)
            } else if (attr == 1) {
                endId = attrs.getResourceId(attr, endId)
                val Tag = context.resources.getResourceTypeName(endId)
                val name = context.resources.getResourceName(endId)
                if ("layout" == Tag) {
                    val constraint = ConstraintSnapshot()
                    constraint.copyFrom(LayoutInflater.from(context).inflate(endId, null) as ConstraintLayout)
                }
            }
        }
        // A TypedArray from obtainStyledAttributes must be recycled once read.
        attrs.recycle()
    }

    fun moveIndicator(index: Int, value: Float) {
        var position = index.toFloat() + value
        val si = target as SpringDotsIndicator
        val maxPosition = (si.t.size - 1).toFloat()
        // Nudging the last index down keeps nextPosition inside the dots. With 5 dots, position
        // 4.0 becomes 3.9999, so positionInt is 3 and nextPosition is 4.
        if (position == maxPosition) {
            position -= 0.0001f
        }
        val positionInt = position.toInt()
        val nextPosition = positionInt + 1

        // Out-of-range pages leave the indicator and the stored pair unchanged.
        if (nextPosition > maxPosition || positionInt < 0) {
            return
        }

        var dotSize = si.getDotsSize()
        // The step between dots is the dot plus spacing on both sides.
        dotSize += si.getDotsSpacing() * 2

        val currentDot = (si.t.get(positionInt) as ImageView).parent as ViewGroup

        // The fractional part scales the step from the current dot's left edge. With size 16 and
        // spacing 4 (step 24), position 2.5 gives 12 + left of dot 2.
        val newDotPosition = ((position % 1) * dotSize) + currentDot.left

        if (si.H != null) {
            si.H!!.animateToFinalPosition(newDotPosition)
        }

        if (startId != -1) {
            // Walk the dots passed since the last position
            if (positionInt > startId) {
                for (i in startId until positionInt) {
                }
            }
            if (nextPosition < endId) {
                for (i in positionInt + 2..endId) {
                }
            }
        }

        // Stored after moving, so the next call compares against this pair.
        this.startId = positionInt
        this.endId = nextPosition
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.getInsets(7) // System bars
        val ti = systemBars.top // top inset
        val vi = target as View
        // A negative base height leaves the height alone and only adds the top padding.
        if (startId >= 0) {
            // The inset is added to the stored base, not the current value, so repeated inset
            // passes do not stack.
            vi.layoutParams.height = startId + ti
            // Assigning layoutParams again makes the view request a layout with the new height.
            vi.layoutParams = vi.layoutParams
        }
        vi.setPadding(vi.paddingLeft, endId + ti, vi.paddingRight, vi.paddingBottom)
        // The same insets are returned, so they are not consumed.
        return insets
    }
}
