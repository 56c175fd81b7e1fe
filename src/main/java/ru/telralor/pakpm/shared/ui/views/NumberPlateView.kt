/*
 * Draws a vehicle number plate as a tree of child views built from a NumberPlateOptions entry held
 * by NumberPlateService. setNumber first picks the options whose regexp fully matches the number
 * (findOptions), then rebuilds the children: a CardView plate, flat colored decal rectangles, an
 * optional country label and flag, and one TextView per section filled from the regexp's capture
 * groups. onAttachedToWindow and setNumber switch off clipping on this view, its parent and its
 * grandparent so the card's elevation shadow can show. The service comes from Koin at
 * construction.
 */
package ru.telralor.pakpm.shared.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import org.koin.core.component.KoinComponent

import kotlin.math.max

import ru.telralor.pakpm.data.models.NumberPlateOptions
import ru.telralor.pakpm.data.services.NumberPlateService
import ru.telralor.pakpm.shared.R
import ru.telralor.pakpm.shared.extentions.getDp

class NumberPlateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr), KoinComponent {

    /**
     * Resolved from Koin when the view is constructed, so NumberPlateService must be registered
     * before any layout inflates this view.
     */
    private val numberPlateService: NumberPlateService =
        getKoin().get(NumberPlateService::class, null, null) as NumberPlateService
    /**
     * In the layout editor the asset fonts are replaced by the system sans-serif-thin face.
     */
    private val typeface: Typeface = if (!isInEditMode) Typeface.createFromAsset(context.assets, "fonts/RoadNumbers2.0.ttf") else Typeface.create("sans-serif-thin", Typeface.NORMAL)
    private val rusTypeface: Typeface = if (!isInEditMode) Typeface.createFromAsset(context.assets, "fonts/helvetica-narrow.ttf") else Typeface.create("sans-serif-thin", Typeface.NORMAL)
    /**
     * Starts with settings entry "1"; construction throws IllegalStateException if that key is
     * absent.
     */
    private var options: NumberPlateOptions = numberPlateService.settings["1"] ?: error("Can't get number plate options")
    /**
     * Placeholder state until setNumber is called; nothing is drawn before then.
     */
    private var autoNumber = "O000OO00"
    private var numberType = "1"

