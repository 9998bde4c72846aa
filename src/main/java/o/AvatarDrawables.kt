/*
 * Builds rectangular text avatars for questions from a fixed palette and a Greek letter list. The
 * label is the participant's initials when there is a participant; otherwise it is a letter plus
 * digit taken from the question id's hash. The color comes from the hash of pid, or of id when pid
 * is null. Each lookup reduces abs(hash) modulo the table size, so the same hash always gives the
 * same letter and color.
 */
package o

import android.graphics.Color

import com.prirero.android.ui.virtualsessions.model.Question
import com.prirero.android.utils.TextDrawable

object AvatarDrawables {

    /**
     * Picked by abs(hash) % colors.size; "#001082" appears twice, so it is chosen twice as often
     * as any other entry.
     */
    private val colors = arrayOf(
         "#6F1E00",
         "#705000",
         "#886F65",
         "#74564A",
         "#3B2823",
         "#B04021",
         "#CC3E20",
         "#80762C",
         "#457A3B",

        "#305C28",
         "#36685D",
         "#10828F",
         "#C4281B",
         "#C73461",
         "#B22F5B",
         "#7D1F4E",
         "#B52C61",

        "#9E50B6",
         "#8232A4",
         "#612794",
         "#431E87",
         "#9B2EF5",
         "#A60064",
         "#700041",
         "#775BBC",

        "#6041B1",
         "#7355F6",
         "#5823E1",
         "#5E6CBB",
         "#3466F6",
         "#2F65B9",
         "#1E499C",
         "#1A2679",

        "#001082",
        "#001082",
        "#00185A",

        "#DA1F77",
        "#965635",
        "#6162A9",
        "#7CA00D",
        "#529AA3",
        "#296FB4",
        "#264C41",
        "#596D79",
        "#495A63",
        "#757575",
        "#616161",
        "#212121",

        "#E46C51",
        "#D08015"
    )

    private val letters = arrayOf(
        "α",
        "β",
        "γ",
        "δ",
        "ε",
        "ζ",
        "η",
        "θ",
        "ι",
        "κ",
        "λ",
        "μ",
        "ν",
        "ξ",
        "ο",
        "π",
        "ρ",
        "ς",
        "σ",
        "τ",
        "υ",
        "φ",
        "χ",
        "ψ",
        "ω"
    )

    fun createDrawable(question: Question): TextDrawable {

        val title = question.participant?.let {
            initials(it)
        } ?: letterFor(question.id.hashCode())

        // Keyed on pid first, so questions sharing a pid share a color even when their titles
        // differ.
        val color = colorFor((question.pid ?: question.id).hashCode())

        return TextDrawable.Builder()
            .beginConfig().useFont().rect().buildRect(title, color)
    }

    fun createDrawable(title: String, color: Int) = TextDrawable.Builder()
        .beginConfig().useFont().rect().buildRect(title, color)

    fun colorFor(hash: Int) = Color.parseColor(colors[Math.abs(hash) % colors.size])

    /**
     * The letter and the digit both come from the same hash, e.g. hash 27 gives 27 % 25 = 2, so
     * "γ", and 27 % 10 = 7, so "γ7".
     */
    fun letterFor(hash: Int) = "${letters[Math.abs(hash) % letters.size]}${Math.abs(hash) % 10}"

    /**
     * Takes the first char of the first and last space-separated words, e.g. "ada lovelace byron"
     * gives "AB". "ada" or "ada " gives "A" because the trailing empty word has no char, and ""
     * gives "".
     */
    fun initials(name: String): String {
        val split = name.split(" ")

        return (
            "${split.firstOrNull()?.getOrNull(0) ?: ""}" +
                if (split.size > 1) "${split.lastOrNull()?.getOrNull(0) ?: ""}" else ""
            ).uppercase()
    }
}
