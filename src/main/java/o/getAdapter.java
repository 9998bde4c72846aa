/*
 * Singleton filename filter that accepts a file only when getBaseline.access$4900 returns true for
 * its name; the directory argument is ignored.
 */
package o;

import java.io.File;
import java.io.FilenameFilter;

public final class getAdapter implements FilenameFilter {
  public static final getAdapter INSTANCE = new getAdapter();

  private getAdapter() {
  }

  public final boolean accept(File paramFile, String paramString) {
    return getBaseline.access$4900(paramString);
  }
}
