/*
 * Carries a device volume level and a mute flag. It forwards both values unchanged to
 * onDeviceVolumeChanged on each Player.Listener that a ListenerSet passes in.
 */
package unnamed;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

/** {@link ListenerSet.Event} for {@link Player.Listener#onDeviceVolumeChanged(int, boolean)}. */
public final class DeviceVolumeChangedEvent implements ListenerSet.Event {

  public final int volume;
  public final boolean muted;

  public DeviceVolumeChangedEvent(int volume, boolean muted) {
    this.volume = volume;
    this.muted = muted;
  }

  @Override
  public final void invoke(Object listener) {
    ((Player.Listener) listener).onDeviceVolumeChanged(volume, muted);
  }
}
