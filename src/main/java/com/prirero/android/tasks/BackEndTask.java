package com.prirero.android.tasks;

import com.prirero.android.concurrent.AsyncTask;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

import timber.log.Timber;
/**
 * Superclass for tasks working with the REST API.
 */
public abstract class BackEndTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {
    private boolean showErrors = true;

    /**
     * Gets called to process {@linkplain AsyncTask} exceptions. Shows the error
     * when the exception or its original cause in case of wrapped
     * {@linkplain ExecutionException} is a {@linkplain BackEndException};
     * other errors are passed on to the error handler.
     *
     * @param e exception.
     */
    @Override
    public void onError(Throwable e) {
        // Only one level of ExecutionException is unwrapped. A wrapper without a cause leaves e
        // null, and null is then handed to read.
        if (e instanceof ExecutionException) {
            e = e.getCause();
        }

        // Only BackEndException goes through showError and the showErrors flag. All other
        // throwables go to read.
        if (e instanceof BackEndException) {
            showError((BackEndException) e);
        } else {
            Timber.e(e);
        }
    }

    /**
     * Shows the REST API error.
     *
     * @param e back end exception.
     */
    public void showError(final BackEndException e) {
        // showErrors starts true and nothing shown here clears it.
        if (showErrors) {
            Timber.w("An error at communicating to REST service: ", e);
        }
    }

    /**
     * An exception carrying an error code and a message.
     */
    public static class BackEndException extends IOException {
        /**
         * Code and message are public finals. getMessage() returns the combined "code; message"
         * text, while the message field keeps the raw server text.
         */
        private static final long serialVersionUID = 3720441522555284487L;
        public final int code;
        public final String message;

        /**
         * Constructor.
         *
         * @param message server message.
         * @param cause   root cause of the failure.
         */
        public BackEndException(final String message, final Throwable cause) {
            // This constructor always uses code 1136. For example, ("timeout", cause) gives
            // getMessage() "1136; timeout".
            super(1136 + "; " + message, cause);
            this.code = 1136;
            this.message = message;
        }

        /**
         * Constructor.
         *
         * @param code    code.
         * @param message message for the exception.
         */
        public BackEndException(int code, String message) {
            // For example, (404, "Not Found") gives getMessage() "404; Not Found" with no cause.
            super(code + "; " + message);
            this.code = code;
            this.message = message;
        }
    }
}
