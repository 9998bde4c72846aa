/*
 * Maps a regular agenda row from JSON, with inline images, tags and a registration flag, and binds
 * it into a RegularAgendaViewHolder. Each bind fills the text fields and rebuilds the tag chips
 * and image views from scratch, so children left from a previously bound row do not remain. It
 * then sets the bottom padding from whichever of those layouts ended up visible, shows and themes
 * the registration check mark, and applies contrast-mode colors last. Inline images load by URL
 * through ImageLoader and fall back to a tinted oval or a round first-letter drawable when there
 * is no URL or loading fails. Tag and InlineImage are Serializable holders for the nested JSON
 * objects.
 */
package com.prirero.android.models.agenda

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bosch.boschevent.R
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.NullNode
import com.google.android.flexbox.FlexboxLayout
import com.prirero.android.adapters.recyclerviews.AgendaDayRecyclerAdapter
import com.prirero.android.databinding.RowAgendaRegularBinding
import com.prirero.android.extensions.dp
import com.prirero.android.extensions.hide
import com.prirero.android.extensions.show
import com.prirero.android.helpers.ContrastModeColor
import com.prirero.android.helpers.ThemeHelper
import com.prirero.android.helpers.Themer
import com.prirero.android.models.EventTheme
import com.prirero.android.ui.drawables.CheckMarkDrawable
import com.prirero.android.utils.MaterialColors
import com.prirero.android.utils.TextDrawable
import java.io.Serializable
import o.ImageLoader

/**
 * Agenda row variant that adds tags, inline images and a registration flag to the base row data.
 */
class RegularAgendaRowInfo : BaseAgendaRowInfo() {
    /**
     * Null when the JSON omits the key; binding then hides the images layout.
     */
    @JsonProperty("inline_images")
    protected var inlineImages: List<InlineImage>? = null
    /**
     * Null when the JSON omits the key; binding then hides the tags layout.
     */
    @JsonProperty("tags")
    protected var tags: List<Tag>? = null
    /**
     * Defaults to false when the key is absent, which hides the check mark.
     */
    @JsonProperty("registered")
    protected var isRegistered: Boolean = false

    /**
     * Holders of any other type are left untouched, because every step sits inside the type check.
     */
    override fun bindToViewHolder(
        
        holder: AgendaDayRecyclerAdapter.BaseAgendaRowViewHolder,
        position: Int
    ) {
        if (holder is AgendaDayRecyclerAdapter.RegularAgendaViewHolder) {
            val binding = holder.binding
            // Set base data
            binding.startTime.text = start
            binding.endTime.text = end
            binding.title.text = title

            // Hide subtitle gracefully
            if (TextUtils.isEmpty(subtitle)) {
                hide(binding.subtitle)
            } else {
                binding.subtitle.text = subtitle
                show(binding.subtitle)
            }

            // Clear any variable / dynamic layout children
            binding.tagsLayout.removeAllViews()
            binding.imagesLayout.removeAllViews()

            // Cache variables
            val context = binding.tagsLayout.context

            // Set static layout data
            binding.title.setTypeface(Typeface.DEFAULT, Typeface.BOLD)

            // Set tags / images
            if (!tags.isNullOrEmpty()) {
                // Both gaps are 4dp and are applied as right and bottom margins, so wrapped chips
                // are spaced from their neighbours without leading space.
                val paddingVertical = dp(4)
                val paddingHorizontal = dp(4)
                // The property is a mutable var, so it cannot be smart-cast and is asserted
                // non-null after the emptiness check above.
                for (tag in tags!!) {
                    val tv = TextView(context)
                    val flexboxLayoutParams = FlexboxLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    flexboxLayoutParams.setMargins(
                        0,
                        0,
                        paddingHorizontal,
                        paddingVertical
                    )
                    tv.setLayoutParams(flexboxLayoutParams)
                    val roundDrawable =
                        context.resources.getDrawable(R.drawable.shape_tag)
                    // The same Themer default is passed as the parse fallback and also used when
                    // the tag has no background string; SRC_ATOP tints the shape while keeping its
                    // outline.
                    roundDrawable.setColorFilter(
                            tag.backgroundColor?.let { ThemeHelper.sharedInstance().parseColorOr(it, Themer.IconCompatParcelizer()) } ?: Themer.IconCompatParcelizer(),
                        PorterDuff.Mode.SRC_ATOP
                    )
                    tv.background = roundDrawable
                    tv.text = tag.label
                    // White is used both when the font color is missing and as the parse fallback.
                    tv.setTextColor(
                            tag.fontColor?.let { ThemeHelper.sharedInstance().parseColorOr(it, Color.WHITE) } ?: Color.WHITE
                    )
                    tv.setTextSize(
                        TypedValue.COMPLEX_UNIT_DIP,
                        13f
                    )
                    // Chips are excluded from accessibility, so screen readers skip tag labels.
                    tv.importantForAccessibility =
                        View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    tv.contentDescription = null
                    binding.tagsLayout.addView(tv)
                }
                show(binding.tagsLayout)
            } else {
                hide(binding.tagsLayout)
            }
            if (!inlineImages.isNullOrEmpty()) {
                // Each image is a 42dp square with a 6dp right and bottom margin, built by
                // getInlineImage.
                val avatarSize = dp(42)
                val paddingHorizontal = dp(6)
                for (imageData in inlineImages!!) {
                    binding.imagesLayout.addView(
                        getInlineImage(
                            context,
                            imageData,
                            avatarSize,
                            paddingHorizontal
                        )
                    )
                }
                show(binding.imagesLayout)
            } else {
                hide(binding.imagesLayout)
            }

            // Dynamic margin for container to accommodate layout composition
            val containerMarginBottom: Int = if (binding.tagsLayout.visibility == View.VISIBLE) {
                dp(4)
            } else if (binding.imagesLayout.visibility == View.VISIBLE) {
                dp(4)
            } else {
                dp(8)
            }

            // Show or hide registration CheckMark
            showOrHideRegistrationCheckMark(binding, isRegistered, registeredImage)
            // Thememagic
            themeRegistrationCheckMarkIconEventually(binding, isRegistered)

            // Apply all margins as padding
            binding.root.setPadding(0, 0, 0, containerMarginBottom)

            // Apply contrast mode
            themeForContrastMode(binding)
        }
    }

