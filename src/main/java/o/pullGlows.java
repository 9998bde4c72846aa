package o;

public abstract class pullGlows implements Runnable
{
    @Override
    public final void run() {
        // Runs the work at background thread priority.
        android.os.Process.setThreadPriority(10);
        // The priority change stays on the calling thread after the work returns.
        this.AudioAttributesCompatParcelizer();
    }
    
    protected abstract void AudioAttributesCompatParcelizer();
}
