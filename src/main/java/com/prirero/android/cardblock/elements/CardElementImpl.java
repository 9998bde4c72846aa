package com.prirero.android.cardblock.elements;

import android.view.View;

import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * Base of the card elements read from a card's "elements"; the "type" names the element's kind.
 * No kind is registered yet, so every element reads as null.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type", defaultImpl = Void.class)
public abstract class CardElementImpl implements CardElement {
    protected View view;

    @Override
    public View getView() {
        return view;
    }
}
