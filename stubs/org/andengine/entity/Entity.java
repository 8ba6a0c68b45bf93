// AndEngine stand-in: position, rotation, alpha, visibility, children and modifiers, updated
// once a frame. Nothing is drawn.
package org.andengine.entity;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.modifier.SequenceEntityModifier;

public class Entity {

    private float mX;
    private float mY;
    private float mRotation;
    private float mAlpha = 1;
    private boolean mVisible = true;
    private final List<Entity> mChildren = new ArrayList<>();
    private final List<SequenceEntityModifier> mEntityModifiers = new ArrayList<>();

    public Entity() {
    }

    public Entity(float pX, float pY) {
        this.mX = pX;
        this.mY = pY;
    }

    public float getX() {
        return this.mX;
    }

    public void setX(float pX) {
        this.mX = pX;
    }

    public float getY() {
        return this.mY;
    }

    public float getRotation() {
        return this.mRotation;
    }

    public void setRotation(float pRotation) {
        this.mRotation = pRotation;
    }

    /**
     * Scale is ignored here, while AndEngine's Entity stores and applies it.
     */
    public void setScale(float pScale) {
    }

    public float getAlpha() {
        return this.mAlpha;
    }

    public void setAlpha(float pAlpha) {
        this.mAlpha = pAlpha;
    }

    public boolean isVisible() {
        return this.mVisible;
    }

    public void setVisible(boolean pVisible) {
        this.mVisible = pVisible;
    }

    /**
     * There is no parent check, unlike AndEngine, which throws IllegalStateException when the
     * child already has a parent.
     */
    public void attachChild(Entity pEntity) {
        this.mChildren.add(pEntity);
    }

    public int getChildCount() {
        return this.mChildren.size();
    }

    public void registerEntityModifier(SequenceEntityModifier pEntityModifier) {
        this.mEntityModifiers.add(pEntityModifier);
    }

    public void unregisterEntityModifier(SequenceEntityModifier pEntityModifier) {
        this.mEntityModifiers.remove(pEntityModifier);
    }

    public void onUpdate(float pSecondsElapsed) {
        this.onManagedUpdate(pSecondsElapsed);
    }

    protected void onManagedUpdate(float pSecondsElapsed) {
        this.mEntityModifiers.removeIf(pEntityModifier -> pEntityModifier.onUpdate(pSecondsElapsed, this));
        for (Entity child : this.mChildren) {
            child.onUpdate(pSecondsElapsed);
        }
    }
}
