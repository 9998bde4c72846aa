/*
 * Jackson type token capturing List<BlockInfo<*, *>> for generic-aware deserialization.
 */
package com.prirero.android.fragments

import com.fasterxml.jackson.core.type.TypeReference
import com.prirero.android.models.block.BlockInfo

class BlockListTypeOne : TypeReference<List<BlockInfo<*, *>>>()
