// Stand-in for App Inventor's Canvas, which no registry serves: a view that draws its background,
// its drawing layer (the texts drawn on it since the last Clear) and its visible sprites. A tap
// gives Touched(x, y) to each visible sprite under it.
package com.google.appinventor.components.runtime;

import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

public class Canvas implements Component {
  private record Text(String text, float x, float y, int color) {
  }

  final Form form;
  final List<ImageSprite> sprites = new ArrayList<>();
  private final List<Text> drawingLayer = new ArrayList<>();
  private final CanvasView view;
  private int paintColor = 0xff000000;
  private int width = Form.AUTOMATIC;
  private int height = Form.AUTOMATIC;

  public Canvas(Form form) {
    this.form = form;
    view = new CanvasView(form);
    form.$add(view);
  }

  public View getView() {
    return view;
  }

  public void BackgroundColor(int argb) {
    view.setBackgroundColor(argb);
  }

  public int PaintColor() {
    return paintColor;
  }

  public void PaintColor(int argb) {
    paintColor = argb;
  }

  public void Width(int width) {
    this.width = width;
    Form.size(view, width, height);
  }

  public void Height(int height) {
    this.height = height;
    Form.size(view, width, height);
  }

  /** Empties the drawing layer. */
  public void Clear() {
    drawingLayer.clear();
    view.invalidate();
  }

  /** Draws text on the drawing layer at (x, y) in the paint colour. */
  public void DrawText(String text, int x, int y) {
    // Uses Paint's default text size and left alignment; App Inventor's Canvas applies its
    // FontSize and TextAlignment.
    drawingLayer.add(new Text(text, x, y, paintColor));
    view.invalidate();
  }

  private class CanvasView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    CanvasView(Form form) {
      super(form);
    }

    @Override
    protected void onDraw(android.graphics.Canvas canvas) {
      for (Text text : drawingLayer) {
        paint.setColor(text.color());
        canvas.drawText(text.text(), text.x(), text.y(), paint);
      }
      for (ImageSprite sprite : sprites) {
        sprite.draw(canvas);
      }
    }

    /** A tap is a press and its release; it touches the sprites that were visible under it. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
      // Only the release counts, and only sprites hear of it; App Inventor's Canvas also fires its
      // own Touched(x, y, touchedAnySprite), which this stub never does.
      if (event.getActionMasked() == MotionEvent.ACTION_UP) {
        List<ImageSprite> touched = new ArrayList<>();
        for (ImageSprite sprite : sprites) {
          if (sprite.Visible() && sprite.covers(event.getX(), event.getY())) {
            touched.add(sprite);
          }
        }
        for (ImageSprite sprite : touched) {
          EventDispatcher.dispatchEvent(sprite, "Touched", event.getX(), event.getY());
        }
      }
      return true;
    }
  }
}
