package o

/** A form element of a PDF document: the widget annotation that shows it on its page. */
interface FormElement {
    val annotation: isRecyclable
}
