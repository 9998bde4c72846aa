/*
 * Fills and themes one meeting block from a MeetingContent. setupBlockView first runs the base
 * setup, then writes the title and the location, date and time rows, and maps the status text to a
 * MeetingStatusType that picks the icon's tint and image. It then builds a ContentReference row of
 * participant avatars and puts it into participantsContainer. Start and end times are read as
 * seconds since the epoch, and zero or negative values hide the date and time rows. themeBlockView
 * colours the title and the block background from blockDirectives.
 */
package com.prirero.android.modules.meeting

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bosch.boschevent.R
import com.prirero.android.helpers.ContrastModeColor
import com.prirero.android.helpers.Themer
import com.prirero.android.models.block.BlockCreator
import com.prirero.android.models.block.NewBlockCreator
import com.prirero.android.modules.meeting.data.MeetingContent
import com.prirero.android.modules.meeting.data.MeetingParticipant
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import o.ContentReference
import o.getCurrentContentInsetLeft
import o.rehash
import o.writeRaw
import org.joda.time.DateTime
import com.makeramen.roundedimageview.RoundedImageView

class MeetingBlockCreator : NewBlockCreator<MeetingContent, MeetingBlockCreator.MeetingViewHolder>() {

    /**
     * title and blockViewGroup are lateinit, so reading either before it is assigned throws. icon
     * is force-unwrapped in setupBlockView, while participantsContainer is only used through safe
     * calls, so without it the avatar row is simply never attached.
     */
    class MeetingViewHolder(blockView: ViewGroup) : BlockCreator.BlockViewHolder(blockView) {
        lateinit var blockViewGroup: ViewGroup
        lateinit var title: TextView
        var icon: ImageView? = null
        var participantsContainer: LinearLayout? = null

        companion object {
            // An empty or missing text leaves the row invisible but keeps its space
            fun setTextOrHide(text: String?, layout: LinearLayout, id: Int) {
                // Both null and "" fall through to the run branch, but whitespace such as " "
                // counts as non-empty and is shown as is.
                text?.takeIf { it.isNotEmpty() }?.let {
                    (layout.findViewById<View>(id) as TextView).text = it
                    layout.visibility = View.VISIBLE
                } ?: run { layout.visibility = View.INVISIBLE }
            }
        }
    }

    /**
     * super.setupBlockView() runs first, before any field here is written, and returning this lets
     * callers chain themeBlockView.
     */
    override fun setupBlockView(): MeetingBlockCreator {
        super.setupBlockView()

        // This context supplies resources for the icon and is also passed to ContentReference for
        // the avatar row.
        val context = writeRaw.RemoteActionCompatParcelizer.read()
        viewHolder.title.text = blockContent.title
        // Sets only the circle shape here, and updateStatusImage tints it afterwards; a null icon
        // throws at this point.
        viewHolder.icon!!.background = context.resources.getDrawable(R.drawable.circle, null)
        MeetingViewHolder.setTextOrHide(blockContent.location, viewHolder.blockViewGroup.findViewById(R.id.locationLinearLayout), R.id.locationTextView)
        MeetingViewHolder.setTextOrHide(getDateFormatted(blockContent), viewHolder.blockViewGroup.findViewById(R.id.dateLinearLayout), R.id.dateTextView)
        MeetingViewHolder.setTextOrHide(
            getStartAndEndTimeFormatted(blockContent),
            viewHolder.blockViewGroup.findViewById(R.id.timeLinearLayout),
            R.id.timeTextView
        )

        val statusString = blockContent.status
        // Matching ignores case, so "Yes" gives YES, and any unmatched value falls back to
        // UNKNOWN.
        val meetingStatusType =
            MeetingStatusType.values().firstOrNull { it.value.equals(statusString, true) } ?: MeetingStatusType.UNKNOWN

        updateStatusImage(meetingStatusType)
        addParticipantsAvatar(ContentReference(context), blockContent.participants)

        return this
    }

    /**
     * UNKNOWN reaches the else branch and looks the same as MAYBE.
     */
    fun updateStatusImage(meetingStatusType: MeetingStatusType) {
        when (meetingStatusType) {
            MeetingStatusType.YES -> setBackgroundTintAndImageDrawable(R.color.color_status_yes, R.drawable.ic_check)
            MeetingStatusType.MAYBE -> setBackgroundTintAndImageDrawable(R.color.color_status_maybe, R.drawable.ic_question_mark)
            MeetingStatusType.NO -> setBackgroundTintAndImageDrawable(R.color.color_status_no, R.drawable.ic_cross)
            else -> setBackgroundTintAndImageDrawable(R.color.color_status_maybe, R.drawable.ic_question_mark)
        }
    }

    /**
     * backgroundColor is a colour resource id and is resolved with getColor before tinting. With
     * no icon, neither the tint nor the image changes.
     */
    fun setBackgroundTintAndImageDrawable(backgroundColor: Int, drawableRes: Int) {
        val context = writeRaw.RemoteActionCompatParcelizer.read()

        viewHolder.icon?.run {
            setBackgroundTintList(ColorStateList.valueOf(context.resources.getColor(backgroundColor)))
            setImageDrawable(context.resources.getDrawable(drawableRes, null))
        }

    }

