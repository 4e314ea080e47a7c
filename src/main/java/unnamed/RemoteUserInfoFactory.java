/*
 * Builds a MediaSessionManager.RemoteUserInfo from a package name, pid and uid, reordering the
 * arguments into the constructor's order.
 */
package unnamed;

import android.media.session.MediaSessionManager;

public abstract class RemoteUserInfoFactory {
    public static void createRemoteUserInfo(int pid, int uid, String packageName) {
        new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }
}
