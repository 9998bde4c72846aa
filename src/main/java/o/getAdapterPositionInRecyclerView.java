/*
 * Singleton filename filter whose decision rests only on the name given to
 * getBaseline.AudioAttributesCompatParcelizer; the directory argument is never consulted.
 */
package o;

import java.io.File;
import java.io.FilenameFilter;

public final class getAdapterPositionInRecyclerView implements FilenameFilter {
  public static final getAdapterPositionInRecyclerView INSTANCE = new getAdapterPositionInRecyclerView();

  private getAdapterPositionInRecyclerView() {
  }

  public final boolean accept(File paramFile, String paramString) {
    return getBaseline.AudioAttributesCompatParcelizer(paramString);
  }
}
