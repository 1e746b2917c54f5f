/*
 * Draws text one character at a time. Every wrapped line except a paragraph's last is stretched to
 * the full content width, and last lines follow the chosen alignment. onLayout breaks the text
 * into lines, stores them with the line height and spacing, then grows the bottom padding so the
 * extra lines fit; onDraw only paints from that stored state. setText marks the wrapping as stale,
 * and setPadding keeps the base bottom padding apart from the added amount.
 */
package com.yx.initiation.ui.views

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

class AlignTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    /**
     * Height of one line, taken from a stock TextView laid out with the same text, size and width.
     */
    private var lineHeight = 0f
    private var lineOffset = 0f
    private var contentWidth = 0
    private var lineCount = 0
    /**
     * Set just before the view pads itself, so the setPadding override leaves bottomPadding at the
     * caller's value instead of the inflated one.
     */
    private var paddingPending = false
    private val lines = ArrayList<String>()
    /**
     * Index in lines of each paragraph's last line; onDraw gives these lines no stretching and
     * places them by align instead.
     */
    private val justifiedLineIndices = ArrayList<Int>()
    private var align = Alignment.ALIGN_LEFT
    private var needsRelayout = true
    private var lineSpacingMultiplier = 1.0F
    private var lineSpacingExtra = 0.0F
    /**
     * Bottom padding from XML or from callers; the extra height is always added on top of it, so
     * repeated relayouts don't accumulate padding.
     */
    private var bottomPadding = 0

    enum class Alignment {
        ALIGN_LEFT, ALIGN_CENTER, ALIGN_RIGHT
    }

    init {
        align = Alignment.ALIGN_LEFT
        needsRelayout = true
        lineSpacingMultiplier = 1.0F
        setTextIsSelectable(false)
        val attrArray = context.obtainStyledAttributes(
            attrs,
            intArrayOf(android.R.attr.lineSpacingExtra, android.R.attr.lineSpacingMultiplier)
        )
        lineSpacingExtra = attrArray.getDimensionPixelSize(0, 0).toFloat()
        // The multiplier stays 1.0, so lineOffset in onLayout comes out equal to lineSpacingExtra.
        lineSpacingMultiplier = 1.0F
        this.bottomPadding = paddingBottom
        attrArray.recycle()
        align = Alignment.ALIGN_LEFT
    }


    override fun onDraw(canvas: Canvas) {
        paint.color = currentTextColor
        paint.drawableState = drawableState
        contentWidth = measuredWidth

        val fm = paint.fontMetrics
        // 计算文字高度
        val textHeight = (fm.bottom - fm.descent) + (fm.ascent - fm.top)

        var textY = textSize - textHeight
        // 根据 gravity 判断文字是否需要垂直居中
        if ((gravity and 0x1000) == 0) {
            // When that gravity bit is clear, the baseline moves halfway toward lineHeight; for
            // example textY 30 and lineHeight 50 give 40.
            textY += (lineHeight - textY) / 2
        }
        contentWidth = contentWidth - paddingLeft - paddingRight
        val lineSize = lines.size
        // 马上开始绘制文字
        for (i in 0 until lineSize) {
            val lineText = i.toFloat() * lineHeight + textY
            val line = lines[i]
            var lineStartX = paddingLeft.toFloat()
            val sw = paint.measureText(line)
            // Leftover width is shared among the gaps between characters; for example width 300,
            // measured 270 and 7 characters give 5 px per gap.
            var space = (contentWidth - sw) / (line.length - 1).toFloat()
            // 这里判断是否为末行，不是末行的话就绘制左右对齐，否则根据初始化绘制方式居左、居右、居中绘制
            if (justifiedLineIndices.contains(i)) {
                space = 0f
                if (align == Alignment.ALIGN_CENTER) {
                    lineStartX += (contentWidth - sw) / 2
                } else if (align == Alignment.ALIGN_RIGHT) {
                    lineStartX += (contentWidth - sw)
                }
            }
            for (j in 0 until line.length) {
                val preString = line.substring(0, j)
                val preWidth = paint.measureText(preString)
                val c = line.substring(j, j + 1)
                // Each character's x is its prefix width plus j gaps, and each line's y advances
                // by lineHeight plus lineOffset.
                canvas.drawText(c, j * space + preWidth + lineStartX, lineText + paddingTop + lineOffset * i, paint)
            }
        }
    }

    /**
     * 主要注意下这里，关于基本文本、文本居中、上下左右间距等操作
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (!needsRelayout) {
            return
        }
        contentWidth = measuredWidth - paddingLeft - paddingRight
        val text = text.toString()
        lines.clear()
        justifiedLineIndices.clear()
        val textSplit = text.split("\n").toTypedArray()
        for (l in textSplit) {
            // A blank paragraph becomes a single "\n" line and is not recorded in
            // justifiedLineIndices.
            if (l.isEmpty()) {
                lines.add("\n")
                continue
            }
            val charWidth = paint.measureText("中")
            // Rough characters-per-line guess from the width of a wide glyph; the loop then adds
            // one character at a time until the measured span from startLine overflows.
            val count = (contentWidth / charWidth).toInt()
            var startLine = 0
            var offset = count

            var lineStr = l.substring(0, Math.min(offset, l.length))
            val sb = StringBuilder(lineStr)
            while (offset < l.length) {
                lineStr = l.substring(startLine, offset + 1)
                val width = paint.measureText(lineStr)
                // On overflow the buffered text becomes a line; the next line starts with count
                // characters at once, or takes the whole remainder when that fits in count.
                if (width > contentWidth) {
                    lines.add(sb.toString())
                    sb.delete(0, sb.length)
                    if (l.length - offset <= count) {
                        val end = l.substring(offset)
                        lines.add(end)
                        break
                    }
                    val next = offset + count
                    lineStr = l.substring(offset, next)
                    sb.append(lineStr)
                    startLine = offset
                    // Set to next - 1 because the offset++ below brings it to next, the first
                    // character not yet buffered.
                    offset = next - 1
                } else {
                    sb.append(l[offset])
                }
                offset++
            }
            if (sb.isNotEmpty()) {
                lines.add(sb.toString())
            }
            // 记录每段末行，末行不做两端对齐
            justifiedLineIndices.add(lines.size - 1)
        }
        // 测量部分，主要拿出高度，进行文本下移修复，当然不修复也行，但是就会导致文字居底
        val textSize = paint.getTextSize()
        val textViewWidth = measuredWidth - paddingLeft - paddingRight
        val view = TextView(context)
        view.setText(text)
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        view.measure(
            View.MeasureSpec.makeMeasureSpec(textViewWidth, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        this.lineCount = view.getLineCount()
        // Average line height of the stock layout.
        lineHeight = view.measuredHeight.toFloat() * 1.0f / lineCount
        lineOffset = lineHeight * (lineSpacingMultiplier - 1) + lineSpacingExtra
        // Extra height for the lines this wrapping produces beyond the stock TextView's; for
        // example 5 lines against 3, with lineHeight 40 and lineOffset 4, give 88 px.
        val height = ((lineHeight + lineOffset) * (lines.size - lineCount)).toInt()
        paddingPending = true
        setPadding(
            paddingLeft, paddingTop,
            paddingRight, bottomPadding + height
        )
        // Cleared last, so a layout pass requested by the padding change returns early instead of
        // wrapping and padding again.
        needsRelayout = false
    }

    /**
     * 设置文字的对齐方式
     */
    fun setAlign(align: Alignment) {
        this.align = align
        invalidate()
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        if (!paddingPending) {
            bottomPadding = bottom
        }
        paddingPending = false
        super.setPadding(left, top, right, bottom)
    }

    override fun setText(text: CharSequence, type: BufferType) {
        // New text forces the next onLayout to wrap the lines and work out the padding again.
        needsRelayout = true
        super.setText(text, type)
    }

}
