/*
 * Sets up the agenda screen for a fragment and its nav document: the constructor looks up the
 * pager, calendar, no-data views and filters chip once into a holder, then runs the styling
 * method. The styling method reads the holder's fields, so the holder must exist before it runs.
 * The teardown method w_() detaches the chip listener and the pager adapter and then clears the
 * holder.
 */
package o;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.chip.Chip;

import com.fasterxml.jackson.databind.node.NullNode;
import com.prirero.android.fragments.agenda.AgendaCalendarView;
import com.prirero.android.fragments.agenda.AgendaNavFragment;
import com.prirero.android.helpers.ContrastModeColor;
import com.prirero.android.helpers.Themer;
import com.prirero.android.models.navdoc.AgendaNavDoc;

public final class AgendaNavPresenter extends WriterBasedJsonGenerator<AgendaNavDoc, AgendaNavFragment> {

    /**
     * Assigned in the constructor and cleared by w_(), so every method that reads it must run
     * between those two points.
     */
    public Views views;

    /**
     * Does each view lookup once per layout, so later code reads fields instead of searching the
     * view tree.
     */
    public static final class Views extends WriterBasedJsonGenerator.Holder {
        public ConstraintLayout agendaCl;
        public Chip appliedFiltersChip;
        public AgendaCalendarView calendarFrame;
        public ImageView noDataImage;
        public TextView noDataDescription;
        public ViewPager sessionsPager;
        public SwipeRefreshLayout swipeRefreshLayout;

        public Views(View view) {
            super(view);

            this.agendaCl = (ConstraintLayout) view.findViewById(com.bosch.boschevent.R.id.agendaCL);
            this.swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(com.bosch.boschevent.R.id.swipeRefreshLayout);
            this.sessionsPager = (ViewPager) view.findViewById(com.bosch.boschevent.R.id.sessions_pager);
            this.calendarFrame = (AgendaCalendarView) view.findViewById(com.bosch.boschevent.R.id.flCalendar);
            this.noDataImage = (ImageView) view.findViewById(com.bosch.boschevent.R.id.noDataImage);
            this.noDataDescription = (TextView) view.findViewById(com.bosch.boschevent.R.id.noDataDescription);
            this.appliedFiltersChip = (Chip) view.findViewById(com.bosch.boschevent.R.id.appliedFiltersChip);
            // ColorStateList.valueOf gives one color for every state, so the chip keeps the same
            // background whether it is pressed, checked or disabled.
            this.appliedFiltersChip.setChipBackgroundColor(ColorStateList.valueOf(Themer.IconCompatParcelizer().intValue()));
        }
    }

    public AgendaNavPresenter(AgendaNavFragment agendaNavFragment, AgendaNavDoc agendaNavDoc, View view) {
        super(agendaNavFragment, agendaNavDoc, view);
        // The holder is assigned before the styling call below, because that call reads agendaCl
        // and calendarFrame through it.
        this.views = new Views(view);
        AudioAttributesCompatParcelizer();
    }

    @Override
    public final void w_() {
        // The adapter and listener are detached before the references are dropped. After this,
        // views is null, so viewHolder() returns null and nothing that touches
        // views may run.
        super.w_();
        this.views.appliedFiltersChip.setOnClickListener(null);
        this.views.sessionsPager.setAdapter(null);
        this.views.sessionsPager = null;
        this.views.calendarFrame = null;
        this.views.noDataImage = null;
        this.views.noDataDescription = null;
        this.views.appliedFiltersChip = null;
        this.views = null;
    }

    @Override
    public final WriterBasedJsonGenerator.Holder viewHolder() {
        return this.views;
    }

    @Override
    public final void AudioAttributesCompatParcelizer() {
        // The base styling runs first and the toolbar theme, the Background4 root color and the
        // calendar elevation come after it, so on any view both touch these values are the ones
        // left.
        super.AudioAttributesCompatParcelizer();
        applyToolbarTheme();
        Themer.write(this.views.agendaCl, NullNode.instance, ContrastModeColor.Background4);
        // setElevation takes a pixel value, so 4.0f is passed through _reportUnexpectedChar.write
        // first instead of being set directly.
        androidx.core.view.ViewCompat.setElevation((View) this.views.calendarFrame, _reportUnexpectedChar.write(4.0f));
    }
}
