package com.prirero.android.cardblock.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.prirero.android.models.block.BlockContent;

/**
 * Content of a card block: the common block content (title).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CardBlockContent extends BlockContent {
}
