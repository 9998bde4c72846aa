/*
 * Holds a block and calls it with job from invoke, which returns Unit, and from read, which
 * ignores its throwable; other overrides expose job.
 */
package o

import kotlinx.coroutines.Job

class JobCallbackAdapter(
  block: getDefaultPropertyFormat,
) : constructCalendar(), getActiveView {
  override fun IconCompatParcelizer(): Job = job
  val block: getDefaultPropertyFormat

  override fun IconCompatParcelizer(e: Throwable): Boolean {
    return job.AudioAttributesImplBaseParcelizer(e)
  }

  override fun read(e: Throwable) {
    block.RemoteActionCompatParcelizer(job)
  }

  init {
    this.block = block
  }

  override fun invoke(cause: Any?): Any? {
    block.RemoteActionCompatParcelizer(job)
    return Unit
  }
}
