/*
 * Tracks capture sessions in three insertion-ordered sets (configuring, active, closing), all
 * guarded by one lock object. It also exposes a CameraDevice state callback. On close, disconnect
 * or error, that callback snapshots and clears the sets under the lock, then calls finishClose on
 * the snapshot after releasing it. Disconnect and error first hand the active and configuring
 * sessions to the executor. All getters return copies taken under the lock.
 */
package o;

import android.hardware.camera2.CameraDevice;

import androidx.camera.camera2.internal.SynchronizedCaptureSession;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public final class setMenu {
    // Guards the session sets.
    public final Object AudioAttributesImplBaseParcelizer;
    /**
     * Configuring sessions, as returned by getConfiguringSessions.
     */
    public final Set<SynchronizedCaptureSession> RemoteActionCompatParcelizer;
    /**
     * Closing sessions. The callback clears them, but getAllSessions leaves them out, so they get
     * no finishClose there.
     */
    public final Set<SynchronizedCaptureSession> AudioAttributesCompatParcelizer;
    final Set<SynchronizedCaptureSession> active;
    public final CameraDevice.StateCallback write;
    final Executor executor;

    public setMenu(final Executor executor) {
        this.AudioAttributesImplBaseParcelizer = new Object();
        this.RemoteActionCompatParcelizer = new LinkedHashSet<SynchronizedCaptureSession>();
        this.AudioAttributesCompatParcelizer = new LinkedHashSet<SynchronizedCaptureSession>();
        this.active = new LinkedHashSet<SynchronizedCaptureSession>();
        this.write = new CameraDevice.StateCallback() {
            // The snapshot is taken before the sets are cleared, so every configuring and active
            // session still gets finishClose, and those calls run outside the lock.
            private void closeAll() {
                final List<SynchronizedCaptureSession> allSessions;
                synchronized (setMenu.this.AudioAttributesImplBaseParcelizer) {
                    allSessions = setMenu.this.getAllSessions();
                    setMenu.this.active.clear();
                    setMenu.this.RemoteActionCompatParcelizer.clear();
                    setMenu.this.AudioAttributesCompatParcelizer.clear();
                }
                for (final SynchronizedCaptureSession session : allSessions) {
                    session.finishClose();
                }
            }

            // Hands the current sessions to the executor outside the lock.
            private void dispatchSessions() {
                // Active sessions go in before configuring ones; a session in both sets appears
                // once.
                final LinkedHashSet set = new LinkedHashSet();
                synchronized (setMenu.this.AudioAttributesImplBaseParcelizer) {
                    set.addAll(setMenu.this.active);
                    set.addAll(setMenu.this.RemoteActionCompatParcelizer);
                }
                setMenu.this.executor.execute(new generateDefaultLayoutParams(set));
            }

            public void onClosed(final CameraDevice cameraDevice) {
                this.closeAll();
            }

            public void onDisconnected(final CameraDevice cameraDevice) {
                // Must run before closeAll. In the reverse order the sets would already be cleared
                // and the executor would get an empty set.
                this.dispatchSessions();
                this.closeAll();
            }

            public void onError(final CameraDevice cameraDevice, final int n) {
                this.dispatchSessions();
                this.closeAll();
            }

            // Opening needs no session bookkeeping.
            public void onOpened(final CameraDevice cameraDevice) {
            }
        };
        this.executor = executor;
    }

    // Calls finishClose() on every session registered before the given one.
    final void closePrecedingSessions(final SynchronizedCaptureSession current) {
        // The order comes from getAllSessions: configuring first, then active. If current is in
        // neither set, every session is closed.
        for (final SynchronizedCaptureSession session : this.getAllSessions()) {
            if (session == current) {
                break;
            }
            session.finishClose();
        }
    }

    final List<SynchronizedCaptureSession> getActiveSessions() {
        synchronized (this.AudioAttributesImplBaseParcelizer) {
            return new ArrayList<SynchronizedCaptureSession>(this.active);
        }
    }

    /**
     * The nested getters take the same lock again, which Java's reentrant monitors allow. The
     * whole list is built in one hold, so it reflects a single moment.
     */
    final List<SynchronizedCaptureSession> getAllSessions() {
        synchronized (this.AudioAttributesImplBaseParcelizer) {
            final ArrayList<SynchronizedCaptureSession> list = new ArrayList<SynchronizedCaptureSession>();
            list.addAll(this.getConfiguringSessions());
            list.addAll(this.getActiveSessions());
            return list;
        }
    }

    final List<SynchronizedCaptureSession> getClosingSessions() {
        synchronized (this.AudioAttributesImplBaseParcelizer) {
            return new ArrayList<SynchronizedCaptureSession>(this.AudioAttributesCompatParcelizer);
        }
    }

    final List<SynchronizedCaptureSession> getConfiguringSessions() {
        synchronized (this.AudioAttributesImplBaseParcelizer) {
            return new ArrayList<SynchronizedCaptureSession>(this.RemoteActionCompatParcelizer);
        }
    }
}
