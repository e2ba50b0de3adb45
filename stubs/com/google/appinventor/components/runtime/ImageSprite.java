// Stand-in for App Inventor's ImageSprite, which no registry serves: a picture on a Canvas. Every
// 100 ms while its form is in the foreground it moves Speed px along Heading (degrees: 0 right, 90
// up); past an edge it stays inside the canvas and fires EdgeReached with that edge.
package com.google.appinventor.components.runtime;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;

public class ImageSprite implements Component {
  /**
   * Fixed here; App Inventor's sprites take it from their Interval property, 100 ms by default.
   */
  private static final int MOVE_INTERVAL = 100;

  private final Canvas canvas;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Runnable move = this::move;
  private String picture = "";
  private Bitmap image;
  /**
   * Zero until set, so the picture draws with no width; App Inventor's ImageSprite defaults to the
   * picture's own width.
   */
  private int width;
  private int height;
  private double x;
  private double y;
  private double speed;
  private double heading;
  private boolean visible = true;

  public ImageSprite(Canvas canvas) {
    this.canvas = canvas;
    canvas.sprites.add(this);
  }

  /** Starts the sprite's motion. */
  public void Initialize() {
    handler.removeCallbacks(move);
    handler.postDelayed(move, MOVE_INTERVAL);
  }

  public String Picture() {
    return picture;
  }

  public void Picture(String path) {
    picture = path;
    image = canvas.form.loadImage(path);
    canvas.getView().invalidate();
  }

  public int Width() {
    return width;
  }

  public void Width(int width) {
    this.width = width;
    canvas.getView().invalidate();
  }

  public int Height() {
    return height;
  }

  public void Height(int height) {
    this.height = height;
    canvas.getView().invalidate();
  }

  public double X() {
    return x;
  }

  public void X(double x) {
    this.x = x;
    canvas.getView().invalidate();
  }

  public double Y() {
    return y;
  }

  public void Y(double y) {
    this.y = y;
    canvas.getView().invalidate();
  }

  public boolean Visible() {
    return visible;
  }

  public void Visible(boolean visible) {
    this.visible = visible;
    canvas.getView().invalidate();
  }

  public double Speed() {
    return speed;
  }

  public void Speed(double speed) {
    this.speed = speed;
  }

  public double Heading() {
    return heading;
  }

  public void Heading(double heading) {
    this.heading = heading;
  }

  boolean covers(float pointX, float pointY) {
    return pointX >= x && pointX <= x + width && pointY >= y && pointY <= y + height;
  }

  void draw(android.graphics.Canvas onto) {
    if (visible && image != null) {
      // Drawn unrotated; App Inventor's ImageSprite turns the picture to its Heading while Rotates
      // is on, as it is by default.
      onto.drawBitmap(image, null, new RectF((float) x, (float) y, (float) (x + width), (float) (y + height)), null);
    }
  }

  /**
   * One step along the heading, skipped while the form is in the background; the edge numbers are
   * 1 north, 3 east, -1 south, -3 west, corners between.
   */
  private void move() {
    handler.postDelayed(move, MOVE_INTERVAL);
    int canvasWidth = canvas.getView().getWidth();
    int canvasHeight = canvas.getView().getHeight();
    if (speed == 0 || canvas.form.inBackground || canvasWidth == 0 || canvasHeight == 0) {
      return;
    }
    x += speed * Math.cos(Math.toRadians(heading));
    y -= speed * Math.sin(Math.toRadians(heading));
    int north = 0;
    int east = 0;
    if (y < 0) {
      y = 0;
      north = 1;
    } else if (y + height > canvasHeight) {
      y = canvasHeight - height;
      north = -1;
    }
    if (x < 0) {
      x = 0;
      east = -1;
    } else if (x + width > canvasWidth) {
      x = canvasWidth - width;
      east = 1;
    }
    canvas.getView().invalidate();
    if (north != 0 || east != 0) {
      int edge = east == 0 ? north : north == 0 ? 3 * east : north == 1 ? (east == 1 ? 2 : -4) : (east == 1 ? 4 : -2);
      EventDispatcher.dispatchEvent(this, "EdgeReached", edge);
    }
  }
}