    /**
     * Applied after all content and visibility changes: the container gets Background3, times and
     * subtitle Foreground2, the title Foreground1, each with an empty NullNode as directive.
     */
    private fun themeForContrastMode(binding: RowAgendaRegularBinding) {
        Themer.write(binding.rowAgendaContainer, NullNode.instance, ContrastModeColor.Background3)
        Themer.write(null, binding.startTime, NullNode.instance, ContrastModeColor.Foreground2)
        Themer.write(null, binding.endTime, NullNode.instance, ContrastModeColor.Foreground2)
        Themer.write(null, binding.subtitle, NullNode.instance, ContrastModeColor.Foreground2)
        Themer.write(null, binding.title, NullNode.instance, ContrastModeColor.Foreground1)
    }

    /**
     * Works from its parameters rather than the row's fields; when registered it sets the given
     * drawable, which bindToViewHolder takes from the companion and so is one instance for every
     * row.
     */
    fun showOrHideRegistrationCheckMark(
        binding: RowAgendaRegularBinding,
        isRegistered: Boolean,
        registeredImage: CheckMarkDrawable?
    ) {
        if (isRegistered) {
            binding.registeredCheck.setImageDrawable(registeredImage)
            show(binding.registeredCheck)
        } else {
            hide(binding.registeredCheck)
        }
    }

    /**
     * Themes the icon only when the row is registered and the current theme's sessionslist_nav
     * node has a list_row entry; otherwise nothing is applied.
     */
    fun themeRegistrationCheckMarkIconEventually(
        binding: RowAgendaRegularBinding,
        isRegistered: Boolean
    ) {
        if (isRegistered) {
            val theme = eventTheme
            val nav =
                theme.getNav("sessionslist_nav")
            if (nav != null && nav["list_row"] != null) {
                val themeDirectives =
                    theme.getNav("sessionslist_nav")["list_row"]
                themeCheckMarkRight(binding.registeredCheck, themeDirectives)
            }
        }
    }

    fun themeCheckMarkRight(registered: ImageView?, themeDirectives: JsonNode?) {
        Themer.RemoteActionCompatParcelizer(registered, themeDirectives)
    }

    /**
     * Looked up on each read from the shared ThemeHelper, so it reflects the theme current at bind
     * time.
     */
    val eventTheme: EventTheme
        get() = ThemeHelper.sharedInstance().getCurrentTheme()

