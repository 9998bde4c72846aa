package com.prirero.android.functions;

import androidx.fragment.app.Fragment;

/**
 * The function of a URI that names no known command, or that could not be parsed: it runs nothing.
 */
public class EmptyFunction extends PrireRoFunction {

    @Override
    public void execute(Fragment fragment) {
    }
}
