package com.prirero.android.cardblock.elements;

import android.view.View;

/**
 * One element of a card: it builds its view inside the card's root view, then hands it out to be
 * added to the card's layout.
 */
public interface CardElement {
    void setupView(View root);

    View getView();
}
