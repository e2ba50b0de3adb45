// Stand-in for App Inventor's Form, which no registry serves: a screen. It is the Activity; it sets
// itself as the active form, lays its visible components out top to bottom, builds itself with
// $define() and then fires its Initialize event.
package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import gnu.kawa.reflect.Invoke;
import java.io.IOException;
import java.io.InputStream;

public abstract class Form extends Activity implements Component, HandlesEventDispatching {
  private static final String LOG_TAG = "Form";
  /** A Width or Height that fills the parent, and one that fits the content. */
  private static final int FILL_PARENT = -2;
  static final int AUTOMATIC = -1;

  private static Form activeForm;

  private LinearLayout column;
  private String backgroundImage = "";
  /** From onPause to onResume the screen is in the background. */
  boolean inBackground;

  public static Form getActiveForm() {
    return activeForm;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activeForm = this;
    column = new LinearLayout(this);
    column.setOrientation(LinearLayout.VERTICAL);
    setContentView(column);
    $define();
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  @Override
  protected void onResume() {
    super.onResume();
    activeForm = this;
    inBackground = false;
  }

  @Override
  protected void onPause() {
    super.onPause();
    inBackground = true;
  }

  /** Builds the screen: its globals, components and event handlers. */
  public abstract void $define();

  /** Runs component's Initialize(), where it has one. */
  public void callInitialize(Object component) throws Throwable {
    try {
      component.getClass().getMethod("Initialize");
    } catch (NoSuchMethodException e) {
      return;
    }
    Invoke.invokeMethod(component, "Initialize", new Object[0]);
  }

  /** The app's name is the manifest's label; nothing on the screen shows it. */
  public void AppName(String name) {
  }

  public String BackgroundImage() {
    return backgroundImage;
  }

  public void BackgroundImage(String path) {
    backgroundImage = path;
    Bitmap image = loadImage(path);
    column.setBackground(image == null ? null : new BitmapDrawable(getResources(), image));
  }

  public void ShowStatusBar(boolean show) {
    if (show) {
      getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    } else {
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
  }

  public void Title(String title) {
    setTitle(title);
  }

  public void TitleVisible(boolean visible) {
    ActionBar titleBar = getActionBar();
    if (titleBar != null && visible) {
      titleBar.show();
    } else if (titleBar != null) {
      titleBar.hide();
    }
  }

  /** Puts a component's view at the bottom of the screen's column. */
  void $add(View view) {
    column.addView(view);
  }

  /** Sizes a view of the column: FILL_PARENT fills it (the height, what the others leave). */
  static void size(View view, int width, int height) {
    view.setLayoutParams(new LinearLayout.LayoutParams(pixels(width), height == FILL_PARENT ? 0 : pixels(height),
        height == FILL_PARENT ? 1 : 0));
  }

  private static int pixels(int length) {
    // Any other length is raw pixels here; App Inventor's components also read lengths of -1000
    // and below as percentages.
    return length == FILL_PARENT ? ViewGroup.LayoutParams.MATCH_PARENT
        : length == AUTOMATIC ? ViewGroup.LayoutParams.WRAP_CONTENT : length;
  }

  /** The image in the app's asset path, or null where it can't be read. */
  Bitmap loadImage(String path) {
    try (InputStream in = getAssets().open(path)) {
      return BitmapFactory.decodeStream(in);
    } catch (IOException e) {
      Log.e(LOG_TAG, "Unable to load " + path, e);
      return null;
    }
  }
}
