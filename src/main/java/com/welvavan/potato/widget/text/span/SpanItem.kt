package com.welvavan.potato.widget.text.span

/** One styled part of a SpanTextBuilder's text, found by its text. */
class SpanItem {
    var text: String = ""
        private set
    var textColor: Int? = null
        private set
    var bold: Boolean = false
        private set

    fun setText(text: String) = apply { this.text = text }
    fun setTextColor(color: Int) = apply { textColor = color }
    fun setBold(bold: Boolean) = apply { this.bold = bold }
}
