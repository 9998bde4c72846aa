package o;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Splits text into chunks of at most 50000 chars first, then 20000, and records where each starts.
 */
public final class LineSplitter {
  int[] offsets;
  List<String> lines;
  private int lineLimit = 20000;
  private int firstLineLimit = 50000;
  private final List<Boolean> lineEndsAtNewline = new ArrayList<Boolean>();

  public LineSplitter(String text) {

    // Null text is rejected up front, so the split never sees null.
    if (text == null) {
      throw new RuntimeException("text is Null");
    }

    splitLines(lines = new LinkedList<String>(), text);

    // allocate offset map to contain line offsets
    offsets = new int[lines.size()];

    // compute line start offsets
    computeOffsets();
  }

  private void splitLines(List<String> lineList, String paragraph) {
    int start = 0;

    int i = 0;
    int length = paragraph.length();

    while (start < length) {
      // The first chunk may run 50000 chars from its start; every later one 20000.
      int maxPosition = start + (i++ == 0 ? firstLineLimit : lineLimit);
      int end = paragraph.indexOf("\n", maxPosition);

      // A chunk ends at the first newline at or after the limit, or at the limit when none
      // follows.
      if (end <= maxPosition) {
        end = maxPosition;
      }

      if (end > paragraph.length()) {
        end = paragraph.length();
      }

      boolean newline = end < length && paragraph.charAt(end) == '\n';
      String line = paragraph.substring(start, end);
      lineList.add(line);
      lineEndsAtNewline.add(newline);
      // The newline at end, if any, goes into no chunk.
      start = newline ? end + 1 : end;
    }

    // Empty text still yields one empty line, so offsets[0] has a slot.
    if (start == 0) {
      lineList.add("");
    }
  }

  //Compute line start offsets. Runs in O(Length) in worst case
  private void computeOffsets() {
    offsets[0] = 0;

    for (int line = 1; line < lines.size(); line++) {

      int prevIndex = line - 1;
      int index = line;
      String prevLine = lines.get(prevIndex);

      int len = prevLine.length();
      int lenWoNL = prevLine.replace("\n", "").length();

      // Adds the previous line's newline count, plus one if it ended at a newline.
      offsets[index] = offsets[index - 1] + (len - lenWoNL) + (lineEndsAtNewline.get(prevIndex) ? 1 : 0);
    }
  }
}