    /**
     * Builds a square ImageView of imageSize with right and bottom margins of paddingHorizontal;
     * with a URL the image loads asynchronously and the placeholder is set only on failure or a
     * null result, otherwise the placeholder is set at once.
     */
    private fun getInlineImage(
        context: Context,
        imageData: InlineImage,
        imageSize: Int,
        paddingHorizontal: Int
    ): ImageView {
        val imageView = ImageView(context)
        val flexboxLayoutParams = FlexboxLayout.LayoutParams(imageSize, imageSize)
        flexboxLayoutParams.setMargins(
            0,
            0,
            paddingHorizontal,
            paddingHorizontal
        )
        imageView.setLayoutParams(flexboxLayoutParams)
        if (imageData.url != null) {
            ImageLoader.load(
                imageData.url,
                imageView,
                object : ImageLoader.ImageListener() {
                    override fun onLoadingFailed(e: Exception?) {
                        imageView.setImageDrawable(buildInlineRoundImageDrawable(imageData))
                    }

                    override fun onLoadingComplete(resource: Drawable?) {
                        if (resource != null) {
                            imageView.setImageDrawable(resource)
                        } else {
                            imageView.setImageDrawable(buildInlineRoundImageDrawable(imageData))
                        }
                    }
                }
            )
        } else {
            imageView.setImageDrawable(buildInlineRoundImageDrawable(imageData))
        }
        // Returned before any asynchronous load finishes, so the caller adds the view first and
        // the listener fills it later.
        return imageView
    }

    /**
     * With a non-empty URL the placeholder is a plain oval tinted by the title's color; otherwise
     * it is a round drawable with the title's first character, e.g. title "Keynote" gives "K" on
     * that color, and an empty title falls through to the tinted oval.
     */
    fun buildInlineRoundImageDrawable(imageData: InlineImage): Drawable {
        val url = imageData.url
        val title = imageData.title
        val bgColor = getMaterialColor(title)
        val text: String
        if (!TextUtils.isEmpty(url)) {
            // We have a valid URL, though we don't know its data
            // Create round placeholder color layer
            return ovalShapeDrawable.apply {
                setColorFilter(
                    bgColor,
                    PorterDuff.Mode.SRC_ATOP
                )
            }
        } else if (title!!.length >= 1) {
            // On no URL, show text for the first letter
            text = title.substring(0, 1)
            // Create round text drawable
            return getRoundTextDrawable(text, bgColor)
        }
        return ovalShapeDrawable.apply {
            setColorFilter(
                bgColor,
                PorterDuff.Mode.SRC_ATOP
            )
        }
    }

    fun getMaterialColor(key: Any?): Int {
        return MaterialColors.colorFor(key)
    }

    fun getRoundTextDrawable(
        text: String?,
        color: Int
    ): Drawable {
        return TextDrawable.builder()
            .buildRound(text, color)
    }

    /**
     * A new ShapeDrawable is built on each read, so a color filter set on one placeholder does not
     * change another.
     */
    val ovalShapeDrawable: ShapeDrawable
        get() {
            return ShapeDrawable(OvalShape())
        }

    /**
     * Tag chip data read from JSON; its values cannot be changed from outside the class.
     */
    class Tag : Serializable {
        @JsonProperty("label")
        var label: String? = null
            private set

        @JsonProperty("font_color")
        var fontColor: String? = null
            private set

        @JsonProperty("background_color")
        var backgroundColor: String? = null
            private set

        override fun toString(): String {
            return "Tag{" +
                    "label='" + label + '\'' +
                    ", font_color='" + fontColor + '\'' +
                    ", backgroundColor='" + backgroundColor + '\'' +
                    '}'
        }

        companion object {
            private const val serialVersionUID = 962804084259878542L
        }
    }

    /**
     * Inline image data read from JSON; a null url makes getInlineImage skip loading and use the
     * placeholder.
     */
    class InlineImage : Serializable {
        @JsonProperty("title")
        var title: String? = null
            private set

        @JsonProperty("url")
        var url: String? = null
            private set

        override fun toString(): String {
            return "InlineImage{" +
                    "title='" + title + '\'' +
                    ", url='" + url + '\'' +
                    '}'
        }

        companion object {
            private const val serialVersionUID = 7130477987343384108L
        }
    }

    /**
     * registeredImage is a single CheckMarkDrawable passed to every registered row.
     */
    companion object {
        private const val serialVersionUID = -3845899632905316365L
        private val registeredImage = CheckMarkDrawable()
    }
}
