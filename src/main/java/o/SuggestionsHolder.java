/*
 * Process-wide holder for suggestion data keyed by string. getInstance creates one instance on its
 * first call and returns it from then on. getSuggestions hands out the live map itself, so entries
 * one caller puts are seen by every other caller.
 */
package o;

import com.prirero.android.models.block.common.HintEditTextBlockCreator;

import java.util.HashMap;
import java.util.Map;

public final class SuggestionsHolder {
    private static SuggestionsHolder instance;
    private Map<String, HintEditTextBlockCreator.SuggestionData> suggestions = new HashMap<>();

    private SuggestionsHolder() {
    }

    public static SuggestionsHolder getInstance() {
        if (instance == null) {
            instance = new SuggestionsHolder();
        }
        return instance;
    }

    public final Map<String, HintEditTextBlockCreator.SuggestionData> getSuggestions() {
        return suggestions;
    }
}
