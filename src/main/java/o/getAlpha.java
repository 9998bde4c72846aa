/*
 * Callable that passes the context and document source to ik.a with their names, builds a value
 * from both with m7.a, and returns it after passing it through ob.a.
 */
package o;

import android.content.Context;

import com.pspdfkit.internal.ik;
import com.pspdfkit.internal.m7;
import com.pspdfkit.internal.ob;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class getAlpha implements Callable {

  private Context context;
  private setRootAlpha documentSource;

  public getAlpha(Context context, setRootAlpha documentSource) {
    this.context = context;
    this.documentSource = documentSource;
  }

  @Override
  public final Object call() throws IOException {
    Context context = this.context;
    setRootAlpha documentSource = this.documentSource;
    ik.a(context, "context");
    ik.a(documentSource, "documentSource");
    // Any IOException raised while building the result propagates to whoever runs call(), for
    // example an executor's Future.
    return ob.a(m7.a(context, documentSource));
  }
}
