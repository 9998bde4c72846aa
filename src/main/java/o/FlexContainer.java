/*
 * Declares what a flexbox-style container must expose so that FlexLine-based layout code can count
 * and fetch its items, read padding, direction, RTL state and content sizes, query child sizes and
 * margins, and store the computed lines. Lines can be added one at a time with addFlexLine or
 * replaced as a whole list with setFlexLines.
 */
package o;

import android.view.View;

import com.google.android.flexbox.FlexLine;

import java.util.List;

public interface FlexContainer {

    int getFlexItemCount();

    View getFlexItemAt(int index);

    View getChildAt(int index);

    int getFlexItemCount(int index, int size, int height);

    int getChildMeasurement(View convertView, int paddingHorizontal, int paddingVertical);

    void measureChild(View textView, int convertView, int paddingHorizontal, FlexLine flexLine);

    void setFlexItemView(int index, View view);

    int getFlexDirection();

    int getFlexLineCount();

    List<FlexLine> getFlexLines();

    void addFlexLine(FlexLine flexLine);

    int getPaddingStart();

    int getPaddingEnd();

    int getSumCrossSize();

    int getSumMainSize();

    int getPaddingLeft();

    int getPaddingRight();

    int getPaddingTop();

    int getPaddingBottom();

    int getChildSize(int index, int widthMeasureSpec, int heightMeasureSpec);

    void setFlexLines(List<FlexLine> list);

    int getLargestMainSize();

    int getChildMainMargin(View convertView);

    boolean isLayoutRtl();

    int getContentWidth();

    int getContentHeight();
}
