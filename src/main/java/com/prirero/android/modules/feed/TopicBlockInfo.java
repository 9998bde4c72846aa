package com.prirero.android.modules.feed;

import com.prirero.android.models.block.AdjustableSizeBlockInfo;
import com.prirero.android.modules.feed.data.TopicContent;

/** The info of a feed topic block. */
public class TopicBlockInfo extends AdjustableSizeBlockInfo<TopicContent> {
}
