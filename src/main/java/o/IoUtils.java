/*
 * Static helpers to empty a directory tree and to close a resource without reporting checked
 * exceptions.
 */
package o;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

final class IoUtils {
	static final Charset US_ASCII = Charset.forName("US-ASCII");

	static {
		Charset.forName("UTF-8");
	}

	static void deleteContents(File dir) throws IOException {
		File[] files = dir.listFiles();
		// listFiles gives null when dir is not a directory or cannot be read, and that case
		// throws. dir itself is never deleted.
		if (files != null) {
			for (File file : files) {
				// Subdirectories are emptied first because delete fails on a non-empty directory.
				if (file.isDirectory()) {
					deleteContents(file);
				}
				if (!file.delete()) {
					throw new IOException("failed to delete file: " + file);
				}
			}
			return;
		}
		throw new IOException("not a readable directory: " + dir);
	}

	static void closeQuietly(Closeable closeable) {
		// Checked exceptions from close are dropped. Runtime exceptions still propagate.
		try {
			closeable.close();
		} catch (RuntimeException rethrown) {
			throw rethrown;
		} catch (Exception unused) {
		}
	}
}
