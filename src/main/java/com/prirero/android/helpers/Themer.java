package com.prirero.android.helpers;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.MissingNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import o.JsonToken;
import o._reportUnexpectedChar;

/**
 * Applies theme directives to views. Directives are the JSON nodes of an EventTheme: per element
 * key (title, subtitle, navigation_bar, ...) a node with background_color, font_color, font_size
 * and hidden. In contrast mode the given ContrastModeColor wins over the theme's colour: on the
 * text of a TextView, on the background of any other view.
 */
public final class Themer {

    /** Sub-theme keys inside an element's node. */
    public enum SpecificThemeSelector {
        Secondary("_secondary");

        public final String RemoteActionCompatParcelizer;

        SpecificThemeSelector(String key) {
            RemoteActionCompatParcelizer = key;
        }
    }

    /** Resolved from the current theme on first use; read() drops both after a theme change. */
    private static Integer primaryColor;
    private static JsonNode navBar;

    private Themer() {
    }

    // --- Directives --- //

    /** Deep merge, later nodes winning; nulls and non-objects are skipped. */
    public static JsonNode merge(List<JsonNode> nodes) {
        ObjectNode merged = JsonNodeFactory.instance.objectNode();
        for (JsonNode node : nodes) {
            mergeInto(merged, node);
        }
        return merged;
    }

    public static JsonNode merge(JsonNode... nodes) {
        return merge(Arrays.asList(nodes));
    }

    private static void mergeInto(ObjectNode target, JsonNode source) {
        if (source == null || !source.isObject()) return;
        Iterator<Map.Entry<String, JsonNode>> fields = source.fields();
        while (fields.hasNext()) {
            Map.Entry<String, JsonNode> field = fields.next();
            JsonNode old = target.get(field.getKey());
            if (old instanceof ObjectNode && field.getValue().isObject()) {
                mergeInto((ObjectNode) old, field.getValue());
            } else {
                target.set(field.getKey(), field.getValue().deepCopy());
            }
        }
    }

    /** The node of key; the directives themselves for a null or empty key. */
    public static JsonNode RemoteActionCompatParcelizer(String key, JsonNode directives) {
        if (directives == null) return MissingNode.getInstance();
        return key == null || key.isEmpty() ? directives : directives.path(key);
    }

    /** Drops what was resolved from the previous theme. */
    public static void read() {
        primaryColor = null;
        navBar = null;
    }

    /** The navigation_bar directives that toolbars, menus and search views take their colour from. */
    public static void applyNavBar(JsonNode navBarDirectives) {
        navBar = navBarDirectives;
    }

    // --- Colours --- //

    private static ContrastModeHelper contrast() {
        return JsonToken.MediaBrowserCompat$CustomActionResultReceiver();
    }

    private static Integer colour(JsonNode node, String field, ContrastModeColor color) {
        if (color != null && contrast().hasAppearance()) return contrast().resolveColor(color, Color.WHITE);
        return ThemeHelper.shared().parseColorOrNull(node.path(field).asText());
    }

    private static JsonNode navBar() {
        return navBar != null ? navBar : ThemeHelper.shared().getCurrentTheme().getDefault().path("navigation_bar");
    }

    /** The colour of the icons and texts on the navigation bar. */
    private static int barColor(ContrastModeColor color) {
        Integer c = colour(navBar().path("title"), "font_color", color);
        return c != null ? c : Color.WHITE;
    }

    /** The app's primary colour: the navigation bar's background. */
    public static Integer IconCompatParcelizer() {
        if (contrast().hasAppearance()) return contrast().resolveColor(ContrastModeColor.Primary, Color.BLACK);
        if (primaryColor == null) {
            primaryColor = ThemeHelper.shared().parseColorOr(navBar().path("background_color").asText(), Color.BLACK);
        }
        return primaryColor;
    }

    /** The background colour of key, or null when the theme has none. */
    public static Integer read(String key, JsonNode directives) {
        return colour(RemoteActionCompatParcelizer(key, directives), "background_color", null);
    }

    public static int write(String key, JsonNode directives) {
        Integer c = read(key, directives);
        return c != null ? c : Color.TRANSPARENT;
    }

    public static int RemoteActionCompatParcelizer(String key, JsonNode directives, ContrastModeColor color) {
        Integer c = colour(RemoteActionCompatParcelizer(key, directives), "background_color", color);
        return c != null ? c : Color.WHITE;
    }

    /** The text colour of a node. */
    public static int IconCompatParcelizer(JsonNode node, ContrastModeColor color) {
        Integer c = colour(node, "font_color", color);
        return c != null ? c : Color.BLACK;
    }

    /** The font size of a node in dip, or null. */
    public static Float AudioAttributesCompatParcelizer(JsonNode node) {
        double size = node == null ? -1 : node.path("font_size").asDouble(-1);
        return size > 0 ? (float) size : null;
    }

    // --- Views --- //

    /** The background of a view from the directives' own background_color. */
    public static void write(View view, JsonNode directives, ContrastModeColor color) {
        if (view == null) return;
        Integer c = colour(directives == null ? MissingNode.getInstance() : directives, "background_color", color);
        if (c != null) view.setBackgroundColor(c);
    }

