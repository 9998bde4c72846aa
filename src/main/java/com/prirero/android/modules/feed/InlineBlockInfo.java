package com.prirero.android.modules.feed;

import com.prirero.android.models.block.AdjustableSizeBlockInfo;
import com.prirero.android.modules.feed.data.InlineContent;

/** The info of a post or comment block. */
public class InlineBlockInfo extends AdjustableSizeBlockInfo<InlineContent> {
}
