// Stand-in for App Inventor's Sound, which no registry serves: plays an asset through Android's
// MediaPlayer.
package com.google.appinventor.components.runtime;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.util.Log;
import java.io.IOException;

public class Sound implements Component {
  private static final String LOG_TAG = "Sound";

  private final Form form;
  private final MediaPlayer player = new MediaPlayer();
  private boolean loaded;

  public Sound(Form form) {
    this.form = form;
  }

  /** Loads the asset at path; one that can't be loaded is logged, and Play then does nothing. */
  public void Source(String path) {
    player.reset();
    try (AssetFileDescriptor asset = form.getAssets().openFd(path)) {
      player.setDataSource(asset.getFileDescriptor(), asset.getStartOffset(), asset.getLength());
      player.prepare();
      loaded = true;
    } catch (IOException | RuntimeException e) {
      Log.e(LOG_TAG, "Unable to load " + path, e);
      loaded = false;
    }
  }

  /** Plays the sound from its start. */
  public void Play() {
    // Plays on every call; App Inventor's Sound ignores a Play within MinimumInterval, 500 ms by
    // default, of the last.
    if (loaded) {
      player.seekTo(0);
      player.start();
    }
  }

  public void Stop() {
    if (loaded && player.isPlaying()) {
      player.pause();
      player.seekTo(0);
    }
  }
}
