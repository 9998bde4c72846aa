/*
 * Builds four fixed toolbar layouts once, in the static initializer, as lists of
 * overrideStdFeatures entries keyed by toolbar item id. An entry that also carries an id array is
 * the group_more entry, and its array lists the items placed under that group. Every layout begins
 * with remove and duplicate and ends with done. The five- and six-item layouts move rotate and
 * then import out of the group, and the full layout drops the group and lists every item directly.
 */
package o;

import com.bosch.boschevent.R;

import java.util.ArrayList;
import java.util.List;

// Document editing toolbar layouts for different numbers of visible items
public final class isClosed {
	// Five visible items
	public static final List<overrideStdFeatures> write = new ArrayList<overrideStdFeatures>(5);
	// Four visible items
	public static final List<overrideStdFeatures> IconCompatParcelizer = new ArrayList<overrideStdFeatures>(4);
	// All items visible
	public static final List<overrideStdFeatures> read = new ArrayList<overrideStdFeatures>(7);
	// Six visible items
	public static final List<overrideStdFeatures> AudioAttributesCompatParcelizer = new ArrayList<overrideStdFeatures>(6);

	static {
		// Four entries: remove, duplicate, the group holding the other five items, and done.
		IconCompatParcelizer.add(new overrideStdFeatures(R.id.pspdf__document_editing_toolbar_item_remove_pages));
		IconCompatParcelizer.add(new overrideStdFeatures(R.id.pspdf__document_editing_toolbar_item_duplicate_pages));
		IconCompatParcelizer.add(new overrideStdFeatures(R.id.pspdf__document_editing_toolbar_group_more, new int[]{R.id.pspdf__document_editing_toolbar_item_rotate_pages, R.id.pspdf__document_editing_toolbar_item_import_document, R.id.pspdf__document_editing_toolbar_item_export_pages, R.id.pspdf__document_editing_toolbar_item_undo, R.id.pspdf__document_editing_toolbar_item_redo}));
		IconCompatParcelizer.add(new overrideStdFeatures(R.id.pspdf__document_editing_toolbar_item_done));
		// Rotate now sits on the toolbar, leaving import, export, undo and redo in the group.
		write.add(new overrideStdFeatures(R.id.pspdf__document_editing_toolbar_item_remove_pages));
		write.add(new overrideStdFeatures(R.id.pspdf__document_editing_toolbar_item_duplicate_pages));
		write.add(new overrideStdFeatures(R.id.pspdf__document_editing_toolbar_item_rotate_pages));
		write.add(new overrideStdFeatures(R.id.pspdf__document_editing_toolbar_group_more, new int[]{R.id.pspdf__document_editing_toolbar_item_import_document, R.id.pspdf__document_editing_toolbar_item_export_pages, R.id.pspdf__document_editing_toolbar_item_undo, R.id.pspdf__document_editing_toolbar_item_redo}));
		write.add(new overrideStdFeatures(R.id.pspdf__document_editing_toolbar_item_done));
		// Import joins the toolbar, and the group keeps export, undo and redo.
		AudioAttributesCompatParcelizer.add(new overrideStdFeatures(R.id.pspdf__document_editing_toolbar_item_remove_pages));
		AudioAttributesCompatParcelizer.add(new overrideStdFeatures(R.id.pspdf__document_editing_toolbar_item_duplicate_pages));
		AudioAttributesCompatParcelizer.add(new overrideStdFeatures(R.id.pspdf__document_editing_toolbar_item_rotate_pages));
		AudioAttributesCompatParcelizer.add(new overrideStdFeatures(R.id.pspdf__document_editing_toolbar_item_import_document));
		AudioAttributesCompatParcelizer.add(new overrideStdFeatures(R.id.pspdf__document_editing_toolbar_group_more, new int[]{R.id.pspdf__document_editing_toolbar_item_export_pages, R.id.pspdf__document_editing_toolbar_item_undo, R.id.pspdf__document_editing_toolbar_item_redo}));
		AudioAttributesCompatParcelizer.add(new overrideStdFeatures(R.id.pspdf__document_editing_toolbar_item_done));
		// There is no group entry here: all eight item ids are listed directly, so the list grows
		// past its initial capacity of seven.
		read.add(new overrideStdFeatures(R.id.pspdf__document_editing_toolbar_item_remove_pages));
		read.add(new overrideStdFeatures(R.id.pspdf__document_editing_toolbar_item_duplicate_pages));
		read.add(new overrideStdFeatures(R.id.pspdf__document_editing_toolbar_item_rotate_pages));
		read.add(new overrideStdFeatures(R.id.pspdf__document_editing_toolbar_item_import_document));
		read.add(new overrideStdFeatures(R.id.pspdf__document_editing_toolbar_item_export_pages));
		read.add(new overrideStdFeatures(R.id.pspdf__document_editing_toolbar_item_undo));
		read.add(new overrideStdFeatures(R.id.pspdf__document_editing_toolbar_item_redo));
		read.add(new overrideStdFeatures(R.id.pspdf__document_editing_toolbar_item_done));
	}
}
