package com.prirero.android.cardblock.elements;

import android.view.View;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.prirero.android.cardblock.elements.actions.ActionsElementImpl;

/**
 * Base of the card elements read from a card's "elements"; the "type" names the element's kind.
 * An unregistered kind reads as null. Only annotated fields bind: the view and the views' setters stay out.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type", defaultImpl = Void.class)
@JsonSubTypes({@JsonSubTypes.Type(value = ActionsElementImpl.class, name = "actions")})
@JsonAutoDetect(getterVisibility = JsonAutoDetect.Visibility.NONE, isGetterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public abstract class CardElementImpl implements CardElement {
    protected View view;

    @Override
    public View getView() {
        return view;
    }
}
