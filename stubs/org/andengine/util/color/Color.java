// AndEngine stand-in; nothing is drawn.
package org.andengine.util.color;

public class Color {

    public static final Color BLACK = new Color();
}
