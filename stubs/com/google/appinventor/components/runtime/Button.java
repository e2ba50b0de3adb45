// Stand-in for App Inventor's Button, which no registry serves: an Android button on the form; a
// click fires Click.
package com.google.appinventor.components.runtime;

import android.view.View;

public class Button implements Component {
  private final android.widget.Button view;

  public Button(Form form) {
    view = new android.widget.Button(form);
    view.setOnClickListener(clicked -> EventDispatcher.dispatchEvent(this, "Click"));
    form.$add(view);
  }

  public View getView() {
    return view;
  }

  public void Width(int width) {
    Form.size(view, width, Form.AUTOMATIC);
  }

  public String Text() {
    return view.getText().toString();
  }

  public void Text(String text) {
    view.setText(text);
  }

  public boolean Visible() {
    return view.getVisibility() == View.VISIBLE;
  }

  public void Visible(boolean visible) {
    view.setVisibility(visible ? View.VISIBLE : View.GONE);
  }
}
