/*
 * Analytics payload for a navigation step, filled through public fields, with cached starting as
 * false. ConnectionModeType turns an internet flag into the text "online" or "offline", which its
 * toString returns.
 */
package com.prirero.android.utils.analytics.properties;

import o._checkNeedForRehash;

public final class NavProperty extends _checkNeedForRehash {
    public String from;
    public String to;
    public String target;
    public NavProperty.ConnectionModeType connectionMode;
    public String source;
    public boolean cached;
    public String page;
    public String name;
    // locks: the nav document's or screen's id (OpenSourceInfoEvent, NavEvent)
    public String id;
    // the nav document's analytics params (NavEvent)
    public String documentId;
    public String documentType;
    public boolean doNotTrack;

    public NavProperty() {
        this.cached = false;
    }

    public enum ConnectionModeType {
        ONLINE("online"),
        OFFLINE("offline");

        private String value = "";

        private ConnectionModeType(String s) {
            this.value = s;
        }

        /**
         * True maps to ONLINE and false to OFFLINE; a null argument throws NullPointerException
         * when the Boolean is unboxed.
         */
        public static NavProperty.ConnectionModeType read(Boolean connectedToInternet) {
            return connectedToInternet ? ONLINE : OFFLINE;
        }

        public final String toString() {
            return this.value;
        }
    }
}
