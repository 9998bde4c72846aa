/*
 * Declares contracts. The outer interface returns float values, two of them depending on layout
 * direction. The nested read interface passes a string together with a write.IconCompatParcelizer
 * listener. The nested write interface covers view commands for the title, subtitle, progress bar,
 * input text, buttons, toast and closing.
 */
package o

import androidx.compose.ui.unit.LayoutDirection

public interface tail {
    public fun AudioAttributesCompatParcelizer(): Float

    public fun IconCompatParcelizer(): Float

    public fun IconCompatParcelizer(layoutDirection: LayoutDirection): Float

    public fun write(layoutDirection: LayoutDirection): Float

    public interface read {
        public fun AudioAttributesCompatParcelizer()

        public fun RemoteActionCompatParcelizer(value: String, listener: tail.write.IconCompatParcelizer)

        public fun read()
    }

    public interface write {
        public fun closeView()

        public fun disableButtons()

        public fun enableButtons()

        public fun hideInputText()

        public fun hideProgressBar()

        public fun setSubtitle(subtitle: String)

        public fun setTitle(title: String)

        public fun showInputText()

        public fun showProgressBar()

        public fun showToastMessage(message: String)

        /**
         * A member-less type, used only as the listener parameter of
         * read.RemoteActionCompatParcelizer.
         */
        public interface IconCompatParcelizer
    }
}
