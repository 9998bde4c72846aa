/*
 * Jackson-bound reply to an invitation request, carrying the account, invitations, categories, a
 * URL, an SSO token and a landing event. The lists start empty and url starts as an empty string,
 * so absent keys leave those fields non-null.
 */
package com.prirero.android.models;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import o.JsonToken;

public class InvitationResponse {

    @JsonProperty("account")
    public String account;

    @JsonProperty("invitations")
    public List<Invitation> invitations = new ArrayList<>();

    @JsonProperty("categories")
    public List<Category> categories = new ArrayList<>();

    @JsonProperty("url")
    public String url = "";

    @JsonProperty("sso_token")
    public String ssoToken;

    @JsonProperty("landing_event")
    public String landingEvent;

    public static class Category implements Comparable<Category> {
        @JsonProperty("id")
        public String id;

        @JsonProperty("name")
        public Object name;

        @JsonProperty("order")
        public int order;

        /**
         * A string name is returned as is, a map name goes to
         * JsonToken.MediaDescriptionCompat().translateMap, and null or any other type gives an
         * empty string.
         */
        public String getName() {
            if (name instanceof String) {
                return (String) name;
            }
            else if (name instanceof Map) {
                return JsonToken.MediaDescriptionCompat().translateMap((Map<String, Object>) name);
            }
            return "";
        }

        /**
         * Equality and hash use only id, while compareTo uses order, so two unequal categories
         * with the same order sort as ties.
         */
        public boolean equals(Object o) {
            if (o == null) return false;
            if (o instanceof Category) return Objects.equals(id, ((Category) o).id);
            return false;
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(id);
        }

        @Override
        public int compareTo(Category another) {
            return Integer.compare(order, another.order);
        }
    }
}
