// Stand-in for App Inventor's YailRuntimeError, which no registry serves: an error in the blocks,
// with the type that its alert shows as title.
package com.google.appinventor.components.runtime.errors;

public class YailRuntimeError extends RuntimeException {
  private final String errorType;

  public YailRuntimeError(String message, String errorType) {
    super(message);
    this.errorType = errorType;
  }

  public String getErrorType() {
    return errorType;
  }
}
