package com.prirero.android.models;

import java.io.Serializable;
import java.util.List;

/** One filter of a list: its title and the names of the choices it offers. */
public class Filter implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String title;
    private final List<String> choicesName;
    private final boolean collapsed;

    public Filter(String title, List<String> choicesName, boolean collapsed) {
        this.title = title;
        this.choicesName = choicesName;
        this.collapsed = collapsed;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getChoicesName() {
        return choicesName;
    }

    public boolean isCollapsed() {
        return collapsed;
    }
}
