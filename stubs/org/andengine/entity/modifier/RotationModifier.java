// AndEngine stand-in: turns an entity evenly from one angle to another.
package org.andengine.entity.modifier;

/**
 * Can be registered only inside a sequence here, unlike AndEngine's.
 */
public class RotationModifier {

    final float mDuration;
    private final float mFromRotation;
    private final float mToRotation;

    public RotationModifier(float pDuration, float pFromRotation, float pToRotation) {
        this.mDuration = pDuration;
        this.mFromRotation = pFromRotation;
        this.mToRotation = pToRotation;
    }

    float getRotation(float pSecondsElapsed) {
        return this.mFromRotation + (this.mToRotation - this.mFromRotation) * Math.min(1, pSecondsElapsed / this.mDuration);
    }
}
