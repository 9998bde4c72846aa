// Stand-in for the PDF SDK's share target, a library part the build doesn't serve;
// written from the copies' uses (o/getValueInclusion.java holds one), which call no members of it.
package o;

public class ViewPager2$SavedState {
}
