// Stand-in for the PDF SDK's outline element as the o/ copies name it: the action it runs when
// tapped (IconCompatParcelizer, none for a plain heading); written from o/AnnotationNavigator.java.
package o;

public class PagerAdapter {
    public StaggeredGridLayoutManager IconCompatParcelizer;
}
