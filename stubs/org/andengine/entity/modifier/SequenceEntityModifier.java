// AndEngine stand-in: runs its modifiers one after another.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class SequenceEntityModifier {

    private final RotationModifier[] mModifiers;
    private float mSecondsElapsed;

    public SequenceEntityModifier(RotationModifier... pModifiers) {
        this.mModifiers = pModifiers;
    }

    // Turns the entity to where the sequence is now; true once the last modifier has ended.
    public boolean onUpdate(float pSecondsElapsed, Entity pEntity) {
        float time = this.mSecondsElapsed += pSecondsElapsed;
        for (RotationModifier modifier : this.mModifiers) {
            pEntity.setRotation(modifier.getRotation(time));
            if (time < modifier.mDuration) {
                return false;
            }
            time -= modifier.mDuration;
        }
        return true;
    }
}
