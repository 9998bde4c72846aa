/*
 * Keeps a list of SearchResult objects and an optional selected result, and supplies one
 * RoundedRectStackDrawable per result that matches the requested value. Drawables are cached per
 * result and rebuilt only when their outlined flag no longer matches the current selection.
 * Styling comes from an mm instance and a dimension resource read once in the constructor. Every
 * public method locks on this, so the results list, the selection and the cache change together.
 * Changing results calls the inherited read(), and changing the selection calls
 * RemoteActionCompatParcelizer with the affected AudioAttributesCompatParcelizer values.
 */
package o;

import android.content.Context;

import com.pspdfkit.internal.ik;
import com.pspdfkit.internal.mm;

import com.pspdfkit.document.search.SearchResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class JsonFactory extends contentNulls {
    /**
     * Cache from result to its drawable. An entry is replaced when the selection changes, and the
     * whole cache is emptied only by clearResults.
     */
    private final HashMap<SearchResult, RoundedRectStackDrawable> builders = new HashMap<>();
    private final int dimension;
    private final mm highlightStyle;
    /**
     * Results are only appended by setResults and are only removed, all at once, by clearResults.
     */
    private final List<SearchResult> results = new ArrayList();
    /**
     * Null means no selection. A non-null value is always an element of results, as setSelected
     * enforces.
     */
    private SearchResult selected = null;

    public JsonFactory(Context context) {
        ik.a(context, "context");
        this.builders.clear();
        this.highlightStyle = new mm(context);
        // Read once at construction; every drawable built in read receives it as iconSize.
        this.dimension = context.getResources().getDimensionPixelSize(2131165831);
    }

    public final void clearResults() {
        synchronized (this) {
            // Clearing an already empty list does nothing and does not trigger read().
            if (!this.results.isEmpty()) {
                this.results.clear();
                // The selection and cache are reset together so no stale drawable or selected
                // result outlives its list.
                this.selected = null;
                this.builders.clear();
                read();
            }
        }
    }

    @Override
    public final List<JsonRawValue> read(CustomVersionedParcelable customVersionedParcelable, int i) {
        ArrayList arrayList;
        synchronized (this) {
            arrayList = new ArrayList(this.results.size());
            for (SearchResult result : this.results) {
                // Only results whose AudioAttributesCompatParcelizer equals i are returned. The
                // first argument is not consulted.
                if (result.AudioAttributesCompatParcelizer == i) {
                    RoundedRectStackDrawable existing = this.builders.get(result);
                    boolean z = true;
                    // A cached builder is reused only while its selection state still matches.
                    if (existing == null || existing.outlined != (result == this.selected)) {
                        // z is always true, so the flag is simply result == selected. For example,
                        // a cached drawable built with outlined false for a result that has just
                        // been selected fails the check above and is rebuilt here with outlined
                        // true.
                        RoundedRectStackDrawable builder = new RoundedRectStackDrawable(result, result != this.selected ? false : z);
                        mm style = this.highlightStyle;
                        int size = this.dimension;
                        builder.fillPaint.setColor(style.a);
                        builder.strokePaint.setColor(style.b);
                        builder.strokePaint.setStrokeWidth(style.c);
                        builder.defaultInset = style.d;
                        builder.pageInset = style.e;
                        builder.targetRadius = style.f;
                        builder.ratio = style.g;
                        builder.minRadius = style.h;
                        builder.maxRadius = style.i;
                        builder.iconSize = size;
                        // Invalidation comes after all style fields are set, so the drawable is
                        // redrawn with the complete style.
                        builder.invalidateSelf();
                        arrayList.add(builder);
                        // Replaces any older drawable for this result, so the next call can reuse
                        // the new one.
                        this.builders.put(result, builder);
                    } else {
                        arrayList.add(this.builders.get(result));
                    }
                }
            }
        }
        // A new list is built on each call, so callers can change it without touching results.
        return arrayList;
    }

    public final void setSelected(SearchResult result) {
        synchronized (this) {
            // Null is accepted to clear the selection. A non-null result must already be in
            // results (checked with equals), otherwise the IllegalArgumentException below is
            // thrown.
            if (result == null || this.results.contains(result)) {
                SearchResult previous = this.selected;
                // Selecting the current result again sends no notification.
                if (previous != result) {
                    this.selected = result;
                    // When one side is null, only the non-null side's value is notified. When both
                    // are set, a shared value is notified once and different values are each
                    // notified. For example, moving from a result with value 3 to one with value 5
                    // calls RemoteActionCompatParcelizer(3) and then (5).
                    if (previous == null || result == null) {
                        if (previous != null) {
                            RemoteActionCompatParcelizer(previous.AudioAttributesCompatParcelizer);
                        } else if (result != null) {
                            RemoteActionCompatParcelizer(result.AudioAttributesCompatParcelizer);
                        }
                    } else if (previous.AudioAttributesCompatParcelizer == result.AudioAttributesCompatParcelizer) {
                        RemoteActionCompatParcelizer(result.AudioAttributesCompatParcelizer);
                    } else {
                        RemoteActionCompatParcelizer(previous.AudioAttributesCompatParcelizer);
                        RemoteActionCompatParcelizer(result.AudioAttributesCompatParcelizer);
                    }
                }
            } else {
                throw new IllegalArgumentException("Can't select a SearchResult that wasn't previously provided using SearchResultHighlighter#setSearchResults.");
            }
        }
    }

    public final void setResults(List<SearchResult> list) {
        synchronized (this) {
            // An empty list leaves state unchanged and calls nothing. A null list fails with a
            // NullPointerException on isEmpty. New results are appended after existing ones rather
            // than replacing them.
            if (!list.isEmpty()) {
                this.results.addAll(list);
                read();
            }
        }
    }
}
