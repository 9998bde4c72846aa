/*
 * An empty marker interface; types implement it without adding any members.
 */
package o

interface DateFormatMarker