    public static void write(String key, View view, JsonNode directives) {
        write(key, view, directives, null);
    }

    /** As write, then the height of key: up to 1 a fraction of the given length, above it dip. */
    public static void write(String key, View view, JsonNode directives, int length) {
        write(key, view, directives, null);
        double height = RemoteActionCompatParcelizer(key, directives).path("height").asDouble(0);
        if (view == null || height <= 0 || view.getLayoutParams() == null) return;
        view.getLayoutParams().height = (int) (height <= 1 ? height * length : _reportUnexpectedChar.write((float) height));
        view.requestLayout();
    }

    /** The element key of the directives on a view: visibility, background, text colour and size. */
    public static void write(String key, View view, JsonNode directives, ContrastModeColor color) {
        if (view == null) return;
        JsonNode node = RemoteActionCompatParcelizer(key, directives);
        if (node.has("hidden")) {
            view.setVisibility(node.path("hidden").asBoolean() ? View.GONE : View.VISIBLE);
        }
        boolean text = view instanceof TextView;
        Integer background = colour(node, "background_color", text ? null : color);
        if (background != null) view.setBackgroundColor(background);
        if (text) {
            Integer font = colour(node, "font_color", color);
            if (font != null) ((TextView) view).setTextColor(font);
            ThemeHelper.applyTextSize(AudioAttributesCompatParcelizer(node), (TextView) view);
        } else if (view instanceof Toolbar) {
            Integer title = colour(node.path("title"), "font_color", null);
            if (title != null) ((Toolbar) view).setTitleTextColor(title);
        }
    }

    /** A divider in the text colour of key. */
    public static void read(String key, View divider, JsonNode directives, ContrastModeColor color) {
        if (divider == null) return;
        Integer c = colour(RemoteActionCompatParcelizer(key, directives), "font_color", color);
        if (c != null) divider.setBackgroundColor(c);
    }

    public static void read(View separator, JsonNode directives) {
        read("title", separator, directives, null);
    }

    /** A check mark tinted in the title's text colour. */
    public static void RemoteActionCompatParcelizer(View check, JsonNode directives) {
        if (check == null || directives == null) return;
        Integer c = colour(directives.path("title"), "font_color", null);
        if (c != null) tint(check, c);
    }

    /** Progress bars and icons tinted in the text colour of key, else its background colour. */
    public static void AudioAttributesCompatParcelizer(String key, View view, JsonNode directives) {
        if (view == null) return;
        JsonNode node = RemoteActionCompatParcelizer(key, directives);
        Integer c = colour(node, "font_color", null);
        if (c == null) c = colour(node, "background_color", null);
        if (c != null) tint(view, c);
    }

    /** A tag: themed as key, then filled, bordered and lettered in the tag's own colours. */
    public static void AudioAttributesCompatParcelizer(String key, TextView tag, JsonNode directives,
                                                       String tagColor, String borderColor, String titleColor) {
        if (tag == null) return;
        write(key, tag, directives, null);
        ThemeHelper helper = ThemeHelper.shared();
        Integer fill = helper.parseColorOrNull(tagColor);
        Integer border = helper.parseColorOrNull(borderColor);
        Integer title = helper.parseColorOrNull(titleColor);
        if (fill != null || border != null) {
            GradientDrawable shape = new GradientDrawable();
            if (fill != null) shape.setColor(fill);
            if (border != null) shape.setStroke(2, border);
            tag.setBackground(shape);
        }
        if (title != null) tag.setTextColor(title);
    }

    /** A toolbar's navigation, overflow and menu icons in the navigation bar's text colour. */
    public static void AudioAttributesCompatParcelizer(Toolbar toolbar) {
        if (toolbar == null) return;
        int c = barColor(null);
        tint(toolbar.getNavigationIcon(), c);
        tint(toolbar.getOverflowIcon(), c);
        write(toolbar.getMenu(), null);
    }

    public static void write(Menu menu, ContrastModeColor color) {
        if (menu == null) return;
        for (int i = 0; i < menu.size(); i++) {
            IconCompatParcelizer(menu.getItem(i), color);
        }
    }

    public static void IconCompatParcelizer(MenuItem item, ContrastModeColor color) {
        if (item == null || item.getIcon() == null) return;
        Drawable icon = item.getIcon().mutate();
        tint(icon, barColor(color));
        item.setIcon(icon);
    }

    /** A search view's texts and icons in the navigation bar's text colour. */
    public static void read(SearchView searchView, ContrastModeColor color) {
        if (searchView != null) tint(searchView, barColor(color));
    }

    private static void tint(Drawable drawable, int color) {
        if (drawable != null) drawable.mutate().setTint(color);
    }

    private static void tint(View view, int color) {
        if (view instanceof ProgressBar) {
            ((ProgressBar) view).setIndeterminateTintList(ColorStateList.valueOf(color));
            ((ProgressBar) view).setProgressTintList(ColorStateList.valueOf(color));
        } else if (view instanceof TextView) {
            ((TextView) view).setTextColor(color);
            ((TextView) view).setHintTextColor(color & 0x80FFFFFF);
        } else if (view instanceof ImageView) {
            ((ImageView) view).setColorFilter(color);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                tint(((ViewGroup) view).getChildAt(i), color);
            }
        }
    }
}
