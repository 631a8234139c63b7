/*
 * A progress bar view that draws a rounded outline, a rounded fill whose length follows progress
 * out of 100, and a thumb image centred on the fill's right edge. The paint, the size unit and the
 * stroke width are lazy values built by ProgressPaintProvider and StoreTaskDispatcher.
 * onSizeChanged rescales the thumb to the view height, and setProgress stores the value and
 * redraws.
 */
package com.obdeno.cat.component

import R.StoreTaskDispatcher

import app.ui.ProgressPaintProvider

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import com.obdeno.cat.R

import kotlin.math.max
import kotlin.math.min

class CatProgressBar :View {
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)

    private val mPaint by lazy(ProgressPaintProvider(this, 0))
    private val dp1 by lazy(StoreTaskDispatcher(5, context))
    private val mStrokeWidth by lazy(ProgressPaintProvider(this, 1))

    private fun getPaint() = mPaint as Paint
    private fun getDp()= (dp1 as Number).toFloat()
    private fun getStrokeW() = (mStrokeWidth as Number).toFloat()

    private val trackColor = 0xFFF6C546.toInt()
    private val progressColor = 0xFFFFEAAC.toInt()
    private val maxProgress = 100
    private var progress = 0
    private var thumbBitmap: Bitmap? = null

    /**
     * The width keeps the image's aspect ratio: for a 40 by 20 image and a height of 60, the width
     * is 60 * 40 / 20 = 120, multiplying first so integer division loses less. A height of zero or
     * less is skipped, and a decode or scale failure keeps the previous thumb.
     */
    private fun setBitmap(newHeight: Int) {
        if(newHeight<=0) return
        runCatching {
            val thumb = BitmapFactory.decodeResource(context.resources, R.drawable.progress_thumb)
            thumbBitmap = Bitmap.createScaledBitmap(thumb, newHeight * thumb.width / thumb.height, newHeight, true)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val padding = getDp() * 2
        val rx = getDp() * 20
        getPaint().style = Paint.Style.STROKE
        getPaint().color = trackColor
        canvas.drawRoundRect(padding, padding, width - padding, height - padding, rx, rx, getPaint())
        // draw progress bg
        getPaint().style = Paint.Style.FILL
        getPaint().color = progressColor
        val inset = padding + padding + getStrokeW()
        // For example, width 300, inset 10 and progress 50 give 10 + (300 - 20) * 50 / 100 = 150.
        val right = inset + (width - 2 * inset) * progress / maxProgress
        // At zero progress no fill is drawn, so only the track shows.
        if(right>inset){
            canvas.drawRoundRect(inset, inset, right, height - inset, rx, rx, getPaint())
        }
        thumbBitmap?.let {
            // The thumb is centred on the fill edge but kept inside the view. With width 300 and a
            // 40-pixel thumb, right 10 gives x 0 and right 295 gives x 260.
            canvas.drawBitmap(it, min(max(0f, right - it.width / 2), width.toFloat() - it.width), 0f, getPaint())
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        setBitmap(h)
    }

    fun setProgress(count: Int) {
        progress = count
        invalidate()
    }

    companion object {
        /** The outline's stroke width (twice the base size), for the paint built by ProgressPaintProvider. */
        @JvmStatic
        fun strokeWidthOf(bar: CatProgressBar): Float = bar.getStrokeW()

        /** One dp in pixels, the bar's base size. */
        @JvmStatic
        fun baseSizeOf(bar: CatProgressBar): Float = bar.getDp()
    }
}
