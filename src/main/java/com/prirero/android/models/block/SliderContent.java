package com.prirero.android.models.block;

/** A slider block's content: its title; the pages come from the block's data source. */
public class SliderContent extends BlockContent {
}
