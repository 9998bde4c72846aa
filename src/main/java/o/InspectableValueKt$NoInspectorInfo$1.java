/*
 * A ClickableSpan that, on click, performs a stored accessibility action on a node. It passes this
 * span's original id in the arguments Bundle.
 */
package o;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class InspectableValueKt$NoInspectorInfo$1 extends ClickableSpan {
	private final int originalClickableSpanId;
	private final androidx.core.view.accessibility.AccessibilityNodeInfoCompat nodeInfo;
	private final int clickableSpanActionId;

	public InspectableValueKt$NoInspectorInfo$1(int originalClickableSpanId, androidx.core.view.accessibility.AccessibilityNodeInfoCompat nodeInfo, int clickableSpanActionId) {
		this.originalClickableSpanId = originalClickableSpanId;
		this.nodeInfo = nodeInfo;
		this.clickableSpanActionId = clickableSpanActionId;
	}

	@Override
	public final void onClick(View view) {
		Bundle arguments = new Bundle();
		// The action receives the span id under this fixed key, so anything reading the Bundle
		// must use the same name.
		arguments.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.originalClickableSpanId);
		this.nodeInfo.performAction(this.clickableSpanActionId, arguments);
	}
}
