// Stand-in for App Inventor's Component interface, which no registry serves: what fires events.
package com.google.appinventor.components.runtime;

/**
 * App Inventor's Component declares getDispatchDelegate(); this one is empty.
 */
public interface Component {
}