    /**
     * Returns null unless both times are positive. Only the hour and minute of each are used, in
     * the default time zone, so a start at 9:05 and an end at 10:30 give "09:05 - 10:30".
     */
    fun getStartAndEndTimeFormatted(blockContent: MeetingContent): String? {
        if (blockContent.startTime <= 0 || blockContent.endTime <= 0) return null

        return with(DateTime(TimeUnit.SECONDS.toMillis(blockContent.startTime))) {
            val startDate = formatTime(hourOfDay, minuteOfHour)
            with(DateTime(TimeUnit.SECONDS.toMillis(blockContent.endTime))) {
                val endDate = formatTime(hourOfDay, minuteOfHour)
                "$startDate - $endDate"
            }
        }
    }

    /**
     * Uses only startTime, formatted in the long date style of the default locale.
     */
    fun getDateFormatted(blockContent: MeetingContent): String? {
        if (blockContent.startTime <= 0) return null

        val dateFormat = SimpleDateFormat.getDateInstance(DateFormat.LONG)
        return with(Date(TimeUnit.SECONDS.toMillis(blockContent.startTime))) {
            dateFormat.format(this)
        }
    }

    /**
     * Pads both parts to two digits, for example formatTime(9, 5) returns "09:05".
     */
    fun formatTime(hours: Int, minutes: Int): String = String.format("%02d:%02d", hours, minutes)

    fun addParticipantsAvatar(participantsRowView: ContentReference, participants: List<MeetingParticipant>) {
        // A participant with a non-blank imageUrl goes to the image loader, and one without it
        // gets initials at once.
        participants.forEach { participant ->
            if (participant.imageUrl.isNotBlank()) {
                rehash.read(participant.imageUrl, participantsRowView.context, Int.MIN_VALUE, Int.MIN_VALUE,
                    object : rehash.AudioAttributesCompatParcelizer() {
                        override fun onLoadingFailed(e: Exception?) {
                            // On a failed load only the first letter of name is used, or "?" when
                            // name is empty, unlike the two-letter initials in the no-URL branch.
                            participantsRowView.addInitials(participant.name.firstOrNull()?.toString() ?: "?")
                        }

                        override fun onLoadingComplete(resource: Drawable?) {
                            val bitmap = getCurrentContentInsetLeft.drawableToBitmap(resource)
                            // The counter counts only successfully loaded images, and only the
                            // first four get an image view. Later ones go to
                            // participantsRowView.showOverflow().
                            participantsRowView.count++

                            if (participantsRowView.count <= 4) {
                                val roundedBitmapImageView = RoundedImageView(participantsRowView.ctx)
                                // Each loaded avatar gets a freshly generated id, and the row's
                                // viewId keeps the id of the last one added.
                                roundedBitmapImageView.id = View.generateViewId()
                                roundedBitmapImageView.scaleType = ImageView.ScaleType.CENTER_CROP
                                roundedBitmapImageView.layoutParams = participantsRowView.createLayoutParams()
                                roundedBitmapImageView.cornerRadius = 30f
                                roundedBitmapImageView.borderWidth = 2f
                                roundedBitmapImageView.borderColor = Color.WHITE
                                // Switch off the circular transformation
                                if (!roundedBitmapImageView.mutatesBackground()) {
                                    roundedBitmapImageView.mutateBackground(true)
                                    roundedBitmapImageView.invalidate()
                                }
                                roundedBitmapImageView.tileModeX = Shader.TileMode.CLAMP
                                roundedBitmapImageView.tileModeY = Shader.TileMode.CLAMP
                                // isOval is set to true after the background settings above.
                                roundedBitmapImageView.isOval = true
                                participantsRowView.viewId = roundedBitmapImageView.id

                                roundedBitmapImageView.setImageBitmap(bitmap)
                                participantsRowView.addView(roundedBitmapImageView)

                            } else {
                                // Reached from the fifth successfully loaded image onward.
                                participantsRowView.showOverflow()
                            }
                        }
                    })

            } else {
                participantsRowView.addInitials(getNameAndLastNameInitials(participant))
            }
        }

        // Runs once every participant has been handed to the loader or given initials, so load
        // callbacks may still add to the row after it is attached.
        updateParticipantsContainerLayout(participantsRowView)
    }

    fun updateParticipantsContainerLayout(participantsRowView: ContentReference) {
        // Clearing first ensures that running setup again replaces the old row instead of stacking
        // a second one.
        viewHolder.participantsContainer?.removeAllViews()
        viewHolder.participantsContainer?.addView(participantsRowView)
    }

    /**
     * Takes the first letters of name and lastName when both are non-blank ("anna", "berg" gives
     * "AB"). Otherwise it takes the first letter of fullName ("carl" gives "C"), and "?" when all
     * three are blank.
     */
    fun getNameAndLastNameInitials(participant: MeetingParticipant): String {
        return when {
            !participant.name.isBlank() && !participant.lastName.isBlank() -> {
                "${Character.toUpperCase(participant.name[0])}${Character.toUpperCase(participant.lastName[0])}"
            }
            !participant.fullName.isBlank() -> {
                "${Character.toUpperCase(participant.fullName[0])}"
            }
            else -> {
                "?"
            }
        }
    }

    /**
     * Colours the title with Foreground1 and the whole block view with Background3.
     */
    override fun themeBlockView(): MeetingBlockCreator {
        Themer.write("title", viewHolder.title, blockDirectives, ContrastModeColor.Foreground1)
        Themer.write(viewHolder.blockView, blockDirectives, ContrastModeColor.Background3)
        return this
    }
}
