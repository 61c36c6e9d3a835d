package adapters

import android.widget.TextView

/** Binding adapter: shows one text picked at random from the array (e.g. a conversation starter). */
object TextArrayBindingAdapter {
    @JvmStatic
    fun setTextArray(view: TextView, texts: Array<String>) {
        view.text = texts.randomOrNull()
    }
}
