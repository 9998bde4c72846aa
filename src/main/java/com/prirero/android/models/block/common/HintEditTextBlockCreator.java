package com.prirero.android.models.block.common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.prirero.android.models.block.BlockContent;
import com.prirero.android.models.block.BlockCreator;
import com.prirero.android.models.block.NewBlockCreator;

/**
 * Creator of an edit-text block, written from its callers: a blocks page with a single such block
 * focuses its field and opens the keyboard. BlockType has no layout for it yet, so none is created.
 */
public class HintEditTextBlockCreator extends NewBlockCreator<BlockContent, BlockCreator.BlockViewHolder> {

    public void focusEditTextAndShowSoftKeyboard() {
        EditText editText = findEditText(getViewHolder().getBlockView());
        if (editText != null && editText.requestFocus()) {
            ((InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The suggestions offered for one field, kept by SuggestionsHolder under the field's key. */
    public static class SuggestionData {
    }
}
