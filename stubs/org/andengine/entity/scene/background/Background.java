// AndEngine stand-in; nothing is drawn.
package org.andengine.entity.scene.background;

import org.andengine.util.color.Color;

public class Background {

    public Background(Color pColor) {
    }
}
