/*
 * Renders a printable protocol as a bitmap from a JSON template of text and line entities. The
 * template is parsed once in the constructor. fill then changes those entities in place: it hides
 * entities whose data key is missing or holds the excluding boolean, and replaces placeholders
 * with bold values. For that reason fill must run before generateBitmap. generateBitmap walks the
 * entities twice through drawText and drawLine, first without a canvas to measure the height and
 * then onto a white bitmap printWidth pixels wide. A shared list of y positions carries the
 * vertical placement; each entity may extend the list or use up to reach back into it.
 */
package ru.telralor.madi.inspector.common.printer

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Layout
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.style.StyleSpan
import androidx.core.graphics.withSave
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import logging.ErrorLogger
import java.util.regex.Pattern

class ProtocolPrint(
    template: String,
    mapper: ObjectMapper,
    private val printWidth: Int
) {

    /**
     * fill and generateBitmap share these entities, and fill's changes persist. A second fill sees
     * values that are already substituted and never brings back an entity set to none.
     */
    private val entities: List<Entity> = mapper.readValue(
        template,
        object : TypeReference<List<Entity>>() {}
    )

    /**
     * Side inset and the first entity's starting y. Content width is printWidth minus twice this,
     * e.g. 384 - 32 = 352.
     */
    private val pageMargin = 16f
    private val viewBottomMargin = 16f

    private val lineTopMargin = 24f

    /**
     * Draws a laid-out paragraph fully justified. Each wrapped line except the last, and any line
     * holding a newline, is split into words whose gaps widen so the words span viewWidth.
     * Coordinates are relative to the translation set by drawText.
     */
    private fun drawJustifyText(
        canvas: Canvas,
        text: CharSequence,
        staticLayout: StaticLayout,
        viewWidth: Int
    ) {
        if (staticLayout.lineCount == 0) {
            return
        }

        val pattern = Pattern.compile("\\s+")

        // Rows step by the layout's average line height, e.g. a height of 90 over 3 lines gives 30
        // per row.
        val spacingHeight =
            staticLayout.height.toFloat() / staticLayout.lineCount
        var y = 0f

        for (i in 0 until staticLayout.lineCount) {
            val subSequence = text.subSequence(
                staticLayout.getLineStart(i),
                staticLayout.getLineEnd(i)
            )
            val subStringList = ArrayList<CharSequence>()
            // Lines that end a paragraph keep their natural spacing.
            if (i == staticLayout.lineCount - 1 || subSequence.contains('\n')) {
                subStringList.add(subSequence)
            } else {
                // Words are collected between runs of whitespace. Blank pieces are dropped so they
                // do not count as gaps.
                val matcher = pattern.matcher(subSequence)
                var splitIndex = 0
                while (matcher.find()) {
                    val subString = subSequence.subSequence(splitIndex, matcher.start())
                    if (!subString.isBlank()) {
                        subStringList.add(subString)
                    }
                    splitIndex = matcher.end()
                }
                val subString = subSequence.subSequence(splitIndex, subSequence.length)
                if (!subString.isBlank()) {
                    subStringList.add(subString)
                }
            }

            val subWidthList = subStringList.map {
                StaticLayout.getDesiredWidth(it, staticLayout.paint)
            }

            // Leftover width is shared evenly between the gaps, e.g. a width of 300 with 4 words
            // totalling 240 gives 20 per gap. With one word the float divisor is zero, but no
            // later word uses the gap.
            val widthSpacing = (viewWidth - subWidthList.sum()) /
                    (subStringList.size - 1)

            var x = 0f
            for (j in subStringList.indices) {
                canvas.withSave {
                    translate(x, y)
                    // Each word gets its own left-aligned layout, so any spans in the word are
                    // drawn with their style.
                    val subLayout = makeStaticLayout(
                        subStringList[j],
                        staticLayout.paint,
                        viewWidth
                    )
                    subLayout.draw(canvas)
                }
                x += StaticLayout.getDesiredWidth(subStringList[j], staticLayout.paint) + widthSpacing
            }
            y += spacingHeight
        }
    }

    /**
     * Lays out a text entity across the content width and draws it only when a canvas is given.
     * Returns the next entity's start: start y plus the bottom margin plus the last line's
     * baseline, e.g. 16 + 16 + 55 = 87.
     */
    private fun drawText(
        canvas: Canvas?,
        yList: List<Float>,
        textEntity: Entity
    ): Float {
        val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        val textSize = textEntity.textSize.toFloat()
        var y = yList.last()

        // up 1 uses the newest y, and larger values count further back. The start is pulled up by
        // the margin and the text size to share that row, e.g. 100 - 16 - 26 = 58. up must be
        // smaller than the list size, otherwise the entity simply follows.
        if (yList.size > textEntity.up && textEntity.up > 0) {
            y = yList.reversed()[textEntity.up - 1] - viewBottomMargin - textSize
        }

        textPaint.typeface = Typeface.create(textEntity.font, Typeface.NORMAL)
        textPaint.textSize = textSize

        // Any other align value, including the default left, is treated as normal and justified
        // below.
        val textAlign = when (textEntity.align) {
            "center" -> Layout.Alignment.ALIGN_CENTER
            "right" -> Layout.Alignment.ALIGN_OPPOSITE
            else -> Layout.Alignment.ALIGN_NORMAL
        }

        val staticLayout = makeStaticLayout(
            textEntity.value,
            textPaint,
            printWidth - pageMargin.toInt() * 2,
            textAlign
        )

        if (canvas != null) {
            canvas.save()
            canvas.translate(pageMargin, y)
            if (textAlign == Layout.Alignment.ALIGN_NORMAL) {
                drawJustifyText(
                    canvas,
                    textEntity.value,
                    staticLayout,
                    printWidth - pageMargin.toInt() * 2
                )
            } else {
                staticLayout.draw(canvas)
            }
            canvas.restore()
        }

        return y + viewBottomMargin + staticLayout.getLineBaseline(staticLayout.lineCount - 1)
    }

    private fun drawLine(
        canvas: Canvas?,
        yList: List<Float>,
        textEntity: Entity
    ): Float {
        // A blank value means no caption, and this size doubles as the flag checked before drawing
        // one.
        val textSize =
            if (textEntity.value.isBlank()) 0f
            else 14f

        var y = yList.last()

        // Same up rule as drawText, but the start is pulled up by the line offset minus 4 instead
        // of the text size.
        if (yList.size > textEntity.up && textEntity.up > 0) {
            y = yList.reversed()[textEntity.up - 1] - viewBottomMargin - lineTopMargin + 4
        }

        val textYOffset = textSize

        if (canvas != null) {
            canvas.save()
            canvas.translate(0f, y)
            // e.g. printWidth 384 and width 50 gives (384 - 32) * 0.5 = 176 pixels.
            val width = (printWidth - pageMargin * 2) * (textEntity.width / 100f)

            // With 384 and 176, center starts at 104, right at 192 and left at 16.
            val startX = when (textEntity.align) {
                "center" -> {
                    (printWidth - width) / 2f
                }
                "right" -> {
                    printWidth - width - pageMargin
                }
                else -> {
                    pageMargin
                }
            }
            val linePaint = Paint()
            linePaint.color = Color.BLACK
            linePaint.strokeWidth = 3f
            canvas.drawLine(startX, lineTopMargin, startX + width, lineTopMargin, linePaint)

            if (textSize > 0f) {
                var textX = startX + width / 2f
                val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
                textPaint.textAlign = Paint.Align.CENTER
                textPaint.textSize = textSize
                textPaint.typeface = Typeface.create(textEntity.font, Typeface.NORMAL)

                val textWidth = textPaint.measureText(textEntity.value.toString())

                // Text wider than the line is anchored to the page margin instead of centered
                if (textWidth > width && textEntity.align == "left") {
                    textPaint.textAlign = Paint.Align.LEFT
                    textX = pageMargin
                }
                // A centred caption wider than its line stays centred on the line.
                if (textWidth > width && textEntity.align == "right") {
                    textPaint.textAlign = Paint.Align.RIGHT
                    textX = printWidth - pageMargin
                }

                // The caption baseline sits textSize below the stroke, 14 + 24 = 38 from the
                // translated origin.
                canvas.drawText(textEntity.value.toString(), textX, textYOffset + lineTopMargin, textPaint)
            }

            canvas.restore()
        }

        // The result does not depend on the caption: start plus 24 plus 16.
        return y + lineTopMargin + viewBottomMargin
    }

    /**
     * Returns the first entry, in the map's iteration order, whose key matches ignoring case, so
     * of keys differing only in case the earlier one wins. Returns null when nothing matches.
     */
    private fun getIgnoreCase(data: Map<String, Any?>, key: String): Map.Entry<String, Any?>? =
        data.entries.find { (k) -> k.equals(key, true) }

    /**
     * Uses single spacing, no extra leading and no font padding.
     */
    private fun makeStaticLayout(
        text: CharSequence,
        paint: TextPaint,
        width: Int,
        align: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL
    ): StaticLayout =
        StaticLayout(
            text,
            paint,
            width,
            align,
            1f,
            0f,
            false
        )

    /**
     * For each entity with a key, the entity is hidden when that key is absent, null, or a boolean
     * equal to keyInvert. Otherwise each brace group is replaced by its text with the value in
     * bold, or removed when the value is missing or blank. A failure is logged, and the loop
     * continues with the next entity.
     */
    @Suppress("SuspiciousIndentation")
    fun fill(data: Map<String, Any?>) {

        for (entity in entities) {
            try {
                if (entity.key.isNotBlank()) {
                    val entry = getIgnoreCase(data, entity.key)
                    val value = entry?.value
                    // With keyInvert false a false flag hides the entity, and with keyInvert true
                    // a true flag hides it.
                    if (value == null || value is Boolean && value == entity.keyInvert) {
                        entity.type = "none"
                    continue
                    }
                }
    
                // {...%name%...} inserts the value, {...@name@...} inserts its capitalized initial
                val pattern = Pattern.compile("\\{[^}]*(%([\\w\\d._-]+)%|@([\\w\\d._-]+)@)[^{]*\\}")
                // Matching runs over the unchanged value while edits go to a separate builder.
                // Inside one brace group the greedy prefix makes the last placeholder the match.
                val matcher = pattern.matcher(entity.value)
    
                val stringBuilder = SpannableStringBuilder(entity.value)
                while (matcher.find()) {
                    val replace = matcher.group(1).let { firstGroup ->
                        if (firstGroup.startsWith('%')) {
                            // The fallback applies only when no key matches, so a present key
                            // holding null removes the group.
                            val value = matcher.group(2).let { secondGroup ->
                                // Fall back to the key with the "MI" suffix
                                val key = getIgnoreCase(data, secondGroup)
                                        ?.let { secondGroup }
                                        ?: (secondGroup + "MI")
                                getIgnoreCase(data, key)?.value
                            }
                            // Null or blank yields null, which removes the group. true and false
                            // are shown as the Russian words for yes and no.
                            when (value) {
                                null -> null
                                else -> value.toString().ifBlank { null }
                            }?.let {
                                when (it) {
                                    "true" -> "Да"
                                    "false" -> "Нет"
                                    else -> it
                                }
                            }
                        } else {
                            val value = matcher.group(3).let { secondGroup ->
                                val key = getIgnoreCase(data, secondGroup)
                                        ?.let { secondGroup }
                                        ?: (secondGroup + "MI")
                                getIgnoreCase(data, key)?.value
                            }
                            when (value) {
                                null -> null
                                else -> value.toString().ifBlank { null }
                            }?.let {
                                // e.g. ivan becomes I.
                                return@let "${it.first().uppercaseChar()}."
                            }
                        }
                    }
    
                    // For {Driver: %name%} and Ivanov, enclosed is "Driver: %name%", open is 8 and
                    // the bold span covers 8 to 14.
                    val replaceSpanned = if (replace != null) {
                        val enclosed = matcher.group()
                            .removeSurrounding("{", "}")
    
                        val open = enclosed.indexOf(matcher.group(1))
    
                        // Every copy of the placeholder in the group is replaced, but only the
                        // first gets bold.
                        val text = enclosed.replace(matcher.group(1), replace)
                        val end = open + replace.length
    
                        SpannableString(text).apply {
                            setSpan(StyleSpan(Typeface.BOLD), open, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    } else ""
    
                    // Earlier replacements shift offsets, so the group is found by its text in the
                    // builder.
                    val groupedStart = stringBuilder.indexOf(matcher.group())
                    val groupedEnd = groupedStart + matcher.group().length
                    stringBuilder.replace(groupedStart, groupedEnd, replaceSpanned)
                }
                // Assigned only after all groups succeed, so a midway failure keeps the original
                // value.
                entity.value = stringBuilder
            } catch (e: Throwable) {
                ErrorLogger.log(e)
            }
        }
    }

    fun generateBitmap(): Bitmap {

        fun drawContent(
            canvas: Canvas?
        ): Float {
             // A next y is kept only when it lies below the current bottom, so entities placed
             // with up never move the cursor back. The last entry is therefore the content height.
             val yList = mutableListOf(pageMargin)

            for (entity in entities) {
                val nextY = when (entity.type) {
                    "text" -> drawText(canvas, yList, entity)
                    "line" -> drawLine(canvas, yList, entity)
                    else -> yList.last()
                }
                if (nextY > yList.last()) {
                    yList.add(nextY)
                }
            }

            return yList.last()
        }

        // A first pass without a canvas only measures the height
        val height = drawContent(null).toInt()

        val image = Bitmap.createBitmap(printWidth, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(image)

        val width = printWidth.toFloat()
        val paint = Paint().apply { color = Color.WHITE }
        // A new ARGB_8888 bitmap is transparent, so it is painted white before the drawing pass.
        canvas.drawRect(0f, 0f, width, image.height.toFloat(), paint)

        drawContent(canvas)

        return image
    }

    /**
     * One template element as read by Jackson. Omitted fields keep these defaults, and fill
     * rewrites type and value.
     */
    private class Entity {

        @JsonProperty("type")
        var type: String = "text"

        /**
         * A CharSequence so that fill can store styled text.
         */
        @JsonProperty("value")
        var value: CharSequence = ""

        @JsonProperty("key")
        var key: String = ""

        @JsonProperty("keyInvert")
        var keyInvert: Boolean = false

        /**
         * 0 follows the previous entity, and n places this entity on the nth most recent row.
         */
        @JsonProperty("up")
        var up: Int = 0

        /**
         * drawLine ignores this and uses 14.
         */
        @JsonProperty("text_size")
        var textSize: Int = 26

        @JsonProperty("font")
        var font: String = "sans-serif"

        @JsonProperty("align")
        var align: String = "left"

        /**
         * A percentage of the content width, used only by line entities.
         */
        @JsonProperty("width")
        var width: Int = 100
    }
}
