package o;

import com.prirero.android.ui.inflaters.rowinfo.BaseRowInfo;

/**
 * Row binder whose rows don't react to clicks.
 */
public final class NonClickableRowBinder extends GenericRowFeature {
    @Override
    public void write(JsonReadFeature.write viewHolder, BaseRowInfo baseRowInfo) {
        super.write(viewHolder, baseRowInfo);
        // Runs after super.write, so any clickability set during the base bind is overridden on
        // every bind.
        viewHolder.itemView.setClickable(false);
    }
}
