package com.prirero.android.functions;

import androidx.fragment.app.Fragment;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.prirero.android.utils.ObjectMapperFactory;

import java.io.Serializable;
import java.net.URLDecoder;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import o.Param;
import o._finishKeywordToken;
import o.overrideCurrentName;

/**
 * Base class for the actions carried by a function URI (overrideCurrentName). create() picks the subclass from
 * the URI's host and command, and execute() runs it against a Fragment.
 */
public abstract class PrireRoFunction {

    protected static final String TAG = "PrireRoFunction";

    protected overrideCurrentName mUri;

    public enum PrireRoFunctionType implements Serializable {
        Alert("alert", AlertFunction.class),
        CloseFullScreen("closefullscreennav", CloseFullScreenNavFunction.class),
        CloseLastNav("closeLastNav", CloseLastNavFunction.class),
        Eval("eval", EvalFunction.class),
        FlushReplications("flushreplications", FlushReplicationsFunction.class),
        FlushWebViewsPool("flushwebviewspool", FlushWebViewsPoolFunction.class),
        HttpReq("httpreq", HttpReqFunction.class),
        NativeCall("nativecall", NativeCallFunction.class),
        OpenNav("opennav", OpenNavFunction.class),
        PresentNav("presentnav", PresentNavFunction.class),
        OpenEventsList("openeventslist", OpenEventsListFunction.class),
        OpenAppSettingsFunction("openappsettings", OpenAppSettingsFunction.class),
        OpenExternalUri("openexternaluri", OpenExternalUriFunction.class),
        PlaySound("playsound", PlaySoundFunction.class),
        SaveAttach("saveattach", SaveAttachFunction.class),
        ShowNav("shownav", ShowNavFunction.class),
        /**
         * Its string is empty, so for a prirero URI with an empty command the loop in fromUri stops
         * here before UnknownFunction. values() keeps declaration order, so this entry must stay
         * above UnknownFunction.
         */
        SystemFunction("", SystemFunction.class),
        Vibrate("vibrate", VibrateFunction.class),
        AddToCalendarFunction("nativecalendar", AddToCalendarFunction.class),
        AddContactFunction("nativeaddressbook", AddContactFunction.class),
        RunScriptFunction("runscript", RunScriptFunction.class),
        OpenDocumentFunction("opendocument", OpenDocumentFunction.class),
        SignalFunction("signalhandler", SignalFunction.class),
        StepsFunction("steps", StepsFunction.class),
        PostInAppNotificationFunction("postnotification", PostInAppNotificationFunction.class),
        ResetNavigation("resetnavigation", ResetNavigationFunction.class),
        ShowLegalRequirements("showlegalrequirements", ShowLegalRequirementsFunction.class),
        ShareExternal("shareexternal", ShareExternalFunction.class),
        Logout("logout", LogoutFunction.class),
        PictureInPicture("startPictureInPicturePreview", PictureInPictureFunction.class),
        ActivateEvent("activateevent", ActivateEventFunction.class),
        ShowLoadingIndicator("showloadingindicator", ShowLoadingIndicatorFunction.class),
        UnknownFunction("", EmptyFunction.class);

        final String stringValue;
        final Class<? extends PrireRoFunction> handlerClass;

        PrireRoFunctionType(String stringValue, Class<? extends PrireRoFunction> handlerClass) {
            this.stringValue = stringValue;
            this.handlerClass = handlerClass;
        }

        public final String getStringValue() {
            return stringValue;
        }

        /**
         * Returns the {@link PrireRoFunctionType} from the passed {@link overrideCurrentName}
         *
         * @param uri The {@link overrideCurrentName} to extract the {@link PrireRoFunctionType} from
         *
         * @return The found {@link PrireRoFunctionType} or it will return {@link UnknownFunction} if the uri
         * is invalid.
         */
        protected static PrireRoFunctionType fromUri(overrideCurrentName uri) {

            boolean isValid = (uri != null && uri.MediaBrowserCompat$ItemReceiver != null);
            if (!isValid) {

                return UnknownFunction;
            }
            // Any host other than "prirero", in any case, is handed to SystemFunction, which passes
            // the whole URI to the platform.
            if (!uri.MediaBrowserCompat$ItemReceiver.equalsIgnoreCase("prirero")) {
                return SystemFunction;
            }

            String command = uri.AudioAttributesCompatParcelizer;
            // Matching ignores case, and the first entry in declaration order wins. A null command
            // matches nothing and falls through to UnknownFunction.
            for (PrireRoFunctionType entry : values()) {
                if (entry.stringValue.equalsIgnoreCase(command)) {
                    return entry;
                }
            }
            return UnknownFunction;
        }
    }

    /**
     * A static method to create the corresponding {@link PrireRoFunction} object for the passed
     * {@link overrideCurrentName}
     *
     * @param uri The {@link overrideCurrentName} to extract registered information
     */
    public static PrireRoFunction create(overrideCurrentName uri) {
        // newInstance needs an accessible no-arg constructor on the handler class. Any failure
        // here is logged and an EmptyFunction with no URI set is returned, so create() never
        // returns null.
        try {
            // Set the uri
            PrireRoFunction prireRoFunction =
                    PrireRoFunctionType.fromUri(uri).handlerClass.newInstance();
            prireRoFunction.setUri(uri);
            return prireRoFunction;
        } catch (Exception e) {
            _finishKeywordToken.write(TAG, "Unable to instantiate class from the uri: " + uri);
        }

        // Returns an empty function if the handler could not be instantiated.
        return new EmptyFunction();
    }

