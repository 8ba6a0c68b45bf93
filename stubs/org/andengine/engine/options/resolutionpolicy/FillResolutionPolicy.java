// AndEngine stand-in: the game view fills its place in the layout.
package org.andengine.engine.options.resolutionpolicy;

public class FillResolutionPolicy {
}
