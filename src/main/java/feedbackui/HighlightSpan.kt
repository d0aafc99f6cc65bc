package feedbackui

import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

/** Draws its text with a horizontal gradient of [colors] at [positions], across [length] characters. */
class HighlightSpan(private val colors: IntArray, private val positions: FloatArray, private val length: Int) :
    CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(tp: TextPaint) {
        if (colors.size < 2 || colors.size != positions.size) return
        val width = tp.measureText("m") * length
        tp.shader = LinearGradient(0f, 0f, width, 0f, colors, positions, Shader.TileMode.CLAMP)
    }
}
