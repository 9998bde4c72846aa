/*
 * Click listener that forwards a tap to StreamReadCapability's delete confirmation with the
 * capability, view and account captured when it was built.
 */
package o;

import android.view.View;

import com.prirero.android.domain.db.dto.DBAccount;

public final class StreamWriteCapability implements View.OnClickListener {
   private StreamReadCapability capability;
   private View view;
   private DBAccount account;

   public StreamWriteCapability(StreamReadCapability capability, View view, DBAccount account) {
      this.capability = capability;
      this.view = view;
      this.account = account;
   }

   @Override
   public final void onClick(View clicked) {
      // The clicked view passed in is ignored, and the stored view is used.
      StreamReadCapability.showDeleteConfirmation(this.capability, this.view, this.account);
   }
}