    /**
     * A static method which will add a new {@link Param} to the passed {@link Map}.
     *
     * @param execution Objects mapping {@link Map}
     * @param param {@link Param} to add to the map.
     */
    public static Map<String, Object> addParam(Map<String, Object> execution, Param<String, Object> param) {
        return addParams(execution, Collections.singletonList(param));
    }

    /**
     * A static method which will add a {@link List} of {@link Param} object to the passed
     * {@link Map}.
     *
     * @param execution Objects mapping {@link Map}
     * @param params    The {@link Param} objects to add into the map.
     */
    public static Map<String, Object> addParams(Map<String, Object> execution, List<Param<String, Object>> params) {
        // A null map, or a null or empty list, leaves the map untouched, and the same reference is
        // returned, even when it is null.
        if (execution != null && params != null && !params.isEmpty()) {
            boolean isRunScript = false;

            // Make sure that the "execution" map contains the params key.
            if (execution.get("method") != null &&
                    ((String) execution.get("method")).equalsIgnoreCase("runscript")) {
                if (execution.get("params") == null) {
                    //noinspection unchecked
                    execution.put("params", new HashMap<String, Object>());
                }
                if (execution.get("params") != null) {
                    @SuppressWarnings("unchecked")
                    HashMap nested = (HashMap) ((HashMap) execution.get("params")).get("params");
                    if (nested == null) {
                        //noinspection unchecked
                        ((HashMap) execution.get("params")).put("params", new HashMap<String, Object>());
                    }
                }

                isRunScript = true;
            } else if (execution.get("params") == null) {
                //noinspection unchecked
                execution.put("params", new HashMap<String, Object>());
            }

            // Keys that already exist are overwritten, so for duplicate keys the last Param in the
            // list wins.
            for (Param param : params) {
                if (isRunScript) {
                    //noinspection unchecked
                    ((HashMap) ((HashMap) execution.get("params")).get("params")).put((String) param.key, param.value);
                    continue;
                }
                //noinspection unchecked
                ((HashMap) execution.get("params")).put((String) param.key, param.value);
            }
        }

        return execution;
    }

    /**
     * A public method to return the extracted parameters of the passed {@link overrideCurrentName} object
     */
    public <T> T getParameters(Class<T> paramType) {
        // Returns null when there is no URI, or when it has neither a params map nor a query.
        if (mUri == null || (mUri.RemoteActionCompatParcelizer == null && mUri.IconCompatParcelizer == null)) {
            return null;
        }

        try {
            ObjectMapper mapper = ObjectMapperFactory.getObjectMapper();
            // A parsed params map takes precedence, and the query is read only when params is
            // null.
            if (mUri.RemoteActionCompatParcelizer != null) {
                return mapper.convertValue(mUri.RemoteActionCompatParcelizer, paramType);
            } else {
                // A '%' not followed by two hex digits would make URLDecoder throw, so it is
                // escaped first: "50%" becomes "50%25" and decodes back to "50%". The decoded text
                // is then parsed as JSON.
                String decodedQuery = URLDecoder.decode(mUri.IconCompatParcelizer.replaceAll("%(?![0-9a-fA-F]{2})", "%25"), "UTF-8");
                return mapper.readValue(decodedQuery, paramType);
            }
        } catch (Exception ex) {
            // When parsing fails, the caller gets an empty instance built by the no-arg
            // constructor, or null if that instance cannot be created.
            showWarningLog("Failed to parse: " + mUri.IconCompatParcelizer + ex.getMessage());
            try {
                return paramType.newInstance();
            } catch (InstantiationException | IllegalAccessException e) {
                return null;
            }
        }
    }

    /**
     * Returns the URI's own params map, not a copy, so changes to it are visible through the URI.
     */
    public Map<String, Object> getParameters() {
        if (mUri != null && mUri.RemoteActionCompatParcelizer != null) {
            return mUri.RemoteActionCompatParcelizer;
        }
        return getParameters(Map.class);
    }

    /**
     * A public method which will execute the extracted command with the passed parameters.
     */
    abstract public void execute(Fragment fragment);

    /**
     * @return The corresponding {@link overrideCurrentName} of the PrireRoFunction that was created.
     */
    public overrideCurrentName getUri() {
        return mUri;
    }

    /**
     * A setter method which will set the corresponding {@link overrideCurrentName} of this object.
     * Immediately invoked by the {@link #create(overrideCurrentName)} method.
     *
     * @param uri {@link overrideCurrentName}
     */
    protected void setUri(overrideCurrentName uri) {
        mUri = uri;
    }

    /**
     * A helper method which will return whether or not the prirero function is one that needs to be
     * executed before the start of the script environment and without any UI.
     *
     * @return {@code true} if the function is before start, {@code false} otherwise
     */
    public boolean isBeforeStartFunctionWithoutUi() {
        // OpenNav and Alert functions never count as before-start, even when the URI sets
        // beforeStart.
        return !(this instanceof OpenNavFunction || this instanceof AlertFunction) &&
            mUri != null &&
            mUri.read;
    }

    @Override
    public String toString() {
        return "PrireRoFunction{" +
                "mUri=" + mUri +
                '}';
    }

    /**
     * Despite the name, the message goes to the crash reporter, not to Logger.
     */
    public void showWarningLog(String message) {
        FirebaseCrashlytics.getInstance().log(message);
    }
}
