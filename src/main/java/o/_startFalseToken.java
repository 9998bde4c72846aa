/*
 * Event with a null name that carries a public JSONObject.
 */
package o;

import org.json.JSONObject;

public final class _startFalseToken extends _startNullToken {
    public JSONObject IconCompatParcelizer;

    protected _startFalseToken() {
        super(null);
    }
}
