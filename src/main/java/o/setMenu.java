package o;

import android.hardware.camera2.CameraDevice;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Three insertion-ordered session sets, all guarded by AudioAttributesImplBaseParcelizer:
 * RemoteActionCompatParcelizer holds configuring sessions, AudioAttributesCompatParcelizer closing
 * ones, active the open ones.
 */
public final class setMenu {
    // Guards the session sets.
    public final Object AudioAttributesImplBaseParcelizer;
    public final Set<setExpandedActionViewsExclusive> RemoteActionCompatParcelizer;
    public final Set<setExpandedActionViewsExclusive> AudioAttributesCompatParcelizer;
    final Set<setExpandedActionViewsExclusive> active;
    public final CameraDevice.StateCallback write;
    final Executor executor;

    public setMenu(final Executor executor) {
        this.AudioAttributesImplBaseParcelizer = new Object();
        this.RemoteActionCompatParcelizer = new LinkedHashSet<setExpandedActionViewsExclusive>();
        this.AudioAttributesCompatParcelizer = new LinkedHashSet<setExpandedActionViewsExclusive>();
        this.active = new LinkedHashSet<setExpandedActionViewsExclusive>();
        this.write = new CameraDevice.StateCallback() {
            private void closeAll() {
                final List<setExpandedActionViewsExclusive> allSessions;
                synchronized (setMenu.this.AudioAttributesImplBaseParcelizer) {
                    // The snapshot covers configuring and active sessions only; closing ones are
                    // cleared without a call.
                    allSessions = setMenu.this.getAllSessions();
                    setMenu.this.active.clear();
                    setMenu.this.RemoteActionCompatParcelizer.clear();
                    setMenu.this.AudioAttributesCompatParcelizer.clear();
                }
                // Called outside the lock, so session code runs without holding it.
                for (final setExpandedActionViewsExclusive session : allSessions) {
                    session.IconCompatParcelizer();
                }
            }

            // Hands the current sessions to the executor outside the lock.
            private void dispatchSessions() {
                // Active first, then configuring; the set drops duplicates.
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
                // Must run before closeAll, which empties the sets being copied.
                this.dispatchSessions();
                this.closeAll();
            }

            public void onError(final CameraDevice cameraDevice, final int n) {
                this.dispatchSessions();
                this.closeAll();
            }

            // Opening changes no session set.
            public void onOpened(final CameraDevice cameraDevice) {
            }
        };
        this.executor = executor;
    }

    // Calls IconCompatParcelizer() on every session registered before the given one.
    final void closePrecedingSessions(final setExpandedActionViewsExclusive current) {
        // Works on a snapshot in insertion order, configuring before active; if current is absent,
        // every session is called.
        for (final setExpandedActionViewsExclusive session : this.getAllSessions()) {
            if (session == current) {
                break;
            }
            session.IconCompatParcelizer();
        }
    }

    final List<setExpandedActionViewsExclusive> getActiveSessions() {
        synchronized (this.AudioAttributesImplBaseParcelizer) {
            return new ArrayList<setExpandedActionViewsExclusive>(this.active);
        }
    }

    final List<setExpandedActionViewsExclusive> getAllSessions() {
        // The monitor is reentrant, so the nested getters take the same lock and both halves come
        // from one consistent state.
        synchronized (this.AudioAttributesImplBaseParcelizer) {
            final ArrayList<setExpandedActionViewsExclusive> list = new ArrayList<setExpandedActionViewsExclusive>();
            list.addAll(this.getConfiguringSessions());
            list.addAll(this.getActiveSessions());
            return list;
        }
    }

    final List<setExpandedActionViewsExclusive> getClosingSessions() {
        synchronized (this.AudioAttributesImplBaseParcelizer) {
            return new ArrayList<setExpandedActionViewsExclusive>(this.AudioAttributesCompatParcelizer);
        }
    }

    final List<setExpandedActionViewsExclusive> getConfiguringSessions() {
        synchronized (this.AudioAttributesImplBaseParcelizer) {
            return new ArrayList<setExpandedActionViewsExclusive>(this.RemoteActionCompatParcelizer);
        }
    }
}
