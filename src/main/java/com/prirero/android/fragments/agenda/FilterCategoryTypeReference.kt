/*
 * Jackson type token that carries the generic type List<FilterCategory>.
 */
package com.prirero.android.fragments.agenda

import com.fasterxml.jackson.core.type.TypeReference

class FilterCategoryTypeReference : TypeReference<List<FilterCategory>>()
