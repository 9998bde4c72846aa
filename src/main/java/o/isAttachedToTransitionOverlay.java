/*
 * A content provider that serves no data: query, insert, update, delete and getType all return
 * null or 0. When a context exists and ji.e accepts it, onCreate starts the Completable from ji.b
 * on the scheduler obtained through uf.u. It blocks until that Completable finishes if ji.g holds,
 * and otherwise starts it without waiting.
 */
package o;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.pspdfkit.internal.ji;
import com.pspdfkit.internal.t;
import com.pspdfkit.internal.uf;

import io.reactivex.Completable;

public class isAttachedToTransitionOverlay extends ContentProvider {
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}

	public String getType(Uri uri) {
		return null;
	}

	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	public boolean onCreate() {
		Context context = this.getContext();
		if(context != null && ji.e(context)) {
			Completable result = ji.b(context).subscribeOn(((t)uf.u()).b(15));

			if(ji.g(context)) {
				result.blockingAwait();
			} else {
				result.subscribe();
			}
		}

		return true;
	}

	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		return null;
	}

	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}
}
