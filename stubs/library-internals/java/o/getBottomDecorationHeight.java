// Stand-in for an MP4 box parser's descriptor annotation (isoparser's @Descriptor) as the o/ copies name it;
// written from o/getDecoratedBottom.java and o/getDecoratedMeasuredHeight.java, which mark each descriptor
// class with the tag it parses. Only the tags element they set.
package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface getBottomDecorationHeight {
    /** The descriptor tags the marked class parses. */
    int[] IconCompatParcelizer();
}
