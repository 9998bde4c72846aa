// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.annotations.actions;

public enum ActionType { URI, GOTO_EMBEDDED, GOTO_REMOTE, HIDE }