    /**
     * Keeps the requested type if its regexp matches the whole number, otherwise adopts the first
     * entry, in the map's iteration order, that matches. For example, if type "2" rejects the
     * number but "1" accepts it, numberType becomes "1". If nothing matches, options keeps its
     * previous value.
     */
    private fun findOptions() {
        val opt = numberPlateService.settings[numberType]
        if (opt == null || !opt.regexp.matches(autoNumber)) {
            numberPlateService.settings.forEach { (type, op) ->
                if (op.regexp.matches(autoNumber)) {
                    numberType = type
                    options = op
                    return
                }
            }
        } else {
            options = opt
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Let the plate's shadow draw outside the bounds of the parent and grandparent
        parent?.let {
            if (it is ViewGroup) {
                it.clipChildren = false
                it.clipToPadding = false
                it.clipToOutline = false
            }

            it.parent?.let {
                if (it is ViewGroup) {
                    it.clipChildren = false
                    it.clipToPadding = false
                    it.clipToOutline = false
                }
            }
        }
    }


    @SuppressLint("SetTextI18n")
    fun setNumber(number: String, type: String, scale: Float = 1F) {
        autoNumber = number
        numberType = type
        findOptions()

        // Returning here, before removeAllViews, leaves any previously drawn plate on screen.
        if (!options.regexp.matches(autoNumber)) {
            return
        }

        // Subtracted twice from the plate size and once from every child offset, so the configured
        // sizes and positions include a 5-unit border on each side.
        val borderSize = 5.getDp() * scale
        // Cancels out the system font scale so the text fits the plate
        val desiredFontScale = 1f / (context.resources.configuration.fontScale)
        // Each call rebuilds from scratch, so repeated calls do not stack plates.
        removeAllViews()

        clipChildren = false
        clipToPadding = false
        clipToOutline = false

        val plate = CardView(context)
        // Colors are stored without the leading '#'; Color.parseColor throws
        // IllegalArgumentException on a malformed value.
        plate.setCardBackgroundColor(Color.parseColor("#${options.color}"))
        plate.radius = 6F.getDp() * scale
        plate.cardElevation = 4F.getDp() * scale
        addView(plate)
        // addView without explicit params gives the child FrameLayout.LayoutParams, which are
        // edited and reassigned here.
        var params = plate.layoutParams as FrameLayout.LayoutParams
        params.width = ((options.size[0].getDp() * scale) - (borderSize * 2)).toInt()
        params.height = ((options.size[1].getDp() * scale) - (borderSize * 2)).toInt()
        plate.layoutParams = params

        // Decals are added in list order, so later ones draw over earlier ones.
        options.decals.forEach { decal ->
            val decalView = View(context)
            decalView.setBackgroundColor(Color.parseColor("#${decal.color}"))
            plate.addView(decalView)

            params = decalView.layoutParams as FrameLayout.LayoutParams
            params.setMargins(
                ((decal.start[0].getDp() * scale) - (borderSize)).toInt(),
                ((decal.start[1].getDp() * scale) - (borderSize)).toInt(),
                0,
                0
            )
            // The span end minus start is scaled and floored at 1 before getDp. For example, start
            // 10, end 10.4 at scale 1 gives max(1, 0.4) = 1, so the width is 1.getDp().
            params.width = max(1F, (decal.end[0] - decal.start[0]) * scale).toInt().getDp()
            params.height = max(1F, (decal.end[1] - decal.start[1]) * scale).toInt().getDp()
            decalView.layoutParams = params
        }

        // The label text is always "RUS"; only its box comes from the options.
        options.country?.let { country ->
            val countryView = TextView(context)
            countryView.typeface = rusTypeface
            countryView.text = "RUS"
            countryView.textSize = 12 * scale * desiredFontScale
            countryView.gravity = Gravity.CENTER
            // 0x99000000 is black at about 60% alpha.
            countryView.setTextColor(if (options.invert) Color.WHITE else 0x99000000.toInt())
            plate.addView(countryView)

            params = countryView.layoutParams as FrameLayout.LayoutParams
            params.setMargins(
                ((country.position[0].getDp() * scale) - (borderSize)).toInt(),
                ((country.position[1].getDp() * scale) - (borderSize)).toInt(),
                0,
                0
            )
            // With a flag, the label gives up 19 scaled units on its right for the flag image.
            params.width = if (country.flag) (country.size[0].getDp() * scale - 19.getDp() * scale).toInt() else (country.size[0].getDp() * scale).toInt()
            params.height = (country.size[1].getDp() * scale).toInt()
            countryView.layoutParams = params
        }

        options.country?.let { country ->
            if (country.flag) {
                val flagView = ImageView(context)
                flagView.setImageResource(R.drawable.rus_flag)
                plate.addView(flagView)

                params = flagView.layoutParams as FrameLayout.LayoutParams
                // The flag is right-aligned inside the country box: x = position + size - 19, all
                // scaled, minus the border.
                params.setMargins(
                    ((country.position[0].getDp() * scale + country.size[0].getDp() * scale) - 19.getDp() * scale - (borderSize)).toInt(),
                    ((country.position[1].getDp() * scale) - (borderSize)).toInt(),
                    0,
                    0
                )
                params.width = (19.getDp() * scale).toInt()
                params.height = (country.size[1].getDp() * scale).toInt()
                flagView.layoutParams = params
            }
        }

        // groupValues[0] is the whole match, so section i shows group i + 1. Every section needs
        // its own capture group, or indexing throws.
        val groups = options.regexp.matchEntire(autoNumber)?.groupValues ?: return
        options.sections.forEachIndexed { index, section ->
            val textView = TextView(context)
            textView.typeface = typeface
            textView.text = groups[index + 1]
            textView.textSize = section.fontSize * scale * desiredFontScale
            // align -1, 0 and 1 map to start, center and end. Any other value centers the text.
            textView.gravity = when (section.align) {
                -1 -> Gravity.START
                0 -> Gravity.CENTER
                1 -> Gravity.END
                else -> Gravity.CENTER
            } or Gravity.CENTER
            textView.setTextColor(if (options.invert) Color.WHITE else Color.BLACK)

            plate.addView(textView)

            params = textView.layoutParams as FrameLayout.LayoutParams
            params.setMargins(
                ((section.position[0].getDp() * scale) - (borderSize)).toInt(),
                ((section.position[1].getDp() * scale) - (borderSize)).toInt(),
                0,
                0
            )
            params.width = (section.size[0].getDp() * scale).toInt()
            params.height = (section.size[1].getDp() * scale).toInt()
            textView.layoutParams = params
        }
    }

}
